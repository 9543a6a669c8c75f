/*
 * Wraps the email field of a settings form together with a title line. The title swaps between the
 * normal label and a red error message, and it shares its spot with a progress bar during loading.
 * The view registers itself as a text watcher on the field, so any edit restores the normal title.
 * Callers bind it with focus and editor-action listeners, read the typed address, and drive the
 * error and loading states.
 */
package com.obdatec.app.settings;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.obdatec.rest.response.user.UserModel;

public class SettingsEmailView extends RelativeLayout implements TextWatcher
{
    private EditText editEmail;
    private TextView emailTitle;
    private ProgressBar progressBar;

    public SettingsEmailView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.settings_email_view, this);

        editEmail = (EditText) findViewById(R.id.edit_email);
        emailTitle = (TextView) findViewById(R.id.email_title);
        progressBar = (ProgressBar) findViewById(R.id.email_progress_bar);
    }

    /**
     * A null email becomes an empty string. The text is set before the watcher is added, so
     * filling the field does not trigger hideErrorText. Each call adds the watcher again.
     */
    public void bind(UserModel userData, View.OnFocusChangeListener focusChangeListener, TextView.OnEditorActionListener editorActionListener)
    {
        String email = userData.getEmail() != null ? userData.getEmail() : "";

        editEmail.setText(email);

        editEmail.addTextChangedListener(this);
        editEmail.setOnEditorActionListener(editorActionListener);
        editEmail.setOnFocusChangeListener(focusChangeListener);
    }

    public String getEmail()
    {
        return editEmail.getText().toString();
    }

    /**
     * The error message takes the title's place, so the field shows no separate error label.
     */
    public void showErrorText(int errorStringResource)
    {
        emailTitle.setText(errorStringResource);
        emailTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.settings_error));
    }

    /**
     * Restores the default title and color that showErrorText replaced.
     */
    public void hideErrorText()
    {
        emailTitle.setText(R.string.settings_title_email);
        emailTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.light_text));
    }

    /**
     * INVISIBLE rather than GONE keeps both views' space, so the title and progress bar swap in
     * place without the layout shifting.
     */
    public void showLoading(boolean show)
    {
        emailTitle.setVisibility(show ? INVISIBLE : VISIBLE);
        progressBar.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /**
     * Runs before every edit, including deletions, so any change clears an error shown earlier.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // Hide edit text error whenever user types
        hideErrorText();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) { }
}
