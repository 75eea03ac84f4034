/*
 * Wraps a Retrofit Service of RxJava 1 observables, and each public method forwards to its
 * endpoint unchanged. The flows chain calls. sendCaptcha then verifyCaptcha yields a sign or
 * token, which register, resetPassword or bindAccount then consume. thirdPartyLoginByCode yields
 * either a token or a sign for thirdPartyLogin. The observables are cold: nothing is sent until
 * subscribe, and each new subscription sends the request again.
 */
package api;

import app.account.model2.AccountResponse;
import app.account.model2.CaptchaRequest;
import app.account.model2.CodeSourceRequest;
import app.account.model2.CodeTypeRequest;
import app.account.model2.ContactChangeRequest;
import app.account.model2.CredentialRequest2;
import app.account.model2.PasswordOnlyRequest;
import app.account.model2.PhoneCaptchaRequest;
import app.account.model2.RawDataResponse;
import app.account.model2.RegisterRequest;
import app.account.model2.RegistrationRequest;
import app.account.model2.SmsRequest;
import app.account.model2.StringDataResponse;
import app.account.model2.TokenResponse;
import com.torsazo.mwf.account.data.model.CommonNewResponse;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The account server: captcha codes, sign-up and login (code, password, third party), passwords,
 * contacts, third-party links, profile, avatar and account deletion. Calls that act on the
 * signed-in account send its token (RetrofitClient).
 */
public class AccountApi {
    /**
     * Paths are relative, so they resolve under the server base URL that RetrofitClient supplies.
     */
    public interface Service {
        /**
         * Retrofit leaves out a query parameter whose value is null, so an sms send can pass email
         * as null and the other way round.
         */
        @GET("account/captcha/send")
        Observable<CommonNewResponse> sendCaptcha(@Query("type") String type, @Query("phone") String phone,
                                                  @Query("email") String email, @Query("captchaType") int captchaType);

        @POST("account/captcha/verify")
        Observable<RawDataResponse> verifyCaptcha(@Body CaptchaRequest request);

        @POST("account/login/captcha")
        Observable<AccountResponse> loginByCaptcha(@Body PhoneCaptchaRequest request);

        @POST("account/login/password")
        Observable<AccountResponse> loginByPassword(@Body RegisterRequest request);

        /**
         * Login by third-party code and its bind step both answer with a TokenResponse, which
         * carries a token or a sign.
         */
        @POST("account/login/thirdparty")
        Observable<TokenResponse> thirdPartyLoginByCode(@Body CodeSourceRequest request);

        @POST("account/login/thirdparty/bind")
        Observable<TokenResponse> thirdPartyLogin(@Body SmsRequest request);

        @POST("account/register")
        Observable<AccountResponse> register(@Body RegistrationRequest request);

        @POST("account/password/set")
        Observable<CommonNewResponse> setPassword(@Body PasswordOnlyRequest request);

        @POST("account/password/reset")
        Observable<CommonNewResponse> resetPassword(@Body CredentialRequest2 request);

        @POST("account/bind")
        Observable<CommonNewResponse> bindAccount(@Body CredentialRequest2 request);

        @POST("account/contact/bind")
        Observable<CommonNewResponse> bindContact(@Body ContactChangeRequest request);

        @POST("account/contact/update")
        Observable<CommonNewResponse> updateContact(@Body ContactChangeRequest request);

        @POST("account/thirdparty/bind")
        Observable<CommonNewResponse> bindThirdParty(@Body CodeTypeRequest request);

        /**
         * This POST has no body; the type to unlink goes as a query parameter.
         */
        @POST("account/thirdparty/unbind")
        Observable<CommonNewResponse> unbindThirdParty(@Query("type") String type);

        @GET("account/info")
        Observable<AccountResponse> getAccountInfo();

        @POST("account/profile")
        Observable<CommonNewResponse> updateProfile(@Body AccountResponse.ProfileInfo profile);

        /**
         * The caller builds the MultipartBody.Part, including its form field name and file name.
         */
        @Multipart
        @POST("account/avatar")
        Observable<StringDataResponse> uploadAvatar(@Part MultipartBody.Part avatar);

        @POST("account/logout")
        Observable<CommonNewResponse> logout();

        @POST("account/delete")
        Observable<CommonNewResponse> deleteAccount();
    }

    /**
     * Built once per AccountApi, so the base URL is fixed when the instance is made. A system
     * property set later reaches only new AccountApi instances.
     */
    private final Service service = RetrofitClient.create(Service.class);

    /** type is "sms" or "email"; captchaType is the purpose (AccountConstant.CAPTCHA_*). */
    public Observable<CommonNewResponse> sendCaptcha(String type, String phone, String email, int captchaType) {
        return service.sendCaptcha(type, phone, email, captchaType);
    }

    /** On success data holds a one-time token that stands for the checked code (the "sign"). */
    public Observable<RawDataResponse> verifyCaptcha(CaptchaRequest request) {
        return service.verifyCaptcha(request);
    }

    /** Logs in, or signs up a new phone, with a login code; data holds the token. */
    public Observable<AccountResponse> loginByCaptcha(PhoneCaptchaRequest request) {
        return service.loginByCaptcha(request);
    }

    /**
     * The password login reuses RegisterRequest as its body type.
     */
    public Observable<AccountResponse> loginByPassword(RegisterRequest request) {
        return service.loginByPassword(request);
    }

    /**
     * Logs in with a QQ or WeChat authorisation code (type "qq" / "wechat"). A linked account gets
     * data.token; otherwise data.sign names the third-party account for thirdPartyLogin.
     */
    public Observable<TokenResponse> thirdPartyLoginByCode(CodeSourceRequest request) {
        return service.thirdPartyLoginByCode(request);
    }

    /** Links the third-party account named by sign to a phone checked with a bind code, and logs in. */
    public Observable<TokenResponse> thirdPartyLogin(SmsRequest request) {
        return service.thirdPartyLogin(request);
    }

    /** sign is the token verifyCaptcha gave for a sign-up code. */
    public Observable<AccountResponse> register(RegistrationRequest request) {
        return service.register(request);
    }

    /**
     * Acts on the signed-in account through the token header.
     */
    public Observable<CommonNewResponse> setPassword(PasswordOnlyRequest request) {
        return service.setPassword(request);
    }

    /** captcha is the token verifyCaptcha gave for a reset-password code. */
    public Observable<CommonNewResponse> resetPassword(CredentialRequest2 request) {
        return service.resetPassword(request);
    }

    /** Gives the signed-in account a phone and password; captcha is the token of a bind code. */
    public Observable<CommonNewResponse> bindAccount(CredentialRequest2 request) {
        return service.bindAccount(request);
    }

    /**
     * Adds a phone or email to the signed-in account; updateContact below replaces one, and both
     * take the same request type.
     */
    public Observable<CommonNewResponse> bindContact(ContactChangeRequest request) {
        return service.bindContact(request);
    }

    public Observable<CommonNewResponse> updateContact(ContactChangeRequest request) {
        return service.updateContact(request);
    }

    /**
     * Links a QQ or WeChat account to the signed-in account by authorisation code;
     * unbindThirdParty removes the link of one type.
     */
    public Observable<CommonNewResponse> bindThirdParty(CodeTypeRequest request) {
        return service.bindThirdParty(request);
    }

    public Observable<CommonNewResponse> unbindThirdParty(String type) {
        return service.unbindThirdParty(type);
    }

    /**
     * Needs a saved token: LoginCnViewModel calls it right after saving the token from a login.
     */
    public Observable<AccountResponse> getAccountInfo() {
        return service.getAccountInfo();
    }

    public Observable<CommonNewResponse> updateProfile(AccountResponse.ProfileInfo profile) {
        return service.updateProfile(profile);
    }

    /** result holds the new avatar's address. */
    public Observable<StringDataResponse> uploadAvatar(MultipartBody.Part avatar) {
        return service.uploadAvatar(avatar);
    }

    /**
     * Only informs the server; any token saved locally is left for the caller to clear.
     */
    public Observable<CommonNewResponse> logout() {
        return service.logout();
    }

    /**
     * Deletes the account whose token TokenInterceptor attaches. With no saved token, the request
     * goes without the header.
     */
    public Observable<CommonNewResponse> deleteAccount() {
        return service.deleteAccount();
    }
}
