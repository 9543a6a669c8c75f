package com.obdatec.app.views.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

/**
 * Click listener of a "show password" button: each tap shows or hides the password field's text.
 * The button is activated while the password is shown, so its drawable can show the state.
 */
public class PasswordClickListener implements View.OnClickListener {

    private final ImageButton button;
    private final EditText passwordField;

    public PasswordClickListener(ImageButton button, EditText passwordField) {
        this.button = button;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View view) {
        boolean hidden = passwordField.getTransformationMethod() instanceof PasswordTransformationMethod;
        passwordField.setTransformationMethod(hidden
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Changing the transformation moves the cursor to the start; keep it at the end.
        passwordField.setSelection(passwordField.getText().length());
        button.setActivated(hidden);
    }
}
