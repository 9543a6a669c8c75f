/*
 * Shows a full-screen, non-cancelable promotion for property lines. The back button logs a closed
 * event and dismisses it; the try button logs three analytics events and opens the general
 * subscription dialog with the "land" type on top of this one.
 */
package com.obdatec.app.z.mike.controllers.subscription;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obdatec.app.R;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;

import java.util.Objects;

public class PropertyLinesSubscriptionDialog extends DialogFragment {

    private Button btnTryPro;

    private Button btnBack;

    public static PropertyLinesSubscriptionDialog newInstance() {
        return new PropertyLinesSubscriptionDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requireNonNull throws if the dialog has no window; otherwise the dialog slides in with
        // the bottom animation style.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches are ignored, so the back button is the only way to
            // close it.
            dialog.setCancelable(false);
            // A transparent window background with a match-parent layout lets the inflated layout
            // fill the whole screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.unlock_property_lines_layout, container, false);
        btnBack = view.findViewById(R.id.dismiss_dialog_btn);
        btnTryPro = view.findViewById(R.id.try_pro_btn);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBuilder.createAnalyticsEvent("pl_promo")
                        .addParameter("action", "closed")
                        .sendEvent();
                dismiss();

            }
        });
        btnTryPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBuilder.createAnalyticsEvent("pl_promo")
                        .addParameter("source_view", "pl_promo")
                        .sendEvent();
                EventBuilder.createAnalyticsEvent("pl_promo")
                        .addParameter("action", "button_clicked")
                        .sendEvent();
                EventBuilder.createAnalyticsEvent("pro_view")
                        .addParameter("source_view", "PL_MODAL")
                        .sendEvent();
                // Shown through this dialog's child fragment manager, so the subscription dialog
                // opens above the promo, which stays open beneath it.
                SubscriptionDialogFactory.getInstance().createSubscriptionDialog("land")
                        .show(getChildFragmentManager(), "membership dialog");
            }
        });
        return view;
    }
}
