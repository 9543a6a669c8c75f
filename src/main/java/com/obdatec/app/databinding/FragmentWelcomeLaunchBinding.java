/*
 * View binding for a welcome launch layout. It exposes a notice text, a ViewPager, a loading
 * container, two sign-in buttons and four ImageButton indicators, all held as final fields beside
 * the RelativeLayout root. The inflate overloads build the tree and pass it to bind. bind checks
 * the nine ids strictly in declaration order and throws NullPointerException for the first one it
 * cannot find. Every field is set only in the private constructor, so a binding returned from bind
 * always has all nine views.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class FragmentWelcomeLaunchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All nine view fields are non-null once construction succeeds, because bind only constructs
     * after every lookup has passed.
     */
    @NonNull
    public final AppFontTextView facebookNoticeText;

    @NonNull
    public final ViewPager launchContainer;

    @NonNull
    public final RelativeLayout loadingView;

    @NonNull
    public final AppFontButton signInEmailButton;

    @NonNull
    public final AppFontButton signInFacebookButton;

    /**
     * The four indicators are separate fields rather than an array; each is looked up under its
     * own id.
     */
    @NonNull
    public final ImageButton vpIndicator1;

    @NonNull
    public final ImageButton vpIndicator2;

    @NonNull
    public final ImageButton vpIndicator3;

    @NonNull
    public final ImageButton vpIndicator4;

    private FragmentWelcomeLaunchBinding(@NonNull RelativeLayout rootView,
            @NonNull AppFontTextView facebookNoticeText, @NonNull ViewPager launchContainer,
            @NonNull RelativeLayout loadingView, @NonNull AppFontButton signInEmailButton,
            @NonNull AppFontButton signInFacebookButton, @NonNull ImageButton vpIndicator1,
            @NonNull ImageButton vpIndicator2, @NonNull ImageButton vpIndicator3,
            @NonNull ImageButton vpIndicator4) {
        this.rootView = rootView;
        this.facebookNoticeText = facebookNoticeText;
        this.launchContainer = launchContainer;
        this.loadingView = loadingView;
        this.signInEmailButton = signInEmailButton;
        this.signInFacebookButton = signInFacebookButton;
        this.vpIndicator1 = vpIndicator1;
        this.vpIndicator2 = vpIndicator2;
        this.vpIndicator3 = vpIndicator3;
        this.vpIndicator4 = vpIndicator4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomeLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeLaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that addView below controls attachment; attachToParent
        // true with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_welcome_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeLaunchBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // The order of lookups sets which id is reported. For example, if facebookNoticeText and
        // launch_container exist but loading_view does not, id holds R.id.loading_view at the
        // break and the message names that view, even if later views are also absent.
        missingId: {
            id = R.id.facebookNoticeText;
            // findChildViewById searches below rootView, and its generic return is assigned
            // straight to AppFontTextView; a view of another class under this id would fail with a
            // ClassCastException.
            AppFontTextView facebookNoticeText = ViewBindings.findChildViewById(rootView, id);
            if (facebookNoticeText == null) {
                break missingId;
            }

            id = R.id.launch_container;
            ViewPager launchContainer = ViewBindings.findChildViewById(rootView, id);
            if (launchContainer == null) {
                break missingId;
            }

            id = R.id.loading_view;
            // loadingView is matched as a RelativeLayout, so the view with this id must be that
            // type.
            RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.signInEmailButton;
            AppFontButton signInEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (signInEmailButton == null) {
                break missingId;
            }

            id = R.id.signInFacebookButton;
            AppFontButton signInFacebookButton = ViewBindings.findChildViewById(rootView, id);
            if (signInFacebookButton == null) {
                break missingId;
            }

            // The four indicator checks follow the same pattern; a missing one stops the search at
            // its own id.
            id = R.id.vpIndicator1;
            ImageButton vpIndicator1 = ViewBindings.findChildViewById(rootView, id);
            if (vpIndicator1 == null) {
                break missingId;
            }

            id = R.id.vpIndicator2;
            ImageButton vpIndicator2 = ViewBindings.findChildViewById(rootView, id);
            if (vpIndicator2 == null) {
                break missingId;
            }

            id = R.id.vpIndicator3;
            ImageButton vpIndicator3 = ViewBindings.findChildViewById(rootView, id);
            if (vpIndicator3 == null) {
                break missingId;
            }

            id = R.id.vpIndicator4;
            ImageButton vpIndicator4 = ViewBindings.findChildViewById(rootView, id);
            if (vpIndicator4 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the cast requires the root to be
            // a RelativeLayout.
            return new FragmentWelcomeLaunchBinding((RelativeLayout) rootView, facebookNoticeText,
                    launchContainer, loadingView, signInEmailButton, signInFacebookButton,
                    vpIndicator1, vpIndicator2, vpIndicator3, vpIndicator4);
        }
        // Only the first missing id is reported, since the search stops at the first break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
