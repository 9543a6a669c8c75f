/*
 * Hosts the sign-up and login flow. It inflates a navigation graph into the a_main_host container,
 * starting at the getstarted destination, or at resetpassword with a "token" argument when the
 * activity is opened from a password-reset link. Facebook sign-in runs as a chain:
 * signInWithFacebook starts the SDK login, onActivityResult passes the result to the shared
 * callbackManager, a Graph "me" request reads name, email and id, and UserAPI posts the email and
 * token to the backend. The backend reply arrives in onPostLoginFacebookSuccess or
 * onPostLoginFacebookFailure, which notify the listener set through setFBCallbackListener. Back
 * presses, touch-downs and other activity results are passed to whichever child fragments of the
 * nav host are present.
 */
package com.obdatec.app.augment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.FBCallbackListener;
import com.obdatec.app.augment.model.UserObject;
import com.obdatec.app.augment.ui.getstarted.CreateEmailFragment;
import com.obdatec.app.augment.ui.getstarted.CreateProfileImageFragment;
import com.obdatec.app.augment.ui.getstarted.SettingUpFragment;
import com.obdatec.app.augment.ui.login.ForgotPasswordFragment;
import com.obdatec.app.augment.ui.login.ForgotResetLinkSentFragment;
import com.obdatec.app.augment.ui.login.LoginFragment;
import com.obdatec.app.common.AppFont;
import com.obdatec.app.utils.AugmentUtils;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.request.UserAPI;
import com.obdatec.rest.response.user.UserLoginResponse;

import java.net.URL;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONObject;

public class GetStartedActivity extends AppCompatActivity implements UserAPI.OnPostUserLoginFacebookCallbacks {

    private static final String TAG="GETSTARTEDACTIVITY";
    public UserObject userObject;
    /**
     * Static, so each onCreate replaces it; onActivityResult hands Facebook results to it, so
     * onCreate must have run before signInWithFacebook is called.
     */
    public static CallbackManager callbackManager;
    private NavController mNavController;
    public AugmentUtils augmentUtils;
    /**
     * Stays null until onCreate registers it; requestNotificationPermission checks for null before
     * launching.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher=null;

    /**
     * These three fields are filled from the Graph "me" response before the backend login is
     * posted.
     */
    private String facebookName;
    private String email;
    private URL facebookProfilePictureURL;
    /**
     * Read from the launch extra "huntingland"; it stays null when the intent has no extras or no
     * such key.
     */
    public String huntingLand;
    /**
     * Both backend login callbacks call this without a null check, so it must be set before a
     * Facebook login is started.
     */
    FBCallbackListener fbCallbackListener;
    public interface OnBackPressedListener {
        void onBackPressed();
    }





    public void setFBCallbackListener(FBCallbackListener fbCallbackListener){
        this.fbCallbackListener=fbCallbackListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started);

        Bundle bundle=getIntent().getExtras();

        if(bundle!=null){

            Log.d(TAG, "onCreate: data Retrieved in GetStartedActivity");
            huntingLand=bundle.getString("huntingland");

        }

        // Registration has to happen while the activity is being created, before it is started;
        // the callback ignores whether permission was granted.
        requestPermissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                });

        // Lets the window draw past the screen limits for the getstarted screen;
        // changeStatusBarFullScreenMode later sets or clears this flag depending on the
        // destination.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Needs the layout set above, since the lookup fails unless a nav host with this id exists
        // in it.
        mNavController = Navigation.findNavController(this, R.id.a_main_host);

        NavInflater navInflater = mNavController.getNavInflater();
        // The graph is inflated by hand so its start destination can be chosen before setGraph is
        // called.
        NavGraph graph = navInflater.inflate(R.navigation.nav_get_started);

        graph.setStartDestination(R.id.getstarted);
        mNavController.setGraph(graph);

        mNavController.addOnDestinationChangedListener((navController, navDestination, arguments) -> {
        });
        augmentUtils=new AugmentUtils();
        // The manager is created before the callback is registered, because the callback is bound
        // to this instance.
        callbackManager=CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                // The callback runs once the request below finishes, and it receives the profile
                // fields named in the parameters.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),new GraphRequest.GraphJSONObjectCallback() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        if(loginResult.getAccessToken().getToken() == null){
                            Log.d("Facebook Login", "Null Facebook login token");
                            showFacebookErrorDialog();
                            return;
                        }

                        try {
                            // getString throws when a field is absent, for example an email the
                            // user did not share; the catch then shows the error dialog.
                            facebookName = object.getString("name");
                            email = object.getString("email");
                            String id = object.getString("id");
                            // Builds the large profile-picture address from the user id; for
                            // example, id 123 gives the path /123/picture with type=large.
                            facebookProfilePictureURL = new URL("http://graph.facebook.com/" + id + "/picture?type=large");

                            String facebookToken = String.valueOf(loginResult.getAccessToken().getToken());
                            if (email != null){
                                // This activity is registered as the receiver, so the backend
                                // reply comes back through onPostLoginFacebookSuccess or
                                // onPostLoginFacebookFailure.
                                UserAPI userAPI=new UserAPI();
                                userAPI.setOnPostUserLoginFacebookCallbacks(GetStartedActivity.this);
                                userAPI.postLoginFacebook(email,facebookToken);
                            }else {
                                Toast.makeText(GetStartedActivity.this,"Email is empty",Toast.LENGTH_SHORT).show();
                            }

                        } catch(Exception e){
                            e.printStackTrace();
                            showFacebookErrorDialog();
                        }
                    }
                });
                Bundle parameters = new Bundle();
                // Without email in this list, the getString("email") call above would throw.
                parameters.putString("fields","name, id, email");
                request.setParameters(parameters);
                // Runs in the background, so onCompleted fires after onSuccess has already
                // returned.
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Log.d("Facebook Login", "onCancel");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d("Facebook Error", exception.toString());
                showFacebookErrorDialog();
            }
        });


        Uri uri=getIntent().getData();
        if(uri!=null) {


            String path = uri.getPath();
            Log.d(TAG, "onCreate: Path" + path);
            // Matches either of two path prefixes; for example, the path "/password/reset/abc123"
            // matches and its last segment "abc123" becomes the token.
            if (path != null && (path.startsWith("/password/reset")||path.startsWith("//braze/password/reset"))) {

                //This Is Password Deeplink

                String token= uri.getLastPathSegment();

                Bundle resetArgs=new Bundle();
                Log.d(TAG, "onCreate:Token "+token);
                resetArgs.putString("token",token);

                // This is the same controller as mNavController, so the graph set here replaces
                // the getstarted graph installed above.
                NavController controller = Navigation.findNavController(this, R.id.a_main_host);

                NavInflater resetNavInflater = controller.getNavInflater();
                NavGraph resetGraph = resetNavInflater.inflate(R.navigation.nav_get_started);

                resetGraph.setStartDestination(R.id.resetpassword);

                resetGraph.setStartDestination(R.id.resetpassword);
                // Passing resetArgs here is what delivers "token" to the resetpassword destination.
                // Navigating after setGraph would not supply it as start arguments.
                controller.setGraph(resetGraph,resetArgs);


                mNavController.addOnDestinationChangedListener((navController, navDestination, arguments) -> {
                });


            }
        }else {

            Log.d(TAG, "onCreate: Path is null ");
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The SDK result returns through onActivityResult, which passes it to callbackManager.
     */
    public void signInWithFacebook(){
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){

        }

    }

    /**
     * Shows the getstarted screen edge to edge. Any other destination gets normal layout and a
     * transparent-black status bar. requireNonNull throws if no destination is current yet.
     * Callers must be on API level Q or higher.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void changeStatusBarFullScreenMode() {
        if (mNavController != null) {
            int getStarted = mNavController.getGraph().getStartDestination();
            NavDestination currentDestination = mNavController.getCurrentDestination();
            Objects.requireNonNull(currentDestination);
            if(currentDestination.getId()==R.id.getstarted){

                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }  else if(currentDestination.getId()!=R.id.getstarted){

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getWindow().setStatusBarColor(ContextCompat.getColor(GetStartedActivity.this, R.color.status_bar_black_transparent));

            }
        }else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }
    }

    /**
     * On each ACTION_DOWN, any CreateProfileImageFragment in the nav host sees the event first;
     * the event is then dispatched normally whether or not one is found.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            // Assumes the first fragment in the support manager is the nav host; get(0) throws on
            // an empty list, and the cast throws if that fragment is some other type.
            NavHostFragment navHostFragment =
                    (NavHostFragment) getSupportFragmentManager().getFragments().get(0);
            if (navHostFragment != null) {
                for (Fragment fragment : navHostFragment.getChildFragmentManager().getFragments()) {
                    if(fragment instanceof CreateProfileImageFragment){
                        ((CreateProfileImageFragment) fragment).keyActionDownEvent(ev);
                    }
                }
            }

        }

        return super.dispatchTouchEvent(ev);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }



    /**
     * Each child fragment of the nav host is checked by type. SettingUpFragment handles the press
     * itself and ForgotResetLinkSentFragment shows its skip dialog. Any other fragment falls back
     * to the default back behaviour. If the host holds no child fragments, the press does nothing.
     */
    @Override
    public void onBackPressed() {

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().getFragments().get(0);

        if (navHostFragment != null) {
            for (Fragment fragment : navHostFragment.getChildFragmentManager().getFragments()) {
                if(fragment instanceof SettingUpFragment){
                    ((SettingUpFragment) fragment).onBackPressed();
                }
                else if(fragment instanceof ForgotResetLinkSentFragment){
                    ((ForgotResetLinkSentFragment) fragment).skipDialog();
                }
                else
                    super.onBackPressed();
            }
        }

    }

    private void handlePasswordResetDeepLink(Intent intent) {
        if (intent != null && intent.getData() != null) {
            Uri deepLink = intent.getData();
            String path = deepLink.getPath() != null ? deepLink.getPath() : "";

            if (path.startsWith("/password/reset")) {
                String token = deepLink.getQueryParameter("token");
                String email = deepLink.getQueryParameter("email");


                mNavController.navigate(R.id.forgotpassword);

            }
        }
    }

    /**
     * RESULT_OK results with request code 64206 go to callbackManager, and other RESULT_OK results
     * go to every child fragment. Any other result code, from a Facebook login included, never
     * reaches callbackManager. Instead, any CreateEmailFragment, LoginFragment or
     * ForgotPasswordFragment present gets its onBackPress.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode==RESULT_OK) {
            if (requestCode == 64206)
                callbackManager.onActivityResult(requestCode, resultCode, data);
            else {
                NavHostFragment navHostFragment =
                        (NavHostFragment) getSupportFragmentManager().getFragments().get(0);
                if (navHostFragment != null) {
                    for (Fragment fragment : navHostFragment.getChildFragmentManager().getFragments()) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }else {

            NavHostFragment navHostFragment =
                    (NavHostFragment) getSupportFragmentManager().getFragments().get(0);
            if (navHostFragment != null) {
                for (Fragment fragment : navHostFragment.getChildFragmentManager().getFragments()) {
                    if(fragment instanceof CreateEmailFragment){
                        ((CreateEmailFragment)fragment).onBackPress();
                    }else if(fragment instanceof LoginFragment){
                        ((LoginFragment)fragment).onBackPress();
                    }else if(fragment instanceof ForgotPasswordFragment){
                        ((ForgotPasswordFragment)fragment).onBackPress();
                    }



                }
            }


        }
    }

    /**
     * Shared by the failed-login paths: a missing token, a Graph response without the needed
     * fields, and an SDK error. It uses the app font for title and content and offers a single OK
     * button.
     */
    public void showFacebookErrorDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.oops)
                .content(R.string.facebook_login_error)
                .positiveText(R.string.ok)
                .typeface(AppFont.get(), AppFont.get())
                .positiveColorRes(R.color.primary)
                .show();
    }



    /**
     * Credentials and the current user are stored before the listener is told, so the listener can
     * read the signed-in user from UserDefaultsController.
     */
    @Override
    public void onPostLoginFacebookSuccess(UserLoginResponse data) {
        UserDefaultsController.setUserCredentials(this, data.getJwt(), data.getUser().getUserId(), data.getToken());
        UserDefaultsController.setCurrentUser(data.getUser());
        fbCallbackListener.FBUserLoginResponse(data);
    }

    /**
     * Nothing is stored on failure; only the listener is notified.
     */
    @Override
    public void onPostLoginFacebookFailure(Throwable t) {
        fbCallbackListener.FBUserLoginFailure();
    }

    /**
     * When the check fails, the system permission prompt is launched through the launcher
     * registered in onCreate.
     */
    public void requestNotificationPermission(){
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NOTIFICATION_POLICY)==PackageManager.PERMISSION_GRANTED)
            Log.d(TAG, "requestNotificationPermission: Permission Granted");
        else {
            if (requestPermissionLauncher != null)
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }
}
