/*
 * Shared base for the get-started screens. It defines the Bundle keys those screens use to pass
 * sign-up data, creates the helper objects when attached, and keeps the hunting-land argument
 * across a state save. It also offers helpers that block touches and the back key while work is
 * running. The context stored in onAttach is later cast to GetStartedActivity to change the status
 * bar and window flags. onCreate catches a failed cast, but onDetach and the touch helpers do not.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.content.Context;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obdatec.app.R;
import com.obdatec.app.api.predeprecation.APIService;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.common.DeviceImageSelector;
import com.obdatec.app.common.NetworkConnection;
import com.obdatec.app.utils.AugmentUtils;
import com.obdatec.app.utils.ImageRotationManager;

/*
 * Base Fragment; common functions can be added here.
 */
public class BaseFragment extends Fragment {
    /**
     * Keys for Bundle arguments passed between get-started screens; the screen that puts a value
     * and the one that reads it must use the same constant.
     */
    public static final String ARGS_PHONE_NUMBER = "phone_number";
    public static final String ARGS_FIRST_NAME = "firstname";
    public static final String ARGS_LAST_NAME = "lastname";
    public static final String ARGS_USER_NAME = "username";
    public static final String ARGS_EMAIL = "email";
    public static final String ARGS_FULL_NAME = "fullname";
    public static final String ARGS_PASSWORD = "password";
    public static final String ARGS_HUNTING_STATE = "huntingstate";
    public static final String ARGS_HUNTING_COUNTY = "huntingcounty";
    public static final String ARGS_PEAK_HUNTING_ALERTS = "huntingalerts";
    public static final String ARGS_IS_ACCEPT_MARKETING = "is_accept_marketing";
    public static final String ARGS_STATE_LNG = "longitude";
    public static final String ARGS_HUNTING_LAND = "huntingland";
    public static final String ARGS_SW_LAT = "swLat";
    public static final String ARGS_SW_LON = "swLon";
    public static final String ARGS_NE_LAT = "neLat";
    public static final String ARGS_NE_LON = "neLon";
    public static final String ARGS_OTHER_APPS = "otherapps";
    public static final String ARGS_SW_LAT_COUNTY = "swLatCounty";
    public static final String ARGS_SW_LON_COUNTY = "swLonCounty";
    public static final String ARGS_NE_LAT_COUNTY = "neLatCounty";
    public static final String ARGS_NE_LON_COUNTY = "neLonCounty";
    ClickableSpan sendAgain, enterNewNumber;
    /**
     * A bullet followed by a space, put in front of error texts by subclasses, e.g. bullet +
     * "Email is required".
     */
    public String bulletCharacterEncode = "\u2022 ";
    private static final String TAG = "TAG";
    /**
     * Null until onAttach runs; subclasses cast it to GetStartedActivity.
     */
    public Context context;
    DeviceImageSelector deviceImageSelector;
    public AugmentUtils augmentUtils;
    public APIService apiService;

    public String land;


    /**
     * Stores the context before onCreate, which relies on it for its cast; each attach creates
     * fresh helper and API objects.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        augmentUtils = new AugmentUtils();
        apiService = new APIService();
    }

    /**
     * Only on recreation, land is overwritten with the value stored under "land" by
     * onSaveInstanceState; otherwise it keeps what onCreate read from the arguments.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            land = savedInstanceState.getString("land");
            Log.d(TAG, "onCreateLandActivity: = " + land);
        }
    }

    /**
     * The saved value is taken again from the arguments, so the key "land" (not ARGS_HUNTING_LAND)
     * always mirrors the argument.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getArguments() != null) {
            land = getArguments().getString(ARGS_HUNTING_LAND);
            outState.putString("land", land);
            Log.d(TAG, "onCreateLand = " + land);
        } else {
            Log.d(TAG, "onCreateLand args are null");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            land = getArguments().getString(ARGS_HUNTING_LAND);
            Log.d(TAG, "onCreateLand = " + land);
        } else {
            Log.d(TAG, "onCreateLand args are null");
        }

        // The cast is in a try so that a host other than GetStartedActivity only logs a stack
        // trace instead of failing creation.
        try {
            ((GetStartedActivity) context).changeStatusBarFullScreenMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((GetStartedActivity) context).changeStatusBarFullScreenMode();
    }

    /**
     * Reads the orientation stored for the file and turns it into the rotation needed to show the
     * image upright.
     */
    public int getRotation(String mFileUri) {
        return ImageRotationManager.getNecessaryImageRotation(ImageRotationManager.getOrientation(mFileUri));
    }


    /**
     * Every call must be matched by enableClickEvent, or the window stays untouchable; the back
     * key on the given view is consumed as well.
     */
    public void disbleClickEvent(View view) {
        disableKeyBack(view, true);
        ((GetStartedActivity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Clears FLAG_NOT_TOUCHABLE and installs a key listener that lets back pass, undoing
     * disbleClickEvent.
     */
    public void enableClickEvent(View view) {
        disableKeyBack(view, false);
        ((GetStartedActivity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }

    /**
     * Shows the offline toast only when there is no connection, so callers can call it after any
     * failed request and stay silent when online.
     */
    protected void showNetworkConnectionInputError() {
        if (!NetworkConnection.isConnected(getContext())) {
            Toast.makeText(context, getString(R.string.error_network_offline), Toast.LENGTH_SHORT).show();
        }
    }

    // Consumes the back key press while show is true.
    public void disableKeyBack(View view, final boolean show) {
        // setOnKeyListener keeps a single listener, so each call replaces the one set before.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-down of back is consumed (when show is true); key-up and every
                // other key fall through as unhandled.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    return show;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Needs getView() to be non-null, so it must run after onCreateView; focus is requested so the
     * root view receives key events at all.
     */
    public void disableBackKey() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Unlike disableKeyBack, this consumes both down and up of back, for any action.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

}
