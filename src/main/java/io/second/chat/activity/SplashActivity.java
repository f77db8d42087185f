/*
 * Entry screen that either forwards to the already-configured screen or runs a three-page
 * tutorial. The first-time flag from SecondChatPreferences picks the path in onCreate. The
 * tutorial path inflates the layout, shows a banner ad, binds views and fills a ViewPager.
 * Navigation text is refreshed on every page change and in onResume: Back is hidden on the first
 * page and Next reads finish on the last. Tapping Next there clears the first-time flag and goes
 * to the ad screen.
 */
package io.second.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appodeal.ads.Appodeal;

import io.second.chat.R;
import io.second.chat.data.SecondChatPreferences;
import io.second.chat.fragment.FragmentTutorial;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SplashActivity extends FragmentActivity {

    public static void launch(final Activity activity) {
        final Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Bind(R.id.activity_splash_pager)
    ViewPager viewPager;
    @Bind(R.id.view_navigation_bottom_bar_left)
    TextView backText;
    @Bind(R.id.view_navigation_bottom_bar_right)
    TextView nextText;

    private TutorialPagerAdapter tutorialPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SecondChatPreferences preferences = SecondChatPreferences.with(this);
        // On the other path no layout is set, but launch finishes this activity inside onCreate,
        // so the platform skips onResume and updateNavigation never touches the unbound views.
        if (preferences.isFirstTime()) {
            openTutorial();
        } else {
            AlreadySecondChatConfigured.launch(this);
        }
    }

    private void openTutorial() {
        setContentView(R.layout.activity_splash);
        // The banner id names a container in this layout, so the ad is requested only after
        // setContentView.
        openBannerAd();
        ButterKnife.bind(this);
        // List order is pager order: index 0 is step one and index 2, the last, is the step three
        // page where Next finishes.
        final List<Fragment> fragmentList = new ArrayList<>();
        FragmentTutorial.FragmentTutorialModel data;

        final FragmentTutorial fragmentTutorial = new FragmentTutorial();
        data = new FragmentTutorial.FragmentTutorialModel()
                .setContentText(getString(R.string.step_1_description))
                .setHeaderText(getString(R.string.step_1))
                .setImageRes(R.drawable.step_one);
        fragmentTutorial.setData(data);
        fragmentList.add(fragmentTutorial);

        final FragmentTutorial secondFragmentTutorial = new FragmentTutorial();
        data = new FragmentTutorial.FragmentTutorialModel()
                .setContentText(getString(R.string.step_2_description))
                .setHeaderText(getString(R.string.step_2))
                .setImageRes(R.drawable.step_two);
        secondFragmentTutorial.setData(data);
        fragmentList.add(secondFragmentTutorial);

        final FragmentTutorial thirdFragmentTutorial = new FragmentTutorial();
        data = new FragmentTutorial.FragmentTutorialModel()
                .setContentText(getString(R.string.step_3_description))
                .setHeaderText(getString(R.string.step_3))
                .setImageRes(R.drawable.ic_sentiment_very_satisfied_black_48dp);
        thirdFragmentTutorial.setData(data);
        fragmentList.add(thirdFragmentTutorial);

        tutorialPagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tutorialPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Timber.d("onPageSelected %s", position);
                // Taps on Next or Back also land here, because setCurrentItem selects a new page.
                updateNavigation();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void openBannerAd() {
        final String appKey = getString(R.string.appodeal_track_id);
        Appodeal.initialize(this, appKey, 64);
        Appodeal.setBannerViewId(R.id.activity_splash_add_container);
        Appodeal.show(this, 64);
    }

    private void updateNavigation() {
        final int current = viewPager.getCurrentItem();
        // The pager index is never negative, so the else-if covers every page after the first.
        if (current == 0) {
            backText.setVisibility(View.GONE);
        } else if (current > 0) {
            backText.setVisibility(View.VISIBLE);
        }

        if (isTheLastPage()) {
            nextText.setText(R.string.finish);
        } else {
            nextText.setText(R.string.next_step);
        }
    }

    private boolean isTheLastPage() {
        final int current = viewPager.getCurrentItem();
        // With three pages the count is 3, so only index 2 counts as the last page.
        return current == viewPager.getAdapter().getCount() - 1;
    }

    @OnClick(R.id.view_navigation_bottom_bar_right)
    public void onClickNext() {
        // Example with three pages: on index 2 Next finishes the tutorial, and on index 0 or 1 it
        // scrolls smoothly to the next page.
        if (isTheLastPage()) {
            finishTutorial();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    @OnClick(R.id.view_navigation_bottom_bar_left)
    public void onClickBack() {
        // Back is hidden on page 0 by updateNavigation, so this runs only from later pages.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the initial button state, because showing page 0 at start raises no page-selected
        // event.
        updateNavigation();
    }

    private void finishTutorial() {
        final SecondChatPreferences preferences = SecondChatPreferences.with(this);
        // Clearing the first-time flag makes the next start of SplashActivity go to the
        // already-configured screen instead of the tutorial.
        preferences.finishFirstTime();
        AdActivity.launch(this);
    }

}
