/*
 * View binding for a welcome-name layout that mixes plain views with two included layouts: a
 * progress bar, a ToolbarWelcomeBinding, a WelcomeInputLayoutBinding and a ProfilePhotoView. bind
 * looks up each id in turn, wraps each include root in its nested binding, and throws on the first
 * view it cannot find.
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
import com.obdatec.app.views.ProfilePhotoView;

public final class FragmentWelcomeNameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar createAccountProgressBar;

    @NonNull
    public final ToolbarWelcomeBinding include;

    @NonNull
    public final WelcomeInputLayoutBinding include3;

    @NonNull
    public final ProfilePhotoView nameFragmentProfilePhoto;

    private FragmentWelcomeNameBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar createAccountProgressBar, @NonNull ToolbarWelcomeBinding include,
            @NonNull WelcomeInputLayoutBinding include3,
            @NonNull ProfilePhotoView nameFragmentProfilePhoto) {
        this.rootView = rootView;
        this.createAccountProgressBar = createAccountProgressBar;
        this.include = include;
        this.include3 = include3;
        this.nameFragmentProfilePhoto = nameFragmentProfilePhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomeNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled manually below; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.fragment_welcome_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeNameBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId: {
            id = R.id.create_account_progress_bar;
            // Checked first, so a missing progress bar is reported before any problem with the
            // includes.
            ProgressBar createAccountProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (createAccountProgressBar == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested bind runs immediately and may throw for a missing toolbar child before
            // include3 is even looked up.
            ToolbarWelcomeBinding binding_include = ToolbarWelcomeBinding.bind(include);

            id = R.id.include3;
            View include3 = ViewBindings.findChildViewById(rootView, id);
            if (include3 == null) {
                break missingId;
            }
            // include3 is bound as a WelcomeInputLayoutBinding, a different nested type from the
            // subtitle binding used by sibling layouts.
            WelcomeInputLayoutBinding binding_include3 = WelcomeInputLayoutBinding.bind(include3);

            id = R.id.name_fragment_profile_photo;
            // Matched directly as a ProfilePhotoView rather than as an include.
            ProfilePhotoView nameFragmentProfilePhoto = ViewBindings.findChildViewById(rootView, id);
            if (nameFragmentProfilePhoto == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new FragmentWelcomeNameBinding((RelativeLayout) rootView, createAccountProgressBar,
                    binding_include, binding_include3, nameFragmentProfilePhoto);
        }
        // Turns the last assigned id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
