/*
 * Mutable data holder, marked as a JsonBean, for one user's record: identity and token, contact
 * details, profile and display preferences, and the phone model, app version and device strings.
 * Every field is public and there is no logic.
 */
package app.account.model;

import com.torsazo.mwf.common.json.JsonBean;

public class UserInfo implements JsonBean {
    public String userId;
    public String token;
    public String email;
    public String phoneNumber;
    public String nickName;
    public String headUrl;
    public boolean isVpa;
    public String dateFormat;
    public String timeFormat;
    public String sex;
    public String birthday;
    public String unit;
    public String temperature;
    public String weight;
    public String height;
    public String model;
    public String versionCode;
    public String versionName;
    public String systemVersion;
    public String deviceId;
    public String capabilities;
}
