package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import app.account.model2.AccountResponse;
import app.account.model2.PhoneCaptchaRequest;
import backend.BackendServer;
import com.torsazo.mwf.account.AccountConstant;
import com.torsazo.mwf.account.data.gson.ApiException;
import com.torsazo.mwf.account.data.AccountManager;
import common.AppContext;
import subscriber.BaseSubscriber;
import settings.AccountSettings;

/** Login by code through AccountApi against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiAccountLoginTest {
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        AppContext.init(RuntimeEnvironment.getApplication());
        server = BackendServer.start(0);
        System.setProperty(RetrofitClient.SERVER_BASE_URL, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(RetrofitClient.SERVER_BASE_URL);
        server.stop();
    }

    private String lastCode() {
        List<String> log = server.log();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith("captcha ")) return log.get(i).split(" ")[1];
        }
        throw new AssertionError("no captcha sent");
    }

    @Test
    public void codeLoginSignsUpOnceAndTheTokenOpensTheAccount() {
        AccountApi api = new AccountApi();
        int purpose = AccountConstant.toCaptchaType("type_login_cn", false);
        assertTrue(api.sendCaptcha("sms", "13800138000", null, purpose).toBlocking().single().isSuccess());
        PhoneCaptchaRequest request = new PhoneCaptchaRequest();
        request.phone = "13800138000";
        request.captcha = lastCode();
        request.source = "android";

        AccountResponse login = api.loginByCaptcha(request).toBlocking().single();
        assertTrue(login.isSuccess());
        assertTrue(login.data.isRegister);
        assertFalse("a code is good once", api.loginByCaptcha(request).toBlocking().single().isSuccess());

        AccountSettings.saveToken(login.data.token);
        AccountResponse info = api.getAccountInfo().toBlocking().single();
        assertEquals(login.data.userId, info.data.userId);
        assertEquals("13800138000", info.data.phone);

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
        assertFalse(AccountManager.isLogin());
    }
}
