/*
 * Binds the forecast screen, whose LinearLayout root holds four included state layouts (empty,
 * error with retry, loading and populated), a toolbar and its title. bind finds each include's
 * root view by id and hands it to that layout's own bind, so each nested binding checks its own
 * children too. The screen binding is built only after every lookup succeeds. A missing view here
 * throws with this layout's id, while a missing view inside an include throws from that include's
 * bind.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.toolbar.ObdaTecToolbar;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class FragmentForecastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ForecastEmptyStateBinding forecastEmptyState;

    @NonNull
    public final ErrorStateWithRetryBinding forecastErrorState;

    @NonNull
    public final LoadingViewBinding forecastLoadingState;

    @NonNull
    public final ForecastPopulatedStateBinding forecastPopulatedState;

    @NonNull
    public final ObdaTecToolbar toolbar;

    @NonNull
    public final AppFontTextView toolbarTitle;

    private FragmentForecastBinding(@NonNull LinearLayout rootView,
            @NonNull ForecastEmptyStateBinding forecastEmptyState,
            @NonNull ErrorStateWithRetryBinding forecastErrorState,
            @NonNull LoadingViewBinding forecastLoadingState,
            @NonNull ForecastPopulatedStateBinding forecastPopulatedState,
            @NonNull ObdaTecToolbar toolbar, @NonNull AppFontTextView toolbarTitle) {
        this.rootView = rootView;
        this.forecastEmptyState = forecastEmptyState;
        this.forecastErrorState = forecastErrorState;
        this.forecastLoadingState = forecastLoadingState;
        this.forecastPopulatedState = forecastPopulatedState;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation and only on request, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_forecast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForecastBinding bind(@NonNull View rootView) {
        int id;
        // each lookup breaks out with the id of the first missing view
        missingId: {
            id = R.id.forecast_empty_state;
            // Each include is looked up as a plain View, because its type comes from its own
            // layout, and is then wrapped by that layout's binding.
            View forecastEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (forecastEmptyState == null) {
                break missingId;
            }
            // This nested bind may itself throw for a view missing inside the empty-state layout,
            // before the later lookups here run.
            ForecastEmptyStateBinding binding_forecastEmptyState = ForecastEmptyStateBinding.bind(forecastEmptyState);

            id = R.id.forecast_error_state;
            View forecastErrorState = ViewBindings.findChildViewById(rootView, id);
            if (forecastErrorState == null) {
                break missingId;
            }
            ErrorStateWithRetryBinding binding_forecastErrorState = ErrorStateWithRetryBinding.bind(forecastErrorState);

            id = R.id.forecast_loading_state;
            View forecastLoadingState = ViewBindings.findChildViewById(rootView, id);
            if (forecastLoadingState == null) {
                break missingId;
            }
            LoadingViewBinding binding_forecastLoadingState = LoadingViewBinding.bind(forecastLoadingState);

            id = R.id.forecast_populated_state;
            View forecastPopulatedState = ViewBindings.findChildViewById(rootView, id);
            if (forecastPopulatedState == null) {
                break missingId;
            }
            ForecastPopulatedStateBinding binding_forecastPopulatedState = ForecastPopulatedStateBinding.bind(forecastPopulatedState);

            // The toolbar and title are the only direct views. They are checked after all four
            // includes, so with several views missing, an include's id is reported first.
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

            return new FragmentForecastBinding((LinearLayout) rootView, binding_forecastEmptyState,
                    binding_forecastErrorState, binding_forecastLoadingState,
                    binding_forecastPopulatedState, toolbar, toolbarTitle);
        }
        // id holds whichever lookup last failed. Its full resource name is appended to the fixed
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
