/*
 * Reuses the download-map dialog layout to tell the user a limit has been reached. The title and
 * body texts are replaced with the limit strings, and the begin button is dimmed and made
 * disabled, unclickable and unfocusable, which leaves close as the way out. Like the other dialogs
 * here, it slides in from the bottom, ignores back presses and outside taps, and draws on a
 * transparent window background.
 */
package com.obdatec.app.augment.dialog;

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

import com.obdatec.app.R;

import java.util.Objects;

public class LimitDialog extends DialogFragment implements View.OnClickListener {
    private Button buttonBeginDownload;
    private Button buttonClose;
    int estimate;
    int availStorage;
    TextView textViewTitle;
    TextView textViewContent;
    TextView textViewInfo;

    public static LimitDialog newInstance(int estimatedSize, int availStorage) {
        return new LimitDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        Window window1 = Objects.requireNonNull(window);
        // The bottom slide animation is set on the window attributes before the dialog is shown,
        // which is when it takes effect.
        window.getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null) {
            // Back presses and outside taps cannot close it, so close is the only way out.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_download_map, container, false);
        buttonBeginDownload = view.findViewById(R.id.action_begin_download);
        buttonClose = view.findViewById(R.id.action_close);
        textViewTitle = view.findViewById(R.id.label_title);
        textViewContent = view.findViewById(R.id.label_content);
        textViewInfo = view.findViewById(R.id.label_file_info);

        buttonClose.setOnClickListener(this::onClick);
        buttonBeginDownload.setOnClickListener(this::onClick);

        // Half opacity shows the disabled state; the enabled, clickable and focusable calls that
        // follow stop taps and keyboard or touch focus from activating it.
        buttonBeginDownload.setAlpha(.5f);
        buttonBeginDownload.setClickable(false);
        buttonBeginDownload.setEnabled(false);
        buttonBeginDownload.setFocusable(false);
        buttonBeginDownload.setFocusableInTouchMode(false);

        // getString needs the fragment to be attached, which holds while onCreateView runs.
        textViewTitle.setText(this.getString(R.string.txt_limit_reached));
        textViewContent.setText(this.getString(R.string.txt_limit_info));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Close dismisses the dialog with no other effect.
        if (view.getId() == R.id.action_close) {
            this.dismiss();
        }

        if (view.getId() == R.id.action_begin_download) {
            // Because the button is disabled above, taps do not reach this branch; if it were
            // enabled, it would close only when a target fragment is set.
            if (getTargetFragment() == null) {
                return;
            }
            this.dismiss();
        }
    }
}
