package app.component2;

import accountui.AccountFragmentInjector;
import app.account.ui.LoginCnFragmentInjector;
import app.account.ui.LoginFragmentInjector;
import app.captcha.CaptchaFragmentEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import setpassword.SetPasswordFragmentInjector;
import app.setting.hilt.MsgNotificationSettingInjector;
import app.setting.hilt.ReportFragmentInjector;
import app.setting.hilt.SettingFragmentInjector;
import app.setting.hilt.WatchSettingInjector;
import app.activity.ActivityInjector;
import app.screen.ScreenInjector;
import viewmodel.HiltViewModelFactories;
import app.jsbridge.ServiceHelperInjector;
import browser.BrowserFragmentInjector;
import app.feedback.FragmentInjector;
import app.watchface.ui.PickWatchFaceInjector;
import app.info.inject.InfoFragmentInjector;
import app.account.OldAccountInjector;

/**
 * Component base that combines the app's injector entry points.
 */
public abstract class AppComponentBase implements
    FragmentComponent,
    ScreenInjector,
    ActivityInjector,
    BrowserFragmentInjector,
    ServiceHelperInjector,
    AccountFragmentInjector,
    CaptchaFragmentEntryPoint,
    LoginCnFragmentInjector,
    LoginFragmentInjector,
    SetPasswordFragmentInjector,
    HiltViewModelFactories.FragmentEntryPoint,
    MsgNotificationSettingInjector,
    ReportFragmentInjector,
    SettingFragmentInjector,
    WatchSettingInjector,
    GeneratedComponent,
    PickWatchFaceInjector,
    FragmentInjector,
    InfoFragmentInjector,
    OldAccountInjector {

}
