/*
 * Resolves the launcher activity through the package manager instead of naming it, then walks the
 * first-run tutorial. It checks page one's text and image, steps forward and back with the bottom
 * bar, and on the last page checks that finishing writes first_time as false, finishes the screen
 * and starts AdActivity. A second test checks that after recreation the tutorial still shows page
 * one. Each click is followed by idling the main looper so that posted work finishes.
 */
package io.second.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.second.chat.activity.AdActivity;
import io.second.chat.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: the launcher activity that the manifest names, on a first run.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void launcherShowsTutorialAndFinishOpensAdScreen() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Finds the activity registered for MAIN and LAUNCHER in this package; a null result would
        // fail on the next line.
        final ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        // Gives the intent the resolved component, so the activity gets the same intent that a
        // real launch sends.
        main.setClassName(context, launcher.activityInfo.name);
        final Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        idle();

        final TextView header = splash.findViewById(R.id.fragment_tutorial_header);
        assertEquals(context.getString(R.string.step_1), header.getText().toString());
        final TextView content = splash.findViewById(R.id.fragment_tutorial_content);
        assertEquals(context.getString(R.string.step_1_description), content.getText().toString());
        final ImageView image = splash.findViewById(R.id.fragment_tutorial_image);
        // The image can appear only after later looper work, so this polls up to 50 times at 100
        // ms each, at most 5 seconds of looper time.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Robolectric records the resource a bitmap was decoded from, which proves that page one
        // shows step_one.
        assertEquals(R.drawable.step_one,
                shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId());

        final TextView back = splash.findViewById(R.id.view_navigation_bottom_bar_left);
        final TextView next = splash.findViewById(R.id.view_navigation_bottom_bar_right);
        // On the first page the back button is hidden and the right button reads next_step.
        assertEquals(View.GONE, back.getVisibility());
        assertEquals(context.getString(R.string.next_step), next.getText().toString());

        click(next);
        click(next);
        // Two clicks from page one reach page three, where the right button turns into finish, so
        // page three is the last page.
        assertEquals(context.getString(R.string.finish), next.getText().toString());
        assertEquals(View.VISIBLE, back.getVisibility());
        // Going back to page two turns the label back to next_step, and the next click returns to
        // the last page.
        click(back);
        assertEquals(context.getString(R.string.next_step), next.getText().toString());
        click(next);

        // Clicking finish on the last page ends the tutorial.
        click(next);
        // The default is true, so the test fails both when the flag was never written and when it
        // is still true.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("first_time", true));
        assertTrue(splash.isFinishing());
        final Intent started = shadowOf(splash).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void tutorialPageSurvivesRecreation() {
        // recreate() destroys the activity and rebuilds it from saved state; the header must still
        // read step_1 afterwards.
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().recreate().get();
        idle();

        final TextView header = splash.findViewById(R.id.fragment_tutorial_header);
        assertEquals(splash.getString(R.string.step_1), header.getText().toString());
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Runs every task now queued on the main looper without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
