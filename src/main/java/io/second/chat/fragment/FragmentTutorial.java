/*
 * Shows one tutorial page with a header, body text and an image. A caller builds a
 * FragmentTutorialModel and passes it to setData. onCreate reads the model back from the
 * arguments. onCreateView inflates the layout and binds the three views through
 * FragmentTutorial$$ViewBinder. onViewCreated fills the views, loading the image through Picasso.
 * This order matters: onCreate needs setData to have run, and onViewCreated needs both the model
 * and the bound views.
 */
package io.second.chat.fragment;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import io.second.chat.R;

import java.io.Serializable;

public class FragmentTutorial extends Fragment {
    @Bind(R.id.fragment_tutorial_header)
    TextView headerText;

    @Bind(R.id.fragment_tutorial_content)
    TextView contentText;

    @Bind(R.id.fragment_tutorial_image)
    ImageView imageView;

    private static final String ARG_DATA = "data";

    private FragmentTutorialModel data;

    /**
     * Replaces any earlier arguments with a new bundle, so call this before the fragment is added.
     */
    public void setData(FragmentTutorialModel data) {
        // Kept in the arguments, which the system hands back to a page that it recreates too;
        // onCreate reads it from there.
        final Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_DATA, data);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If setData was never called, getArguments returns null and this line throws. The cast
        // matches the type that setData stored.
        data = (FragmentTutorialModel) getArguments().getSerializable(ARG_DATA);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tutorial, container, false);
        // Until this call, the three annotated fields are null.
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headerText.setText(data.getHeaderText());
        contentText.setText(data.getContentText());

        // Picasso loads the drawable resource id into the image view, using the view's context.
        Picasso.with(imageView.getContext()).load(data.getImageRes()).into(imageView);
    }

    /**
     * Serializable so it can travel in the argument bundle. The setters return this for chaining,
     * as in new FragmentTutorialModel().setHeaderText(h).setContentText(c).setImageRes(r).
     */
    public static class FragmentTutorialModel implements Serializable {
        private String headerText;
        private String contentText;
        /**
         * Holds a drawable resource id, which Picasso loads directly.
         */
        @DrawableRes
        private int imageRes;

        public String getHeaderText() {
            return headerText;
        }

        public FragmentTutorialModel setHeaderText(String headerText) {
            this.headerText = headerText;
            return this;
        }

        public String getContentText() {
            return contentText;
        }

        public FragmentTutorialModel setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public int getImageRes() {
            return imageRes;
        }

        public FragmentTutorialModel setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }
    }
}
