/*
 * Screen shown when setup was already done. It displays a banner ad and offers two buttons: one
 * clears the app's data and restarts at the splash screen, and the other continues to the
 * interstitial ad screen. Each launch finishes this screen.
 */
package io.second.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appodeal.ads.Appodeal;

import io.second.chat.R;
import io.second.chat.SecondChatApplication;

public class AlreadySecondChatConfigured extends Activity {

    public static void launch(final Activity activity) {
        final Intent intent = new Intent(activity, AlreadySecondChatConfigured.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_account_configured);
        // Must follow setContentView, since binding looks up the buttons in the inflated layout.
        ButterKnife.bind(this);
        openBannerAd();
    }

    private void openBannerAd() {
        final String appKey = getString(R.string.appodeal_track_id);
        Appodeal.initialize(this, appKey, 64);
        // The container id is set before show so the banner is placed in this layout's container.
        Appodeal.setBannerViewId(R.id.activity_already_account_ad_container);
        Appodeal.show(this, 64);
    }

    @OnClick(R.id.activity_already_account_remove_button)
    public void onClickRemove() {
        SecondChatApplication.getInstance().clearApplicationData();
        SplashActivity.launch(this);
    }

    @OnClick(R.id.activity_already_account_continue_button)
    public void onClickContinue() {
        AdActivity.launch(this);
    }

}
