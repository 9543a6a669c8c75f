/*
 * Data binding adapters for two layout attributes: showHide switches a view between visible and
 * gone, and error swaps its background drawable, using the gray stroke when the bound value is
 * true and the red stroke when it is false.
 */
package com.obdatec.app.augment.Utils;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.obdatec.app.R;

public class CustomBindingAdapter {


    @BindingAdapter("showHide")
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("error")
    public static void setErrorText(View view, boolean show) {
        if (show) {
            view.setBackgroundResource(R.drawable.edittext_rectangle_stroke_gray);
        } else {
            view.setBackgroundResource(R.drawable.edittext_rectangle_stroke_red);
        }
    }
}
