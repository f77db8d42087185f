package io.second.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the web messenger's page in a WebView that fills the screen.
 */
public class WhatsAppWebActivity extends Activity {

    public static void launch(final Activity activity) {
        final Intent intent = new Intent(activity, WhatsAppWebActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final WebView webView = new WebView(this);
        final WebSettings settings = webView.getSettings();
        // The page needs JavaScript and keeps its login in web storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Keeps the page's own navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(AdActivity.WEB_URL.toString());
    }
}
