/*
 * Lists forecast days the user can pick for a wind comparison. The adapter calls
 * onProFeatureClicked when a non-pro user taps a locked day; that logs an event and shows a
 * subscription dialog built with this activity. OnBecamePro dismisses that dialog and redraws the
 * rows so the locks can clear. OnBecamePro expects the dialog to exist, because subscriptionDialog
 * is only assigned in onProFeatureClicked.
 */
package com.obdatec.app.compareWind;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.SMTActivity;

public class WindComparisonDayActivity extends SMTActivity implements WindComparisonDayAdapter.WindSubscriptionListener, OnProPurchasedListener {

    private WindComparisonDayAdapter mAdapter;

    private DialogFragment subscriptionDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wind_comparison_day_layout);

        RecyclerView mDayRecyclerView = findViewById(R.id.day_recycler_view);
        mDayRecyclerView.setHasFixedSize(true);
        mDayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity serves both as the context for launching the comparison screen and as the
        // listener for taps on locked days.
        mAdapter = new WindComparisonDayAdapter(this, this);
        mDayRecyclerView.setAdapter(mAdapter);

        bindToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindToolbar() {
        SMTToolbar toolbar = findViewById(R.id.compare_wind_day_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setTitle("Select a day for comparison");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onProFeatureClicked() {
        EventBuilder.createAnalyticsEvent("pro_view")
                .addParameter("source_view", "map_upgrade_button")
                .sendEvent();

        // This overload receives the activity, which implements OnProPurchasedListener.
        subscriptionDialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog(this, "compare");
        subscriptionDialog.show(getSupportFragmentManager(), "subscription_dialog");
    }

    @Override
    public void OnBecamePro() {
        subscriptionDialog.dismiss();

        // Rebinds positions 0 through 6. That covers rows 0 to 2, the ones onBindViewHolder locks,
        // so they swap the pro badge for the compare icon.
        mAdapter.notifyItemRangeChanged(0, 7);

    }
}
