/*
 * Holds one app-wide PinGroup that is being built and lets callers read its pins, optionally
 * filtered by pin type. getInstance creates the single builder on its first call. setPinGroup
 * replaces the held group, setPinGroupToNull drops it, and the next getPinGroup call starts a new
 * empty one. The nested dialog fragment asks the user for a group name and reports the result
 * through a PinGroupListener. setDependencies must be called before showDialog, because the
 * fragment manager, the inflater used in onCreateDialog and the listener all come from it.
 */
package com.obdatec.app.pinGroups;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obdatec.app.R;
import com.obdatec.app.data.maps.get.Pin;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class sPinGroupBuilder {

    private static sPinGroupBuilder pinGroupBuilder;
    private PinGroup pinGroup = new PinGroup();
    private PinGroupListener listener;

    /**
     * The first call creates the instance, and every later call returns that same instance.
     */
    public static sPinGroupBuilder getInstance(){
        if( pinGroupBuilder == null ){
            pinGroupBuilder = new sPinGroupBuilder();
        }
        return pinGroupBuilder;
    }

    private sPinGroupBuilder(){}

    /**
     * Never returns null: a null group, such as the one left by setPinGroupToNull, is replaced by
     * a fresh PinGroup, which is then kept.
     */
    public PinGroup getPinGroup() {
        if(pinGroup == null) {
            pinGroup = new PinGroup();
        }

        return pinGroup;
    }

    public void setPinGroup(PinGroup pinGroup) {
        this.pinGroup = pinGroup;
    }

    public ArrayList<Pin> getPins(@Nullable String pinTypeId){
        // A group without pins, such as the empty one made after setPinGroupToNull, gives an empty list.
        ArrayList<Pin> groupPins = getPinGroup().getPins() != null ? getPinGroup().getPins() : new ArrayList<>();
        // A type id of "0" means all types and returns the group's pin list itself. Any other id
        // builds a new list of matching pins, compared ignoring case. A null id matches no pin and
        // gives an empty list.
        if("0".equalsIgnoreCase(pinTypeId)){
            return groupPins;
        }else {
            ArrayList<Pin> pins = new ArrayList<>();

            for(Pin pin : groupPins){
                // Example: with pins of types "A", "b" and "B", an id of "b" returns the second
                // and third pins in their original order.
                if(pin.getPinType().getUserPinTypeID().equalsIgnoreCase(pinTypeId)){
                    pins.add(pin);
                }
            }

            return pins;
        }
    }

    public void setPinGroupToNull() {
        pinGroup = null;
    }

    /**
     * Name prompt for a new group; its inflater, fragment manager and listener must be supplied
     * through setDependencies before it is shown.
     */
    public static class PinGroupNameDialogFragment extends DialogFragment {
        EditText pinGroupNameField;
        Button positiveButton;
        LayoutInflater inflater;
        FragmentManager fragmentManager;
        PinGroupListener listener;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the Builder class for convenient dialog construction
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            // Inflate the dialog layout
            View view = inflater.inflate(R.layout.pin_group_name_dialog, null);

            pinGroupNameField = view.findViewById(R.id.pin_group_name_edit_text);

            builder.setView(view)

                    .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Only a non-empty name is passed to onPinGroupNameEntered; an empty
                            // field gets a hint instead.
                            if (!pinGroupNameField.getText().toString().equalsIgnoreCase("") && pinGroupNameField.getText() != null) {
                                String name = pinGroupNameField.getText().toString();
                                listener.onPinGroupNameEntered(name);
                                dialog.dismiss();
                            } else {
                                pinGroupNameField.setHint("Please enter a name");
                            }
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The dialog is cancelled before the listener is told about it.
                            dialog.cancel();
                            listener.onPinGroupNameCanceled();
                        }
                    });

            return builder.create();
        }

        @Override
        public void onStart() {
            super.onStart();
            AlertDialog dialog = (AlertDialog) getDialog();
            if (dialog != null) {
                // Dialog buttons only exist once the dialog has been shown, so the positive button
                // is looked up and disabled here rather than in onCreateDialog. It stays disabled
                // until the user types.
                positiveButton = (Button) dialog.getButton(Dialog.BUTTON_POSITIVE);
                positiveButton.setEnabled(false);
            }

            setEditTextListener(pinGroupNameField, positiveButton);
        }

        public void setDependencies(PinGroupListener listener, LayoutInflater layoutInflater, FragmentManager fm) {
            this.listener = listener;
            this.inflater = layoutInflater;
            this.fragmentManager = fm;
        }

        public void showDialog() {
            // The tag lets the fragment manager find this dialog again.
            show(fragmentManager, "PinGroupNameDialogFragment");
        }

        private void setEditTextListener(EditText nameField, Button positiveButton) {
            // Enables Continue whenever the field holds any text and disables it again when the
            // field becomes empty; only onTextChanged does any work.
            nameField.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (pinGroupNameField.getText().toString().equals("")) {
                        positiveButton.setEnabled(false);
                    } else {
                        positiveButton.setEnabled(true);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }
}
