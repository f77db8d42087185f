/*
 * Finds the three tutorial views by id in the given source and assigns them to FragmentTutorial's
 * package-visible fields. unbind nulls the same fields so the fragment holds no views afterwards.
 */
package io.second.chat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import io.second.chat.R;

public class FragmentTutorial$$ViewBinder<T extends FragmentTutorial> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found and then cast. The quoted field name labels the error raised when a view
    // is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.fragment_tutorial_header, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.fragment_tutorial_header, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.fragment_tutorial_content, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.fragment_tutorial_content, "field 'contentText'");
    view = finder.findRequiredView(source, R.id.fragment_tutorial_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.fragment_tutorial_image, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.headerText = null;
    target.contentText = null;
    target.imageView = null;
  }
}
