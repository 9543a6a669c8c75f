/*
 * Turns an indefinite Material Snackbar into an upload progress bar. Construction hides the
 * snackbar's own text and action and puts the upload_log_bar layout in front of them, keeping its
 * ProgressBar for setProgress. Callers get an instance from newInstance, call show, then push
 * progress values. They finish with dismiss, or with dismissSuccess or dismissFailure, which post
 * a separate long AppSnackbar on the same parent with a result message and an action label.
 */
package com.obdatec.app.log.feed.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.obdatec.app.R;
import com.obdatec.app.views.AppSnackbar;

public class LogUploadSnackbar {
    /**
     * Kept after construction to supply the context for string lookups and the anchor for the
     * result snackbar.
     */
    private View parentView;
    private Snackbar snackbar;
    private ProgressBar progressBar;

    private LogUploadSnackbar(View parent) {
        // LENGTH_INDEFINITE keeps the bar up until dismiss is called; the empty text is never seen
        // because the text view is hidden.
        snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE);
        initSnackbarLayout(parent);
    }

    private void initSnackbarLayout(View parent) {
        // save parent view
        this.parentView = parent;
        // The cast assumes the snackbar's view is a SnackbarLayout; any other view type would
        // throw ClassCastException here.
        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
        snackBarView.setBackgroundColor(
                ContextCompat.getColor(parent.getContext(), R.color.white_alpha_90));
        TextView tv = snackBarView.findViewById(R.id.snackbar_text);
        // INVISIBLE rather than GONE, so the hidden text and button still take up their layout
        // space.
        tv.setVisibility(View.INVISIBLE);
        Button b = snackBarView.findViewById(R.id.snackbar_action);
        b.setVisibility(View.INVISIBLE);
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching, then added at index 0 so it sits before the snackbar's
        // built-in content.
        View snackBarBar = mInflater.inflate(R.layout.upload_log_bar, snackBarView, false);
        progressBar = snackBarBar.findViewById(R.id.upload_log_progress_bar);
        snackBarView.addView(snackBarBar, 0);
    }

    /** create a new instance of {@link LogUploadSnackbar} */
    public static LogUploadSnackbar newInstance(View parent) {
        return new LogUploadSnackbar(parent);
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }

    public void dismissSuccess() {
        dismiss(parentView.getContext().getString(R.string.log_upload_success), parentView.getContext().getString(R.string.view_log));
    }

    public void dismissFailure() {
        dismiss(parentView.getContext().getString(R.string.log_upload_failure), parentView.getContext().getString(R.string.retry_log_upload));
    }

    /**
     * Builds a new snackbar rather than changing the progress one; the message and action label
     * come from the success or failure caller.
     */
    private void dismiss(String message, String actionMessage) {
        final Context context = parentView.getContext();
        AppSnackbar.make(parentView,
                message,
                Snackbar.LENGTH_LONG)
                .setAction(actionMessage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "Not implemented yet", Toast.LENGTH_SHORT).show();
                    }
                }).show();
    }

    public void setProgress(int progress) {
        // Animates from the bar's current value to the target over 500 ms, fast at first and
        // slowing near the end. ProgressBar clamps values outside 0 to its max, so an overshoot
        // such as 120 on a max of 100 stops at 100.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progress);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }
}
