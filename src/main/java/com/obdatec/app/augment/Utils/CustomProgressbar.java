package com.obdatec.app.augment.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One app-wide progress spinner shown as a dialog over the given activity. Showing a new one
 * dismisses the previous one, so at most one is on screen.
 */
public class CustomProgressbar {

    private static Dialog progressDialog;

    /**
     * A null or finishing activity shows nothing (callers pass getActivity(), which is null once a
     * fragment is detached).
     */
    public static void showProgressBar(Activity activity, boolean isCancelable) {
        hideProgressBar();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        progressDialog = dialog;
    }

    /**
     * Safe to call when nothing is showing. The dialog's window may already be gone when its
     * activity was destroyed first; dismissing it then is skipped.
     */
    public static void hideProgressBar() {
        Dialog dialog = progressDialog;
        progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException windowAlreadyGone) {
                // The activity's window was removed before the dialog.
            }
        }
    }
}
