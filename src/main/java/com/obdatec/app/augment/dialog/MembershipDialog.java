/*
 * Builds the limit-reached dialog by reusing the download-map layout and overwriting its title,
 * body and main-button texts. onCreateDialog sets the window animation, onStart clears the window
 * background, and onCreateView wires both buttons to the one onClick. That handler tells the two
 * buttons apart by view id, reports to the target fragment only for the main button, and dismisses
 * in either case.
 */
package com.obdatec.app.augment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obdatec.app.R;

/**
 * Shown when a user whose plan allows no more offline areas asks for another download. It reuses
 * the download-map layout: Close dismisses it, and the main button (labelled as an upgrade)
 * reports RESULT_OK to the target fragment under its request code, which then opens the
 * subscription dialog.
 */
public class MembershipDialog extends DialogFragment implements View.OnClickListener {

    public static MembershipDialog newInstance() {
        return new MembershipDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The animation is set on the dialog's window here, before it is shown, so the dialog
        // enters and leaves with the bottom animation style.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The window background is cleared in onStart because the window exists by then; the
            // layout's own background is then the only one drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The download-map layout is reused, so the upgrade action sits on the view whose id is
        // action_begin_download.
        View view = inflater.inflate(R.layout.dialog_download_map, container, false);
        Button upgradeButton = view.findViewById(R.id.action_begin_download);
        Button closeButton = view.findViewById(R.id.action_close);
        TextView titleView = view.findViewById(R.id.label_title);
        TextView contentView = view.findViewById(R.id.label_content);

        titleView.setText(R.string.txt_limit_reached);
        contentView.setText(R.string.txt_limit_info);
        upgradeButton.setText(R.string.upgrade_to_elite);

        upgradeButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Only the main button reports a result; Close falls straight through to dismiss.
        if (view.getId() == R.id.action_begin_download) {
            Fragment target = getTargetFragment();
            if (target != null) {
                // The result is delivered by calling onActivityResult on the target directly, with
                // no Intent. If no target fragment was set, the dialog just closes.
                target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
            }
        }
        dismiss();
    }
}
