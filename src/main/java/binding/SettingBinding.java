/*
 * Binds a settings layout whose root must be a NestedScrollView. bind looks up each required
 * descendant by ID and stops with an exception at the first one absent. It then passes all of
 * them, with the root, to the constructor, which stores each in a public final field. Callers then
 * use these fields and getRoot instead of searching the tree again. Nothing here inflates a
 * layout, so the view given to bind must already exist.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources2.ViewIds;

/**
 * ViewBinding implementation for Settings.
 */
public final class SettingBinding implements ViewBinding {

    /**
     * Bound to the view passed to bind, which must be a NestedScrollView. Every other field comes
     * from a lookup by ID among its descendants.
     */
    @NonNull
    public final NestedScrollView root;

    /**
     * Every field is final and set once by the constructor. A binding keeps the views it was built
     * with even if the tree under the root is later rebuilt.
     */
    @NonNull
    public final ImageView ivDevice;

    /**
     * Comes from iv_watch_setting. It must be an ImageView or a subclass, because the generic
     * lookup result is assigned to this type in bind.
     */
    @NonNull
    public final ImageView ivWatchSetting;

    /**
     * LinearLayout fields keep their ll prefix in camel case, unlike the text views, which drop
     * tv. For example, ll_account_and_safety binds to llAccountAndSafety.
     */
    @NonNull
    public final LinearLayout llAccountAndSafety;

    @NonNull
    public final LinearLayout llDeviceInfo;

    @NonNull
    public final LinearLayout llFaq;

    /**
     * llHasDevice and llHasNoDevice are separate required views, so bind fails unless the layout
     * holds both.
     */
    @NonNull
    public final LinearLayout llHasDevice;

    @NonNull
    public final LinearLayout llHasNoDevice;

    @NonNull
    public final LinearLayout llJoinQqGroup;

    @NonNull
    public final LinearLayout llJoinTelegramGroup;

    @NonNull
    public final LinearLayout llJoinWhatsappGroup;

    @NonNull
    public final LinearLayout llMsgNotification;

    @NonNull
    public final LinearLayout llNightMode;

    @NonNull
    public final LinearLayout llNotification;

    @NonNull
    public final LinearLayout llPermission;

    @NonNull
    public final LinearLayout llPrivacy;

    /**
     * No text view field pairs with llRecord, llReport or llDeviceInfo. Any text inside those rows
     * can only be reached through the row itself.
     */
    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llShareInfo;

    @NonNull
    public final LinearLayout llSwitchServer;

    @NonNull
    public final LinearLayout llTermsOfService;

    @NonNull
    public final LinearLayout llThirdSdk;

    @NonNull
    public final LinearLayout llUserAgreement;

    @NonNull
    public final LinearLayout llVersion;

    /**
     * Its ID has no ll or tv prefix to drop, so switch_notification maps straight to
     * switchNotification.
     */
    @NonNull
    public final SwitchMaterial switchNotification;

    /**
     * Text view fields drop the tv_ prefix of their IDs. For example, tv_account_and_safety_label
     * binds to accountAndSafetyLabel and tv_change_device to changeDevice.
     */
    @NonNull
    public final TextView accountAndSafetyLabel;

    @NonNull
    public final TextView changeDevice;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView deviceTitle;

    @NonNull
    public final TextView faqLabel;

    @NonNull
    public final TextView joinQqGroupLabel;

    @NonNull
    public final TextView joinTelegramGroupLabel;

    @NonNull
    public final TextView joinWhatsappGroupLabel;

    @NonNull
    public final TextView logout;

    @NonNull
    public final TextView msgNotificationLabel;

    @NonNull
    public final TextView nightModeLabel;

    /**
     * A row's label and value are separate required IDs. Night mode, server, third sdk and version
     * each need both a _label and a _value text view.
     */
    @NonNull
    public final TextView nightModeValue;

    @NonNull
    public final TextView notificationLabel;

    @NonNull
    public final TextView permissionLabel;

    @NonNull
    public final TextView privacyLabel;

    @NonNull
    public final TextView shareInfoLabel;

    @NonNull
    public final TextView switchServerLabel;

    @NonNull
    public final TextView switchServerValue;

    @NonNull
    public final TextView termsOfServiceLabel;

    @NonNull
    public final TextView thirdSdkLabel;

    @NonNull
    public final TextView thirdSdkValue;

    /**
     * tv_time_show_status and tv_wear_os_status end in status rather than label or value, and
     * their fields keep that ending.
     */
    @NonNull
    public final TextView timeShowStatus;

    @NonNull
    public final TextView userAgreementLabel;

    @NonNull
    public final TextView versionLabel;

    @NonNull
    public final TextView versionValue;

    /**
     * This is the last field, the last constructor parameter and the last lookup in bind. A new
     * view needs all three, added in matching positions, or the binding will not compile or will
     * bind the wrong view.
     */
    @NonNull
    public final TextView wearOsStatus;

    /**
     * Takes 51 views in declaration order: the root, 2 image views, 21 LinearLayouts, the switch,
     * then 26 text views. Only position and type tie an argument to its field. Swapping two
     * arguments of the same type, such as llFaq and llPrivacy, compiles and silently rebinds them.
     * No null check is made here; bind is what guarantees each view is present.
     */
    public SettingBinding(@NonNull NestedScrollView root,
                              @NonNull ImageView ivDevice,
                              @NonNull ImageView ivWatchSetting,
                              @NonNull LinearLayout llAccountAndSafety,
                              @NonNull LinearLayout llDeviceInfo,
                              @NonNull LinearLayout llFaq,
                              @NonNull LinearLayout llHasDevice,
                              @NonNull LinearLayout llHasNoDevice,
                              @NonNull LinearLayout llJoinQqGroup,
                              @NonNull LinearLayout llJoinTelegramGroup,
                              @NonNull LinearLayout llJoinWhatsappGroup,
                              @NonNull LinearLayout llMsgNotification,
                              @NonNull LinearLayout llNightMode,
                              @NonNull LinearLayout llNotification,
                              @NonNull LinearLayout llPermission,
                              @NonNull LinearLayout llPrivacy,
                              @NonNull LinearLayout llRecord,
                              @NonNull LinearLayout llReport,
                              @NonNull LinearLayout llShareInfo,
                              @NonNull LinearLayout llSwitchServer,
                              @NonNull LinearLayout llTermsOfService,
                              @NonNull LinearLayout llThirdSdk,
                              @NonNull LinearLayout llUserAgreement,
                              @NonNull LinearLayout llVersion,
                              @NonNull SwitchMaterial switchNotification,
                              @NonNull TextView accountAndSafetyLabel,
                              @NonNull TextView changeDevice,
                              @NonNull TextView deviceName,
                              @NonNull TextView deviceTitle,
                              @NonNull TextView faqLabel,
                              @NonNull TextView joinQqGroupLabel,
                              @NonNull TextView joinTelegramGroupLabel,
                              @NonNull TextView joinWhatsappGroupLabel,
                              @NonNull TextView logout,
                              @NonNull TextView msgNotificationLabel,
                              @NonNull TextView nightModeLabel,
                              @NonNull TextView nightModeValue,
                              @NonNull TextView notificationLabel,
                              @NonNull TextView permissionLabel,
                              @NonNull TextView privacyLabel,
                              @NonNull TextView shareInfoLabel,
                              @NonNull TextView switchServerLabel,
                              @NonNull TextView switchServerValue,
                              @NonNull TextView termsOfServiceLabel,
                              @NonNull TextView thirdSdkLabel,
                              @NonNull TextView thirdSdkValue,
                              @NonNull TextView timeShowStatus,
                              @NonNull TextView userAgreementLabel,
                              @NonNull TextView versionLabel,
                              @NonNull TextView versionValue,
                              @NonNull TextView wearOsStatus) {
        this.root = root;
        this.ivDevice = ivDevice;
        this.ivWatchSetting = ivWatchSetting;
        this.llAccountAndSafety = llAccountAndSafety;
        this.llDeviceInfo = llDeviceInfo;
        this.llFaq = llFaq;
        this.llHasDevice = llHasDevice;
        this.llHasNoDevice = llHasNoDevice;
        this.llJoinQqGroup = llJoinQqGroup;
        this.llJoinTelegramGroup = llJoinTelegramGroup;
        this.llJoinWhatsappGroup = llJoinWhatsappGroup;
        this.llMsgNotification = llMsgNotification;
        this.llNightMode = llNightMode;
        this.llNotification = llNotification;
        this.llPermission = llPermission;
        this.llPrivacy = llPrivacy;
        this.llRecord = llRecord;
        this.llReport = llReport;
        this.llShareInfo = llShareInfo;
        this.llSwitchServer = llSwitchServer;
        this.llTermsOfService = llTermsOfService;
        this.llThirdSdk = llThirdSdk;
        this.llUserAgreement = llUserAgreement;
        this.llVersion = llVersion;
        this.switchNotification = switchNotification;
        this.accountAndSafetyLabel = accountAndSafetyLabel;
        this.changeDevice = changeDevice;
        this.deviceName = deviceName;
        this.deviceTitle = deviceTitle;
        this.faqLabel = faqLabel;
        this.joinQqGroupLabel = joinQqGroupLabel;
        this.joinTelegramGroupLabel = joinTelegramGroupLabel;
        this.joinWhatsappGroupLabel = joinWhatsappGroupLabel;
        this.logout = logout;
        this.msgNotificationLabel = msgNotificationLabel;
        this.nightModeLabel = nightModeLabel;
        this.nightModeValue = nightModeValue;
        this.notificationLabel = notificationLabel;
        this.permissionLabel = permissionLabel;
        this.privacyLabel = privacyLabel;
        this.shareInfoLabel = shareInfoLabel;
        this.switchServerLabel = switchServerLabel;
        this.switchServerValue = switchServerValue;
        this.termsOfServiceLabel = termsOfServiceLabel;
        this.thirdSdkLabel = thirdSdkLabel;
        this.thirdSdkValue = thirdSdkValue;
        this.timeShowStatus = timeShowStatus;
        this.userAgreementLabel = userAgreementLabel;
        this.versionLabel = versionLabel;
        this.versionValue = versionValue;
        this.wearOsStatus = wearOsStatus;
    }

    /**
     * Returns the NestedScrollView type rather than View, so callers reach its own methods without
     * a cast.
     */
    @NonNull
    @Override
    public NestedScrollView getRoot() {
        // Returns the view that was passed to bind, already cast, and the same instance on every
        // call.
        return root;
    }

    /**
     * Resolves 50 children of view by ID, in field order, and builds the binding only if every one
     * is found. The first missing ID ends the call with NullPointerException naming that resource.
     * Later IDs are not checked, so supplying one missing view can expose the next. The layout may
     * hold other views as well; only these IDs are required.
     */
    @NonNull
    public static SettingBinding bind(@NonNull View view) {
        // The resource name is looked up only on the failure path, so a successful bind does no
        // name lookups.
        ImageView ivDevice = ViewBindings.findChildViewById(view, ViewIds.iv_device);
        // Only descendants of view are searched, never view itself. If view is not a ViewGroup it
        // has no children, so this first check throws before the root cast is reached.
        if (ivDevice == null) {
            // getResourceName throws Resources.NotFoundException for an ID unknown to the
            // resources. That exception would then replace this message.
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.iv_device));
        }
        // If an ID occurs more than once in the tree, the lookup returns the first match it
        // reaches, so only one copy is bound.
        ImageView ivWatchSetting = ViewBindings.findChildViewById(view, ViewIds.iv_watch_setting);
        if (ivWatchSetting == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.iv_watch_setting));
        }
        // If a row's layout changes to another ViewGroup class, its local, parameter and field
        // types must change together, or the assignment throws ClassCastException.
        LinearLayout llAccountAndSafety = ViewBindings.findChildViewById(view, ViewIds.ll_account_and_safety);
        if (llAccountAndSafety == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_account_and_safety));
        }
        LinearLayout llDeviceInfo = ViewBindings.findChildViewById(view, ViewIds.ll_device_info);
        if (llDeviceInfo == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_device_info));
        }
        LinearLayout llFaq = ViewBindings.findChildViewById(view, ViewIds.ll_faq);
        // For a layout without ll_faq, the first four lookups succeed and this one throws. The
        // message ends in the resource's full name, in the form package:id/ll_faq.
        if (llFaq == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_faq));
        }
        // Both device containers are fetched whatever the state. This class never changes
        // visibility, so showing one and hiding the other is up to the caller.
        LinearLayout llHasDevice = ViewBindings.findChildViewById(view, ViewIds.ll_has_device);
        if (llHasDevice == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_has_device));
        }
        LinearLayout llHasNoDevice = ViewBindings.findChildViewById(view, ViewIds.ll_has_no_device);
        if (llHasNoDevice == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_has_no_device));
        }
        // Each of the three join rows is a separate required ID. A row hidden at runtime is still
        // found, but a row removed from the layout makes bind throw.
        LinearLayout llJoinQqGroup = ViewBindings.findChildViewById(view, ViewIds.ll_join_qq_group);
        if (llJoinQqGroup == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_join_qq_group));
        }
        LinearLayout llJoinTelegramGroup = ViewBindings.findChildViewById(view, ViewIds.ll_join_telegram_group);
        if (llJoinTelegramGroup == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_join_telegram_group));
        }
        LinearLayout llJoinWhatsappGroup = ViewBindings.findChildViewById(view, ViewIds.ll_join_whatsapp_group);
        if (llJoinWhatsappGroup == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_join_whatsapp_group));
        }
        LinearLayout llMsgNotification = ViewBindings.findChildViewById(view, ViewIds.ll_msg_notification);
        if (llMsgNotification == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_msg_notification));
        }
        LinearLayout llNightMode = ViewBindings.findChildViewById(view, ViewIds.ll_night_mode);
        if (llNightMode == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_night_mode));
        }
        LinearLayout llNotification = ViewBindings.findChildViewById(view, ViewIds.ll_notification);
        if (llNotification == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_notification));
        }
        LinearLayout llPermission = ViewBindings.findChildViewById(view, ViewIds.ll_permission);
        if (llPermission == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_permission));
        }
        LinearLayout llPrivacy = ViewBindings.findChildViewById(view, ViewIds.ll_privacy);
        if (llPrivacy == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_privacy));
        }
        LinearLayout llRecord = ViewBindings.findChildViewById(view, ViewIds.ll_record);
        if (llRecord == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_record));
        }
        LinearLayout llReport = ViewBindings.findChildViewById(view, ViewIds.ll_report);
        if (llReport == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_report));
        }
        LinearLayout llShareInfo = ViewBindings.findChildViewById(view, ViewIds.ll_share_info);
        if (llShareInfo == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_share_info));
        }
        LinearLayout llSwitchServer = ViewBindings.findChildViewById(view, ViewIds.ll_switch_server);
        if (llSwitchServer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_switch_server));
        }
        LinearLayout llTermsOfService = ViewBindings.findChildViewById(view, ViewIds.ll_terms_of_service);
        if (llTermsOfService == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_terms_of_service));
        }
        LinearLayout llThirdSdk = ViewBindings.findChildViewById(view, ViewIds.ll_third_sdk);
        if (llThirdSdk == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_third_sdk));
        }
        LinearLayout llUserAgreement = ViewBindings.findChildViewById(view, ViewIds.ll_user_agreement);
        if (llUserAgreement == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_user_agreement));
        }
        // This is the twenty-first and last LinearLayout lookup. Adding or removing a row changes
        // the counts given in the constructor comment.
        LinearLayout llVersion = ViewBindings.findChildViewById(view, ViewIds.ll_version);
        if (llVersion == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_version));
        }
        // The view under switch_notification must be a SwitchMaterial. Any other class makes this
        // assignment throw ClassCastException, not the NullPointerException below.
        SwitchMaterial switchNotification = ViewBindings.findChildViewById(view, ViewIds.switch_notification);
        if (switchNotification == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.switch_notification));
        }
        // From here the IDs carry the tv_ prefix and the locals do not. Searching for an ID name
        // finds its lookup here but not a field with the same spelling.
        TextView accountAndSafetyLabel = ViewBindings.findChildViewById(view, ViewIds.tv_account_and_safety_label);
        if (accountAndSafetyLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_account_and_safety_label));
        }
        TextView changeDevice = ViewBindings.findChildViewById(view, ViewIds.tv_change_device);
        if (changeDevice == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_change_device));
        }
        // tv_device_name and tv_device_title are required even when the layout is showing
        // llHasNoDevice, because bind never looks at visibility.
        TextView deviceName = ViewBindings.findChildViewById(view, ViewIds.tv_device_name);
        if (deviceName == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_device_name));
        }
        TextView deviceTitle = ViewBindings.findChildViewById(view, ViewIds.tv_device_title);
        if (deviceTitle == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_device_title));
        }
        TextView faqLabel = ViewBindings.findChildViewById(view, ViewIds.tv_faq_label);
        if (faqLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_faq_label));
        }
        TextView joinQqGroupLabel = ViewBindings.findChildViewById(view, ViewIds.tv_join_qq_group_label);
        if (joinQqGroupLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_join_qq_group_label));
        }
        TextView joinTelegramGroupLabel = ViewBindings.findChildViewById(view, ViewIds.tv_join_telegram_group_label);
        if (joinTelegramGroupLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_join_telegram_group_label));
        }
        TextView joinWhatsappGroupLabel = ViewBindings.findChildViewById(view, ViewIds.tv_join_whatsapp_group_label);
        if (joinWhatsappGroupLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_join_whatsapp_group_label));
        }
        // tv_logout binds to logout, with no Label suffix, unlike most text fields in this class.
        TextView logout = ViewBindings.findChildViewById(view, ViewIds.tv_logout);
        if (logout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_logout));
        }
        TextView msgNotificationLabel = ViewBindings.findChildViewById(view, ViewIds.tv_msg_notification_label);
        if (msgNotificationLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_msg_notification_label));
        }
        TextView nightModeLabel = ViewBindings.findChildViewById(view, ViewIds.tv_night_mode_label);
        if (nightModeLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_night_mode_label));
        }
        // The value text views are required just as the labels are. A layout that drops
        // tv_night_mode_value fails here even though tv_night_mode_label was found.
        TextView nightModeValue = ViewBindings.findChildViewById(view, ViewIds.tv_night_mode_value);
        if (nightModeValue == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_night_mode_value));
        }
        TextView notificationLabel = ViewBindings.findChildViewById(view, ViewIds.tv_notification_label);
        if (notificationLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_notification_label));
        }
        TextView permissionLabel = ViewBindings.findChildViewById(view, ViewIds.tv_permission_label);
        if (permissionLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_permission_label));
        }
        TextView privacyLabel = ViewBindings.findChildViewById(view, ViewIds.tv_privacy_label);
        if (privacyLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_privacy_label));
        }
        TextView shareInfoLabel = ViewBindings.findChildViewById(view, ViewIds.tv_share_info_label);
        if (shareInfoLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_share_info_label));
        }
        TextView switchServerLabel = ViewBindings.findChildViewById(view, ViewIds.tv_switch_server_label);
        if (switchServerLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_switch_server_label));
        }
        TextView switchServerValue = ViewBindings.findChildViewById(view, ViewIds.tv_switch_server_value);
        if (switchServerValue == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_switch_server_value));
        }
        TextView termsOfServiceLabel = ViewBindings.findChildViewById(view, ViewIds.tv_terms_of_service_label);
        if (termsOfServiceLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_terms_of_service_label));
        }
        TextView thirdSdkLabel = ViewBindings.findChildViewById(view, ViewIds.tv_third_sdk_label);
        if (thirdSdkLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_third_sdk_label));
        }
        TextView thirdSdkValue = ViewBindings.findChildViewById(view, ViewIds.tv_third_sdk_value);
        if (thirdSdkValue == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_third_sdk_value));
        }
        // Every text view lookup throws ClassCastException if its view is not a TextView or a
        // subclass. Button, for example, extends TextView and would pass.
        TextView timeShowStatus = ViewBindings.findChildViewById(view, ViewIds.tv_time_show_status);
        if (timeShowStatus == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_time_show_status));
        }
        TextView userAgreementLabel = ViewBindings.findChildViewById(view, ViewIds.tv_user_agreement_label);
        if (userAgreementLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_user_agreement_label));
        }
        TextView versionLabel = ViewBindings.findChildViewById(view, ViewIds.tv_version_label);
        if (versionLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_version_label));
        }
        TextView versionValue = ViewBindings.findChildViewById(view, ViewIds.tv_version_value);
        if (versionValue == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_version_value));
        }
        // This is the last lookup. No binding object exists until it succeeds, so a failed bind
        // returns nothing partly built.
        TextView wearOsStatus = ViewBindings.findChildViewById(view, ViewIds.tv_wear_os_status);
        if (wearOsStatus == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_wear_os_status));
        }
        // The cast of view runs after all 50 lookups. A missing child is therefore reported before
        // a root of the wrong class, which throws ClassCastException here. This argument list must
        // stay in the constructor's parameter order, since same-typed arguments can be swapped
        // without a compile error.
        return new SettingBinding((NestedScrollView) view, ivDevice, ivWatchSetting, llAccountAndSafety,
            llDeviceInfo, llFaq, llHasDevice, llHasNoDevice, llJoinQqGroup, llJoinTelegramGroup,
            llJoinWhatsappGroup, llMsgNotification, llNightMode, llNotification, llPermission,
            llPrivacy, llRecord, llReport, llShareInfo, llSwitchServer, llTermsOfService,
            llThirdSdk, llUserAgreement, llVersion, switchNotification, accountAndSafetyLabel,
            changeDevice, deviceName, deviceTitle, faqLabel, joinQqGroupLabel, joinTelegramGroupLabel,
            joinWhatsappGroupLabel, logout, msgNotificationLabel, nightModeLabel, nightModeValue,
            notificationLabel, permissionLabel, privacyLabel, shareInfoLabel, switchServerLabel,
            switchServerValue, termsOfServiceLabel, thirdSdkLabel, thirdSdkValue, timeShowStatus,
            userAgreementLabel, versionLabel, versionValue, wearOsStatus);
    }
}
