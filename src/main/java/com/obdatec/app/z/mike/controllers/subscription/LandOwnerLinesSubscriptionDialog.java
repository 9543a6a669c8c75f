/*
 * A DialogFragment whose window slides in with the bottom dialog animation, is stretched over the
 * whole screen on a transparent background once started, and holds a promo layout with two
 * buttons. The try button logs a pro view event with the land owner source, then stacks the land
 * subscription dialog on the child fragment manager, so that dialog is owned by this one.
 */
package com.obdatec.app.z.mike.controllers.subscription;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obdatec.app.R;
import com.obdatec.app.subscription.SubscriptionDialogFactory;
import com.obdatec.app.tracking.EventBuilder;

import java.util.Objects;

/**
 * Full-screen land owner search promo, shown to users without Pro who open the land owner search.
 * Built like PropertyLinesSubscriptionDialog: the dismiss button closes it, the try button opens
 * the membership dialog for the "land" feature.
 */
public class LandOwnerLinesSubscriptionDialog extends DialogFragment {

    public static LandOwnerLinesSubscriptionDialog newInstance() {
        return new LandOwnerLinesSubscriptionDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The animation style is set while the dialog is created, before it is shown;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Only the dismiss button closes it.
            dialog.setCancelable(false);
            // The transparent background lets the layout draw its own edges, and MATCH_PARENT in
            // both directions makes the window fill the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.unlock_land_owners_layout, container, false);
        view.findViewById(R.id.dismiss_dialog_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing sends no analytics event; only the try button is tracked.
                dismiss();
            }
        });
        view.findViewById(R.id.try_pro_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBuilder.createAnalyticsEvent("pro_view")
                        .sourceView("landowner")
                        .sendEvent();
                // The child fragment manager ties the membership dialog to this fragment, so it is
                // removed along with it; "membership dialog" is only its tag.
                SubscriptionDialogFactory.getInstance().createSubscriptionDialog("land")
                        .show(getChildFragmentManager(), "membership dialog");
            }
        });
        return view;
    }
}
