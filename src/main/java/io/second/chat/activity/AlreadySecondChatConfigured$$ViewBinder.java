/*
 * Connects the two buttons of the configured-account layout to the activity's handlers. bind finds
 * each view by id, failing with the given description if it is absent, and attaches a debouncing
 * click listener that calls onClickRemove or onClickContinue.
 */
package io.second.chat.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import io.second.chat.R;

public class AlreadySecondChatConfigured$$ViewBinder<T extends io.second.chat.activity.AlreadySecondChatConfigured>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_already_account_remove_button, "method 'onClickRemove'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRemove();
            }
        });
        view = finder.findRequiredView(source, R.id.activity_already_account_continue_button, "method 'onClickContinue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContinue();
            }
        });
    }

    /**
     * Nothing to release, as bind stores no views on the target.
     */
    @Override
    public void unbind(T target) {
    }
}
