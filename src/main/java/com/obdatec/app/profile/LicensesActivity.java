/*
 * Runs a three-step flow in one frame: pick a region, pick a regulation from that region's
 * categories, then view the regulation's URL in a web view fragment. Each step replaces the
 * fragment in licenses_activity_frame_layout and records viewState, which the toolbar's back
 * button reads to go back one step. A region tap starts a LicensesAPI request, and its success
 * callback shows the categories. selectedRegion, regulationCategories and selectedRegulation carry
 * data between the steps and are reused when going back.
 */
package com.obdatec.app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.rest.SMTAPI;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.util.List;

public class LicensesActivity extends AppCompatActivity {



    /**
     * The three screens of the flow; handleBackPress maps each one to the screen before it.
     */
    private static final int VIEW_STATE_SELECT_REGION = 0;
    private static final int VIEW_STATE_SELECT_OPTION = 1;
    private static final int VIEW_STATE_WEB_VIEW = 2;
    private FragmentManager fragmentManager;
    private int viewState = VIEW_STATE_SELECT_REGION;
    private SMTToolbar toolbar;
    private List<RegulationCategory> regulationCategories;
    private LicenseRegion selectedRegion;
    private Regulation selectedRegulation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licenses);

        // The toolbar must exist before showStatesFragment runs, because every show method sets
        // its title.
        setToolbar();

        // Must be assigned before showStatesFragment, which begins a transaction on it.
        fragmentManager = getSupportFragmentManager();

        showStatesFragment();
    }


    private void setToolbar(){
        toolbar = findViewById(R.id.licenses_toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIconAsBackIcon();
        toolbar.setTitle(R.string.select_state);

        // The toolbar's navigation icon runs the same step-back logic as handleBackPress, not an
        // immediate finish.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                handleBackPress();
            }
        });
    }

    public LicenseRegionSelectionListener getLicenseRegionSelectionAdapter() {
        return new LicenseRegionSelectionListener() {
            @Override
            public void onRegionSelected(LicenseRegion region) {
                // showCategoryOptionsFragment reads selectedRegion for the toolbar title, so the
                // region must be stored by the time the success callback runs.
                new LicensesAPI().getLicensesAndRegulations(getLicensesCallback(), region.getRegionId());

                selectedRegion = region;


            }
        };
    }

    private SMTAPI.APICallback<List<RegulationCategory>> getLicensesCallback(){
        return new SMTAPI.APICallback<List<RegulationCategory>>() {
            @Override
            public void onSuccess(List<RegulationCategory> result) {
                // The result is stored even when it is null; a null list leaves the region screen
                // in place. The stored list is reused when going back from the web view.
                regulationCategories = result;
                if (regulationCategories != null) {
                    showCategoryOptionsFragment(regulationCategories);


                }
            }

            @Override
            public void onFailure(Throwable cause) {

                // On failure only a short toast is shown; viewState and the current fragment stay
                // unchanged.
                Toast.makeText(LicensesActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        };
    }

    private RegulationSelectionListener getRegulationSelectionListener() {
        return new RegulationSelectionListener() {
            @Override
            public void onRegulationSelected(Regulation r) {
                selectedRegulation = r;

                // A regulation with a null or empty URL is still stored but causes no navigation.
                if(selectedRegulation.getUrl() != null && !selectedRegulation.getUrl().equals("")) {
                    showRegulationWebView();
                }

            }
        };
    }

    private void showStatesFragment() {

        // Resetting the state here means that a back press on this screen finishes the activity.
        viewState = VIEW_STATE_SELECT_REGION;
        toolbar.setTitle("Select State");

        LicensesStatesFragment statesFragment = new LicensesStatesFragment();

        // The listener is set before the commit, so it is in place when the fragment creates its
        // adapter in onCreateView.
        statesFragment.setLicenseRegionSelectionAdapter(getLicenseRegionSelectionAdapter());
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.licenses_activity_frame_layout, statesFragment);
        ft.commit();

    }

    private void showCategoryOptionsFragment(List<RegulationCategory> categories) {


        viewState = VIEW_STATE_SELECT_OPTION;
        // Needs a non-null selectedRegion; this screen is reached only after a region tap or by
        // going back from the web view.
        toolbar.setTitle(selectedRegion.getRegion());

        LicensesFragment licensesFragment = new LicensesFragment();

        licensesFragment.setRegulationSelectionListener(getRegulationSelectionListener());

        licensesFragment.setCategories(categories);

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.licenses_activity_frame_layout, licensesFragment);
        ft.commit();
    }

    private void showRegulationWebView() {
        viewState = VIEW_STATE_WEB_VIEW;
        toolbar.setTitle(selectedRegulation.getName());

        LicensesWebViewFragment webViewFragment = new LicensesWebViewFragment();

        webViewFragment.setURL(selectedRegulation.getUrl());

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.licenses_activity_frame_layout, webViewFragment);
        ft.commit();
    }

    private void handleBackPress() {

        // Web view goes back to the categories, rebuilt from the stored list without a new
        // request; categories go back to the region list; the region list finishes the activity.
        switch (viewState) {
            case VIEW_STATE_SELECT_REGION:
                this.finish();
                break;

            case VIEW_STATE_SELECT_OPTION:
                this.showStatesFragment();

                break;

            case VIEW_STATE_WEB_VIEW:
                this.showCategoryOptionsFragment(regulationCategories);
                break;

            default:
                this.finish();
        }
    }

    public void handleRegionSelected(LicenseRegion region) {
        Toast.makeText(this, region.getRegion() + " selected", Toast.LENGTH_SHORT).show();


    }

}
