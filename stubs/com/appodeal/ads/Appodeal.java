// A stand-in for the Appodeal ad service, which no registry here serves: there is no ad network,
// so no ad ever loads. Only the members that the app calls.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Appodeal {
    private static final int INTERSTITIAL = 1;
    private static final int SKIPPABLE_VIDEO = 2;

    private static InterstitialCallbacks interstitialCallbacks;
    private static SkippableVideoCallbacks skippableVideoCallbacks;

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    public static void cache(Activity activity, int adTypes) {
    }

    /**
     * A banner has no ad, so its container stays empty. Each full-screen ad type asked for fails to
     * load: each is reported once, on the main thread, to the callbacks set when the report runs.
     */
    public static boolean show(Activity activity, final int adTypes) {
        if ((adTypes & (INTERSTITIAL | SKIPPABLE_VIDEO)) != 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                        interstitialCallbacks.onInterstitialFailedToLoad();
                    }
                    if ((adTypes & SKIPPABLE_VIDEO) != 0 && skippableVideoCallbacks != null) {
                        skippableVideoCallbacks.onSkippableVideoFailedToLoad();
                    }
                }
            });
        }
        return false;
    }

    public static void disableNetwork(Context context, String network) {
    }

    public static void setBannerViewId(int bannerViewId) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setSkippableVideoCallbacks(SkippableVideoCallbacks callbacks) {
        skippableVideoCallbacks = callbacks;
    }
}
