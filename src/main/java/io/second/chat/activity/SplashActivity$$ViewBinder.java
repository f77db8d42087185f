/*
 * Fills the splash activity's pager and two navigation text fields from the layout, and makes both
 * text views clickable. Each gets a debouncing listener that calls onClickBack or onClickNext.
 * Each lookup fails with its description if the view is missing. unbind clears the same three
 * fields.
 */
package io.second.chat.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import io.second.chat.R;

public class SplashActivity$$ViewBinder<T extends io.second.chat.activity.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_splash_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.activity_splash_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.view_navigation_bottom_bar_left, "field 'backText' and method 'onClickBack'");
    target.backText = finder.castView(view, R.id.view_navigation_bottom_bar_left, "field 'backText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.view_navigation_bottom_bar_right, "field 'nextText' and method 'onClickNext'");
    target.nextText = finder.castView(view, R.id.view_navigation_bottom_bar_right, "field 'nextText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field set by bind so the target keeps no references to the bound views.
    target.viewPager = null;
    target.backText = null;
    target.nextText = null;
  }
}
