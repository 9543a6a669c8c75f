package com.obdatec.foundation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fragnav.FragNavController;
import com.obdatec.app.R;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.onboarding.OnboardingDialog;
import com.obdatec.app.onboarding.OnboardingScreen;
import com.obdatec.app.utils.sRatingRequester;
import com.obdatec.app.z.mike.data.utils.helpers.Print;
import com.obdatec.rest.response.gear.GearTimerHandler;

/**
 * Base of the screens shown in an SMTActivity's tab stacks.
 *
 * <p>The fragment's view is a frame (the "content view" holder) into which a subclass puts its
 * content layout with setContentView and, optionally, a loading, empty, error and offline layout.
 * Exactly one of them is visible at a time: the show*View methods switch between them. A subclass
 * either builds its screen in onViewLoad, which runs while the view is created, or overrides
 * onCreateView, calls super, sets its layouts and returns getContentView(). onViewShown runs each
 * time the screen comes to the front (on resume).
 *
 * <p>push and pop move through the host activity's tab stack (its FragNav controller); in an
 * activity without one they go through the fragment manager's back stack.
 */
public class SMTFragment extends Fragment {

    private FrameLayout rootView;
    private View contentView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View offlineView;
    /** The screen's main scrolling view, brought back to its top by refresh(). */
    private View mainView;

    /**
     * A stack of screens inside this screen, if a subclass keeps one; back presses pop it before
     * the tab's own stack. Null when the screen has none.
     */
    protected FragNavController innerNavController;

    /** Deal countdowns of the gear list cards and of the gear detail, paused while not shown. */
    private GearTimerHandler gearTimerHandler;
    private GearTimerHandler detailGearTimerHandler;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = new FrameLayout(inflater.getContext());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        contentView = null;
        loadingView = null;
        emptyView = null;
        errorView = null;
        offlineView = null;
        onViewLoad();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        onViewShown();
        if (gearTimerHandler != null) {
            gearTimerHandler.startTimer();
        }
        if (detailGearTimerHandler != null) {
            detailGearTimerHandler.startTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gearTimerHandler != null) {
            gearTimerHandler.stopTimer();
        }
        if (detailGearTimerHandler != null) {
            detailGearTimerHandler.stopTimer();
        }
    }

    /**
     * Called from onCreateView, once per view creation: set the layouts and bind the views here.
     */
    public void onViewLoad() {
    }

    /**
     * Called each time the screen is resumed.
     */
    public void onViewShown() {
    }

    /**
     * Called when the user reselects the tab that shows this screen (and by screens that refresh
     * themselves on resume). The base scrolls the main view, if one was set, back to its top;
     * subclasses add their own refreshing.
     */
    public void refresh() {
        scrollToTop(mainView);
    }

    /**
     * Sets the scrolling view (a RecyclerView, a ScrollView, or a SwipeRefreshLayout around one)
     * that refresh() scrolls back to its top.
     */
    public void setMainView(View mainView) {
        this.mainView = mainView;
    }

    private static void scrollToTop(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(0);
        } else if (view instanceof ScrollView) {
            ((ScrollView) view).smoothScrollTo(0, 0);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).smoothScrollTo(0, 0);
        } else if (view instanceof SwipeRefreshLayout) {
            SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
            for (int i = 0; i < layout.getChildCount(); i++) {
                scrollToTop(layout.getChildAt(i));
            }
        }
    }

    /**
     * Counts something the user enjoyed (liking a log) toward the invitation to rate the app.
     */
    public void incrementPositiveEvents() {
        sRatingRequester.getInstance(requireContext()).incrementPositiveEvents();
    }

    // region Host activity and navigation

    /**
     * The SMTActivity hosting this screen; null while detached.
     */
    public SMTActivity getParentActivity() {
        return (SMTActivity) getActivity();
    }

    public FragNavController getInnerNavController() {
        return innerNavController;
    }

    /**
     * Shows the fragment on top of this one in the current tab.
     */
    public void push(Fragment fragment) {
        SMTActivity activity = getParentActivity();
        if (activity != null && activity.getNavController() != null) {
            activity.getNavController().pushFragment(fragment);
        } else {
            getParentFragmentManager().beginTransaction()
                    .replace(getId(), fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Leaves this screen for the one under it in the current tab.
     */
    public void pop() {
        SMTActivity activity = getParentActivity();
        if (activity != null && activity.getNavController() != null) {
            activity.getNavController().popFragment();
        } else {
            FragmentManager fragmentManager = getParentFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            } else if (activity != null) {
                activity.finish();
            }
        }
    }

    public void toast(String message) {
        Print.toast(getContext(), message);
    }

    /**
     * Opens the onboarding dialog for the screen over this fragment.
     */
    public void showOnboardingScreen(OnboardingScreen onboardingScreen) {
        Bundle args = new Bundle();
        args.putParcelable(OnboardingDialog.ONBOARDING_SCREEN, onboardingScreen);
        OnboardingDialog dialog = new OnboardingDialog();
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), OnboardingDialog.ONBOARDING_DIALOG);
    }

    // endregion

    // region Layouts and their states

    /**
     * The frame holding the content and the state layouts. It is this screen's view when the
     * subclass returns it from onCreateView (the base onCreateView does).
     */
    public View getContentView() {
        return getRootView();
    }

    /**
     * Inflates the content layout into the frame and shows it, replacing an earlier content layout.
     */
    public void setContentView(int layoutResId) {
        contentView = replace(contentView, layoutResId);
        showContentView();
    }

    public void setLoadingView(int layoutResId) {
        loadingView = replace(loadingView, layoutResId);
        loadingView.setVisibility(View.GONE);
    }

    public void setEmptyView(int layoutResId) {
        emptyView = replace(emptyView, layoutResId);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * The empty layout with its message (the empty_state_message text) set to the string.
     */
    public void setEmptyView(int layoutResId, int messageResId) {
        setEmptyView(layoutResId);
        TextView message = emptyView.findViewById(R.id.empty_state_message);
        if (message != null) {
            message.setText(messageResId);
        }
    }

    public void setErrorView(int layoutResId) {
        errorView = replace(errorView, layoutResId);
        errorView.setVisibility(View.GONE);
    }

    /**
     * The error layout with its message (the error_message text) set to the string.
     */
    public void setErrorView(int layoutResId, int messageResId) {
        setErrorView(layoutResId);
        TextView message = errorView.findViewById(R.id.error_message);
        if (message != null) {
            message.setText(messageResId);
        }
    }

    /**
     * The offline layout with its picture (the offline_state_image) set to the drawable. Its
     * button is left for the subclass to wire.
     */
    public void setOfflineView(int layoutResId, int imageResId) {
        offlineView = replace(offlineView, layoutResId);
        offlineView.setVisibility(View.GONE);
        ImageView image = offlineView.findViewById(R.id.offline_state_image);
        if (image != null) {
            image.setImageResource(imageResId);
        }
    }

    /**
     * The "button" of the content layout (the user search layouts have one); null when it has
     * none.
     */
    public Button getButton() {
        return getRootView().findViewById(R.id.button);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    public View getOfflineView() {
        return offlineView;
    }

    public void showContentView() {
        show(contentView);
    }

    public void showLoadingView() {
        show(loadingView);
    }

    public void showEmptyView() {
        show(emptyView);
    }

    public void showErrorView() {
        show(errorView);
    }

    public void showOfflineView() {
        show(offlineView);
    }

    /**
     * True when the device is online. Otherwise the offline layout (or, without one, the error
     * layout) is shown and false is returned.
     */
    public boolean verifyNetworkAvailable() {
        boolean connected = NetworkConnection.isConnected(getContext());
        if (!connected) {
            if (offlineView != null) {
                showOfflineView();
            } else {
                showErrorView();
            }
        }
        return connected;
    }

    /**
     * Finds a view of this screen: in its view once created, otherwise in the frame being built.
     */
    public <T extends View> T findViewById(int id) {
        View view = getView() != null ? getView() : getRootView();
        return view.findViewById(id);
    }

    public <T extends View> T findViewById(View parent, int id) {
        return parent.findViewById(id);
    }

    private FrameLayout getRootView() {
        if (rootView == null) {
            rootView = new FrameLayout(requireContext());
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return rootView;
    }

    private View replace(View old, int layoutResId) {
        FrameLayout root = getRootView();
        if (old != null) {
            root.removeView(old);
        }
        View view = LayoutInflater.from(root.getContext()).inflate(layoutResId, root, false);
        root.addView(view);
        return view;
    }

    /**
     * Makes the given layout the only visible one. Asking for a layout that was never set changes
     * nothing. A content layout with a toolbar over its results list (the user searches) keeps its
     * toolbar: only the list switches, and the other layout shows in the list's place.
     */
    private void show(View visible) {
        if (visible == null) {
            return;
        }
        View results = contentView != null && contentView.findViewById(R.id.toolbar) != null
                ? contentView.findViewById(R.id.recycler_view) : null;
        View[] views = {results != null ? results : contentView, loadingView, emptyView, errorView, offlineView};
        for (View view : views) {
            if (view != null) {
                view.setVisibility(view == visible || (view == results && visible == contentView) ? View.VISIBLE : View.GONE);
            }
        }
        if (results != null && visible != contentView) {
            contentView.setVisibility(View.VISIBLE);
            ((ViewGroup.MarginLayoutParams) visible.getLayoutParams()).topMargin = results.getTop();
            visible.requestLayout();
        }
    }

    // endregion

    // region Deal countdowns

    public void setGearTimerHandler(GearTimerHandler gearTimerHandler) {
        this.gearTimerHandler = gearTimerHandler;
    }

    public void setDetailGearTimerHandler(GearTimerHandler detailGearTimerHandler) {
        this.detailGearTimerHandler = detailGearTimerHandler;
    }

    // endregion
}
