package app.component2;

import accountui.AccountFragmentInjector;
import app.account.ui.LoginCnFragmentInjector;
import app.account.ui.LoginFragmentInjector;
import app.captcha.CaptchaFragmentEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import setpassword.SetPasswordFragmentInjector;
import viewmodel.HiltViewModelFactories;
import app.feedback.FragmentInjector;
import app.watchface.ui.PickWatchFaceInjector;

/**
 * Component base that combines the app's injector entry points.
 */
public abstract class AppComponentBase implements
    FragmentComponent,
    AccountFragmentInjector,
    CaptchaFragmentEntryPoint,
    LoginCnFragmentInjector,
    LoginFragmentInjector,
    SetPasswordFragmentInjector,
    HiltViewModelFactories.FragmentEntryPoint,
    GeneratedComponent,
    PickWatchFaceInjector,
    FragmentInjector {

}
