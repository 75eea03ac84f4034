/*
 * Robolectric tests that drive AccountApi against a new test server for each test. One walks a
 * code login through every step: sending the code, a first sign-up, one-time use of the code, an
 * authorised account read, and a refused read after sign-out. The other checks that a token the
 * server rejects ends the login.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.account.model2.AccountResponse;
import app.account.model2.PhoneCaptchaRequest;
import backend.TestBackend;
import com.torsazo.mwf.account.AccountConstant;
import com.torsazo.mwf.account.data.gson.ApiException;
import com.torsazo.mwf.account.data.AccountManager;
import common.AppContext;
import subscriber.BaseSubscriber;
import settings.AccountSettings;

/** Login by code through AccountApi against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiAccountLoginTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void start() {
        // Runs before each test, so code that reads AppContext has the Robolectric application.
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void codeLoginSignsUpOnceAndTheTokenOpensTheAccount() {
        AccountApi api = new AccountApi();
        int purpose = AccountConstant.toCaptchaType("type_login_cn", false);
        assertTrue(api.sendCaptcha("sms", "13800138000", null, purpose).toBlocking().single().isSuccess());
        PhoneCaptchaRequest request = new PhoneCaptchaRequest();
        request.phone = "13800138000";
        // The code is read back from the server's log, so no real SMS is needed.
        request.captcha = backend.codeSentTo("13800138000");
        request.source = "android";

        AccountResponse login = api.loginByCaptcha(request).toBlocking().single();
        assertTrue(login.isSuccess());
        // isRegister is true because each test starts with a new server that has never seen this
        // phone.
        assertTrue(login.data.isRegister);
        assertFalse("a code is good once", api.loginByCaptcha(request).toBlocking().single().isSuccess());

        AccountSettings.saveToken(login.data.token);
        AccountResponse info = api.getAccountInfo().toBlocking().single();
        assertEquals(login.data.userId, info.data.userId);
        assertEquals("13800138000", info.data.phone);

        // Clearing the settings removes the token, so the same call must now fail with a 401
        // ApiException.
        AccountSettings.clear();
        try {
            api.getAccountInfo().toBlocking().single();
            fail("the account needs the token");
        } catch (ApiException e) {
            assertEquals(401, e.getErrorCode());
        }
    }

    @Test
    public void aTokenTheServerRefusesSignsTheAccountOut() {
        AccountSettings.saveToken("not-a-token-the-server-issued");
        new AccountApi().getAccountInfo().subscribe(new BaseSubscriber<>());
        // Checked right after subscribe, so the refused answer must have signed the account out by
        // the time subscribe returns.
        assertFalse(AccountManager.isLogin());
    }
}
