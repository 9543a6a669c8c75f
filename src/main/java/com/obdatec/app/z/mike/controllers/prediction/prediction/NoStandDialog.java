/*
 * Shows a titled dialog with a button that leads to the map and a text that closes it. newInstance
 * keeps the title both in a static field and in the arguments bundle. The view reads the title
 * from the arguments first and falls back to the static field.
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
import androidx.fragment.app.DialogFragment;

import com.obdatec.app.MainActivity;
import com.obdatec.app.R;

public class NoStandDialog extends DialogFragment {

    public static final String TAG = "SpeciesBottomDialog";
    /**
     * Static, so all instances share it and the most recent newInstance call decides its value.
     */
    private static String mTitle;

    public static NoStandDialog newInstance(String title) {
        mTitle = title;
        NoStandDialog dialog = new NoStandDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.no_stand_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        TextView title = view.findViewById(R.id.title);
        Button action = view.findViewById(R.id.go_to_map);
        TextView dismiss = view.findViewById(R.id.dismiss);
        // The static fallback applies only when the arguments are null, which newInstance never
        // leaves them.
        title.setText(getArguments() != null ? getArguments().getString("title") : mTitle);

        action.setOnClickListener(v -> {
            dismiss();
            // The dialog is dismissed first, and then the main activity is reached through its
            // static getter to switch to the map.
            MainActivity.getActivityMain().goToMapFragment();
        });

        dismiss.setOnClickListener(v -> dismiss());
    }

}
