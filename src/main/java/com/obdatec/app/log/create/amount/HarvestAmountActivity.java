/*
 * Lets the user edit the harvested and seen counts of one HarvestDetail and hand it back to the
 * caller. The detail arrives as JSON in an intent extra, or from the saved state after recreation,
 * and is held here. The hosted HarvestAmountFragment gets the same object through getHarvestDetail
 * and changes it in place. Save serializes it back under the same extra key with RESULT_OK, while
 * close or back asks first and then finishes without calling setResult.
 */
package com.obdatec.app.log.create.amount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.obdatec.app.R;
import com.obdatec.app.common.AppFont;
import com.obdatec.app.log.create.detail.model.HarvestDetail;
import com.obdatec.app.views.toolbar.ObdaTecToolbar;

public class HarvestAmountActivity extends AppCompatActivity implements HarvestAmountFragment.OnHarvestAmountFragmentInteraction {
    /**
     * Shared with the fragment, which edits it directly; it is what Save returns and what
     * onSaveInstanceState writes.
     */
    private HarvestDetail harvestDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_create);
        final ObdaTecToolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnsavedChangesDialog();
            }
        });

        Button nextButton = findViewById(R.id.next_button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLogCreateIntent();
            }
        });

        toolbar.setNavigationIconAsCloseIcon();
        ((TextView)findViewById(R.id.toolbar_title)).setText(R.string.set_harvest_amounts);
        nextButton.setText(R.string.save);
        nextButton.setEnabled(true);
        nextButton.setClickable(true);

        // Only on first creation; after recreation the fragment manager brings back the fragment
        // it already had.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.log_create_container, HarvestAmountFragment.newInstance())
                    .commit();
        }

        // commit() is carried out later, so the fragment reads harvestDetail only after these lines
        // have set it.
        String savedHarvestJson = savedInstanceState == null ? null
                : savedInstanceState.getString(getString(R.string.harvest_intent_extra));
        // The saved copy wins over the intent extra, so counts edited before a rotation are kept
        // rather than reset to the values the caller first sent.
        if (savedHarvestJson != null) {
            harvestDetail = new Gson().fromJson(savedHarvestJson, HarvestDetail.class);
        } else {
            initHarvestDetail();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the same confirm dialog as the close icon instead of finishing at
        // once.
        showUnsavedChangesDialog();
    }

    private void initHarvestDetail() {
        Intent intent = getIntent();
        String harvestJson = intent.getStringExtra(getString(R.string.harvest_intent_extra));
        harvestDetail = new Gson().fromJson(harvestJson, HarvestDetail.class);
    }

    private void showUnsavedChangesDialog() {
        new MaterialDialog.Builder(this)
                .title("Unsaved Changes")
                .content("You have unsaved changes.\nAre you sure you want to cancel?")
                .positiveText("Yes")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Finishing with no setResult call leaves the caller with the default
                        // cancelled result, so the edits are dropped.
                        finish();
                    }
                })
                .negativeText("No")
                .positiveColor(ContextCompat.getColor(this, R.color.primary))
                .negativeColor(ContextCompat.getColor(this, R.color.primary))
                .typeface(AppFont.get(), AppFont.get())
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * Serializes the possibly edited harvestDetail to JSON under the same key the caller used for
     * input, so the caller reads it back the same way it sent it.
     */
    private void handleLogCreateIntent() {
        Intent intent = new Intent();
        Gson gson = new Gson();
        String harvestJson = gson.toJson(harvestDetail, HarvestDetail.class);
        intent.putExtra(getString(R.string.harvest_intent_extra), harvestJson);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public HarvestDetail getHarvestDetail() {
        return harvestDetail;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current counts as JSON under the intent-extra key, which onCreate reads back
        // from the bundle.
        outState.putString(getString(R.string.harvest_intent_extra),
                new Gson().toJson(harvestDetail, HarvestDetail.class));
    }
}
