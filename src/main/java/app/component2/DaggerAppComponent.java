/*
 * Builds the dependency-injection component tree by hand: an application component, retained
 * components, activity components, fragment components and view-model components, each made by its
 * own builder. Each builder gets the parent implementations in its constructor and requires one
 * Android input, and each child keeps references to all its ancestors, so fragment providers reach
 * the host activity through activityCImpl. Scoped objects use DoubleCheck providers, which build
 * once per component instance on the first get and return that object afterwards. The inject
 * methods pass the results to member-injector helpers, some as objects got at once and some as
 * Lazy handles.
 */
package app.component2;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.torsazo.mwf.MagicPhoneCnApp;
import com.torsazo.mwf.main.HomeActivity;
import com.torsazo.mwf.main.HomeFragment;
import com.torsazo.mwf.mine.MineFragment;
import dialog.CountdownGuideDialog;
import dialog.MaskDialog;
import dialog.PairingDialog;
import dialog.PromoDialog;
import home.CaptchaProvider;
import home.HomeFragmentMembersInjector;
import home.InfoProvider;
import home.LoginInfoProvider;
import home.LoginModule;
import home.OldProvider;
import home.PickProvider;
import home.ResultProvider;
import mine.MineInjector;
import com.torsazo.mwf.browser.BrowserActivity;
import com.torsazo.mwf.browser.BrowserFragment;
import com.torsazo.mwf.webview.WebViewFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import app.jsbridge.ActivityBridgeFactory;
import app.jsbridge.BridgeProvider;
import app.jsbridge.JsBridge;
import app.jsbridge.JsBridgeFactory;
import app.jsbridge.JsBridgeInjector;
import app.jsbridge.WebViewBridgeInjector;
import browser.BrowserFragmentMembersInjector;
import rx.subscriptions.CompositeSubscription;
import com.torsazo.mwf.account.AccountHomeActivity;
import com.torsazo.mwf.account.ui.oldaccount.OldAccountFragment;
import app.account.ComponentDialogFactory;
import app.account.ComponentSheetFactory;
import app.account.ComponentSource;
import app.account.OldAccountFragmentBinder;
import com.torsazo.mwf.account.ui.info.InfoFragment;
import app.info.inject.InfoFragmentBinder;
import com.torsazo.mwf.account.ui.pickwatchface.PickWatchFaceFragment;
import com.torsazo.mwf.account.ui.pickwatchfacestyle.PickWatchFaceStyleFragment;
import app.watchface.ui.DialogModule;
import app.watchface.ui.DialogSource;
import app.watchface.ui.PickWatchFaceCallbackInjector;
import com.torsazo.mwf.accountandsafety.AccountAndSafetyActivity;

import app.elvivex.AccountAndSafetyMembersInjector;
import app.elvivex.AccountDialogs;
import app.elvivex.ProvidesActionBarProvider;
import app.elvivex.ProvidesBackBarProvider;
import app.elvivex.ProvidesMenuBarProvider;
import app.elvivex.ProvidesStatusBarProvider;
import app.elvivex.ProvidesTitleBarProvider;
import com.torsazo.mwf.account.ui.account.InputAccountFragment;
import com.torsazo.mwf.account.ui.captcha.CaptchaFragment;
import com.torsazo.mwf.account.ui.login.LoginCnFragment;
import com.torsazo.mwf.account.ui.login.LoginFragment;
import com.torsazo.mwf.account.ui.oldcaptcha.OldCaptchaFragment;
import com.torsazo.mwf.account.ui.password.SetPasswordFragment;

import app.account.ui.AlertDialogProvider;
import app.account.ui.LoginCnFragmentMembers;
import app.account.ui.LoginFragmentMembers;
import app.captcha.CaptchaFragmentMembersInjector;
import inputaccount.ActivityDialogProvider;
import inputaccount.ActivityModule;
import inputaccount.InputAccountInjector;
import login.AlertDialogModule;
import oldcaptcha.OldCaptchaInjector;
import setpassword.SetPasswordFragmentMembersInjector;
import com.torsazo.mwf.setting.MsgNotificationSettingFragment;
import com.torsazo.mwf.setting.PickerLauncherFactory;
import com.torsazo.mwf.setting.ReportFragment;
import com.torsazo.mwf.setting.SettingActivity;
import com.torsazo.mwf.setting.SettingFragment;
import com.torsazo.mwf.setting.SettingViewModelProvider;
import com.torsazo.mwf.setting.WatchSettingFragment;
import com.torsazo.mwf.setting.WatchSettingMembersInjector;

import androidx.fragment.app.FragmentActivity;
import app.picker.PickerLauncher;
import app.picker.PickerViewModel;
import app.setting.hilt.SettingFragmentMembersInjector;
import dialog.ConnectDialog;
import settings.SettingModule;
import settings.SettingProvider;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;

import viewmodel.HiltViewModelFactories;
import viewmodel.ViewModelFactoryBuilderProvider;

public final class DaggerAppComponent {
    /**
     * Each call returns a fresh builder, and appModule must be set on it before build2.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public static final class AppComponentBuilder {
        public ApplicationContextModule appModule;

        public AppComponentBuilder() {
        }

        public AppComponentBuilder appModule(ApplicationContextModule applicationModule) {
            // Dagger's null check throws NullPointerException here, so a null module fails at the
            // setter rather than at build time.
            this.appModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public ServiceComponentBase build2() {
            // Throws IllegalStateException if appModule was never set; otherwise each call makes a
            // new AppComponentImpl, so calling build2 twice gives two unrelated component trees.
            Preconditions.checkBuilderRequirement(this.appModule, ApplicationContextModule.class);
            return new AppComponentImpl(this.appModule);
        }
    }

    /**
     * Needs nothing beyond the parent, and every build makes a new ActivityRetainedCImpl with its
     * own cached retained lifecycle.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponentImpl appComponentImpl;

        public ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BaseComponentHolder build() {
            return new ActivityRetainedCImpl(this.appComponentImpl);
        }
    }

    /**
     * Gathers the activity for one ActivityCImpl; build throws IllegalStateException if activity
     * was not set, and the setter throws on null.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public GeneratedComponentBase build() {
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityCImpl(this.appComponentImpl, this.activityRetainedCImpl, this.activity);
        }
    }

    /**
     * Makes one FragmentCImpl per build, passing all three ancestors so that fragment providers
     * can read activityCImpl.activity and the setting and browser providers can cast it.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public AppComponentBase build() {
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentCImpl(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragment);
        }
    }

    /**
     * Requires a SavedStateHandle before build, which is then passed to the ViewModelCImpl
     * constructor along with the two parent components.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(this.appComponentImpl, this.activityRetainedCImpl, this.savedStateHandle);
        }
    }

    public static final class ViewModelCImpl extends FragmentComponentBase {
        public final ViewModelCImpl viewModelCImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public Map<String, Provider<ViewModel>> getViewModelProviders() {
            return ImmutableMap.of();
        }
    }

    /**
     * Component for one built fragment; every DoubleCheck provider here caches its object for the
     * life of this instance, so fragments injected through the same FragmentCImpl share those
     * objects. Instance field initializers run before the constructor body, so none of the lambdas
     * below may be invoked until the constructor has assigned activityCImpl.
     */
    public static final class FragmentCImpl extends AppComponentBase {
        /**
         * The field initializers further down reach the activity through this self-reference
         * inside their lambdas.
         */
        public final FragmentCImpl fragmentCImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        /**
         * One module instance, shared by the picker-builder, view-change-listener and
         * picker-launcher providers built in the constructor.
         */
        public final SettingModule settingModule = new SettingModule();
        public final Provider<ConnectDialog> connectDialogProvider;
        public final Provider<PickerViewModel> pickerBuilderProvider;
        public final Provider<WatchSettingFragment.ViewChangeListener> viewChangeListenerProvider;
        public final Provider<PickerLauncher> pickerLauncherProvider;

        public FragmentCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            // Each activity-based provider casts the activity to FragmentActivity only on its
            // first get, so a host of another activity type fails with ClassCastException at that
            // moment, not at construction.
            this.connectDialogProvider = DoubleCheck.provider(() -> new ConnectDialog((FragmentActivity) activityCImpl.activity));
            this.pickerBuilderProvider = DoubleCheck.provider(() -> SettingProvider.provide(settingModule, (FragmentActivity) activityCImpl.activity));
            this.viewChangeListenerProvider = DoubleCheck.provider(() -> SettingViewModelProvider.provide(settingModule));
            // The launcher is built from the cached picker builder and listener, so it holds the
            // same instances the watch-setting fragment receives. This assignment must stay after
            // the two it reads, because a lambda may only read a final field once that field is
            // assigned.
            this.pickerLauncherProvider = DoubleCheck.provider(() -> PickerLauncherFactory.provide(settingModule, (FragmentActivity) activityCImpl.activity,
                    pickerBuilderProvider.get(), viewChangeListenerProvider.get()));
        }

        @Override
        public void injectSettingFragment(SettingFragment settingFragment) {
            SettingFragmentMembersInjector.injectConnectDialog(settingFragment, this.connectDialogProvider.get());
        }

        @Override
        public void injectWatchSettingFragment(WatchSettingFragment watchSettingFragment) {
            // Call order does not change the result: the launcher provider pulls the builder and
            // listener itself, and every get returns the cached object.
            WatchSettingMembersInjector.injectPickerBuilder(watchSettingFragment, this.pickerBuilderProvider.get());
            WatchSettingMembersInjector.injectViewChangeListener(watchSettingFragment, this.viewChangeListenerProvider.get());
            WatchSettingMembersInjector.injectPickerLauncher(watchSettingFragment, this.pickerLauncherProvider.get());
            WatchSettingMembersInjector.injectConnectDialog(watchSettingFragment, this.connectDialogProvider.get());
        }

        /**
         * ReportFragment, MsgNotificationSettingFragment and, further down,
         * PickWatchFaceStyleFragment receive no members from this component.
         */
        @Override
        public void injectReportFragment(ReportFragment reportFragment) {
        }

        @Override
        public void injectMsgNotificationSettingFragment(MsgNotificationSettingFragment msgNotificationSettingFragment) {
        }

        // The browser page's bridge, subscription and logout dialog, built from the activity on first use.
        public final BridgeProvider bridgeProvider = new BridgeProvider();
        /**
         * Cached once per FragmentCImpl, so the browser, web-view and mine fragments injected
         * through one component all receive the same JsBridge.
         */
        public final Provider<JsBridge> jsBridgeProvider = DoubleCheck.provider(
                () -> JsBridgeFactory.provide(bridgeProvider, (FragmentActivity) fragmentCImpl.activityCImpl.activity));
        /**
         * One CompositeSubscription per component; two BrowserFragment instances injected through
         * the same component would share it.
         */
        public final Provider<CompositeSubscription> compositeSubscriptionProvider = DoubleCheck.provider(CompositeSubscription::new);
        public final Provider<AlertDialog> bridgeDialogProvider = DoubleCheck.provider(
                () -> ActivityBridgeFactory.provide(bridgeProvider, fragmentCImpl.activityCImpl.activity));

        @Override
        public void injectBrowserFragment(BrowserFragment browserFragment) {
            // Both members come from cached providers, so injecting this fragment again through
            // this component hands back the same bridge and subscription.
            BrowserFragmentMembersInjector.injectJsBridge(browserFragment, this.jsBridgeProvider.get());
            BrowserFragmentMembersInjector.injectCompositeSubscription(browserFragment, this.compositeSubscriptionProvider.get());
        }

        @Override
        public void injectWebViewFragment(WebViewFragment webViewFragment) {
            JsBridgeInjector.injectJsBridge(webViewFragment, this.jsBridgeProvider.get());
            // DoubleCheck.lazy over a DoubleCheck provider returns that provider itself, so the
            // fragment's Lazy yields the component's one cached dialog, built on the first get
            // from either fragment.
            WebViewBridgeInjector.injectDialog(webViewFragment, DoubleCheck.lazy(this.bridgeDialogProvider));
        }

        // The home screen's dialogs (HomeFragment) and the mine tab's bridge, built on the hosting
        // activity on first use; the connect dialog is the one above.
        public final LoginModule loginModule = new LoginModule();
        public final Provider<AlertDialog> alertProvider3 = DoubleCheck.provider(
                () -> CaptchaProvider.provide(loginModule, (FragmentActivity) fragmentCImpl.activityCImpl.activity));
        public final Provider<AlertDialog> alertProvider4 = DoubleCheck.provider(
                () -> PickProvider.provide(loginModule, (FragmentActivity) fragmentCImpl.activityCImpl.activity));
        public final Provider<PairingDialog> pairingDialogProvider = DoubleCheck.provider(
                () -> ResultProvider.provide(loginModule, (FragmentActivity) fragmentCImpl.activityCImpl.activity));
        public final Provider<MaskDialog> maskDialogProvider = DoubleCheck.provider(
                () -> InfoProvider.provide(loginModule, (FragmentActivity) fragmentCImpl.activityCImpl.activity));
        public final Provider<CountdownGuideDialog> countdownGuideDialogProvider = DoubleCheck.provider(
                () -> OldProvider.provide(loginModule, (FragmentActivity) fragmentCImpl.activityCImpl.activity));
        public final Provider<PromoDialog> promoDialogProvider = DoubleCheck.provider(
                () -> LoginInfoProvider.provide(loginModule, (FragmentActivity) fragmentCImpl.activityCImpl.activity));

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
            // The location and notification dialogs are passed as Lazy, so each is built on the
            // fragment's first get. The five dialogs below are created right now, during injection.
            HomeFragmentMembersInjector.injectCaptchaDialog(homeFragment, DoubleCheck.lazy(this.alertProvider3));
            HomeFragmentMembersInjector.injectPickDialog(homeFragment, DoubleCheck.lazy(this.alertProvider4));
            HomeFragmentMembersInjector.injectConnectDialog(homeFragment, this.connectDialogProvider.get());
            HomeFragmentMembersInjector.injectPairingDialog(homeFragment, this.pairingDialogProvider.get());
            HomeFragmentMembersInjector.injectMaskDialog(homeFragment, this.maskDialogProvider.get());
            HomeFragmentMembersInjector.injectCountdownGuideDialog(homeFragment, this.countdownGuideDialogProvider.get());
            HomeFragmentMembersInjector.injectPromoDialog(homeFragment, this.promoDialogProvider.get());
        }

        @Override
        public void injectMineFragment(MineFragment mineFragment) {
            JsBridgeInjector.injectJsBridge(mineFragment, this.jsBridgeProvider.get());
            // MineFragment and WebViewFragment share bridgeDialogProvider.
            MineInjector.injectDialog(mineFragment, DoubleCheck.lazy(this.bridgeDialogProvider));
        }

        // The tips dialogs of the account screens, built from the activity on first use.
        public final AlertDialogModule alertDialogModule = new AlertDialogModule();
        /**
         * Two separate modules back the two tips providers: loginAlertProvider serves the two
         * login fragments, and alertProvider serves the captcha, password, account-input,
         * old-captcha and info fragments.
         */
        public final ActivityModule activityModule = new ActivityModule();
        public final Provider<AlertDialog> loginAlertProvider = DoubleCheck.provider(
                () -> AlertDialogProvider.provide(alertDialogModule, fragmentCImpl.activityCImpl.activity));
        public final Provider<AlertDialog> alertProvider = DoubleCheck.provider(
                () -> ActivityDialogProvider.provide(activityModule, fragmentCImpl.activityCImpl.activity));

        @Override
        public void injectLoginCnFragment(LoginCnFragment loginCnFragment) {
            LoginCnFragmentMembers.injectDialog(loginCnFragment, DoubleCheck.lazy(this.loginAlertProvider));
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
            // Shares loginAlertProvider with LoginCnFragment, so both see a single dialog per
            // component, built on whichever first get comes first.
            LoginFragmentMembers.injectDialog(loginFragment, DoubleCheck.lazy(this.loginAlertProvider));
        }

        @Override
        public void injectCaptchaFragment(CaptchaFragment captchaFragment) {
            // The captcha, password, account-input, old-captcha and info fragments all get this
            // same provider, so within one component they share one dialog.
            CaptchaFragmentMembersInjector.injectDialog(captchaFragment, DoubleCheck.lazy(this.alertProvider));
        }

        @Override
        public void injectSetPasswordFragment(SetPasswordFragment setPasswordFragment) {
            SetPasswordFragmentMembersInjector.injectDialog(setPasswordFragment, DoubleCheck.lazy(this.alertProvider));
        }

        @Override
        public void injectInputAccountFragment(InputAccountFragment inputAccountFragment) {
            InputAccountInjector.injectDialog(inputAccountFragment, DoubleCheck.lazy(this.alertProvider));
        }

        @Override
        public void injectOldCaptchaFragment(OldCaptchaFragment oldCaptchaFragment) {
            OldCaptchaInjector.injectDialog(oldCaptchaFragment, DoubleCheck.lazy(this.alertProvider));
        }

        @Override
        public void injectPickWatchFaceFragment(PickWatchFaceFragment pickWatchFaceFragment) {
            // This Lazy wraps a new lambda and a new DialogSource on each call, so every injected
            // fragment builds its own dialog on its first get instead of sharing a cached one.
            PickWatchFaceCallbackInjector.injectCallback(pickWatchFaceFragment, DoubleCheck.lazy(() -> DialogModule.provideDialog(new DialogSource(), this.activityCImpl.activity)));
        }

        @Override
        public void injectOldAccountFragment(OldAccountFragment oldAccountFragment) {
            // The customer-service sheet goes to contactDialog, the error tips dialog to tipsDialog.
            ComponentSource source = new ComponentSource();
            // Both lazies close over the one ComponentSource made for this call, and each builds
            // its object only once, on its own first get.
            OldAccountFragmentBinder.setFirstCallback(oldAccountFragment, DoubleCheck.lazy(() -> ComponentSheetFactory.create(source, this.activityCImpl.activity)));
            OldAccountFragmentBinder.setSecondCallback(oldAccountFragment, DoubleCheck.lazy(() -> ComponentDialogFactory.create(source, this.activityCImpl.activity)));
        }

        @Override
        public void injectInfoFragment(InfoFragment infoFragment) {
            // The info fragment's action-bar slot receives the shared tips dialog from
            // alertProvider, the same one the captcha and password fragments get.
            InfoFragmentBinder.setActionBar(infoFragment, DoubleCheck.lazy(this.alertProvider));
        }

        @Override
        public void injectPickWatchFaceStyleFragment(PickWatchFaceStyleFragment pickWatchFaceStyleFragment) {
        }

        @Override
        public HiltViewModelFactories.ViewModelFactoryBuilder getBuilder() {
            return this.activityCImpl.getBuilder();
        }
    }

    /**
     * Component for one built activity; it keeps the activity for fragment providers and passes
     * itself as the parent of every FragmentCBuilder it makes.
     */
    public static final class ActivityCImpl extends GeneratedComponentBase {
        public final ActivityCImpl activityCImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final Activity activity;

        public ActivityCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activity;
        }

        @Override
        public HiltViewModelFactories.ViewModelFactoryBuilder getBuilder() {
            // A new ViewModelCBuilder is created on every call. The key set is empty, matching the
            // empty map from ViewModelCImpl.getViewModelProviders.
            return ViewModelFactoryBuilderProvider.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponentImpl.appModule), ImmutableSet.of(), new ViewModelCBuilder(this.appComponentImpl, this.activityRetainedCImpl));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call gives a new builder whose fragment components all read this component's
            // activity.
            return new FragmentCBuilder(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl);
        }

        /**
         * HomeActivity, BrowserActivity, AccountHomeActivity and SettingActivity receive no
         * members from this component.
         */
        @Override
        public void injectHomeActivity(HomeActivity homeActivity) {
        }

        @Override
        public void injectBrowserActivity(BrowserActivity browserActivity) {
        }

        @Override
        public void injectAccountHomeActivity(AccountHomeActivity accountHomeActivity) {
        }

        @Override
        public void injectAccountAndSafetyActivity(AccountAndSafetyActivity accountAndSafetyActivity) {
            // Each dialog is built from the AccountDialogs module on the activity's first get.
            AccountDialogs dialogs = new AccountDialogs();
            // Slots and factories pair exactly as written: the title slot gets the menu bar, the
            // action-bar slot the action bar, the toolbar slot the title bar, the menu slot the
            // back bar and the back slot the status bar.
            AccountAndSafetyMembersInjector.injectTitleProvider(accountAndSafetyActivity, DoubleCheck.lazy(() -> ProvidesMenuBarProvider.createMenuBar(dialogs, this.activity)));
            AccountAndSafetyMembersInjector.injectActionBarProvider(accountAndSafetyActivity, DoubleCheck.lazy(() -> ProvidesActionBarProvider.createActionBar(dialogs, this.activity)));
            AccountAndSafetyMembersInjector.injectToolbarProvider(accountAndSafetyActivity, DoubleCheck.lazy(() -> ProvidesTitleBarProvider.createTitleBar(dialogs, this.activity)));
            AccountAndSafetyMembersInjector.injectMenuProvider(accountAndSafetyActivity, DoubleCheck.lazy(() -> ProvidesBackBarProvider.createBackBar(dialogs, this.activity)));
            AccountAndSafetyMembersInjector.injectBackProvider(accountAndSafetyActivity, DoubleCheck.lazy(() -> ProvidesStatusBarProvider.createStatusBar(dialogs, this.activity)));
        }

        @Override
        public void injectSettingActivity(SettingActivity settingActivity) {
        }
    }

    /**
     * Retained-scope component: it holds one cached ActivityRetainedLifecycle and builds activity
     * components that point back to it.
     */
    public static final class ActivityRetainedCImpl extends BaseComponentHolder {
        public Provider<ActivityRetainedLifecycle> componentManagerProvider;
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final AppComponentImpl appComponentImpl;

        public ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            // initialize has to run here, since getActivityRetainedLifecycle reads
            // componentManagerProvider, which stays null until then.
            initialize();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(this.appComponentImpl, this.activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Because of DoubleCheck, every call returns the same lifecycle object for this
            // retained component.
            return this.componentManagerProvider.get();
        }

        public final void initialize() {
            this.componentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, 0));
        }

        /**
         * Picks what to build from id; only id 0, the retained lifecycle, is defined.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl appComponentImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                if (this.id == 0) {
                    return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                }
                // Any other id, such as 1, throws an AssertionError carrying that id.
                throw new AssertionError(this.id);
            }
        }
    }

    /**
     * Root component: holds the ApplicationContextModule that gives the Application to view-model
     * builders, and makes retained builders on demand.
     */
    public static final class AppComponentImpl extends ServiceComponentBase {
        public final AppComponentImpl appComponentImpl = this;
        public final ApplicationContextModule appModule;

        public AppComponentImpl(ApplicationContextModule appModule) {
            this.appModule = appModule;
        }

        @Override
        public Set<Boolean> getEntryPointSet() {
            // Returns a new empty immutable set on each call, since this component registers no
            // entry points.
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a new builder, and each build from it is a separate retained
            // component.
            return new ActivityRetainedCBuilder(this.appComponentImpl);
        }

        /**
         * Sets no members on the application; BaseApp.inject still calls it once through
         * AppInjector.
         */
        @Override
        public void inject(MagicPhoneCnApp magicPhoneCnApp) {
        }
    }
}
