package com.obdatec.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcel;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.obdatec.custom.views.other.SMTRatingView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric as a phone would: every activity the app starts is created and
 * shown, finished ones are closed, and a screen can be tapped, typed into and reported.
 */
public class AppDriver {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<String> outside = new ArrayList<>();
    /** The request of each screen started for a result, so that its result goes back when it finishes. */
    private final Map<Activity, Intent> requests = new IdentityHashMap<>();
    private final long wallStart = System.currentTimeMillis();
    private final long uptimeStart = SystemClock.uptimeMillis();
    /** The Facebook sign-in page the app asked for, until facebookSignIn answers it. */
    private Intent facebookLogin;
    /** Toasts already told of by describe(). */
    private int toastsDescribed;
    /** The last screen the app opened outside itself (a camera app, the gallery), and the screen that opened it. */
    private Intent outsideRequest;
    private Activity outsideFrom;

    {
        // Frames come as the clock reaches them, not by moving the clock on when posted: the looper's
        // clock then keeps pace with the wall clock that the app also reads.
        ShadowChoreographer.setPaused(true);
    }

    public Activity launch(Intent intent) {
        open(intent, false);
        return current();
    }

    public Activity current() {
        ActivityController<? extends Activity> top = stack.peek();
        return top == null ? null : top.get();
    }

    /** Intents the app sent outside itself (browser, store, share), in order. */
    public List<String> outside() {
        return outside;
    }

    /** Runs the main looper, its clock moving with real time, so that server answers arrive. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    public boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return condition.getAsBoolean();
    }

    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * One moment of a running phone: the main looper runs as far as real time has moved (code that
     * compares times on the wall clock sees the same), and each view scrolls on as it would when its
     * frame is drawn (a drawer sliding open, a pager settling, then finish).
     */
    private void step() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // A little behind the wall clock, as a busy phone's looper is: a task posted with a delay
        // runs once at least that much wall-clock time has passed since it was posted.
        runUntil(System.currentTimeMillis() - wallStart - 20);
        if (current() != null) {
            computeScroll(current().getWindow().getDecorView());
        }
        follow();
    }

    /** Runs the main looper until its clock, counted from the driver's start, reaches this time. */
    private void runUntil(long millis) {
        long behind = millis - (SystemClock.uptimeMillis() - uptimeStart);
        if (behind > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind));
        } else {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens what the app started and closes what it finished. */
    private void follow() {
        // Robolectric hands back the newest started intent first; a phone opens them in the order
        // they were started, the last one on top.
        Deque<Intent> started = new ArrayDeque<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started.push(next);
        }
        // The newest start and its request code (-1 without a result), left in place for the tests
        // that read it.
        ShadowActivity.IntentForResult request = stack.isEmpty() ? null
                : shadowOf(stack.peek().get()).peekNextStartedActivityForResult();
        for (Intent intent : started) {
            open(intent, request != null && request.intent == intent && request.requestCode >= 0);
        }
        // The phone runs the app's services that it started.
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.getComponent() != null && service.getComponent().getClassName().startsWith("com.obdatec.app.")) {
                Robolectric.buildService(serviceClass(service), service).create().startCommand(0, 1);
            }
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity finished = stack.pop().pause().stop().destroy().get();
            if (!stack.isEmpty()) {
                // As on a phone, the result reaches the screen below before it resumes.
                stack.peek().restart().start();
                Intent requested = requests.remove(finished);
                if (requested != null) {
                    shadowOf(stack.peek().get()).receiveResult(requested, shadowOf(finished).getResultCode(),
                            shadowOf(finished).getResultIntent());
                }
                stack.peek().resume();
            }
        }
    }

    private static Class<? extends Service> serviceClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void open(Intent intent, boolean forResult) {
        if (intent.getComponent() != null && intent.getComponent().getClassName().equals(FacebookActivity.class.getName())) {
            // Facebook's sign-in page is Facebook's service, which can't be had here: facebookSignIn answers it.
            facebookLogin = intent;
            System.out.println("opens Facebook's sign-in");
            return;
        }
        Class<? extends Activity> type = activityClass(intent);
        if (type == null) {
            // Intent.toString() shortens the data to its host, so the link is added whole.
            outside.add(intent.toString() + (intent.getData() != null ? " " + intent.getDataString() : ""));
            if (intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()) != null) {
                // An app of the device's takes it (DevicePhotos: the camera app, the gallery).
                outsideRequest = intent;
                outsideFrom = current();
            }
            System.out.println("opens outside the app: " + intent);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().pause().stop().destroy();
            }
        } else if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
            stack.peek().pause().stop();
        }
        // A phone hands the new screen a copy of the intent, not the sender's own objects.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        stack.push(Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel)).setup());
        parcel.recycle();
        if (forResult) {
            requests.put(stack.peek().get(), intent);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no view id named " + idName);
        }
        for (View root : roots()) {
            View view = findShown(root, id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View findShown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The windows on screen, topmost first: showing dialogs, then the current activity. */
    /** The dialogs showing over the current screen, oldest first. */
    private List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A dialog shown again (its screen stopped and started) is listed once.
            if (dialog.isShowing() && (!(context instanceof Activity) || context == current()) && !shown.contains(dialog)) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = shownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).getWindow() != null) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    public void tap(String idName) {
        step();
        View view = find(idName);
        if (view != null) {
            click(view, idName);
        } else {
            int id = RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
            if (!shadowOf(current()).clickMenuItem(id)) {
                throw new IllegalStateException("nothing shown with id " + idName);
            }
        }
    }

    /** Taps the Nth (from 1, in screen order) shown view with this id, as the rows of a list share their ids. */
    public void tap(String idName, int nth) {
        step();
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> shown = new ArrayList<>();
        for (View root : roots()) {
            findAllShown(root, id, shown);
        }
        if (nth < 1 || nth > shown.size()) {
            throw new IllegalStateException("no view " + nth + " shown with id " + idName + " (" + shown.size() + " shown)");
        }
        click(shown.get(nth - 1), idName + "#" + nth);
    }

    /**
     * A finger's tap on a shown view: it clicks it, but does nothing on a disabled one. A view that
     * takes no clicks (a row's inner layout) lets the touch through to the clickable view around it.
     */
    private static void click(View view, String name) {
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.isEnabled()) {
            throw new IllegalStateException(name + " is disabled: a tap does nothing");
        }
        view.performClick();
    }

    private static void findAllShown(View view, int id, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAllShown(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Taps the shown view whose text is exactly this (or the nearest clickable view around it), or
     * else the link over these words inside a shown text.
     */
    public void tapText(String text) {
        step();
        View view = null;
        for (View root : roots()) {
            view = findShownText(root, text);
            if (view != null) {
                break;
            }
        }
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view == null || !view.isClickable()) {
            for (View root : roots()) {
                if (tapLink(root, text)) {
                    return;
                }
            }
            throw new IllegalStateException("nothing shown with text " + text);
        }
        click(view, text);
    }

    /** Taps the link (a clickable span) over these words in a shown text, as a finger on it would. */
    private static boolean tapLink(View view, String words) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            int start = text.toString().indexOf(words);
            ClickableSpan[] links = start < 0 ? new ClickableSpan[0]
                    : text.getSpans(start, start + words.length(), ClickableSpan.class);
            if (links.length > 0) {
                links[0].onClick(view);
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapLink(((ViewGroup) view).getChildAt(i), words)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View findShownText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShownText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void type(String idName, String text) {
        step();
        EditText field = textField(idName);
        field.requestFocus();
        // The looper's clock at the wall clock's time as the keys go in, as on a phone.
        runUntil(System.currentTimeMillis() - wallStart);
        field.setText(text);
        field.setSelection(text.length());
    }

    /**
     * The shown text field with this id, or the one inside the shown view with this id (a toolbar's
     * search field has no id of its own).
     */
    private EditText textField(String idName) {
        View view = find(idName);
        List<View> fields = new ArrayList<>();
        if (view != null) {
            collectFields(view, fields);
        }
        if (fields.size() != 1) {
            throw new IllegalStateException("no text field shown with id " + idName);
        }
        return (EditText) fields.get(0);
    }

    private static void collectFields(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof EditText) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectFields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Presses the soft keyboard's action key (search, go, done, next) in a shown text field: the
     * field gets the action the keyboard shows for it, from the editor info the field gives the
     * keyboard.
     */
    public void enter(String idName) {
        step();
        EditText field = textField(idName);
        EditorInfo editor = new EditorInfo();
        field.onCreateInputConnection(editor);
        field.onEditorAction(editor.imeOptions & EditorInfo.IME_MASK_ACTION);
        step();
    }

    /** Selects the item at a position of a shown spinner or list, as a finger would. */
    public void pick(String idName, int position) {
        step();
        View view = find(idName);
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            // A recycler list: scroll the item into view, then tap its row.
            androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) view;
            rows.scrollToPosition(position);
            settle(50);
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
            if (row == null) {
                throw new IllegalStateException("no item " + position + " in list " + idName);
            }
            row.itemView.performClick();
            return;
        }
        if (!(view instanceof AdapterView)) {
            throw new IllegalStateException("no list shown with id " + idName);
        }
        AdapterView<?> list = (AdapterView<?>) view;
        if (list instanceof AbsSpinner) {
            list.setSelection(position);
        } else {
            list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                    list.getItemIdAtPosition(position));
        }
    }

    public void back() {
        List<Dialog> dialogs = shownDialogs();
        if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
            return;
        }
        current().onBackPressed();
    }

    /** The user allows what the screen last asked for in the system's permission prompt. */
    public void allow() {
        step();
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        if (request == null) {
            throw new IllegalStateException("no permission asked for");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // As the prompt answers: through the activity, which can then ask again.
        ReflectionHelpers.callInstanceMethod(Activity.class, current(), "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode),
                ClassParameter.from(Intent.class, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[request.requestedPermissions.length])));
        step();
    }

    /**
     * A link opened from outside the app: the phone opens the app's screen whose intent filters take
     * it (as the manifest declares them), not a screen named by its class.
     */
    public Activity openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        if (screen == null) {
            throw new IllegalStateException("no screen of the app opens " + link);
        }
        return launch(view.setClassName(screen.activityInfo.packageName, screen.activityInfo.name));
    }

    /**
     * The person signs in on the Facebook page the app opened, as Facebook's service answers: the
     * app gets the login back (an access token) as Facebook returns it, and Graph "me" requests with
     * that token get the person's fields (ShadowGraphRequest).
     */
    public void facebookSignIn(String first, String last, String email) {
        step();
        if (facebookLogin == null) {
            throw new IllegalStateException("no Facebook sign-in asked for");
        }
        LoginClient.Request request = facebookLogin.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = ShadowGraphRequest.signIn(request.getApplicationId(), request.getPermissions(), first, last, email);
        Intent result = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        shadowOf(current()).receiveResult(facebookLogin, Activity.RESULT_OK, result);
        facebookLogin = null;
        step();
    }

    /**
     * The camera app or the gallery that the app opened last answers it as it would (DevicePhotos):
     * the screen that asked leaves the front and comes back with the picture, RESULT_OK (a fragment
     * that asked gets it through its activity).
     */
    public void photo() {
        step();
        if (outsideRequest == null || outsideFrom != current()) {
            throw new IllegalStateException("no camera or gallery opened from this screen");
        }
        Intent result = DevicePhotos.answer(outsideRequest);
        stack.peek().pause().stop().restart().start();
        shadowOf(current()).receiveResult(outsideRequest, Activity.RESULT_OK, result);
        stack.peek().resume();
        outsideRequest = null;
        step();
    }

    /** The phone's GPS gets a fix here: the location services hand it to whoever listens. */
    public void gpsFix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
        ShadowFusedLocationProviderClient.deliver(latitude, longitude, 0, 5);
        step();
    }

    /**
     * A push message reaches the phone: as Firebase does, each of the app's services with the
     * messaging-event filter is started with it (title and body as Firebase names them, data as is).
     */
    public void push(String title, String body, Map<String, String> data) {
        Context context = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", body);
        data.forEach(message::putExtra);
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0)) {
            context.startService(new Intent(message).setClassName(context, service.serviceInfo.name));
        }
        step();
    }

    /** The map shown on screen, for a finger to touch. */
    private MapView mapOnScreen() {
        MapView mapView = shownMapView();
        if (mapView == null) {
            throw new IllegalStateException("no map on screen");
        }
        return mapView;
    }

    /** A finger on the map shown on screen, where it shows this point: a tap, or (hold) a press held a second. */
    public void touchMap(double latitude, double longitude, boolean hold) {
        step();
        MapView mapView = mapOnScreen();
        PointF at = mapOf(mapView).getProjection().toScreenLocation(new LatLng(latitude, longitude));
        long down = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        settle(hold ? 1000 : 50);
        mapView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0));
        step();
    }

    /**
     * A finger drags the map shown on screen until this point is under its centre: it goes down
     * where the map shows the point, moves towards the centre and lifts, so the map's own touch
     * handling pans it.
     */
    public void dragMap(double latitude, double longitude) {
        step();
        MapView mapView = mapOnScreen();
        MapboxMap map = mapOf(mapView);
        LatLng point = new LatLng(latitude, longitude);
        PointF at = map.getProjection().toScreenLocation(point);
        if (at.x < 0 || at.y < 0 || at.x > mapView.getWidth() || at.y > mapView.getHeight()) {
            throw new IllegalStateException("the map does not show " + latitude + "," + longitude + " on screen");
        }
        float x = at.x, y = at.y;
        long down = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int moves = 0; moves < 500; moves++) {
            at = map.getProjection().toScreenLocation(point);
            float dx = mapView.getWidth() / 2f - at.x, dy = mapView.getHeight() / 2f - at.y;
            double left = Math.hypot(dx, dy);
            if (left < 0.01) {
                break;
            }
            // The finger moves on a few pixels at a time, as the map follows it.
            float share = (float) Math.min(1, 8 / left);
            x += dx * share;
            y += dy * share;
            mapView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            step();
        }
        mapView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        step();
    }

    /**
     * A finger drags the shown slider (a SeekBar, a Slider, the app's own or its stars) until it reads this
     * value: it goes down on the thumb (the first place across the slider that takes the touch),
     * moves along and lifts, so the slider's own touch handling and listeners run as for a user.
     */
    public void slide(String idName, double value) {
        step();
        View view = find(idName);
        if (view == null) {
            throw new IllegalStateException("nothing shown with id " + idName);
        }
        float x = 0, y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        while (x < view.getWidth() && !view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))) {
            x += 2;
        }
        if (x >= view.getWidth()) {
            throw new IllegalStateException("the slider " + idName + " takes no touch");
        }
        float move = sliderValue(view) < value ? 2 : -2;
        while (x >= 0 && x <= view.getWidth() && (move > 0 ? sliderValue(view) < value : sliderValue(view) > value)) {
            x += move;
            double before = sliderValue(view);
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            if (sliderValue(view) != before) {
                step(); // the finger takes a moment, so the screen redraws as the value passes
            }
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        step();
    }

    /** What a slider reads: its progress (SeekBar), its rating (the app's stars, 0 to 1) or its value. */
    private static double sliderValue(View view) {
        try {
            return ((Number) view.getClass().getMethod(view instanceof android.widget.ProgressBar ? "getProgress"
                    : view instanceof SMTRatingView ? "getRating" : "getValue").invoke(view)).doubleValue();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("not a slider: " + view, e);
        }
    }

    /**
     * The map shown on screen in words, or null without one: its camera (centre and zoom) and the
     * layers of its style that are visible, bottom first.
     */
    public String describeMap() {
        MapView mapView = shownMapView();
        MapboxMap map = mapView == null ? null : mapOf(mapView);
        if (map == null || map.getStyle() == null) return null;
        List<String> layers = new ArrayList<>();
        for (com.mapbox.mapboxsdk.style.layers.Layer layer : map.getStyle().getLayers()) {
            if (!com.mapbox.mapboxsdk.style.layers.Property.NONE.equals(layer.getVisibility().getValue())) layers.add(layer.getId());
        }
        LatLng target = map.getCameraPosition().target;
        return String.format(java.util.Locale.US, "map: centre %.4f,%.4f zoom %.1f; style layers shown: %s",
                target.getLatitude(), target.getLongitude(), map.getCameraPosition().zoom, String.join(", ", layers));
    }

    /** The map view shown on screen (the first, top window first), or null without one. */
    private MapView shownMapView() {
        Deque<View> views = new ArrayDeque<>(roots());
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof MapView && view.isShown()) {
                return (MapView) view;
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return null;
    }

    /** The map a map view shows, once it is ready (null if it isn't within two seconds). */
    private MapboxMap mapOf(MapView mapView) {
        AtomicReference<MapboxMap> map = new AtomicReference<>();
        mapView.getMapAsync(map::set);
        waitFor(() -> map.get() != null, 2000);
        return map.get();
    }

    /**
     * The screen in words: the activity, its visible fragments, the texts shown (a field with its
     * error text) and a toast shown since the last description.
     */
    public String describe() {
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append("screen: ").append(activity == null ? "(none)" : activity.getClass().getSimpleName()).append('\n');
        if (activity instanceof FragmentActivity) {
            List<String> fragments = new ArrayList<>();
            listFragments(((FragmentActivity) activity).getSupportFragmentManager(), "", fragments);
            out.append("fragments: ").append(fragments.isEmpty() ? "(none)" : String.join(", ", fragments)).append('\n');
        }
        out.append("texts:\n");
        for (View root : roots()) {
            listTexts(root, out);
        }
        if (ShadowToast.shownToastCount() > toastsDescribed) {
            toastsDescribed = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private static void listFragments(FragmentManager manager, String prefix, List<String> out) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) {
                String name = prefix + fragment.getClass().getSimpleName();
                out.add(name);
                listFragments(fragment.getChildFragmentManager(), name + " > ", out);
            }
        }
    }

    private static void listTexts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if ((shown == null || shown.length() == 0) && view instanceof EditText) {
                shown = "(empty field)";
            }
            if (shown != null && shown.length() > 0) {
                out.append("  ");
                if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
                    out.append('[').append(view.getResources().getResourceEntryName(view.getId())).append("] ");
                }
                out.append(shown.toString().replace('\n', ' '));
                if (text.getError() != null) {
                    out.append("  (error: ").append(text.getError().toString().replace('\n', ' ')).append(')');
                }
                out.append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                listTexts(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the current screen (and any dialog over it) to a PNG file. */
    public File screenshot(File file) throws IOException {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : shownDialogs()) {
            if (dialog.getWindow() != null) {
                dialog.getWindow().getDecorView().draw(canvas);
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }
}
