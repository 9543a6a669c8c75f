/*
 * Confirms that a password-reset email was sent to the address passed in the launching intent, and
 * sends an analytics event with that address. It also offers a button that opens an email app and
 * a transparent toolbar whose close icon acts as Back.
 */
package com.obdatec.app.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.views.listener.OpenEmailClickListener;
import com.obdatec.app.views.toolbar.ObdaTecToolbar;

public class PasswordResetSentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.send_password_reset_layout);

        // Expects the launching intent to carry extras with an "email" string. A missing key gives
        // null, which is then used both in the message and in the event.
        String email = getIntent().getExtras().getString("email");

        TextView passwordResetText = (TextView) findViewById(R.id.password_sent_text);
        // sets password message with dynamic string for email
        passwordResetText.setText(getString(R.string.password_reset_email_sent, email));

        // sending analytics event
        EventBuilder.createAnalyticsEvent("password_reset_create")
                .addParameter("email", email)
                .sendEvent();

        // handle open email button
        Button openEmailLogin = (Button) findViewById(R.id.open_email_button);
        // The listener is given this activity, which it can use as the context to open an email
        // app.
        openEmailLogin.setOnClickListener(new OpenEmailClickListener(this));

        // Set close button on toolbar
        ObdaTecToolbar closeButtonToolbar = (ObdaTecToolbar) findViewById(R.id.toolbar);
        // The toolbar is made transparent and loses its shadow, so only the close icon shows over
        // the layout.
        closeButtonToolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        closeButtonToolbar.hideElevation();
        closeButtonToolbar.setNavigationIconAsCloseIcon();
        closeButtonToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the default back handling, which finishes this activity.
                onBackPressed();
            }
        });
    }
}
