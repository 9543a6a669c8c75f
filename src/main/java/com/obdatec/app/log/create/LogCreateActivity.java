/*
 * Runs the screen that builds and publishes a log in steps, photo selection and then detail entry,
 * each shown as a fragment in one container. logCreationStep and the next button's current
 * listener together decide what the button and a back press do. The log itself is the process-wide
 * sConstructedLog, which the fragments reach through getConstructedLog; this screen adds the gear
 * from its launch intent, the chosen photos and gear search results to it. Publishing converts the
 * log to JSON for the activity result, shows the loading view and hands the log to
 * LogCreateService, whose callback either finishes the screen or restores it.
 */
package com.obdatec.app.log.create;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.obdatec.app.R;
import com.obdatec.app.api.predeprecation.LogCreateService;
import com.obdatec.app.common.AppFont;
import com.obdatec.app.common.DrawableTinter;
import com.obdatec.app.common.image.CameraHelper;
import com.obdatec.app.common.image.PhotoFile;
import com.obdatec.app.log.create.detail.DetailFragment;
import com.obdatec.app.log.create.detail.DetailFragmentListener;
import com.obdatec.app.log.create.detail.model.Detail;
import com.obdatec.app.log.create.image.ImageSelectionFragment;
import com.obdatec.app.utils.sRatingRequester;
import com.obdatec.app.views.toolbar.ObdaTecToolbar;
import com.obdatec.app.z.mike.controllers.search.location.LocationSearchActivity;
import com.obdatec.app.z.mike.data.utils.controllers.sRealmController;
import com.obdatec.foundation.SMTActivity;
import com.obdatec.rest.response.activitylog.ActivityLogModel;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the two-step log flow: photo selection, then details and publishing. The log being built
 * lives in the shared sConstructedLog, which is dropped on back-out and in onDestroy (unless the
 * configuration is changing).
 */
public class LogCreateActivity extends SMTActivity implements ImageSelectionFragment.OnImageSelectionListener, DetailFragmentListener {
    public static final String TAG = "LogCreateActivity";
    public static final String EXTRA_GEAR_ITEM = "EXTRA_GEAR_ITEM";
    /**
     * Only trimmed here, by removeSelectedImagePosition, which ignores positions at or past its
     * end.
     */
    private List<Integer> imagePositions = new ArrayList<>();
    public DetailFragment mLogDetailFragment;
    private ObdaTecToolbar toolbar;
    public Button nextButton;
    private TextView toolbarTextView;
    /**
     * Read by handleNextButtonClick, onBackPressed and onRequestPermissionsResult, so it must be
     * updated with every fragment swap.
     */
    public LogCreationStep logCreationStep;
    /**
     * Reassigned in onResume so it matches whatever instance getConstructedLog returns at that
     * point, including a fresh one after an earlier setToNull.
     */
    private sConstructedLog constructedLog;
    private RelativeLayout logCreateLoadingView;
    private FrameLayout logCreateContainer;
    private LogCreateService logCreateService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_create);

        getLayouts();
        setUpToolbar();
        bindNextButton();
        getImageSelectionFragment();
        // onResume has not run yet, so the field is still null here and addGearToConstructedLog
        // fetches the shared log itself. A screen recreated on a configuration change keeps the
        // log, which holds the gear already.
        if (savedInstanceState == null) {
            addGearToConstructedLog();
        }
        // The service takes this activity as its context; its callback hides the loading view that
        // publishLog shows.
        setLogCreateService();
    }

    @Override
    protected void onResume() {
        super.onResume();

        constructedLog = sConstructedLog.getConstructedLog();
    }

    private void getLayouts() {
        logCreateContainer = findViewById(R.id.log_create_container);
        logCreateLoadingView = findViewById(R.id.log_create_loading_view);
    }

    private void setUpToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // The close icon marks the first step; navigateToDetailsFragment swaps in a back icon and
        // onBackPressed restores the close icon.
        toolbar.setNavigationIcon(DrawableTinter.tintDrawable(this, R.drawable.ic_close_inverse, R.color.white));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar navigation goes through the same step-aware back handling as the system
                // back button.
                onBackPressed();
            }
        });

        toolbarTextView = findViewById(R.id.toolbar_title);
    }

    private void bindNextButton(){
        nextButton = findViewById(R.id.next_button);
        // This first listener advances through the steps; navigateToDetailsFragment later replaces
        // it with one that publishes directly.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNextButtonClick();
            }
        });
        // Enabled at the start; the detail step can toggle it through setIsValidLog.
        nextButton.setEnabled(true);
        nextButton.setClickable(true);
    }

    private void getImageSelectionFragment() {
        Fragment fragment = ImageSelectionFragment.newInstance();
        replaceFragment(fragment);
        logCreationStep = LogCreationStep.SELECTION;
    }

    /**
     * Every step is added to the back stack, which is what lets super.onBackPressed pop from the
     * details fragment back to photo selection.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The four animations are enter, exit, pop enter and pop exit, so the fade plays both
        // going forward and going back.
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        fragmentTransaction.replace(R.id.log_create_container, fragment);
        fragmentTransaction.addToBackStack(null).commit();
    }

    private void addGearToConstructedLog() {
        // The extra carries a gear slug rather than a Gear object; it is resolved through
        // sRealmController before being added to the log. Without the extra, no gear is added.
        String gearItemSlug = getIntent().getStringExtra(EXTRA_GEAR_ITEM);

        if (gearItemSlug != null) {
            Gear gear = sRealmController.getInstance().getGear(gearItemSlug);

            if (constructedLog == null) {
                constructedLog = sConstructedLog.getConstructedLog();
            }
            constructedLog.addGear(gear);
        }
    }

    private void setLogCreateService() {
        this.logCreateService = new LogCreateService(new LogCreateService.ServiceCallback() {
            @Override
            public void logCreateSuccess() {
                // Each successful publish counts as one positive event for sRatingRequester before
                // the screen closes.
                sRatingRequester.getInstance(getApplicationContext()).incrementPositiveEvents();

                setLoadingState(false);
                finish();
            }

            @Override
            public void logCreateError(Throwable error) {
                setLoadingState(false);
                // The screen stays open with the log as it was, so it can be published again.
                setResult(RESULT_CANCELED);
                Toast.makeText(LogCreateActivity.this, "Your log could not be published.", Toast.LENGTH_SHORT).show();
            }
        }, this);
    }

    /**
     * After each call exactly one of the step container and the loading view is visible.
     */
    private void setLoadingState(boolean loading) {
        if (loading) {
            logCreateContainer.setVisibility(View.GONE);
            logCreateLoadingView.setVisibility(View.VISIBLE);
        } else {
            logCreateContainer.setVisibility(View.VISIBLE);
            logCreateLoadingView.setVisibility(View.GONE);
        }
    }

    public void navigateToDetailsFragment() {
        // If the container does not hold the photo step, the cast throws and is caught; the log
        // keeps its earlier photos and the move to details still happens.
        try {
            ImageSelectionFragment imageSelectionFragment = (ImageSelectionFragment) getCurrentStep();
            ArrayList<PhotoFile> photoFiles = imageSelectionFragment.getPhotoFiles();
            // The photo list is handed over as is, so the log shares it with the fragment.
            constructedLog.setLogPhotoFiles(photoFiles);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Fragment fragment = DetailFragment.newInstance();
        replaceFragment(fragment);

        logCreationStep = LogCreationStep.DETAIL;
        setNextButtonText(getString(R.string.log_create_publish));
        setTitle(getString(R.string.log_create_details_title));
        toolbar.setNavigationIconAsBackIcon();

        // From here on, the button calls publishLog directly instead of going through
        // handleNextButtonClick, so logCreationStep stays DETAIL while the request runs.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishLog();
            }
        });
    }

    /**
     * In SELECTION it moves on only when the container really holds ImageSelectionFragment. In any
     * other step it marks PUBLISHING first, so a later back press falls through to the default
     * handling, and then publishes.
     */
    public void handleNextButtonClick() {
        if (logCreationStep == LogCreationStep.SELECTION) {
            Fragment fragment = getCurrentStep();
            if (fragment instanceof ImageSelectionFragment) {
                navigateToDetailsFragment();
            }
        } else {
            logCreationStep = LogCreationStep.PUBLISHING;
            publishLog();
        }
    }

    @Override
    public void onBackPressed() {
        // PUBLISHING uses the default back handling. DETAIL rewinds to the photo step and pops the
        // details fragment. SELECTION either asks before leaving or clears the shared log and
        // finishes with RESULT_CANCELED.
        switch(logCreationStep) {
            case PUBLISHING:
                super.onBackPressed();
                break;
            case DETAIL:
                logCreationStep = LogCreationStep.SELECTION;
                toolbar.setNavigationIconAsCloseIcon();
                // Re-enabled because the detail step may have disabled it through setIsValidLog
                // while its entries were invalid.
                nextButton.setEnabled(true);
                // Pops the details transaction, which brings the photo fragment back into the
                // container.
                super.onBackPressed();
                break;
            case SELECTION:
                if (hasUnsavedChanges()) {
                    showUnsavedChangesDialog();
                } else {
                    // Nothing entered is worth keeping, so the shared log is dropped before the
                    // screen closes.
                    constructedLog.setToNull();
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
        }
    }

    /**
     * The log counts as changed when any detail from getDetails reports a valid entry, whether
     * date, location, notes, gear or a harvest. Photos and privacy are not checked, so a log
     * holding only photos is left without asking. A null log counts as unchanged.
     */
    private boolean hasUnsavedChanges() {
        sConstructedLog sCurrentLog = constructedLog;

        if (sCurrentLog != null) {
            for (Detail detailObject : constructedLog.getDetails()) {
                if (detailObject.isValidEntry()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Confirming finishes with RESULT_CANCELED, and the negative button just closes the dialog and
     * keeps the screen. The shared log is not cleared here; onDestroy does that when the screen is
     * not being recreated.
     */
    private void showUnsavedChangesDialog() {
        new MaterialDialog.Builder(this)
                .typeface(AppFont.get(), AppFont.get())
                .title(R.string.discard_log_dialog_title)
                .titleColor(ContextCompat.getColor(this, R.color.dark_text))
                .positiveText(R.string.discard_confirm)
                .negativeText(R.string.cancel)
                .positiveColor(ContextCompat.getColor(this, R.color.primary))
                .negativeColor(ContextCompat.getColor(this, R.color.primary))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is checked, so a request covering several permissions goes ahead
        // when the first one is granted. An empty result, as from an interrupted request, counts
        // as denied.
        boolean permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        // Grants that arrive after the screen has left the photo step are ignored.
        if (permissionGranted && logCreationStep == LogCreationStep.SELECTION) {
            ImageSelectionFragment imageSelectionFragment = (ImageSelectionFragment) getCurrentStep();
            // 3: take a picture, 2: pick from storage
            switch (requestCode) {
                case 3:
                    imageSelectionFragment.takePicture();
                    break;
                case 2:
                    imageSelectionFragment.handleStorageIntent();
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment currentFragment = getCurrentStep();
        // Any other result code, such as a cancelled camera or search, is only logged.
        if (resultCode == RESULT_OK) {
            // Each handler checks the current fragment's type itself, so a result that arrives
            // while another step is shown is dropped.
            switch (requestCode) {
                case DetailFragment.LOCATION_SEARCH_REQUEST:
                    handleLocationSearchResult(currentFragment, data);
                    break;
                case CameraHelper.CAMERA_REQUEST:
                    handleCameraResult(currentFragment);
                    break;
                case DetailFragment.GEAR_SEARCH_REQUEST:
                    handleGearSearchResult(currentFragment, data);
                    break;
            }
        } else {
            Log.e(TAG, "onActivityResult: unable to retrieve intent data");
        }
    }

    /**
     * The search answers the picked place as a LocationModel.
     */
    private void handleLocationSearchResult(Fragment currentFragment, Intent data) {
        if (currentFragment instanceof DetailFragment) {
            // Read as a Serializable extra; a missing model leaves the detail step untouched.
            LocationModel location = (LocationModel) data.getSerializableExtra(LocationSearchActivity.LOCATION_SELECTION_IDENTIFIER);
            if (location != null) {
                ((DetailFragment) currentFragment).setLogLocation(location);
            }
        }
    }

    /**
     * The step shown in the container. The fragment manager's newest fragment is not used, since
     * Glide adds a headless fragment of its own.
     */
    private Fragment getCurrentStep() {
        return getSupportFragmentManager().findFragmentById(R.id.log_create_container);
    }

    /**
     * Opens the place search; its answer comes back to onActivityResult under
     * LOCATION_SEARCH_REQUEST.
     */
    @Override
    public void openLocationSearchActivity() {
        startActivityForResult(new Intent(this, LocationSearchActivity.class), DetailFragment.LOCATION_SEARCH_REQUEST);
    }

    private void handleCameraResult(Fragment currentFragment) {
        // Only the photo step can show a new picture; the result intent is not read.
        if (currentFragment instanceof ImageSelectionFragment) {
            ((ImageSelectionFragment)currentFragment).refreshWithNewPhoto();
        }
    }

    private void handleGearSearchResult(Fragment currentFragment, Intent data) {
        if (currentFragment instanceof DetailFragment) {
            // The search returns a slug under a literal key, which is resolved from the local
            // store. The gear is added to the shared log and the detail list is redrawn to show
            // it. An unknown slug adds nothing.
            String gearSlug = data.getStringExtra("GEAR_RESPONSE_SLUG");
            Gear responseGear = sRealmController.getInstance().getGear(gearSlug);

            if (responseGear != null) {
                constructedLog.addGear(responseGear);
                ((DetailFragment) currentFragment).getDetailAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Takes the location as a serialized string, keyed by a string resource, and passes it to the
     * detail fragment only when the extra is present.
     */
    private void handleLocationDetail(Fragment currentFragment, Intent data) {
        if (currentFragment instanceof DetailFragment) {
            String serializedLocation = data.getStringExtra(getString(R.string.serialized_location_extra));
            DetailFragment detailFragment = (DetailFragment) currentFragment;

            if (serializedLocation != null) {
                detailFragment.handleLocationSearchResult(serializedLocation);
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes to the custom toolbar title view instead of calling super. A call made before
        // setUpToolbar finds no view and does nothing.
        if (toolbarTextView != null) {
            toolbarTextView.setText(title);
        }
    }

    @Override
    public void setNextButtonText(String text) {
        if (nextButton != null) {
            nextButton.setText(text);
        }
    }


    private void publishLog() {
        // The converted model exists only for the caller's JSON result; the service is given the
        // sConstructedLog itself.
        ActivityLogModel activityLogModel = ConstructedLogConverter.convertToActivityLog(constructedLog);
        final String serializedActivityLog = new Gson().toJson(activityLogModel, ActivityLogModel.class);

        Intent resultIntent = new Intent();
        resultIntent.putExtra(getString(R.string.activity_log_intent_extra), serializedActivityLog);
        // The result is set before the request starts, so the caller gets the serialized log
        // when the success callback finishes the activity. A failure takes it back.
        setResult(RESULT_OK, resultIntent);

        // The loading view stays up until a service callback calls setLoadingState(false).
        setLoadingState(true);
        logCreateService.createLog(constructedLog);
    }

    @Override
    public void removeSelectedImagePosition(int position) {
        //only remove image position if its in range of current number of selected images
        if (imagePositions.size() > position) {
            // Because position is an int, this removes by index rather than removing an Integer
            // equal to it.
            imagePositions.remove(position);
        }
    }

    @Override
    public sConstructedLog getConstructedLog() {
        return this.constructedLog;
    }

    public enum LogCreationStep {
        /**
         * PUBLISHING is set only in handleNextButtonClick, outside the photo step.
         */
        SELECTION, DETAIL, PUBLISHING
    }

    @Override
    public void setIsValidLog(boolean isValid) {
        // The detail step reports its validity here, and that gates the publish button.
        nextButton.setEnabled(isValid);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getConstructedLog creates an instance if none exists, so this always leaves the static
        // field null. A configuration change keeps the log for the recreated activity.
        if (!isChangingConfigurations()) {
            sConstructedLog.getConstructedLog().setToNull();
        }
    }

    public LogCreationStep getLogCreationStep() {
        return logCreationStep;
    }
}
