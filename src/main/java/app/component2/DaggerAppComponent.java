package app.component2;

import app.elvivex.AccountAndSafetyMembersInjector;
import app.elvivex.AccountDialogs;
import app.elvivex.ProvidesActionBarProvider;
import app.elvivex.ProvidesBackBarProvider;
import app.elvivex.ProvidesMenuBarProvider;
import app.elvivex.ProvidesStatusBarProvider;
import app.elvivex.ProvidesTitleBarProvider;

import app.jsbridge.ActivityBridgeFactory;
import app.jsbridge.BridgeProvider;
import app.jsbridge.JsBridge;
import app.jsbridge.JsBridgeFactory;
import app.jsbridge.JsBridgeInjector;
import app.jsbridge.WebViewBridgeInjector;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import browser.BrowserFragmentMembersInjector;

import builders.ActivityComponentBuilder;
import builders.ActivityRetainedComponentBuilder;
import builders.FragmentComponentBuilder;
import builders.ViewModelComponentBuilder;

import app.captcha.CaptchaFragmentMembersInjector;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.torsazo.mwf.MagicPhoneCnApp;
import com.torsazo.mwf.account.AccountHomeActivity;
import com.torsazo.mwf.account.ui.account.InputAccountFragment;
import com.torsazo.mwf.account.ui.captcha.CaptchaFragment;
import com.torsazo.mwf.account.ui.delete.DeleteAccountActivity;
import com.torsazo.mwf.account.ui.exchange.ExchangeWatchFaceFragment;
import com.torsazo.mwf.account.ui.info.InfoFragment;
import com.torsazo.mwf.account.ui.login.LoginCnFragment;
import com.torsazo.mwf.account.ui.login.LoginFragment;
import com.torsazo.mwf.account.ui.oldaccount.OldAccountFragment;
import com.torsazo.mwf.account.ui.oldcaptcha.OldCaptchaFragment;
import com.torsazo.mwf.account.ui.password.SetPasswordFragment;
import com.torsazo.mwf.account.ui.pickwatchface.PickWatchFaceFragment;
import com.torsazo.mwf.account.ui.pickwatchfacestyle.PickWatchFaceStyleFragment;
import com.torsazo.mwf.account.ui.result.AccountResultFragment;
import com.torsazo.mwf.accountandsafety.AccountAndSafetyActivity;
import com.torsazo.mwf.browser.BrowserActivity;
import com.torsazo.mwf.browser.BrowserFragment;
import com.torsazo.mwf.main.HomeActivity;
import com.torsazo.mwf.main.HomeFragment;
import com.torsazo.mwf.mine.MineFragment;
import com.torsazo.mwf.setting.MsgNotificationSettingFragment;
import com.torsazo.mwf.setting.PickerLauncherFactory;
import com.torsazo.mwf.setting.ReportFragment;
import com.torsazo.mwf.setting.SettingActivity;
import com.torsazo.mwf.setting.SettingFragment;
import com.torsazo.mwf.setting.SettingViewModelProvider;
import com.torsazo.mwf.setting.WatchSettingFragment;
import com.torsazo.mwf.setting.WatchSettingMembersInjector;
import com.torsazo.mwf.webview.WebViewFragment;

import dialog.ConnectDialog;
import dialog.CountdownGuideDialog;
import dialog.MaskDialog;
import dialog.PairingDialog;
import dialog.PromoDialog;

import home.CaptchaProvider;
import home.ExchangeProvider;
import home.HomeFragmentMembersInjector;
import home.InfoProvider;
import home.LoginInfoProvider;
import home.LoginModule;
import home.LoginProvider;
import home.OldProvider;
import home.PickProvider;
import home.ResultProvider;

import app.info.inject.InfoFragmentBinder;

import inject.Provider;

import inputaccount.ActivityDialogProvider;
import inputaccount.ActivityModule;
import inputaccount.InputAccountInjector;

import internal.DoubleCheck;
import internal.SingleCheck;
import internal.ToolbarHelper;

import java.util.Map;
import java.util.Set;

import login.AlertDialogModule;
import app.account.ui.AlertDialogProvider;
import app.account.ui.LoginCnFragmentMembers;
import app.account.ui.LoginFragmentMembers;

import mine.MineInjector;

import modules.ActivityContextProvider;
import modules.ApplicationModule;
import modules.ApplicationProvider;

import app.account.ComponentDialogFactory;
import app.account.ComponentSheetFactory;
import app.account.ComponentSource;
import app.account.OldAccountFragmentBinder;

import oldcaptcha.OldCaptchaInjector;

import setpassword.SetPasswordFragmentMembersInjector;

import picker.PickerBuilder;
import app.picker.PickerLauncher;

import app.watchface.ui.DialogModule;
import app.watchface.ui.PickWatchFaceCallbackInjector;
import pickwatchface.WatchFacePickerModule;

import retained.ActivityRetainedComponent;

import app.setting.hilt.SettingFragmentMembersInjector;
import settings.SettingModule;
import settings.SettingProvider;

import rx.subscriptions.CompositeSubscription;

import viewmodel.HiltViewModelFactories;
import viewmodel.ViewModelFactoryBuilders;

/**
 * Components form a chain. AppComponentImpl creates ActivityRetainedCImpl, which creates
 * ActivityCImpl, which creates FragmentCImpl and ViewModelCImpl. Each child holds references to
 * all of its ancestors and reads their fields directly.
 */
public final class DaggerAppComponent {
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public static final class AppComponentBuilder {
        public ApplicationModule appModule;

        public AppComponentBuilder() {
        }

        public AppComponentBuilder appModule(ApplicationModule applicationModule) {
            this.appModule = ToolbarHelper.checkNotNull(applicationModule);
            return this;
        }

        /**
         * appModule must be set before this is called; checkBuilderRequirement is run on it before
         * AppComponentImpl is constructed.
         */
        public ServiceComponentBase build2() {
            ToolbarHelper.checkBuilderRequirement(this.appModule, ApplicationModule.class);
            return new AppComponentImpl(this.appModule);
        }
    }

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
            this.activity = ToolbarHelper.checkNotNull(activity);
            return this;
        }

        @Override
        public GeneratedComponentBase build() {
            ToolbarHelper.checkBuilderRequirement(this.activity, Activity.class);
            // Each activity component gets its own AccountDialogs module, which feeds all five of
            // its dialogs.
            return new ActivityCImpl(this.appComponentImpl, this.activityRetainedCImpl, new AccountDialogs(), this.activity);
        }
    }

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
            this.fragment = ToolbarHelper.checkNotNull(fragment);
            return this;
        }

        @Override
        public AppComponentBase build() {
            ToolbarHelper.checkBuilderRequirement(this.fragment, Fragment.class);
            // Each fragment component gets fresh module instances, so module state is never shared
            // between FragmentCImpl objects. Only the app, retained and activity components are
            // passed through from the parent.
            return new FragmentCImpl(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, new ComponentSource(), new LoginModule(), new ActivityModule(), new AlertDialogModule(), new WatchFacePickerModule(), new SettingModule(), new BridgeProvider(), this.fragment);
        }
    }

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
            this.savedStateHandle = ToolbarHelper.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            ToolbarHelper.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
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
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return ImmutableMap.of();
        }
    }

    /**
     * Bindings for one fragment. Its dialogs and bridges come from the hosting activity held by
     * activityCImpl, not from the Fragment passed in.
     */
    public static final class FragmentCImpl extends AppComponentBase {
        public Provider<AlertDialog> bridgeDialogProvider;
        public Provider<PickerBuilder> pickerBuilderProvider;
        public Provider<WatchSettingFragment.ViewChangeListener> viewChangeListenerProvider;
        public Provider<PickerLauncher> pickerLauncherProvider;
        public Provider<AlertDialog> alertProvider;
        public Provider<AlertDialog> loginAlertProvider;
        public Provider<AlertDialog> activityDialogProvider;
        public Provider<AlertDialog> alertProvider2;
        public Provider<AlertDialog> pickWatchFaceDialogProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<JsBridge> jsBridgeProvider;
        public Provider<CompositeSubscription> compositeSubscriptionProvider;
        public Provider<AlertDialog> alertProvider3;
        public Provider<AlertDialog> alertProvider4;
        public Provider<ConnectDialog> connectDialogProvider;
        public Provider<PairingDialog> pairingDialogProvider;
        public Provider<MaskDialog> maskDialogProvider;
        public Provider<CountdownGuideDialog> countdownGuideDialogProvider;
        public Provider<PromoDialog> promoDialogProvider;
        /**
         * Self reference, passed to each SwitchingProvider so get can reach this component's
         * modules and providers.
         */
        public final FragmentCImpl fragmentCImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;
        public final ActivityModule activityModule;
        public final AlertDialogModule alertDialogModule;
        public final ComponentSource componentSource;
        public final WatchFacePickerModule watchFacePickerModule;
        public final BridgeProvider bridgeProvider;
        public final LoginModule loginModule;
        public final SettingModule settingModule;

        public FragmentCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, ComponentSource componentSource, LoginModule loginModule, ActivityModule activityModule, AlertDialogModule alertDialogModule, WatchFacePickerModule watchFacePickerModule, SettingModule settingModule, BridgeProvider bridgeProvider, Fragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.activityModule = activityModule;
            this.alertDialogModule = alertDialogModule;
            this.componentSource = componentSource;
            this.watchFacePickerModule = watchFacePickerModule;
            this.bridgeProvider = bridgeProvider;
            this.loginModule = loginModule;
            this.settingModule = settingModule;
            initialize(componentSource, loginModule, activityModule, alertDialogModule, watchFacePickerModule, settingModule, bridgeProvider, fragment);
        }

        public final void initialize(ComponentSource componentSource, LoginModule loginModule, ActivityModule activityModule, AlertDialogModule alertDialogModule, WatchFacePickerModule watchFacePickerModule, SettingModule settingModule, BridgeProvider bridgeProvider, Fragment fragment) {
            // Each field wraps a SwitchingProvider with a fixed id, and DoubleCheck keeps the
            // first instance it creates. So every fragment injected from this FragmentCImpl shares
            // one dialog, bridge or subscription per field. Ids do not follow field order:
            // fragmentActivityProvider is 6 and jsBridgeProvider is 5. Renumbering one means
            // changing its case in SwitchingProvider.get as well.
            this.alertProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 0));
            this.loginAlertProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 1));
            this.activityDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 2));
            this.alertProvider2 = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 3));
            this.pickWatchFaceDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 4));
            // The activity handle is wrapped in SingleCheck, not DoubleCheck. Ids 5, 8 to 14, 16
            // and 18 get their FragmentActivity through this provider rather than from
            // activityCImpl.activity.
            this.fragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 6));
            this.jsBridgeProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 5));
            this.compositeSubscriptionProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 7));
            this.alertProvider3 = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 8));
            this.alertProvider4 = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 9));
            this.connectDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 10));
            this.pairingDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 11));
            this.maskDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 12));
            this.countdownGuideDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 13));
            this.promoDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 14));
            this.bridgeDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 15));
            this.pickerBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 16));
            this.viewChangeListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 17));
            this.pickerLauncherProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, 18));
        }

        public final BrowserFragment injectBrowserFragment2(BrowserFragment browserFragment) {
            // Both values are resolved at injection time, not deferred. MineFragment and
            // WebViewFragment injected from this FragmentCImpl get the same cached JsBridge.
            BrowserFragmentMembersInjector.injectJsBridge(browserFragment, this.jsBridgeProvider.get());
            BrowserFragmentMembersInjector.injectCompositeSubscription(browserFragment, this.compositeSubscriptionProvider.get());
            return browserFragment;
        }

        public final CaptchaFragment injectCaptchaFragment2(CaptchaFragment captchaFragment) {
            // Passed as Lazy over alertProvider, so the dialog is built on first use. Captcha,
            // Info, InputAccount, OldCaptcha and SetPassword fragments injected from the same
            // FragmentCImpl all receive this same instance.
            CaptchaFragmentMembersInjector.injectDialog(captchaFragment, DoubleCheck.lazy(this.alertProvider));
            return captchaFragment;
        }

        public final HomeFragment injectHomeFragment2(HomeFragment homeFragment) {
            // The captcha and pick dialogs are passed as Lazy, so each is built on the fragment's
            // first get. The five dialogs below are created right now, during injection.
            HomeFragmentMembersInjector.injectCaptchaDialog(homeFragment, DoubleCheck.lazy(this.alertProvider3));
            HomeFragmentMembersInjector.injectPickDialog(homeFragment, DoubleCheck.lazy(this.alertProvider4));
            HomeFragmentMembersInjector.injectConnectDialog(homeFragment, this.connectDialogProvider.get());
            HomeFragmentMembersInjector.injectPairingDialog(homeFragment, this.pairingDialogProvider.get());
            HomeFragmentMembersInjector.injectMaskDialog(homeFragment, this.maskDialogProvider.get());
            HomeFragmentMembersInjector.injectCountdownGuideDialog(homeFragment, this.countdownGuideDialogProvider.get());
            HomeFragmentMembersInjector.injectPromoDialog(homeFragment, this.promoDialogProvider.get());
            return homeFragment;
        }

        public final InfoFragment injectInfoFragment2(InfoFragment infoFragment) {
            InfoFragmentBinder.injectDialog(infoFragment, DoubleCheck.lazy(this.alertProvider));
            return infoFragment;
        }

        public final InputAccountFragment injectInputAccountFragment2(InputAccountFragment inputAccountFragment) {
            InputAccountInjector.injectDialog(inputAccountFragment, DoubleCheck.lazy(this.alertProvider));
            return inputAccountFragment;
        }

        public final LoginCnFragment injectLoginCnFragment2(LoginCnFragment loginCnFragment) {
            // LoginCnFragment and LoginFragment both use id 1, which is built from
            // alertDialogModule rather than activityModule.
            LoginCnFragmentMembers.injectDialog(loginCnFragment, DoubleCheck.lazy(this.loginAlertProvider));
            return loginCnFragment;
        }

        public final LoginFragment injectLoginFragment2(LoginFragment loginFragment) {
            LoginFragmentMembers.injectDialog(loginFragment, DoubleCheck.lazy(this.loginAlertProvider));
            return loginFragment;
        }

        public final MineFragment injectMineFragment2(MineFragment mineFragment) {
            JsBridgeInjector.injectJsBridge(mineFragment, this.jsBridgeProvider.get());
            // MineFragment and WebViewFragment share bridgeDialogProvider, id 15, which is built
            // from the activity rather than the FragmentActivity provider.
            MineInjector.injectDialog(mineFragment, DoubleCheck.lazy(this.bridgeDialogProvider));
            return mineFragment;
        }

        public final OldAccountFragment injectOldAccountFragment2(OldAccountFragment oldAccountFragment) {
            // Two separate ComponentSource bindings are used here: id 2 for the sheet dialog and
            // id 3 for the component dialog. Both are lazy.
            OldAccountFragmentBinder.injectSheetDialog(oldAccountFragment, DoubleCheck.lazy(this.activityDialogProvider));
            OldAccountFragmentBinder.injectComponentDialog(oldAccountFragment, DoubleCheck.lazy(this.alertProvider2));
            return oldAccountFragment;
        }

        public final OldCaptchaFragment injectOldCaptchaFragment2(OldCaptchaFragment oldCaptchaFragment) {
            OldCaptchaInjector.injectDialog(oldCaptchaFragment, DoubleCheck.lazy(this.alertProvider));
            return oldCaptchaFragment;
        }

        public final PickWatchFaceFragment injectPickWatchFaceFragment2(PickWatchFaceFragment pickWatchFaceFragment) {
            PickWatchFaceCallbackInjector.injectDialog(pickWatchFaceFragment, DoubleCheck.lazy(this.pickWatchFaceDialogProvider));
            return pickWatchFaceFragment;
        }

        public final SetPasswordFragment injectSetPasswordFragment2(SetPasswordFragment setPasswordFragment) {
            SetPasswordFragmentMembersInjector.injectDialog(setPasswordFragment, DoubleCheck.lazy(this.alertProvider));
            return setPasswordFragment;
        }

        public final SettingFragment injectSettingFragment2(SettingFragment settingFragment) {
            // connectDialogProvider is also handed to HomeFragment and WatchSettingFragment.
            // DoubleCheck makes it one ConnectDialog per FragmentCImpl.
            SettingFragmentMembersInjector.injectConnectDialog(settingFragment, this.connectDialogProvider.get());
            return settingFragment;
        }

        public final WatchSettingFragment injectWatchSettingFragment2(WatchSettingFragment watchSettingFragment) {
            // The order of these four calls does not change what is injected. When the launcher is
            // built, it fetches the same cached builder and listener itself.
            WatchSettingMembersInjector.injectPickerBuilder(watchSettingFragment, this.pickerBuilderProvider.get());
            WatchSettingMembersInjector.injectViewChangeListener(watchSettingFragment, this.viewChangeListenerProvider.get());
            WatchSettingMembersInjector.injectPickerLauncher(watchSettingFragment, this.pickerLauncherProvider.get());
            WatchSettingMembersInjector.injectConnectDialog(watchSettingFragment, this.connectDialogProvider.get());
            return watchSettingFragment;
        }

        public final WebViewFragment injectWebViewFragment2(WebViewFragment webViewFragment) {
            JsBridgeInjector.injectJsBridge(webViewFragment, this.jsBridgeProvider.get());
            WebViewBridgeInjector.injectDialog(webViewFragment, DoubleCheck.lazy(this.bridgeDialogProvider));
            return webViewFragment;
        }

        @Override
        public HiltViewModelFactories.ViewModelFactoryBuilder getViewModelFactoryBuilder() {
            // Fragments return the activity's factory builder, so a view model requested from a
            // fragment is wired the same way as one requested from its activity.
            return this.activityCImpl.getViewModelFactoryBuilder();
        }

        @Override
        public void injectSettingFragment(SettingFragment settingFragment) {
            injectSettingFragment2(settingFragment);
        }

        @Override
        public void injectInfoFragment(InfoFragment infoFragment) {
            injectInfoFragment2(infoFragment);
        }

        @Override
        public void injectLoginCnFragment(LoginCnFragment loginCnFragment) {
            injectLoginCnFragment2(loginCnFragment);
        }

        @Override
        public void injectMineFragment(MineFragment mineFragment) {
            injectMineFragment2(mineFragment);
        }

        @Override
        public void injectOldCaptchaFragment(OldCaptchaFragment oldCaptchaFragment) {
            injectOldCaptchaFragment2(oldCaptchaFragment);
        }

        @Override
        public void injectCaptchaFragment(CaptchaFragment captchaFragment) {
            injectCaptchaFragment2(captchaFragment);
        }

        @Override
        public void injectWebViewFragment(WebViewFragment webViewFragment) {
            injectWebViewFragment2(webViewFragment);
        }

        @Override
        public void injectPickWatchFaceFragment(PickWatchFaceFragment pickWatchFaceFragment) {
            injectPickWatchFaceFragment2(pickWatchFaceFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
            injectHomeFragment2(homeFragment);
        }

        @Override
        public void injectSetPasswordFragment(SetPasswordFragment setPasswordFragment) {
            injectSetPasswordFragment2(setPasswordFragment);
        }

        @Override
        public void injectOldAccountFragment(OldAccountFragment oldAccountFragment) {
            injectOldAccountFragment2(oldAccountFragment);
        }

        @Override
        public void injectWatchSettingFragment(WatchSettingFragment watchSettingFragment) {
            injectWatchSettingFragment2(watchSettingFragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
            injectLoginFragment2(loginFragment);
        }

        @Override
        public void injectBrowserFragment(BrowserFragment browserFragment) {
            injectBrowserFragment2(browserFragment);
        }

        @Override
        public void injectInputAccountFragment(InputAccountFragment inputAccountFragment) {
            injectInputAccountFragment2(inputAccountFragment);
        }

        @Override
        public void injectReportFragment(ReportFragment reportFragment) {
        }

        @Override
        public void injectMsgNotificationSettingFragment(MsgNotificationSettingFragment msgNotificationSettingFragment) {
        }

        @Override
        public void injectAccountResultFragment(AccountResultFragment accountResultFragment) {
        }

        @Override
        public void injectExchangeWatchFaceFragment(ExchangeWatchFaceFragment exchangeWatchFaceFragment) {
        }

        @Override
        public void injectPickWatchFaceStyleFragment(PickWatchFaceStyleFragment pickWatchFaceStyleFragment) {
        }

        // Creates the fragment-scoped binding selected by id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl appComponentImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final ActivityCImpl activityCImpl;
            public final FragmentCImpl fragmentCImpl;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // The id given in initialize picks the branch, so each id must match the type its
                // field declares. The unchecked cast to T does not fail here; a wrong type only
                // shows up at the caller that uses the value. Branches read other providers from
                // fragmentCImpl when get runs. This works because initialize assigns every field
                // before any get can be called.
                switch (this.id) {
                    case 0:
                        // Ids 0 to 4 and 15 are built from the raw Activity held by activityCImpl,
                        // not from the FragmentActivity of id 6.
                        return (T) ActivityDialogProvider.provide(this.fragmentCImpl.activityModule, this.activityCImpl.activity);
                    case 1:
                        return (T) AlertDialogProvider.provide(this.fragmentCImpl.alertDialogModule, this.activityCImpl.activity);
                    case 2:
                        return (T) ComponentSheetFactory.provide(this.fragmentCImpl.componentSource, this.activityCImpl.activity);
                    case 3:
                        return (T) ComponentDialogFactory.provide(this.fragmentCImpl.componentSource, this.activityCImpl.activity);
                    case 4:
                        return (T) DialogModule.provide(this.fragmentCImpl.watchFacePickerModule, this.activityCImpl.activity);
                    case 5:
                        return (T) JsBridgeFactory.provide(this.fragmentCImpl.bridgeProvider, (FragmentActivity) this.fragmentCImpl.fragmentActivityProvider.get());
                    case 6:
                        return (T) ActivityContextProvider.provide(this.activityCImpl.activity);
                    case 7:
                        return (T) LoginProvider.provide(this.fragmentCImpl.loginModule);
                    case 8:
                        return (T) CaptchaProvider.provide(this.fragmentCImpl.loginModule, (FragmentActivity) this.fragmentCImpl.fragmentActivityProvider.get());
                    case 9:
                        return (T) PickProvider.provide(this.fragmentCImpl.loginModule, (FragmentActivity) this.fragmentCImpl.fragmentActivityProvider.get());
                    case 10:
                        return (T) ExchangeProvider.provide(this.fragmentCImpl.loginModule, (FragmentActivity) this.fragmentCImpl.fragmentActivityProvider.get());
                    case 11:
                        return (T) ResultProvider.provide(this.fragmentCImpl.loginModule, (FragmentActivity) this.fragmentCImpl.fragmentActivityProvider.get());
                    case 12:
                        return (T) InfoProvider.provide(this.fragmentCImpl.loginModule, (FragmentActivity) this.fragmentCImpl.fragmentActivityProvider.get());
                    case 13:
                        return (T) OldProvider.provide(this.fragmentCImpl.loginModule, (FragmentActivity) this.fragmentCImpl.fragmentActivityProvider.get());
                    case 14:
                        return (T) LoginInfoProvider.provide(this.fragmentCImpl.loginModule, (FragmentActivity) this.fragmentCImpl.fragmentActivityProvider.get());
                    case 15:
                        return (T) ActivityBridgeFactory.provide(this.fragmentCImpl.bridgeProvider, this.activityCImpl.activity);
                    case 16:
                        return (T) SettingProvider.provide(this.fragmentCImpl.settingModule, (FragmentActivity) this.fragmentCImpl.fragmentActivityProvider.get());
                    case 17:
                        return (T) SettingViewModelProvider.provide(this.fragmentCImpl.settingModule);
                    case 18:
                        // Depends on ids 16 and 17. Both are cached, so the launcher gets the same
                        // PickerBuilder and ViewChangeListener that injectWatchSettingFragment2
                        // hands to the fragment. Neither 16 nor 17 may come to depend on 18, or
                        // get would recurse.
                        return (T) PickerLauncherFactory.provide(this.fragmentCImpl.settingModule, (FragmentActivity) this.fragmentCImpl.fragmentActivityProvider.get(),
                                (PickerBuilder) this.fragmentCImpl.pickerBuilderProvider.get(), (WatchSettingFragment.ViewChangeListener) this.fragmentCImpl.viewChangeListenerProvider.get());
                    default:
                        // Reached only for an id outside 0 to 18, and initialize never creates
                        // one.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * One instance per Activity passed to ActivityCBuilder. Fragment components built from it read
     * its activity field for most of their bindings.
     */
    public static final class ActivityCImpl extends GeneratedComponentBase {
        public Provider<AlertDialog> menuBarDialogProvider;
        public Provider<AlertDialog> actionBarDialogProvider;
        public Provider<AlertDialog> titleBarDialogProvider;
        public Provider<AlertDialog> backBarDialogProvider;
        public Provider<AlertDialog> statusBarDialogProvider;
        public final ActivityCImpl activityCImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final AccountDialogs activityModule;
        public final Activity activity;

        public ActivityCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, AccountDialogs activityModule, Activity activity) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityModule = activityModule;
            this.activity = activity;
            initialize(activityModule, activity);
        }

        @Override
        public HiltViewModelFactories.ViewModelFactoryBuilder getViewModelFactoryBuilder() {
            // A new ViewModelCBuilder is created on every call. The key set is empty, matching the
            // empty map from ViewModelCImpl.getHiltViewModelMap.
            return ViewModelFactoryBuilders.create(ApplicationProvider.provideApplication(this.appComponentImpl.appModule), ImmutableSet.of(), new ViewModelCBuilder(this.appComponentImpl, this.activityRetainedCImpl));
        }

        @Override
        public void injectAccountAndSafetyActivity(AccountAndSafetyActivity accountAndSafetyActivity) {
            injectAccountAndSafetyActivity2(accountAndSafetyActivity);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl);
        }

        public final void initialize(AccountDialogs activityModule, Activity activity) {
            // Five dialogs, each cached by its own DoubleCheck. All are built from the
            // AccountDialogs module and the activity given at construction.
            this.menuBarDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, 0));
            this.actionBarDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, 1));
            this.titleBarDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, 2));
            this.backBarDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, 3));
            this.statusBarDialogProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, this.activityCImpl, 4));
        }

        public final AccountAndSafetyActivity injectAccountAndSafetyActivity2(AccountAndSafetyActivity accountAndSafetyActivity) {
            // All five dialogs are passed as Lazy, so none is built until the activity first asks
            // for it.
            AccountAndSafetyMembersInjector.injectMenuBarDialog(accountAndSafetyActivity, DoubleCheck.lazy(this.menuBarDialogProvider));
            AccountAndSafetyMembersInjector.injectActionBarDialog(accountAndSafetyActivity, DoubleCheck.lazy(this.actionBarDialogProvider));
            AccountAndSafetyMembersInjector.injectTitleBarDialog(accountAndSafetyActivity, DoubleCheck.lazy(this.titleBarDialogProvider));
            AccountAndSafetyMembersInjector.injectBackBarDialog(accountAndSafetyActivity, DoubleCheck.lazy(this.backBarDialogProvider));
            AccountAndSafetyMembersInjector.injectStatusBarDialog(accountAndSafetyActivity, DoubleCheck.lazy(this.statusBarDialogProvider));
            return accountAndSafetyActivity;
        }

        @Override
        public void injectBrowserActivity(BrowserActivity browserActivity) {
        }

        @Override
        public void injectAccountHomeActivity(AccountHomeActivity accountHomeActivity) {
        }

        @Override
        public void injectSettingActivity(SettingActivity settingActivity) {
        }

        @Override
        public void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
        }

        @Override
        public void injectHomeActivity(HomeActivity homeActivity) {
        }

        // Creates the activity-scoped dialog selected by id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl appComponentImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final ActivityCImpl activityCImpl;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Must stay in step with the ids 0 to 4 used in initialize; any other id throws.
                switch (this.id) {
                    case 0:
                        return (T) ProvidesMenuBarProvider.provide(this.activityCImpl.activityModule, this.activityCImpl.activity);
                    case 1:
                        return (T) ProvidesActionBarProvider.provide(this.activityCImpl.activityModule, this.activityCImpl.activity);
                    case 2:
                        return (T) ProvidesTitleBarProvider.provide(this.activityCImpl.activityModule, this.activityCImpl.activity);
                    case 3:
                        return (T) ProvidesBackBarProvider.provide(this.activityCImpl.activityModule, this.activityCImpl.activity);
                    case 4:
                        return (T) ProvidesStatusBarProvider.provide(this.activityCImpl.activityModule, this.activityCImpl.activity);
                    default:
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Parent of every ActivityCImpl built through activityComponentBuilder; each of those receives
     * this instance.
     */
    public static final class ActivityRetainedCImpl extends BaseComponentHolder {
        public Provider<ActivityRetainedComponent> componentManagerProvider;
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final AppComponentImpl appComponentImpl;

        public ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(this.appComponentImpl, this.activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedComponent activityRetainedComponent() {
            // DoubleCheck caches the first value, so every call returns the same retained
            // component for this ActivityRetainedCImpl.
            return this.componentManagerProvider.get();
        }

        public final void initialize() {
            this.componentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedCImpl, 0));
        }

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
                    return (T) dagger.hilt.android.internal.managers.c_2.a();
                }
                throw new AssertionError(this.id);
            }
        }
    }

    public static final class AppComponentImpl extends ServiceComponentBase {
        public final AppComponentImpl appComponentImpl = this;
        public final ApplicationModule appModule;

        public AppComponentImpl(ApplicationModule appModule) {
            this.appModule = appModule;
        }

        @Override
        public Set<Boolean> getEntryPointSet() {
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder serviceComponentBuilder() {
            return new ActivityRetainedCBuilder(this.appComponentImpl);
        }

        @Override
        public void inject(MagicPhoneCnApp magicPhoneCnApp) {
        }
    }
}
