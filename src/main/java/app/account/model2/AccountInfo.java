/*
 * Holds a flat copy of one account: fromResponse lifts the top-level fields of
 * AccountResponse.AccountData and the nested ProfileInfo fields onto a single object, and toString
 * renders every field as text. Values set by the field initializers remain wherever the response
 * gives nothing to copy, so sex starts at the SECRET ordinal and app at
 * AccountConstant.getPackageName().
 */
package app.account.model2;

import com.torsazo.mwf.account.AccountConstant;
import com.torsazo.mwf.common.json.JsonBean;

/**
 * The model holding all the user info.
 */
public class AccountInfo implements JsonBean {
    @com.google.gson.annotations.Expose(deserialize = false, serialize = false)
    public String phone;
    public String email;
    public String token;
    public String userId;
    public String career;
    public String home;
    public String headImgUrl;
    public String birthday;
    /**
     * Starts at the ordinal of Sex.SECRET; fromResponse overwrites it only when the response
     * carries a ProfileInfo.
     */
    public int sex = AccountConstant.Sex.SECRET.ordinal();
    public String company;

    public String nickName;
    public String weight;
    public String height;
    public String referralCode;

    /**
     * fromResponse never assigns app, so every instance, copied or not, keeps the package name
     * read when it was constructed.
     */
    public String app = AccountConstant.getPackageName();
    public boolean agree;
    public boolean pii;
    public String country;
    public String timeZone;
    public boolean isRegister;
    public boolean isSetPassword;
    public boolean isBindGoogle;
    public boolean isBindQq;
    public boolean isBindWechat;
    public String goUserEmail;
    public String qqNickname;
    public String wechatNickname;


    /**
     * Returns null for a null input; otherwise builds a fresh instance and copies the account
     * fields one by one, with deviceId not carried over.
     */
    public static AccountInfo fromResponse(AccountResponse.AccountData data) {
        if (data == null) {
            return null;
        }

        AccountInfo result = new AccountInfo();
        result.phone = data.phone;
        result.email = data.email;
        result.token = data.token;
        result.userId = data.userId;
        result.referralCode = data.referralCode;
        result.isRegister = data.isRegister;

        // When info is null the profile fields keep their initial values: strings stay null,
        // booleans stay false and sex stays at the SECRET ordinal, while phone, email, token,
        // userId, referralCode and isRegister are still copied.
        if (data.info != null) {
            result.career = data.info.career;
            result.home = data.info.home;
            result.headImgUrl = data.info.headImgUrl;
            result.birthday = data.info.birthday;
            result.company = data.info.company;
            result.sex = data.info.sex;
            result.nickName = data.info.nickName;
            result.weight = data.info.weight;
            result.height = data.info.height;
            result.agree = data.info.agree;
            result.pii = data.info.pii;
            result.country = data.info.country;
            result.timeZone = data.info.timeZone;
            result.isSetPassword = data.info.isSetPassword;
            result.isBindGoogle = data.info.isBindGoogle;
            result.isBindQq = data.info.isBindQq;
            result.isBindWechat = data.info.isBindWechat;
            result.goUserEmail = data.info.goUserEmail;
            result.qqNickname = data.info.qqNickname;
            result.wechatNickname = data.info.wechatNickname;
        }

        return result;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes while numbers and booleans are bare, so a
        // null email prints as email='null'; fields appear in declaration order.
        final StringBuilder sb = new StringBuilder("AccountInfo{");
        sb.append("phone='").append(phone).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append(", token='").append(token).append('\'');
        sb.append(", userId='").append(userId).append('\'');
        sb.append(", career='").append(career).append('\'');
        sb.append(", home='").append(home).append('\'');
        sb.append(", headImgUrl='").append(headImgUrl).append('\'');
        sb.append(", birthday='").append(birthday).append('\'');
        sb.append(", sex=").append(sex);
        sb.append(", company='").append(company).append('\'');
        sb.append(", nickName='").append(nickName).append('\'');
        sb.append(", weight='").append(weight).append('\'');
        sb.append(", height='").append(height).append('\'');
        sb.append(", referralCode='").append(referralCode).append('\'');
        sb.append(", app='").append(app).append('\'');
        sb.append(", agree=").append(agree);
        sb.append(", pii=").append(pii);
        sb.append(", country='").append(country).append('\'');
        sb.append(", timeZone='").append(timeZone).append('\'');
        sb.append(", isRegister=").append(isRegister);
        sb.append(", isSetPassword=").append(isSetPassword);
        sb.append(", isBindGoogle=").append(isBindGoogle);
        sb.append(", isBindQq=").append(isBindQq);
        sb.append(", isBindWechat=").append(isBindWechat);
        sb.append(", goUserEmail='").append(goUserEmail).append('\'');
        sb.append(", qqNickname='").append(qqNickname).append('\'');
        sb.append(", wechatNickname='").append(wechatNickname).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
