/*
 * Shows a full-screen ad once when the screen is created and then moves on to the main screen,
 * while reporting a view of the app to Google App Indexing for as long as the screen is visible.
 * onCreate builds the indexing client and calls openAd. onStart connects the client and starts the
 * view action, and onStop ends that action and disconnects. The ad callbacks share the adShowing
 * flag: a shown ad sets it, and a load failure leaves for the main screen only while the flag is
 * still false, so with an ad on screen it is the close callback that leaves.
 */
package io.second.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.SkippableVideoCallbacks;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import io.second.chat.R;

public class AdActivity extends Activity {


    /**
     * Built in onCreate, which the platform runs before onStart and onStop, so those methods see
     * the client once it exists.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Set by the shown callback of either ad type and never cleared, so once any ad has appeared,
     * later load failures no longer leave the screen.
     */
    private boolean adShowing;
    static final Uri APP_URI = Uri.parse("exampleapp://app/http/messenger.example/app");
    static final Uri WEB_URL = Uri.parse("http://messenger.example/app");


    /**
     * Finishes the calling activity after starting this one, so Back from here does not return to
     * it.
     */
    public static void launch(final Activity activity) {
        final Intent intent = new Intent(activity, AdActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // App Indexing client
        googleApiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        // Asked for once, so returning here after the ad closes does not show another.
        openAd();
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (googleApiClient != null) {
            googleApiClient.connect();
            final String title = getString(R.string.app_name);
            Action viewAction = Action.newAction(Action.TYPE_VIEW, title, WEB_URL, APP_URI);

            AppIndex.AppIndexApi.start(googleApiClient, viewAction);
        }
    }

    @Override
    public void onStop() {

        if (googleApiClient != null) {
            final String title = getString(R.string.app_name);
            // The action is rebuilt with the same title and both URIs so that end matches the
            // action begun in onStart.
            Action viewAction = Action.newAction(Action.TYPE_VIEW, title, WEB_URL, APP_URI);

            AppIndex.AppIndexApi.end(googleApiClient, viewAction);
            // Disconnects only after end has been sent, and before super.onStop.
            googleApiClient.disconnect();
        }
        super.onStop();
    }

    /**
     * Initializes the ad library with the key from resources, then caches and asks to show ads
     * using the same type value, turns off one network by name and registers callbacks for both ad
     * types.
     */
    private void openAd() {
        final String appKey = getString(R.string.appodeal_track_id);
        Appodeal.initialize(this, appKey, 3);
        Appodeal.cache(this, 3);

        Appodeal.show(this, 3);
        Appodeal.disableNetwork(this, "facebook");

        //callbacks
        Appodeal.setSkippableVideoCallbacks(new SkippableVideoCallbacks() {
            @Override
            public void onSkippableVideoLoaded() {

            }

            // Both the video and the interstitial callbacks lead on to the main screen whether the
            // ad closed or never loaded, so the user is not left here; a failure of one type does
            // not leave while the other is showing.
            @Override
            public void onSkippableVideoFailedToLoad() {
                if (!adShowing) {
                    openMain();
                }
            }

            @Override
            public void onSkippableVideoShown() {
                adShowing = true;
            }

            @Override
            public void onSkippableVideoFinished() {

            }

            @Override
            public void onSkippableVideoClosed() {
                openMain();
            }
        });
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {

            }

            @Override
            public void onInterstitialFailedToLoad() {
                if (!adShowing) {
                    openMain();
                }
            }

            @Override
            public void onInterstitialShown() {
                adShowing = true;
            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialClosed() {
                openMain();
            }
        });

    }

    private void openMain() {
        // Two callbacks can both lead here; the main screen opens once.
        if (!isFinishing()) {
            WhatsAppWebActivity.launch(this);
        }
    }
}
