/*
 * Drives the account flows of AccountHomeActivity from end to end under Robolectric. Each test
 * launches the activity with an "extra_entry_type" extra that picks the flow. It then types into
 * and clicks the views of whichever fragment is the navigation host's primary fragment, and waits
 * for the next screen before acting on it. The TestBackend rule answers the requests, registers
 * accounts through logIn and exposes the verification code it issued for each number. Server
 * replies arrive on other threads, so every step after a network call goes through await; without
 * it, the next screen lookup would still see the old fragment.
 */
package com.torsazo.mwf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import account2.ResourceIds;
import account2.StringResources;
import api.AccountApi;
import app.account.model2.PasswordOnlyRequest;
import app.account.model2.RegisterRequest;
import backend.TestBackend;
import com.torsazo.mwf.MagicPhoneCnApp;
import com.torsazo.mwf.account.ui.account.InputAccountFragment;
import com.torsazo.mwf.account.ui.captcha.CaptchaFragment;
import com.torsazo.mwf.account.ui.info.InfoFragment;
import com.torsazo.mwf.account.ui.result.AccountResultFragment;
import com.torsazo.mwf.account.ui.login.LoginCnFragment;
import com.torsazo.mwf.account.ui.oldcaptcha.OldCaptchaFragment;
import com.torsazo.mwf.account.ui.password.SetPasswordFragment;
import settings.AccountSettings;
import thirdparty.ThirdPartyEntity;

/** The sign-in and sign-up jobs, each started from AccountHomeActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * The entry type string selects the flow, for example "type_login_cn", "type_login",
     * "type_sign_up", "type_set_pwd" or "type_rebind_account". setup() runs create, start and
     * resume, so the first fragment's view exists when this returns.
     */
    private AccountHomeActivity launch(String entryType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountHomeActivity.class)
                .putExtra("extra_entry_type", entryType);
        return Robolectric.buildActivity(AccountHomeActivity.class, intent).setup().get();
    }

    /**
     * The primary navigation fragment changes on every navigation. That is why the tests call this
     * again after each await instead of keeping an earlier reference, except while they stay on a
     * single screen.
     */
    private static Fragment screen(AccountHomeActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.accountMainContent);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper until the condition holds: the requests run on Rx's io threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Allows up to 500 rounds of an idle followed by a 10 ms sleep, roughly five seconds,
        // before failing with "timed out". Idling first delivers whatever the io threads posted to
        // the main looper. Checking before sleeping lets a condition that is already true return
        // on the first round.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * The id must name an EditText inside the fragment's view, or the cast throws. requireView
     * throws if the fragment has no view yet.
     */
    private static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.requireView().findViewById(id)).setText(text);
    }

    /**
     * performClick runs the listener synchronously on the test thread. Any request it starts
     * completes later, which is why most clicks are followed by an await.
     */
    private static void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
    }

    /**
     * Checks a phone and password pair through AccountApi directly, bypassing the screens.
     * toBlocking().single() waits for the one reply, so the answer reflects what the server holds
     * at that moment.
     */
    private static boolean canLogIn(String phone, String password) {
        RegisterRequest login = new RegisterRequest();
        login.phone = phone;
        login.password = password;
        return new AccountApi().loginByPassword(login).toBlocking().single().isSuccess();
    }

    /** CN login screen: phone number, privacy box ticked, "get the code"; ends on the captcha screen. */
    private AccountHomeActivity sendLoginCode(String phone) throws InterruptedException {
        // The CN login screen opens in code mode. Only the phone number is typed here, with no
        // password.
        AccountHomeActivity activity = launch("type_login_cn");
        Fragment login = screen(activity);
        type(login, ResourceIds.accountEdit, phone);
        ((CheckBox) login.requireView().findViewById(ResourceIds.loginPrivacyCheckbox)).setChecked(true);
        click(login, ResourceIds.loginBtn);
        // The code request is asynchronous, so this returns only after navigation has reached
        // CaptchaFragment.
        await(() -> screen(activity) instanceof CaptchaFragment);
        return activity;
    }

    @Test
    public void codeLoginSignsInWithTheTokenSaved() throws InterruptedException {
        // An account that exists already: the screen closes with the token (a new one goes on to the profile).
        backend.logIn("13800138000");
        // The number was registered just above through backend.logIn, so confirming the code ends
        // the activity instead of leading on to the profile.
        AccountHomeActivity activity = sendLoginCode("13800138000");
        Fragment captcha = screen(activity);
        // codeSentTo returns the code the server issued for this number. This lets the test type
        // the right code without knowing its value.
        type(captcha, ResourceIds.captchaEdit, backend.codeSentTo("13800138000"));
        click(captcha, ResourceIds.confirmBtn);
        await(activity::isFinishing);

        // The result must be RESULT_OK, carry a non-empty "token" extra, and match the token
        // AccountSettings stored. A login that returned one token but saved a different one fails
        // here.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String token = shadowOf(activity).getResultIntent().getStringExtra("token");
        assertFalse(token == null || token.isEmpty());
        assertEquals(token, AccountSettings.getToken());
    }

    /**
     * Reads the text of android.R.id.message in the most recent dialog, so it can be compared with
     * string resources.
     */
    private static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void wrongOrEmptyCodeIsRefused() throws InterruptedException {
        // This number was not registered beforehand; only the code path is exercised.
        AccountHomeActivity activity = sendLoginCode("13800138001");
        Fragment captcha = screen(activity);
        View confirm = captcha.requireView().findViewById(ResourceIds.confirmBtn);
        // With the code field still empty, the click shows the captcha_hint dialog synchronously.
        // The check therefore needs no await.
        confirm.performClick();
        assertEquals(activity.getString(StringResources.captcha_hint), dialogMessage());

        // Picks a code that always differs from the real one: "000001" if the issued code is
        // "000000", otherwise "000000".
        String wrong = backend.codeSentTo("13800138001").equals("000000") ? "000001" : "000000";
        type(captcha, ResourceIds.captchaEdit, wrong);
        confirm.performClick();
        // The confirm button being enabled again marks the end of the failed verification request,
        // so the assertions below see its outcome.
        await(confirm::isEnabled);
        // The refusal shows a dialog, keeps the screen open and saves no token.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertNull(AccountSettings.getToken());
    }

    @Test
    public void forgottenPasswordIsResetAndLogsIn() throws InterruptedException {
        backend.logIn("13800138002");
        // "type_login" opens the login screen in password mode, where the forgot-password link
        // sits.
        AccountHomeActivity activity = launch("type_login");
        type(screen(activity), ResourceIds.accountEdit, "13800138002");
        // The number is typed before the link is clicked. It is not typed again on
        // InputAccountFragment, yet the code is later read for this number, so the number has to
        // carry across screens.
        click(screen(activity), ResourceIds.forgetPwd);
        await(() -> screen(activity) instanceof InputAccountFragment);
        click(screen(activity), ResourceIds.confirmBtn);
        await(() -> screen(activity) instanceof CaptchaFragment);
        type(screen(activity), ResourceIds.captchaEdit, backend.codeSentTo("13800138002"));
        click(screen(activity), ResourceIds.confirmBtn);
        // Password reset runs through account entry, code and new password, then returns to
        // LoginCnFragment.
        await(() -> screen(activity) instanceof SetPasswordFragment);
        type(screen(activity), ResourceIds.pwdEdit, "secret123");
        click(screen(activity), ResourceIds.confirmBtn);

        // Back on the login screen in password mode, with the account filled in.
        await(() -> screen(activity) instanceof LoginCnFragment);
        Fragment login = screen(activity);
        // Only the new password is typed; the account field already holds the number.
        type(login, ResourceIds.pwdEdit, "secret123");
        ((CheckBox) login.requireView().findViewById(ResourceIds.loginPrivacyCheckbox)).setChecked(true);
        click(login, ResourceIds.loginBtn);
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The token returned in the result intent must be the one AccountSettings stored.
        assertEquals(AccountSettings.getToken(), shadowOf(activity).getResultIntent().getStringExtra("token"));
    }

    @Test
    public void passwordLoginOnTheGlobalScreen() throws InterruptedException {
        // The token from the logIn reply is saved so that setPassword acts on this account.
        // clear() then signs out, so the screen login below starts from a signed-out state.
        AccountSettings.saveToken(backend.logIn("13800138003").data.token);
        PasswordOnlyRequest password = new PasswordOnlyRequest();
        password.password = "secret123";
        assertTrue(new AccountApi().setPassword(password).toBlocking().single().isSuccess());
        AccountSettings.clear();

        AccountHomeActivity activity = launch("type_login");
        type(screen(activity), ResourceIds.accountEdit, "13800138003");
        type(screen(activity), ResourceIds.pwdEdit, "secret123");
        // This screen's button is login_btn, not the loginBtn used on the CN login screen.
        click(screen(activity), ResourceIds.login_btn);
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(AccountSettings.getToken() == null);
    }

    @Test
    public void weChatSignInWithoutWeChatShowsWhy() throws InterruptedException {
        MagicPhoneCnApp.Companion.initAccount(RuntimeEnvironment.getApplication()); // as after the privacy consent
        AccountHomeActivity activity = launch("type_login_cn");
        Fragment login = screen(activity);
        ((CheckBox) login.requireView().findViewById(ResourceIds.loginPrivacyCheckbox)).setChecked(true);
        // loginGroup holds one view per third-party entry, each tagged with its ThirdPartyEntity.
        // The loop clicks every child whose type is "wechat".
        ViewGroup faces = login.requireView().findViewById(ResourceIds.loginGroup);
        for (int i = 0; i < faces.getChildCount(); i++) {
            Object tag = faces.getChildAt(i).getTag();
            if (tag instanceof ThirdPartyEntity && ((ThirdPartyEntity) tag).getType().equals("wechat")) {
                faces.getChildAt(i).performClick();
            }
        }
        String why = activity.getString(app.resources.StringResources.wx_not_install);
        // The message view is checked for null before dialogMessage reads it, since the dialog may
        // not have a message view yet.
        await(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && why.equals(dialogMessage()));
        // The refusal only explains itself; the screen stays open.
        assertFalse(activity.isFinishing());
    }
    @Test
    public void signUpCreatesTheAccount() throws InterruptedException {
        // Sign-up runs in this order: account, code, password, then the profile info screen.
        AccountHomeActivity activity = launch("type_sign_up");
        type(screen(activity), ResourceIds.accountEdit, "13800138004");
        click(screen(activity), ResourceIds.confirmBtn);
        await(() -> screen(activity) instanceof CaptchaFragment);
        type(screen(activity), ResourceIds.captchaEdit, backend.codeSentTo("13800138004"));
        click(screen(activity), ResourceIds.confirmBtn);
        await(() -> screen(activity) instanceof SetPasswordFragment);
        type(screen(activity), ResourceIds.pwdEdit, "secret123");
        click(screen(activity), ResourceIds.confirmBtn);
        // Reaching InfoFragment means the account exists. The test proves it by logging in through
        // AccountApi with the new password and by the token saved locally.
        await(() -> screen(activity) instanceof InfoFragment);
        assertTrue(canLogIn("13800138004", "secret123"));
        assertFalse(AccountSettings.getToken() == null);
    }

    @Test
    public void passwordIsSet() throws InterruptedException {
        // "type_set_pwd" works on a signed-in account, so the token is stored before launch.
        AccountSettings.saveToken(backend.logIn("13800138005").data.token);
        AccountHomeActivity activity = launch("type_set_pwd");
        type(screen(activity), ResourceIds.pwdEdit, "secret123");
        click(screen(activity), ResourceIds.confirmBtn);
        // AccountResultFragment comes after the server accepted the password. Both the server
        // login and the local isPasswordSet flag must reflect it.
        await(() -> screen(activity) instanceof AccountResultFragment);
        assertTrue(canLogIn("13800138005", "secret123"));
        assertTrue(AccountSettings.isPasswordSet());
    }

    @Test
    public void contactIsRebound() throws InterruptedException {
        // Rebinding needs a signed-in user, so the token from logIn is stored first.
        AccountSettings.saveToken(backend.logIn("13800138006").data.token);
        AccountHomeActivity activity = launch("type_rebind_account");
        type(screen(activity), ResourceIds.accountEdit, "13800138006");
        click(screen(activity), ResourceIds.confirmBtn);
        // The current number is verified first with its own code on OldCaptchaFragment. The new
        // number follows on InputAccountFragment and CaptchaFragment.
        await(() -> screen(activity) instanceof OldCaptchaFragment);
        type(screen(activity), ResourceIds.captchaEdit, backend.codeSentTo("13800138006"));
        click(screen(activity), ResourceIds.confirmBtn);
        await(() -> screen(activity) instanceof InputAccountFragment);
        type(screen(activity), ResourceIds.accountEdit, "13900139006");
        click(screen(activity), ResourceIds.confirmBtn);
        await(() -> screen(activity) instanceof CaptchaFragment);
        type(screen(activity), ResourceIds.captchaEdit, backend.codeSentTo("13900139006"));
        click(screen(activity), ResourceIds.confirmBtn);
        await(() -> screen(activity) instanceof AccountResultFragment);
        // After the last code the server's account info carries the new number instead of the old
        // one.
        assertEquals("13900139006", new AccountApi().getAccountInfo().toBlocking().single().data.phone);
    }
}
