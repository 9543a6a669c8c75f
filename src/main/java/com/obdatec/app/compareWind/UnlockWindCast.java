/*
 * Promotional screen that offers a subscription for the wind comparison feature. Closing through
 * the toolbar logs a "windcast_promo" event with action "closed" and finishes. The trial button
 * logs a "button_clicked" action and a "pro_view" event, then opens a subscription dialog built
 * for the "compare" context. The activity stays open underneath that dialog.
 */
package com.obdatec.app.compareWind;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.obdatec.app.R;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;

public class UnlockWindCast extends AppCompatActivity {

    private Button startFreeTrialButton;
    private Toolbar toolbar;
    private DialogFragment subscriptionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_wind_cast);

        startFreeTrialButton =  findViewById(R.id.windcast_start_your_free_trial_button);


        toolbar = (Toolbar) findViewById(R.id.toolbar_windcast);

        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_wind_cast);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is sent before finish, so the close is recorded as the screen goes
                // away.
                EventBuilder.createAnalyticsEvent("windcast_promo")
                        .addParameter("action", "closed")
                        .sendEvent();
                finish();
            }
        });

        startFreeTrialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBuilder.createAnalyticsEvent("windcast_promo")
                        .addParameter("action", "button_clicked")
                        .sendEvent();

                // The source view is recorded twice: once through sourceView and once as an
                // explicit parameter.
                EventBuilder.createAnalyticsEvent("pro_view")
                        .sourceView("windcast_promo")
                        .addParameter("source_view", "windcast_promo")
                        .sendEvent();

                // Each tap creates a new dialog and replaces the stored reference; the tag names
                // it in the fragment manager.
                subscriptionDialog = SubscriptionDialogFactory.getInstance().createSubscriptionDialog("compare");
                subscriptionDialog.show(getSupportFragmentManager(), "membership dialog");
            }
        });

    }


}
