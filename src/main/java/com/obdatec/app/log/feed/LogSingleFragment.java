/*
 * Shows one activity-log section inside a child container. Each factory method stores exactly one
 * of id, slug or sort in the arguments, and onCreate reads all three back. onViewLoad then
 * inflates the layout, wires the toolbar's back button and swaps in a LogSectionFragment built
 * from whichever value is present.
 */
package com.obdatec.app.log.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obdatec.app.R;
import com.obdatec.app.common.StringUtil;
import com.obdatec.app.views.toolbar.ObdaTecToolbar;
import com.obdatec.foundation.SMTFragment;

public class LogSingleFragment extends SMTFragment {

    private static final String ACTIVITY_LOG_ID_ARG = "logId";
    private static final String ACTIVITY_LOG_SLUG = "activityLogSlug";
    private static final String ACTIVITY_LOG_SORT = "activityLogSort";

    private String activityLogId;
    private String activityLogSlug;
    private String activityLogSort;

    /**
     * Values go into the arguments Bundle, not fields, so Android restores them when it recreates
     * the fragment.
     */
    public static LogSingleFragment newActivityLogIdInstance(String activityLogId) {
        Bundle bundle = new Bundle();
        LogSingleFragment fragment = new LogSingleFragment();
        bundle.putString(ACTIVITY_LOG_ID_ARG, activityLogId);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static LogSingleFragment newSlugInstance(String slug) {
        Bundle bundle = new Bundle();
        LogSingleFragment fragment = new LogSingleFragment();
        bundle.putString(ACTIVITY_LOG_SLUG, slug);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static LogSingleFragment newSortInstance(String sort) {
        Bundle bundle = new Bundle();
        LogSingleFragment fragment = new LogSingleFragment();
        bundle.putString(ACTIVITY_LOG_SORT, sort);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each factory sets only one key, so the other two fields read back as null here.
        activityLogId = getArguments().getString(ACTIVITY_LOG_ID_ARG);
        activityLogSlug = getArguments().getString(ACTIVITY_LOG_SLUG);
        activityLogSort = getArguments().getString(ACTIVITY_LOG_SORT);
    }

    @Override public void onViewLoad() {
        super.onViewLoad();
        setContentView(R.layout.fragment_log_single);
        setUpToolbar();

        // Slug takes precedence over id; sort is the fallback
        if (StringUtil.isNotEmpty(activityLogSlug)) {
            replaceFragment(LogSectionFragment.newSlugInstance(activityLogSlug));
        }
        else if (StringUtil.isNotEmpty(activityLogId)) {
            replaceFragment(LogSectionFragment.newSingleInstance(activityLogId));
        }
        else {
            // Reached when both slug and id fail the emptiness check, so a fragment built by
            // newSlugInstance with an empty slug passes a null sort.
            replaceFragment(LogSectionFragment.newSortInstance(activityLogSort));
        }
    }

    public void replaceFragment(final Fragment fragment) {
        // Goes through getChildFragmentManager(), so the inner fragment is owned by this fragment.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The four resources are enter, exit, pop-enter and pop-exit, so both forward and
        // back-stack changes fade.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        // replace removes whatever fragment already sits in the container, so repeated calls leave
        // exactly one section shown.
        transaction.replace(R.id.single_section_container, fragment);
        transaction.commit();
    }

    private void setUpToolbar() {
        ObdaTecToolbar toolbar = (ObdaTecToolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setNavigationOnClickListener(v -> {
            // Back pops through the parent activity's nav controller, not the child manager, so
            // the whole single-log screen closes.
            getParentActivity().getNavController().popFragment();
        });
    }
}
