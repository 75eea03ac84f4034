package app.component2;

import app.account.OldAccountInjector;
import app.account.ui.LoginCnFragmentInjector;
import app.account.ui.LoginFragmentInjector;
import app.activity.ActivityInjector;
import app.captcha.CaptchaFragmentEntryPoint;
import app.dialog.DialogInjector;
import app.feedback.FragmentInjector;
import app.hilt.ComponentEntryPoint;
import app.hilt.Injectable;
import app.info.inject.InfoFragmentInjector;
import app.jsbridge.ServiceHelperInjector;
import app.network.NetworkInjector;
import app.receiver.ReceiverInjector;
import app.screen.ScreenInjector;
import app.setting.hilt.MsgNotificationSettingInjector;
import app.setting.hilt.ReportFragmentInjector;
import app.setting.hilt.SettingFragmentInjector;
import app.setting.hilt.WatchSettingInjector;
import app.task.TaskInjector;
import app.watchface.ui.PickWatchFaceInjector;
import browser.BrowserFragmentInjector;
import setpassword.SetPasswordFragmentInjector;
import viewmodel.HiltViewModelFactories;

/**
 * Component base that combines the app's injector entry points.
 */
public abstract class AppComponentBase implements
    ActivityInjector,
    CaptchaFragmentEntryPoint,
    ScreenInjector,
    InfoFragmentInjector,
    LoginCnFragmentInjector,
    LoginFragmentInjector,
    OldAccountInjector,
    ReceiverInjector,
    SetPasswordFragmentInjector,
    PickWatchFaceInjector,
    FragmentInjector,
    DialogInjector,
    BrowserFragmentInjector,
    TaskInjector,
    NetworkInjector,
    MsgNotificationSettingInjector,
    ReportFragmentInjector,
    SettingFragmentInjector,
    WatchSettingInjector,
    ServiceHelperInjector,
    ComponentEntryPoint,
    HiltViewModelFactories.FragmentEntryPoint,
    Injectable {

}
