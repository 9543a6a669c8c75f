/*
 * View binding for a welcome-screen layout whose root RelativeLayout holds two included
 * sub-layouts: a ToolbarWelcomeBinding and a WelcomeInputSubtitleBinding. bind finds each
 * include's root view by id and wraps it in that layout's own binding, failing on the first
 * missing view.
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

public final class FragmentWelcomeBaselineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ToolbarWelcomeBinding include;

    @NonNull
    public final WelcomeInputSubtitleBinding nameFragmentProfilePhoto;

    private FragmentWelcomeBaselineBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolbarWelcomeBinding include,
            @NonNull WelcomeInputSubtitleBinding nameFragmentProfilePhoto) {
        this.rootView = rootView;
        this.include = include;
        this.nameFragmentProfilePhoto = nameFragmentProfilePhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomeBaselineBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeBaselineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the view is added to parent only when attachToParent is true,
        // and in that case a null parent throws.
        View root = inflater.inflate(R.layout.fragment_welcome_baseline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeBaselineBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId: {
            id = R.id.include;
            // Only the include's root view is found here; the binding for its children is built on
            // the next step.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Delegates to the nested binding's bind, which can throw its own missing-view error
            // for a child of the toolbar before name_fragment_profile_photo is checked.
            ToolbarWelcomeBinding binding_include = ToolbarWelcomeBinding.bind(include);

            id = R.id.name_fragment_profile_photo;
            View nameFragmentProfilePhoto = ViewBindings.findChildViewById(rootView, id);
            if (nameFragmentProfilePhoto == null) {
                break missingId;
            }
            // The view found under name_fragment_profile_photo is wrapped as a
            // WelcomeInputSubtitleBinding, so it must have that layout's required children.
            WelcomeInputSubtitleBinding binding_nameFragmentProfilePhoto = WelcomeInputSubtitleBinding.bind(nameFragmentProfilePhoto);

            // The cast requires the root to be a RelativeLayout.
            return new FragmentWelcomeBaselineBinding((RelativeLayout) rootView, binding_include,
                    binding_nameFragmentProfilePhoto);
        }
        // Reached only when a break fired; the message uses the resource name of the id that was
        // last assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
