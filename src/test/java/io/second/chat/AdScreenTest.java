/*
 * Drives AdActivity under Robolectric and checks two outcomes. The first is that an ad that fails
 * to load finishes the screen and opens WhatsAppWebActivity on the messenger page with JavaScript
 * on. The second is that the screen's start and stop send matching view reports to App Indexing,
 * which the test reads back from the log. LaterLaunchTest.start checks and builds the next screen.
 */
package io.second.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.appindexing.Action;

import io.second.chat.activity.AdActivity;
import io.second.chat.activity.WhatsAppWebActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad screen: no ad loads here, so it moves on to the web messenger, and it reports its view
 * to App Indexing.
 */
@RunWith(RobolectricTestRunner.class)
public class AdScreenTest {
    /**
     * Must match AdActivity.WEB_URL, which both the WebView load and the App Indexing action use.
     */
    private static final String WEB_URL = "http://messenger.example/app";

    @Test
    public void failedAdOpensWebMessenger() {
        final AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // Appodeal.show posts the failed-load callback to the main looper, so the looper must run
        // before the screen moves on.
        shadowOf(Looper.getMainLooper()).idle();

        // WhatsAppWebActivity.launch starts the web screen and finishes its caller, which is why
        // the ad screen is finishing.
        assertTrue(ad.isFinishing());
        final WhatsAppWebActivity web = LaterLaunchTest.start(ad, WhatsAppWebActivity.class);
        // start already took the one launch, so any second intent would be a duplicate.
        assertNull(shadowOf(ad).getNextStartedActivity());
        // WhatsAppWebActivity sets the WebView itself as its content view, which makes it the
        // first child of android.R.id.content.
        final WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(WEB_URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void reportsViewStartAndEndToAppIndexing() {
        final ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup();
        // Pausing and then stopping ends the view, so the "end" report follows the "start" report
        // sent during setup.
        controller.pause().stop();

        final List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppIndex")) {
            reports.add(item.msg);
        }
        // Follows Action.newAction, which joins type, title, web URL and app URI with spaces;
        // AppIndexApi prefixes "start " or "end ", and the leading space here supplies that
        // separator.
        final String view = " " + Action.TYPE_VIEW + " Second Chat " + WEB_URL
                + " exampleapp://app/http/messenger.example/app";
        assertEquals(List.of("start" + view, "end" + view), reports);
    }
}
