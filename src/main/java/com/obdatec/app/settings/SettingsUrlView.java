/*
 * Shows the Settings URL field: bind fills it from the user's URL and attaches the caller's focus
 * listener, and getUrl returns the field's current text unchanged.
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
 * This class represents the UI associated with the Url field of the Settings page.
 */
public class SettingsUrlView extends RelativeLayout {

    private EditText editUrl;

    public SettingsUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.settings_url_view, this);

        editUrl = findViewById(R.id.edit_url);
    }

    public void bind(UserModel userModel,
                     OnFocusChangeListener listener) {
        // Text comes from the model as is.
        editUrl.setText(userModel.getUrl());
        editUrl.setOnFocusChangeListener(listener);
    }

    public String getUrl() {
        return editUrl.getText().toString();
    }
}
