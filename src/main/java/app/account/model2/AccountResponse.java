/*
 * Maps the account response: data holds the top-level account fields and, under info, a
 * ProfileInfo with profile details and binding flags; AccountInfo.fromResponse flattens both into
 * one object.
 */
package app.account.model2;

import com.torsazo.mwf.account.AccountConstant;
import com.torsazo.mwf.account.data.model.CommonNewResponse;
import com.torsazo.mwf.common.json.JsonBean;

public class AccountResponse extends CommonNewResponse {
    public AccountData data;

    public static class AccountData implements JsonBean {
        public String phone;
        public String email;
        public String token;
        public String userId;

        public String deviceId;

        public String referralCode;

        /**
         * May be null; AccountInfo.fromResponse then skips every profile field.
         */
        public ProfileInfo info;

        public boolean isRegister;
    }

    public static class ProfileInfo implements JsonBean {
        public String career;
        public String home;
        public String headImgUrl;
        public String birthday;
        /**
         * Initialized to the SECRET ordinal, matching AccountInfo.sex, so copying an untouched
         * value changes nothing.
         */
        public int sex = AccountConstant.Sex.SECRET.ordinal();
        public String company;

        public String nickName;
        public String weight;
        public String height;

        public boolean agree;
        public boolean pii;

        public String country;
        public String timeZone;
        public boolean isSetPassword;
        public boolean isBindGoogle;
        public boolean isBindQq;
        public boolean isBindWechat;
        public String goUserEmail;
        public String qqNickname;
        public String wechatNickname;
    }

}
