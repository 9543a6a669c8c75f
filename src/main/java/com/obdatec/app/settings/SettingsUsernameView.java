/*
 * Keeps the Settings username field showing with a leading "@", which is added on display and
 * stripped again on read. The view watches its own text so the prefix comes back whenever an edit
 * removes it, and any edit resets the title from an error message back to its normal label. The
 * caller drives validation feedback through showLoading, showErrorText and hideErrorText, and
 * passes in the listeners that react to focus changes and the keyboard action.
 */
package com.obdatec.app.settings;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.obdatec.rest.response.user.UserModel;

/**
 * This class represents the UI associated with the Username field of the Settings page.
 */
public class SettingsUsernameView extends RelativeLayout implements TextWatcher {

    private EditText editUsername;
    private TextView usernameTitle;
    private ProgressBar progressBar;

    public SettingsUsernameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.settings_username_view, this);

        editUsername = findViewById(R.id.edit_username);
        usernameTitle = findViewById(R.id.username_title);
        progressBar = findViewById(R.id.username_progress_bar);
    }

    public void bind(UserModel userModel,
                     OnFocusChangeListener focusChangeListener,
                     TextView.OnEditorActionListener editorActionListener) {
        // The text is set before the watcher is added, so this first setText does not run
        // afterTextChanged or hideErrorText.
        setUsername(userModel.getUsername());
        editUsername.addTextChangedListener(this);
        editUsername.setOnEditorActionListener(editorActionListener);
        editUsername.setOnFocusChangeListener(focusChangeListener);
    }

    public String getUsername() {
        String username = editUsername.getText().toString();
        if (username.length() > 1 && username.startsWith("@")) {
            username = username.substring(1);
        }

        return username;
    }

    public void selectEndOfUsername() {
        // Puts the cursor after the last character, which keeps typing going at the end after the
        // text has been replaced.
        Selection.setSelection(editUsername.getText(), editUsername.getText().length());
    }

    public void setUsername(String username) {
        // A null name shows as a bare "@".
        if (username == null) {
            username = "";
        }
        editUsername.setText(String.format("@%s", username));
    }

    public void showErrorText(@StringRes int errorTextId) {
        usernameTitle.setText(errorTextId);
        usernameTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.settings_error));
    }

    public void hideErrorText() {
        usernameTitle.setText(R.string.settings_title_username);
        usernameTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.light_text));
    }

    public void showLoading(boolean show) {
        // The field is disabled while loading, so no edits reach the watcher until loading ends.
        editUsername.setEnabled(!show);

        if (show) {
            // INVISIBLE keeps the title's space in the layout, so the progress bar takes its place
            // without the row shifting.
            usernameTitle.setVisibility(INVISIBLE);
            progressBar.setVisibility(VISIBLE);
        } else {
            usernameTitle.setVisibility(VISIBLE);
            progressBar.setVisibility(INVISIBLE);
        }
    }

    // TextWatcher

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any edit clears an error shown for the previous value.
        hideErrorText();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Restores the prefix: deleting "@" from "@bob" leaves "bob", which is rewritten to "@bob"
        // with the cursor at the end. The setText call runs this method again, but the text then
        // starts with "@", so it does not loop.
        String username = editable.toString();
        if (!username.startsWith("@")) {
            setUsername(editable.toString());
            selectEndOfUsername();
        }
    }
}
