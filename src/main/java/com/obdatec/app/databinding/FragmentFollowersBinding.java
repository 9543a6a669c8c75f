/*
 * Wraps the followers screen's views. inflate creates the layout, and bind looks up the app bar,
 * the empty-state text, the toolbar and the list by id beneath the RelativeLayout root. The
 * binding is built only when all four views are present, and otherwise bind throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.obdatec.app.R;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class FragmentFollowersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppFontTextView emptyStateText;

    @NonNull
    public final SMTToolbar followersListToolbar;

    @NonNull
    public final SMTRecyclerView followersRecyclerView;

    private FragmentFollowersBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppFontTextView emptyStateText,
            @NonNull SMTToolbar followersListToolbar,
            @NonNull SMTRecyclerView followersRecyclerView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyStateText = emptyStateText;
        this.followersListToolbar = followersListToolbar;
        this.followersRecyclerView = followersRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the parentless overload. The view is neither given layout params from a parent
        // nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself, which bind needs.
        // Attaching is done by hand afterward, so a null parent combined with true fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_followers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowersBinding bind(@NonNull View rootView) {
        int id;
        // each lookup breaks out with the id of the first missing view
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.empty_state_text;
            AppFontTextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateText == null) {
                break missingId;
            }

            id = R.id.followers_list_toolbar;
            SMTToolbar followersListToolbar = ViewBindings.findChildViewById(rootView, id);
            if (followersListToolbar == null) {
                break missingId;
            }

            id = R.id.followers_recycler_view;
            SMTRecyclerView followersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (followersRecyclerView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout.
            return new FragmentFollowersBinding((RelativeLayout) rootView, appBarLayout,
                    emptyStateText, followersListToolbar, followersRecyclerView);
        }
        // For example, if followers_list_toolbar is absent, the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
