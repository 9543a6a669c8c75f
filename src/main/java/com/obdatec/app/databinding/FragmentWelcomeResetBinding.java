/*
 * View binding for a welcome-reset layout whose RelativeLayout root holds one included subtitle
 * section. bind finds that include by id and wraps it in WelcomeInputSubtitleBinding, or throws
 * NullPointerException naming input_subtitle if it is absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FragmentWelcomeResetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WelcomeInputSubtitleBinding inputSubtitle;

    private FragmentWelcomeResetBinding(@NonNull RelativeLayout rootView,
            @NonNull WelcomeInputSubtitleBinding inputSubtitle) {
        this.rootView = rootView;
        this.inputSubtitle = inputSubtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomeResetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens below only when asked for; attachToParent true with a null parent
        // throws.
        View root = inflater.inflate(R.layout.fragment_welcome_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeResetBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId: {
            id = R.id.input_subtitle;
            // The one required lookup; any other missing views inside the include are reported by
            // the nested bind instead.
            View inputSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (inputSubtitle == null) {
                break missingId;
            }
            // The nested bind checks the include's own required children and may throw with its
            // own message.
            WelcomeInputSubtitleBinding binding_inputSubtitle = WelcomeInputSubtitleBinding.bind(inputSubtitle);

            // The root must be a RelativeLayout for the cast to succeed.
            return new FragmentWelcomeResetBinding((RelativeLayout) rootView,
                    binding_inputSubtitle);
        }
        // The only id that can reach this line is input_subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
