/*
 * Holds the two named views of the fragment_projection layout, a list and a toolbar, under a
 * LinearLayout root. Both inflate methods build the tree and pass it to bind, which finds each
 * view by id or throws naming the first missing one.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FragmentProjectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView projectionList;

    @NonNull
    public final Toolbar searchItemToolbar;

    private FragmentProjectionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView projectionList, @NonNull Toolbar searchItemToolbar) {
        this.rootView = rootView;
        this.projectionList = projectionList;
        this.searchItemToolbar = searchItemToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProjectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProjectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the LinearLayout root, not the parent, reaches bind. A true
        // attachToParent with a null parent throws at parent.addView.
        View root = inflater.inflate(R.layout.fragment_projection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout root of this layout, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentProjectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.projection_list;
            RecyclerView projectionList = ViewBindings.findChildViewById(rootView, id);
            if (projectionList == null) {
                break missingId;
            }

            id = R.id.search_item_toolbar;
            Toolbar searchItemToolbar = ViewBindings.findChildViewById(rootView, id);
            if (searchItemToolbar == null) {
                break missingId;
            }

            // Reached only when both the list and the toolbar are found; a missing projection_list
            // is reported before searchItemToolbar is ever looked up.
            return new FragmentProjectionBinding((LinearLayout) rootView, projectionList,
                    searchItemToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
