/*
 * Holds direct references to the favourite-properties screen's views. inflate builds the layout,
 * and bind finds the empty-state text, the list and the toolbar under the root. The result keeps
 * those views together with the RelativeLayout root. If any of the three is absent, bind throws
 * instead of returning a partial binding.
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
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class FragmentFavoritePropertiesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppFontTextView emptyStateText;

    @NonNull
    public final SMTRecyclerView favoritePropertiesRecyclerView;

    @NonNull
    public final SMTToolbar favoritePropertiesToolbar;

    private FragmentFavoritePropertiesBinding(@NonNull RelativeLayout rootView,
            @NonNull AppFontTextView emptyStateText,
            @NonNull SMTRecyclerView favoritePropertiesRecyclerView,
            @NonNull SMTToolbar favoritePropertiesToolbar) {
        this.rootView = rootView;
        this.emptyStateText = emptyStateText;
        this.favoritePropertiesRecyclerView = favoritePropertiesRecyclerView;
        this.favoritePropertiesToolbar = favoritePropertiesToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This inflates with no parent and does not attach.
     */
    @NonNull
    public static FragmentFavoritePropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoritePropertiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added afterward, and only if asked. The
        // parent must therefore be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_favorite_properties, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, since the constructor call casts it.
     */
    @NonNull
    public static FragmentFavoritePropertiesBinding bind(@NonNull View rootView) {
        int id;
        // each lookup breaks out with the id of the first missing view
        missingId: {
            // Views are checked in field order, so when several are missing, the first one in this
            // order is reported.
            id = R.id.empty_state_text;
            AppFontTextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateText == null) {
                break missingId;
            }

            id = R.id.favorite_properties_recycler_view;
            SMTRecyclerView favoritePropertiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (favoritePropertiesRecyclerView == null) {
                break missingId;
            }

            id = R.id.favorite_properties_toolbar;
            SMTToolbar favoritePropertiesToolbar = ViewBindings.findChildViewById(rootView, id);
            if (favoritePropertiesToolbar == null) {
                break missingId;
            }

            return new FragmentFavoritePropertiesBinding((RelativeLayout) rootView, emptyStateText,
                    favoritePropertiesRecyclerView, favoritePropertiesToolbar);
        }
        // id still holds the last id looked up, which is the missing one. getResourceName turns it
        // into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
