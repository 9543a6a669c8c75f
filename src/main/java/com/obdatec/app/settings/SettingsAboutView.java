/*
 * Inflates a bio text field into this layout, fills it from the user model and returns whatever
 * the user has typed.
 */
package com.obdatec.app.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.obdatec.app.R;
import com.obdatec.rest.response.user.UserModel;

public class SettingsAboutView extends RelativeLayout
{
    private EditText editBio;

    public SettingsAboutView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Inflating with this as the root attaches the layout's views to this view, so
        // findViewById below can find the field.
        LayoutInflater.from(context).inflate(R.layout.settings_about_view, this);

        editBio = (EditText) findViewById(R.id.edit_bio);
    }

    /**
     * Replaces any text already typed with the model's value. The caller's listener sees focus
     * changes, which it can use to read getBio.
     */
    public void bind(UserModel userData, View.OnFocusChangeListener listener)
    {
        editBio.setText(userData.getAbout());

        editBio.setOnFocusChangeListener(listener);
    }

    /**
     * Returns the live contents, so edits made after bind are included.
     */
    public String getBio()
    {
        return editBio.getText().toString();
    }
}
