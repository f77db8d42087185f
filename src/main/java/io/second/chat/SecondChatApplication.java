package io.second.chat;

import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import io.second.chat.data.SecondChatPreferences;

/**
 * The application class that the manifest names; it wipes what the app stores on request.
 */
public class SecondChatApplication extends Application {

    private static SecondChatApplication instance;

    public static SecondChatApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Clears the preferences and the web page's session (cookies and web storage).
     */
    public void clearApplicationData() {
        SecondChatPreferences.with(this).clearAll();
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
    }
}
