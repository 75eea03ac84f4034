/*
 * Robolectric tests that resources and the Java code naming them agree. They check that the holder
 * classes LayoutIds, ViewIds and NavIds hold the same ids as the generated R classes, and that the
 * navigation graph parses as a graph. They also check that every listed binding class can bind a
 * freshly inflated copy of its layout. A failure names the id or the entry that is out of step.
 */
package com.torsazo.mwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import account2.NavIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /** Each binding with the layout it binds: the in-tree families, those joined to new names, and the new ones. */
    private static final String[] BINDINGS = {
            "app.binding.AccountAndSafetyBinding:activity_account_and_safety", "app.binding.ActivityBrowserBinding:activity_browser",
            "app.binding.ActivityCnPayBinding:activity_cn_pay", "app.binding.ActivityPayResultBinding:activity_pay_result",
            "app.binding.ActivityPremiumBinding:activity_premium", "app.binding.DialogConnectBinding:dialog_connect",
            "app.binding.DialogExchangeSuccessBinding:dialog_exchange_success", "app.binding.DialogImageBinding:dialog_image",
            "app.binding.DialogMaskBinding:dialog_mask", "app.binding.DialogPremiumBinding:dialog_premium",
            "app.binding.FragmentWebviewBinding:fragment_webview", "app.binding.UserInfoBinding:fragment_mine",
            "app.databinding.AccountDialogBrowserBinding:account_dialog_browser",
            "app.databinding.ActivityPermissionManageBinding:activity_permission_manage",
            "app.databinding.DeleteAccountActivityBinding:activity_delete_account",
            "app.databinding.DeleteAccountDialogBinding:dialog_delete_account",
            "app.databinding.FragmentExchangeWatchFaceBinding:fragment_exchange_watch_face",
            "app.databinding.NightModeSettingBinding:fragment_night_mode_setting",
            "app.databinding.PrivacyCheckDialogBinding:dialog_privacy_check",
            "app.databinding.SuggestionBinding:fragment_pick_watch_face_style", "binding.SettingBinding:fragment_setting",
            "com.torsazo.mwf.account.china.databinding.ActivityShareBinding:activity_share",
            "com.torsazo.mwf.account.databinding.FragmentAccountResultBinding:fragment_account_result",
            "com.torsazo.mwf.account.databinding.FragmentInfoBinding:fragment_info",
            "com.torsazo.mwf.account.databinding.FragmentInputAccountBinding:fragment_input_account",
            "com.torsazo.mwf.account.databinding.FragmentInputCaptchaBinding:fragment_input_captcha",
            "com.torsazo.mwf.account.databinding.FragmentLoginCnBinding:fragment_login_cn",
            "com.torsazo.mwf.account.databinding.FragmentOldCaptchaBinding:fragment_old_captcha",
            "com.torsazo.mwf.account.databinding.FragmentLoginBinding:fragment_login",
            "com.torsazo.mwf.account.databinding.FragmentProfileBinding:fragment_profile",
            "com.torsazo.mwf.account.databinding.FragmentSetPasswordBinding:fragment_set_password",
            "com.torsazo.mwf.common.phone.databinding.FragmentBrowserBinding:fragment_browser",
            "com.torsazo.mwf.common.phone.databinding.FragmentGuideBinding:fragment_guide",
            "com.torsazo.mwf.common.phone.databinding.FragmentGuideDetectBinding:fragment_guide_detect",
            "com.torsazo.mwf.common.phone.databinding.FragmentGuideDeviceListBinding:fragment_guide_device_list",
            "com.torsazo.mwf.common.phone.databinding.FragmentGuideMyListBinding:fragment_guide_my_list",
            "com.torsazo.mwf.common.phone.databinding.FragmentMsgNotificationSettingBinding:fragment_msg_notification_setting",
            "com.torsazo.mwf.common.phone.databinding.FragmentReportBinding:fragment_report",
            "com.torsazo.mwf.magicfaces.cn.databinding.FragmentHomeBinding:fragment_home",
            "databinding.ActivityOuterLinkBinding:activity_outer_link", "databinding.ConfirmDialogBinding:dialog_confirm",
            "databinding.FragmentOldAccountBinding:fragment_old_account",
            "databinding.FragmentPickWatchFaceBinding:fragment_pick_watch_face",
            "databinding.FragmentWatchSettingBinding:fragment_watch_setting", "databinding.PrivacyDialogBinding:dialog_privacy",
    };

    @Test
    public void holderConstantsEqualGeneratedIds() throws Exception {
        // Each holder constant is compared with the R field of the package that owns the resource,
        // so an id taken from the wrong package fails here.
        assertEquals(LayoutIds.dialog_mask, com.torsazo.mwf.magicfaces.cn.R.layout.dialog_mask);
        assertEquals(ViewIds.btn_ok, app.resources2.R.id.btn_ok);
        assertEquals(NavIds.nav_account, account2.R.navigation.nav_account);
        // The graph is an alias of an XML file (aapt v1 has no navigation folder): it must open as a graph.
        XmlResourceParser graph = RuntimeEnvironment.getApplication().getResources().getXml(NavIds.nav_account);
        // Advances past everything before the first element, so getName reads the root tag.
        while (graph.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("navigation", graph.getName());
    }

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // Wrapping the application in AppTheme gives the inflater a theme, so attribute references
        // in the layouts resolve against it.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.torsazo.mwf.magicfaces.cn.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String entry : BINDINGS) {
            String[] parts = entry.split(":");
            // getIdentifier looks the layout up by name in the app's package. A name with no
            // layout gives 0, and the inflate below then throws.
            int layout = context.getResources().getIdentifier(parts[1], "layout", context.getPackageName());
            // No parent is given, so the root's layout parameters are dropped; bind needs only the
            // view tree.
            View root = inflater.inflate(layout, null);
            // bind is static, hence the null receiver. A class name that does not exist fails in
            // Class.forName. A generated binding's bind throws when a required view id is missing
            // from the tree; invoke wraps that in InvocationTargetException, which fails the test.
            Object binding = Class.forName(parts[0]).getMethod("bind", View.class).invoke(null, root);
            // The entry is the failure message, so a failing check names its class and layout.
            assertNotNull(entry, binding);
        }
    }
}
