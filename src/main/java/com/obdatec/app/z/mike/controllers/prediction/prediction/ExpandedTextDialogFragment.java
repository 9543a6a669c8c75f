/*
 * Shows a given string in a bottom sheet with a single dismiss button. newInstance stores the text
 * both in a field and in the arguments bundle, and onCreate reads it back from the arguments, so
 * the text is still there when the system recreates the fragment. onViewCreated then puts the text
 * into the layout's text view and wires the button to close the sheet.
 */
package com.obdatec.app.z.mike.controllers.prediction.prediction;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obdatec.app.R;

public class ExpandedTextDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = "ExpandedTextBottomDialog";
    private static final String ARG_INFORMATION = "information";
    private String information;

    /**
     * The field assignment only covers this instance. The bundle copy is what the fragment system
     * keeps and hands back when it recreates the fragment.
     */
    public static ExpandedTextDialogFragment newInstance(String information) {
        ExpandedTextDialogFragment fragment = new ExpandedTextDialogFragment();
        fragment.information = information;
        Bundle args = new Bundle();
        args.putString(ARG_INFORMATION, information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set in onCreate so that the dialog built later for this sheet uses it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Arguments are null only for an instance built without newInstance. The field then keeps
        // whatever it already held, which is null for a fresh instance.
        if (getArguments() != null) {
            information = getArguments().getString(ARG_INFORMATION);
        }
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_expanded_text, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        TextView text = view.findViewById(R.id.expanded_text);
        Button btn = view.findViewById(R.id.dissmiss_btn);
        // A null string here leaves the text view empty.
        text.setText(information);
        btn.setOnClickListener(v -> dismiss());
    }

}
