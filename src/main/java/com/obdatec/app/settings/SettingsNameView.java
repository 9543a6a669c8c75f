/*
 * Shows the Settings name field: bind fills it from the user's full name and attaches the caller's
 * focus listener, and getFullName returns whatever text the field currently holds.
 */
package com.obdatec.app.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.obdatec.app.R;
import com.obdatec.rest.response.user.UserModel;

/**
 * This class represents the UI associated with the Name field of the Settings page.
 */
public class SettingsNameView extends RelativeLayout {

    private EditText editName;

    public SettingsNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.settings_name_view, this);

        editName = findViewById(R.id.edit_name);
    }

    /**
     * Call once the view is inflated; the listener lets the caller see the field lose focus.
     */
    public void bind(UserModel userModel, OnFocusChangeListener listener) {
        editName.setText(userModel.getFullName());
        editName.setOnFocusChangeListener(listener);
    }

    public String getFullName() {
        return editName.getText().toString();
    }
}
