/*
 * View binding for a welcome-password layout: an included subtitle section, wrapped in
 * WelcomeInputSubtitleBinding, and a ProgressBar under a RelativeLayout root. bind checks the
 * include and then the progress bar, throwing NullPointerException that names the first id it
 * cannot find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FragmentWelcomePasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WelcomeInputSubtitleBinding inputSubtitle;

    @NonNull
    public final ProgressBar resetProgressBar;

    private FragmentWelcomePasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull WelcomeInputSubtitleBinding inputSubtitle,
            @NonNull ProgressBar resetProgressBar) {
        this.rootView = rootView;
        this.inputSubtitle = inputSubtitle;
        this.resetProgressBar = resetProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; addView below does it when requested, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_welcome_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomePasswordBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId: {
            id = R.id.input_subtitle;
            View inputSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (inputSubtitle == null) {
                break missingId;
            }
            // Binding the include can throw for one of its own missing children before
            // reset_progress_bar is checked.
            WelcomeInputSubtitleBinding binding_inputSubtitle = WelcomeInputSubtitleBinding.bind(inputSubtitle);

            id = R.id.reset_progress_bar;
            // Looked up directly under rootView as a ProgressBar.
            ProgressBar resetProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (resetProgressBar == null) {
                break missingId;
            }

            // The cast requires the root view to be a RelativeLayout.
            return new FragmentWelcomePasswordBinding((RelativeLayout) rootView,
                    binding_inputSubtitle, resetProgressBar);
        }
        // Reached only after a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
