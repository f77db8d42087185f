/*
 * Sets first_time to false before each test so that SplashActivity skips the tutorial, then
 * follows it to AlreadySecondChatConfigured. The tests check that screen's buttons and its empty
 * banner container, that remove wipes preferences and cookies and leads back to the tutorial, and
 * that continue opens AdActivity. The static start helper, also used by AdScreenTest, checks which
 * screen was launched and builds that screen from the same intent.
 */
package io.second.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import io.second.chat.activity.AdActivity;
import io.second.chat.activity.AlreadySecondChatConfigured;
import io.second.chat.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Later launches: SplashActivity hands off to AlreadySecondChatConfigured, whose buttons remove the
 * stored data or continue to the ad screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaterLaunchTest {
    /**
     * A cookie set for this URL must be gone once the stored data is removed.
     */
    private static final String PAGE = "http://messenger.example/app";

    private Activity configured;

    @Before
    public void launchAfterFirstRun() {
        // commit writes synchronously, so SplashActivity already reads false during create().
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("first_time", false).commit();
        // Only create() runs, since the splash has already handed off and is finishing by then.
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertTrue(splash.isFinishing());
        configured = start(splash, AlreadySecondChatConfigured.class);
    }

    @Test
    public void laterLaunchShowsButtonsAndBannerContainer() {
        assertNotNull(configured.findViewById(R.id.activity_already_account_remove_button));
        assertNotNull(configured.findViewById(R.id.activity_already_account_continue_button));
        final ViewGroup banner = configured.findViewById(R.id.activity_already_account_ad_container);
        // No ad loads, so the banner container keeps no child views.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void removeClearsStoredDataAndShowsTutorialAgain() {
        // Sets a session cookie so that the check below can show removal wiped it.
        CookieManager.getInstance().setCookie(PAGE, "session=1");
        configured.findViewById(R.id.activity_already_account_remove_button).performClick();

        // An empty map means every key is gone, first_time included, so the next SplashActivity
        // treats the launch as a first run.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(configured).getAll().isEmpty());
        assertNull(CookieManager.getInstance().getCookie(PAGE));
        assertTrue(configured.isFinishing());
        final Activity splash = start(configured, SplashActivity.class);
        // The splash shows its tutorial pager again because first_time was removed.
        assertNotNull(splash.findViewById(R.id.activity_splash_pager));
    }

    @Test
    public void continueOpensAdScreen() {
        configured.findViewById(R.id.activity_already_account_continue_button).performClick();

        assertTrue(configured.isFinishing());
        // start checks the launched component itself, so no further assertion is needed.
        start(configured, AdActivity.class);
    }

    /**
     * Checks that the caller started the given screen, and starts it from that intent.
     */
    static <T extends Activity> T start(Activity caller, Class<T> screen) {
        // getNextStartedActivity removes and returns the oldest recorded launch, so each call uses
        // up one intent; a null result would throw on the next line.
        final Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        final T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work posted during setup, such as AdActivity's failed-ad callback, before the
        // activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
