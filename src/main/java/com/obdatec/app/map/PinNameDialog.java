/*
 * Collects a name for a pin in a bottom-sheet dialog. It either hands the name straight back to
 * the caller or posts it to a pin group and waits for the server. The static factories store the
 * mode flags, marker id, pin and group id in arguments, which onCreateDialog reads after
 * registering this dialog as the post callback on the sPinAPI instance. Save writes the chosen
 * name into the pin. Group pins then show progress and finish in onPostPinSuccess,
 * onPostPinFailure or onPostPinCanceled, while other pins go to PinNameListener and close at once.
 * Create and update outcomes reach CreatePinListener or, when none is set, UpdatePinListener.
 */
package com.obdatec.app.map;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdatec.app.R;
import com.obdatec.app.models.Marker;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.rest.request.sPinAPI;
import com.obdatec.rest.response.location.LocationModel;

public class PinNameDialog extends DialogFragment implements sPinAPI.OnPostPinCallbacks {

    public static final String PIN_ARG = "pin";
    public static final String IS_PIN_GROUP = "is_pin_group";
    public static final String PIN_GROUP_ID_ARG = "pin_group_id_arg";
    private static final String CREATE_INSTANCE_ARG = "createInstance";
    private static final String MARKER_ID_ARG = "markerId";
    private LocationModel pin;
    private EditText editName;
    private TextView pinNameTitle;
    private TextView nameErrorText;
    private ProgressBar nameProgress;
    /**
     * Read with getLong, so an instance built without a marker id holds 0 here rather than null.
     */
    private Long markerId;
    /**
     * True only for dialogs from a newCreateInstance factory; it gates the analytics event in
     * onPostPinSuccess.
     */
    private boolean isCreateInstance;
    private sPinAPI pinAPI;
    private CreatePinListener createPinListener;
    private UpdatePinListener updatePinListener;
    private PinNameListener pinNameListener;
    private BottomSheetDialog bottomSheetDialog;
    private String pinGroupId;
    private boolean isPinGroup = false;
    private Button saveButton;

    public static PinNameDialog newUpdateInstance(Long markerId, LocationModel pin) {
        Bundle args = new Bundle();
        PinNameDialog fragment = new PinNameDialog();
        args.putBoolean(IS_PIN_GROUP, false);
        args.putLong(MARKER_ID_ARG, markerId);
        args.putSerializable(PIN_ARG, pin);
        fragment.setArguments(args);
        return fragment;
    }

    public static PinNameDialog newCreateInstance(Long markerId, LocationModel pin) {
        Bundle args = new Bundle();
        PinNameDialog fragment = new PinNameDialog();
        args.putBoolean(IS_PIN_GROUP, false);
        args.putLong(MARKER_ID_ARG, markerId);
        args.putBoolean(CREATE_INSTANCE_ARG, true);
        args.putSerializable(PIN_ARG, pin);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Stores no marker id, so markerId later reads back as 0 and listeners receive 0.
     */
    public static PinNameDialog newCreateInstance(LocationModel locationModel) {
        Bundle args = new Bundle();
        PinNameDialog fragment = new PinNameDialog();
        args.putBoolean(IS_PIN_GROUP, false);
        args.putBoolean(CREATE_INSTANCE_ARG, true);
        args.putSerializable(PIN_ARG, locationModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only this factory sets IS_PIN_GROUP, the sole mode in which save waits for a server reply;
     * it sets no CREATE_INSTANCE_ARG, so group saves send no create analytics event.
     */
    public static PinNameDialog newPinGroupInstance(
            Long markerId,
            LocationModel pin,
            String pinGroupId) {
        Bundle args = new Bundle();
        PinNameDialog fragment = new PinNameDialog();
        args.putBoolean(IS_PIN_GROUP, true);
        args.putLong(MARKER_ID_ARG, markerId);
        args.putSerializable(PIN_ARG, pin);
        args.putString(PIN_GROUP_ID_ARG, pinGroupId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCreatePinListener(CreatePinListener listener) {
        this.createPinListener = listener;
    }

    public void setUpdatePinListener(UpdatePinListener listener) {
        this.updatePinListener = listener;
    }

    public void setPinNameListener(PinNameListener listener) {
        this.pinNameListener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opens the keyboard with the dialog, and outside touches do not cancel it, so a
        // half-typed name stays until save or cancel.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog returned at the end is this BottomSheetDialog, holding the inflated name
        // layout.
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_name_pin, null);

        pinAPI = sPinAPI.getPinAPI();
        // Registered before any save can run, so results of posts made through pinAPI come back to
        // this dialog's callbacks.
        pinAPI.setOnPostPinListener(this);

        if (getArguments() != null) {
            isPinGroup = getArguments().getBoolean(IS_PIN_GROUP);
            // Defaults to false when absent, as in the update and group factories.
            isCreateInstance = getArguments().getBoolean(CREATE_INSTANCE_ARG, false);
            markerId = getArguments().getLong(MARKER_ID_ARG);
            pin = (LocationModel) getArguments().getSerializable(PIN_ARG);
            if (isPinGroup) {
                pinGroupId = getArguments().getString(PIN_GROUP_ID_ARG);
            }
        }

        // Order matters: initEditName sets text after adding its watcher, which fires
        // beforeTextChanged, and its showDialogDefaults uses the title views and save button found
        // by the two calls before it.
        initTitleContainer(view);
        initButtons(view);
        initEditName(view);

        // Resets the views even when no pin was passed and setText never fired the watcher.
        showDialogDefaults();

        bottomSheetDialog.setContentView(view);
        return bottomSheetDialog;
    }

    private void initTitleContainer(View view) {
        pinNameTitle = view.findViewById(R.id.pin_name_title);
        nameErrorText = view.findViewById(R.id.name_error_text);
        nameProgress = view.findViewById(R.id.name_progress);
    }

    @Override public void onResume() {
        super.onResume();
        // Together with the visible soft-input mode set in onActivityCreated, this puts the cursor
        // and keyboard on the name field each time the dialog resumes.
        editName.requestFocus();
    }

    private void initEditName(View view) {
        editName = view.findViewById(R.id.edittext_name_pin);
        // Any edit returns the dialog to its defaults, which hides an earlier error and restores
        // the save label after a failure.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showDialogDefaults();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        if (pin != null) {
            String name = pin.getName();
            // An existing name fills both the text and the hint, with the cursor at its end; e.g.
            // "Dock" gives selection 4, and clearing the field still saves "Dock" through
            // getPinName.
            if (pin.getName() != null && !pin.getName().isEmpty()) {
                editName.setText(name);
                editName.setHint(name);
                editName.setSelection(name.length());
            } else {
                editName.setText(null);
                // A nameless pin starts empty with the default hint, so saving a blank field names
                // the pin with that string resource.
                editName.setHint(R.string.sporting_pin);
            }
        }
    }

    private void initButtons(View view) {
        Button cancelButton = view.findViewById(R.id.cancel_action);
        saveButton = view.findViewById(R.id.save_action);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no pin there is nothing to name, so the tap is ignored and the dialog stays
                // open.
                if (pin == null) {
                    return;
                }

                pin.setName(getPinName());
                // Group pins keep the dialog open with a progress bar until a post callback closes
                // it or shows an error.
                if (isPinGroup) {
                    showLoading();
                    pinAPI.postPinToPinGroup(pin, pinGroupId, false);
                    return;
                } else {
                    if (pinNameListener != null) {
                        // Passes notifyServer as false; on this path neither the create nor the
                        // update listener is called.
                        pinNameListener.onPinNameEntered(pin, false);
                    }
                }

                // Other pins close without waiting for a server result. The toast shows the name
                // just applied.
                PinNameDialog.this.dismiss();
                PinNameDialog.this.showCustomToastMessage(pin.getName() + " updated!");
            }
        });

        cancelButton.setOnClickListener(v -> {
            // Aborts any in-flight group post before cancelling; the create listener is then told
            // of the cancel, the update listener is not.
            pinAPI.cancelCall();
            getDialog().cancel();

            if (createPinListener != null) {
                createPinListener.onCreatePinCancel();
            }
        });
    }

    private void showCustomToastMessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        // Needs an attached activity for both the inflater root lookup and the context; the toast
        // spans the bottom edge for a short duration.
        View layout = inflater.inflate(R.layout.toast_layout, getActivity().findViewById(R.id.toast_root));
        Toast t = new Toast(getContext());
        TextView toastText = layout.findViewById(R.id.custom_toast_title);
        toastText.setText(message);
        t.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        t.setDuration(Toast.LENGTH_SHORT);
        t.setView(layout);
        t.show();
    }

    private String getPinName() {
        String result = editName.getText().toString();

        // allow users to set name to hint value by leaving the field blank,
        // or entering whitespace
        if (result.trim().isEmpty()) {
            // E.g. text "   " trims to empty, so the hint's text is used; any non-blank text is
            // kept untrimmed.
            result = editName.getHint().toString();
        }

        return result;
    }

    @Override
    public void onPostPinSuccess(LocationModel pin) {
        // Only create-mode dialogs record the event, using the name from the returned pin.
        if (isCreateInstance) {
            EventBuilder.createAnalyticsEvent("user_pin_create")
                    .addParameter("name", pin.getName())
                    .sendEvent();
        }

        // At most one listener is notified, and the create listener wins when both are set.
        if (createPinListener != null) {
            createPinListener.onCreatePinSuccess(markerId, pin);
        } else if (updatePinListener != null) {
            updatePinListener.onUpdatePinSuccess(markerId, pin);
        }
        // Reads the name from this dialog's own pin field, not the argument; the getActivity check
        // keeps the toast from running after detach.
        if (isPinGroup && getActivity() != null) showCustomToastMessage(this.pin.getName() + " updated!");
        dismiss();
    }

    @Override
    public void onPostPinFailure() {
        // Leaves the dialog open with the error text and a retry label on save, so tapping save
        // posts again.
        showError();
    }

    @Override
    public void onPostPinCanceled() {
        // Uses the same listener choice as onPostPinSuccess, then closes.
        if (createPinListener != null) {
            createPinListener.onCreatePinCancel();
        } else if (updatePinListener != null) {
            updatePinListener.onUpdatePinCancel();
        }
        dismiss();
    }

    private void showLoading() {
        nameErrorText.setVisibility(View.GONE);
        nameProgress.setVisibility(View.VISIBLE);
        pinNameTitle.setVisibility(View.VISIBLE);
    }

    private void showError() {
        nameErrorText.setVisibility(View.VISIBLE);
        nameProgress.setVisibility(View.GONE);
        pinNameTitle.setVisibility(View.GONE);
        saveButton.setText(R.string.pin_name_try_again);
    }

    private void showDialogDefaults() {
        nameErrorText.setVisibility(View.GONE);
        nameProgress.setVisibility(View.GONE);
        pinNameTitle.setVisibility(View.VISIBLE);
        saveButton.setText(R.string.pin_name_save);
    }

    /**
     * Part of OnPostPinCallbacks; this dialog takes no action on move, walking-path or offline
     * results.
     */
    @Override
    public void onPostMovePinSuccess(LocationModel pin) {

    }

    @Override
    public void onPostWalkingPathSuccess(LocationModel pin) {

    }

    @Override
    public void onPostOfflinePinSuccess(LocationModel pin, Marker localMarker) {

    }

    public interface PinNameListener {
        /**
         * This dialog's save path always passes false for notifyServer.
         */
        void onPinNameEntered(LocationModel pin, Boolean notifyServer);
    }

    public interface CreatePinListener {
        void onCreatePinSuccess(Long markerId, LocationModel pin);
        /**
         * Called from both the cancel button and onPostPinCanceled.
         */
        void onCreatePinCancel();
    }

    /**
     * Notified only when no CreatePinListener is set.
     */
    public interface UpdatePinListener {
        void onUpdatePinSuccess(Long markerId, LocationModel pin);
        void onUpdatePinCancel();
    }
}
