/*
 * A menu of tutorial tabs in which each of five layouts opens TutorialsActivity with a tab_source
 * extra naming its tab. onCreate binds the toolbar and layouts before attaching listeners, because
 * setButtonOnClickListeners dereferences the layout fields.
 */
package com.obdatec.app.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public class TutorialsTabsActivity extends AppCompatActivity {

    private RelativeLayout logsLayout;
    private RelativeLayout gearLayout;
    private RelativeLayout predictionLayout;
    private RelativeLayout mapLayout;
    private RelativeLayout profileLayout;

    private OnboardingAPI onboardingAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorials_tabs);


        bindViews();

        // Must follow bindViews; the layout fields are null until then.
        setButtonOnClickListeners();
    }

    private void bindViews() {
        bindToolbar();
        bindButtons();
    }

    private void bindToolbar() {
        SMTToolbar toolbar = findViewById(R.id.tutorials_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setTitle(R.string.tutorials);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing returns to whatever screen launched the tutorials menu.
                finish();
            }
        });
    }

    private void bindButtons() {
        logsLayout = findViewById(R.id.social_layout);
        gearLayout = findViewById(R.id.gear_layout);
        predictionLayout = findViewById(R.id.prediction_layout);
        mapLayout = findViewById(R.id.map_layout);
        profileLayout = findViewById(R.id.profile_layout);
    }

    private void setButtonOnClickListeners() {
        // One Intent is shared by all five listeners, and each click overwrites tab_source before
        // startActivity, so the extra always matches the layout that was tapped. For example,
        // tapping gear after logs replaces "logs" with "gear".
        final Intent intent = new Intent(TutorialsTabsActivity.this, TutorialsActivity.class);
        logsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("tab_source", "logs");
                startActivity(intent);
            }
        });

        gearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("tab_source", "gear");
                startActivity(intent);
            }
        });

        predictionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prediction layout sends "forecast", which TutorialsActivity maps to the
                // title "Prediction".
                intent.putExtra("tab_source", "forecast");
                startActivity(intent);
            }
        });

        mapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("tab_source", "map");
                startActivity(intent);
            }
        });

        // The profile layout sends "More" with a capital M, which matches TutorialsActivity's case
        // exactly and gives the title "More".
        profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.putExtra("tab_source", "More");
                startActivity(intent);
            }
        });
    }

}
