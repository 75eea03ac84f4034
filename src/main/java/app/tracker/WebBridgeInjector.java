/*
 * Injects JavaScript bridges into a web view at most once while its key stays in a 100-entry LRU
 * cache. The AppLog bridge is added only when some instance's H5 config allows all hosts or has a
 * wildcard host pattern that matches the URL's host, and the native bridge is added whenever its
 * setting is enabled. When either setting is on, a default chrome client is installed on supported
 * views that lack one.
 */
package app.tracker;

import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;

import app.bridge.NativeBridgeInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class WebBridgeInjector {
    /**
     * Maps a view key to the time it was first injected; once an entry is evicted, the same view
     * can be injected again.
     */
    public static final LruCache<String, Long> injectedViews = new LruCache<String, Long>(100);

    public static void injectBridge(View view, String url) {
        boolean needInject = false;
        if (view != null) {
            // A key such as "12345$$2131" joins the view's hashCode and id, so two views with
            // equal values share one slot.
            String viewsKey = view.hashCode() + "$$" + view.getId();
            long injectTime = System.currentTimeMillis();
            if (injectedViews.get(viewsKey) == null) {
                injectedViews.put(viewsKey, injectTime);
                needInject = true;
            }
        }
        // A null view or one already in the cache returns here with no bridge work.
        if (!needInject) {
            return;
        }

        boolean addJsBridge = false;
        if (BridgeSettings.isEnabled(BridgeSettings.APP_LOG)) {
            boolean allowed = false;
            if (TextUtils.isEmpty(url)) {
                Logger.warn("Url is empty.");
            } else {
                List<AppLogInstance> instances = BridgeSettings.getInstances(BridgeSettings.APP_LOG);
                if (!instances.isEmpty()) {
                    boolean allowAll = false;
                    List<String> allowedHosts = new ArrayList<String>();
                    for (AppLogInstance instance : instances) {
                        if (instance.getH5Config() != null) {
                            if (instance.getH5Config().isAllowAll()) {
                                // A single instance that allows all hosts makes every non-empty
                                // URL pass, whatever the other host lists say.
                                allowAll = true;
                            }
                            if (instance.getH5Config().getAllowedHosts() != null) {
                                allowedHosts.addAll(instance.getH5Config().getAllowedHosts());
                            }
                        }
                    }
                    if (allowAll) {
                        allowed = true;
                    } else if (!allowedHosts.isEmpty()) {
                        String host = null;
                        boolean hostParsed = false;
                        try {
                            host = Uri.parse(url).getHost();
                            hostParsed = true;
                        } catch (Throwable e) {
                            Logger.error("Parse host failed. url:" + url, e);
                        }
                        // An empty host after a successful parse is only logged at debug level,
                        // and a failed parse was already logged above; in both cases the URL stays
                        // disallowed.
                        if (!TextUtils.isEmpty(host)) {
                            for (String allowedHost : allowedHosts) {
                                try {
                                    // turn the wildcard host pattern into a regular expression
                                    String regex = allowedHost.replaceAll("\\.", "\\\\.").replaceAll("\\*", "[^\\\\.]*");
                                    Pattern pattern = Pattern.compile(regex);
                                    if (pattern.matcher(host).matches()) {
                                        allowed = true;
                                        break;
                                    }
                                } catch (Throwable e) {
                                    Logger.error(e);
                                }
                            }
                        } else if (hostParsed) {
                            Logger.debug("Host in url:{} is empty.", host, url);
                        }
                    }
                } else {
                    Logger.warn("No AppLog instance enabled h5 bridge.");
                }
            }

            if (allowed) {
                Logger.debug("_AppLogBridge:injectH5Bridge to url:{}", url);
                JsInjector.inject(view, new AppLogBridgeObject(), "AppLogBridge");
            } else {
                Logger.debug("_AppLogBridge:url:{} not pass allowlist", url);
            }
            // Set even when the URL failed the allowlist, so the chrome client below is still
            // installed.
            addJsBridge = true;
        }

        if (BridgeSettings.isEnabled(BridgeSettings.NATIVE)) {
            NativeBridgeInjector.inject(view);
            addJsBridge = true;
        }

        // A view that already has a chrome client keeps it; the X5 check picks which WebView class
        // to cast to and which default client to use.
        if (addJsBridge && WebViewChecker.isSupported(view)) {
            if (WebViewChecker.isX5WebView(view)) {
                com.tencent.smtt.sdk.WebView webView = (com.tencent.smtt.sdk.WebView) view;
                if (webView.getWebChromeClient() == null) {
                    webView.setWebChromeClient(new TencentWebChromeClient());
                }
            } else {
                android.webkit.WebView webView = (android.webkit.WebView) view;
                if (webView.getWebChromeClient() == null) {
                    webView.setWebChromeClient(new SystemWebChromeClient());
                }
            }
        }
    }

    /**
     * Reflects only the native bridge setting; the AppLog setting is not considered.
     */
    public static boolean isJsBridgeEnabled() {
        return BridgeSettings.isEnabled(BridgeSettings.NATIVE);
    }
}
