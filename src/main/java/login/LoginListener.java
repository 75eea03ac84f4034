/*
 * LoginManager forwards each of these callbacks to the listener that started the sign-in and to
 * every registered listener.
 */
package login;

/**
 * Told how a QQ or WeChat sign-in ended. type is "qq" or "wechat"; on success code is what the
 * server exchanges for the user (WeChat's auth code, QQ's access token).
 */
public interface LoginListener {
    void onLoginSuccess(String type, String code);

    void onLoginFailed(String type, String msg);

    void onLoginCancelled(String type);
}
