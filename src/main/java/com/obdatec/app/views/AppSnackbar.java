/*
 * Wraps a Material Snackbar and restyles it once, at construction: the background, the message
 * text and the action button get app colors and the app font. Callers go through make, may chain
 * setAction, then call show or dismiss, each of which forwards to the wrapped snackbar.
 */
package com.obdatec.app.views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.obdatec.app.R;
import com.obdatec.app.common.AppFont;

public class AppSnackbar
{

    /**
     * Created in the constructor and used by every other method; nothing replaces it afterwards.
     */
    private Snackbar snackbar;

    private AppSnackbar(View view, CharSequence text, int duration)
    {
        Context context = view.getContext();
        Typeface customFont = AppFont.get();

        snackbar = Snackbar.make(view, text, duration);

        // Set the text.
        Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
        // The cast assumes Snackbar.getView returns a SnackbarLayout; the message and action views
        // are then found inside it by their Material library ids.
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.white_alpha_90));
        TextView snackbarMessage = snackbarView.findViewById(R.id.snackbar_text);
        snackbarMessage.setTextColor(ContextCompat.getColor(context, R.color.light_text));
        snackbarMessage.setTypeface(customFont);

        // Set the action text.
        Button snackbarAction = (Button) snackbarView.findViewById(R.id.snackbar_action);
        snackbarAction.setTypeface(customFont);
        // Shows the action label in the exact casing the caller passes to setAction.
        snackbarAction.setAllCaps(false);
        snackbarAction.setTextColor(ContextCompat.getColor(context, R.color.primary));
    }

    public static AppSnackbar make(View view, CharSequence text, int duration) {
        return new AppSnackbar(view, text, duration);
    }

    /**
     * Returns this so calls chain, for example make(view, text, duration).setAction(label,
     * listener).show().
     */
    public AppSnackbar setAction(CharSequence text, final View.OnClickListener listener)
    {
        snackbar.setAction(text, listener);
        return this;
    }

    public void show()
    {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }
}
