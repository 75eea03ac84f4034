/*
 * A JUnit rule that starts a backend server before each test, points RetrofitClient's base-URL
 * system property at it, and removes both afterwards. It also has helpers that read the server's
 * log to get codes and to log a phone in.
 */
package backend;

import com.torsazo.mwf.account.AccountConstant;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.util.List;

import api.AccountApi;
import api.RetrofitClient;
import app.account.model2.AccountResponse;
import app.account.model2.PhoneCaptchaRequest;

/** The backend stand-in for one test: the app's server setting points at it from before the test until after it. */
public class TestBackend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws IOException {
        server = BackendServer.start(0);
        System.setProperty(RetrofitClient.SERVER_BASE_URL, server.getBaseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(RetrofitClient.SERVER_BASE_URL);
        server.stop();
    }

    /** The server's newest log line that starts with prefix, or null. */
    public String lastLog(String prefix) {
        List<String> log = server.log();
        // Walks from the end, so the newest matching line wins.
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith(prefix)) return log.get(i);
        }
        return null;
    }

    /** The last code the server sent to this contact (it logs each one). */
    public String codeSentTo(String contact) {
        List<String> log = server.log();
        for (int i = log.size() - 1; i >= 0; i--) {
            // A line like "captcha 123456 sent to 13800138000 ..." matches, and split takes its
            // second word, "123456". The space after the contact keeps "1380013800" from matching
            // a longer number. Searching from the end returns the latest code after a resend.
            if (log.get(i).startsWith("captcha ") && log.get(i).contains(" sent to " + contact + " ")) {
                return log.get(i).split(" ")[1];
            }
        }
        // Thrown as an AssertionError, so the test fails with the contact named.
        throw new AssertionError("no code sent to " + contact);
    }

    /** Logs a phone in with a login code, signing it up the first time, as the code login screen does. */
    public AccountResponse logIn(String phone) {
        AccountApi api = new AccountApi();
        // The send's answer is not checked; a failed send surfaces as codeSentTo's error.
        api.sendCaptcha("sms", phone, null, AccountConstant.CAPTCHA_LOGIN).toBlocking().single();
        PhoneCaptchaRequest request = new PhoneCaptchaRequest();
        request.phone = phone;
        request.captcha = codeSentTo(phone);
        request.source = "android";
        return api.loginByCaptcha(request).toBlocking().single();
    }
}
