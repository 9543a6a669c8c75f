/*
 * Wraps the week-forecast screen's views. inflate creates the RelativeLayout-rooted layout, and
 * bind finds the day container, the toolbar and the title by id. Callers get those views and the
 * root together in one binding, and if any view is missing, bind throws a NullPointerException
 * naming its id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.toolbar.ObdaTecToolbar;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class FragmentForecastWeekBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dayItemContainer;

    @NonNull
    public final ObdaTecToolbar toolbar;

    @NonNull
    public final AppFontTextView toolbarTitle;

    private FragmentForecastWeekBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout dayItemContainer, @NonNull ObdaTecToolbar toolbar,
            @NonNull AppFontTextView toolbarTitle) {
        this.rootView = rootView;
        this.dayItemContainer = dayItemContainer;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForecastWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the view is inflated standalone and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForecastWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The root is added to the parent only when attachToParent is
        // true, which requires the parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_forecast_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForecastWeekBinding bind(@NonNull View rootView) {
        int id;
        // each lookup breaks out with the id of the first missing view
        missingId: {
            // Lookups go container, toolbar, title, and the id is updated before each one, so a
            // failure reports exactly the view not found.
            id = R.id.day_item_container;
            LinearLayout dayItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (dayItemContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ObdaTecToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            AppFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new FragmentForecastWeekBinding((RelativeLayout) rootView, dayItemContainer,
                    toolbar, toolbarTitle);
        }
        // For example, if day_item_container is missing, the first check breaks out and its full
        // resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
