/*
 * Shows a full-screen plan chooser with basic, pro and elite cards and a monthly/annual toggle,
 * all filled from the subscription list that ProAPI returns. onCreate registers this fragment for
 * ProAPI and Billing callbacks and requests the list. onCreateView builds the views and selects
 * the default plan. When onGetProSubscriptionSuccess arrives, it stores the response, works out
 * the frequency of the user's current paid plan, fills prices, header rows and the feature list,
 * and reveals the cards. Taps change currentPlan and currentFrequency, which updateSelected and
 * updateFrequency redraw. submitPurchase turns that pair into a product id for the billing flow or
 * opens subscription management.
 */
package com.obdatec.app.subscription;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.profile.UpgradeVideoActivity;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.controllers.subscription.Billing;
import com.obdatec.app.z.mike.controllers.subscription.SubscriptionValues;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Display;
import com.obdatec.helper.SubscriptionTier;
import com.obdatec.rest.request.ProAPI;
import com.obdatec.rest.response.pro.Feature;
import com.obdatec.rest.response.pro.Subscription;
import com.obdatec.rest.response.pro.SubscriptionResponse;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives server results through ProAPI.OnProCallbacks and is also the PurchasesUpdatedListener
 * of the BillingClient built in getActivePlaySubscription.
 */
public class OptimizedSubscriptionDialog extends DialogFragment implements
    ProAPI.OnProCallbacks,
    PurchasesUpdatedListener {
    /**
     * Static, so it is shared by every instance: the listener overload of newInstance overwrites
     * it, and the plain overload leaves whatever was stored before. It is only read in
     * onPostProSubscriptionGoogleSuccess.
     */
    private static OnProPurchasedListener mOnProPurchasedListener;

    private View rootView;
    private TextView basicTitle;
    private TextView proTitle;
    private TextView proDisclaimer;
    private TextView eliteTitle;
    private TextView eliteDisclaimer;
    private TextView ctaTitle;
    private TextView ctaDescription;
    /**
     * Obtained when the field is initialised; onCreate then sets this fragment as its callback
     * target before asking for subscriptions.
     */
    private ProAPI proAPIInstance = ProAPI.getInstance();
    private LinearLayout emailHolder;
    private LinearLayout proHolder;
    private LinearLayout eliteHolder;
    private LinearLayout basicHolder;
    private LinearLayout featureAuraHolder;
    private Button submitButton;
    /**
     * Any value other than "general" makes scrollIfNeeded look for a feature with this slug. It is
     * also mapped through SubscriptionValues for billing setup and as the analytics source view.
     */
    private String subscriptionFeature = "general";
    private AppEventsLogger facebookLogger;
    /**
     * Together with currentPlan, this decides which of the four product ids submitPurchase
     * launches. The defaults preselect elite, annually.
     */
    private SubscriptionDialogFrequency currentFrequency = SubscriptionDialogFrequency.annually;
    /**
     * Stays null until onGetProSubscriptionSuccess finds a current pro or elite subscription. A
     * null value never equals currentFrequency, so the "manage subscription" path stays closed
     * until then.
     */
    private SubscriptionDialogFrequency existingPlanFrequency;
    private SubscriptionDialogPlan currentPlan = SubscriptionDialogPlan.elite;
    private RecyclerView featureList;
    private ImageView basicCheck;
    private RelativeLayout annualHolder;
    private TextView annualText;
    private RelativeLayout monthlyHolder;
    private TextView monthlyText;
    private ImageView proCheck;
    private ImageView eliteCheck;
    private Billing billing;
    /**
     * Null until the success callback. updatePrices returns early while it is null, and
     * launchIABPurchaseFlow reads it inside a catch-all block.
     */
    private SubscriptionResponse subscriptionResponse;
    /**
     * Each of the four ids is set by updatePrices only while its own frequency is shown. The
     * yearly ids are filled on the first load because the default is annually. The monthly ids are
     * filled the first time the user switches to monthly, because updateFrequency calls
     * updatePrices.
     */
    private String PROVIDER_PRODUCT_ID_PRO_MONTHLY;
    private String PROVIDER_PRODUCT_ID_PRO_YEARLY;
    private String PROVIDER_PRODUCT_ID_ELITE_MONTHLY;
    private String PROVIDER_PRODUCT_ID_ELITE_YEARLY;
    private CircularProgressIndicator loadingView;
    private NestedScrollView nestedScrollView;
    private RelativeLayout eliteCurrentHolder;
    private RelativeLayout proCurrentHolder;
    private RelativeLayout basicCurrentHolder;
    private RelativeLayout eliteSaveAnuallyHolder;
    private RelativeLayout proSaveAnuallyHolder;
    private TextView eliteSaveAnuallyTitle;
    private TextView proSaveAnuallyTitle;
    private RelativeLayout proAura;
    private RelativeLayout eliteAura;
    private RelativeLayout basicAura;

    /**
     * Stays empty until the Play purchase query in getActivePlaySubscription returns, which
     * happens asynchronously.
     */
    private String activePlaySubscription = "";
    /**
     * Compared with Subscription.getSlug() in updatePrices and onGetProSubscriptionSuccess to tell
     * the five plans apart.
     */
    public String HW_PRO_ANNUAL = "hw-pro-annual";
    public String HW_PRO_MONTHLY = "hw-pro-monthly";
    public String HW_ELITE_ANNUAL = "hw-elite-annual";
    public String HW_ELITE_MONTHLY = "hw-elite-monthly";
    public String HW_BASIC = "hw-basic";

    /**
     * Used when the fragment framework recreates the dialog; subscriptionFeature then keeps its
     * "general" default.
     */
    public OptimizedSubscriptionDialog() {
    }

    public OptimizedSubscriptionDialog(String feature) {
        this.subscriptionFeature = feature;
    }

    public static OptimizedSubscriptionDialog newInstance(String feature) {
        return new OptimizedSubscriptionDialog(feature);
    }

    /**
     * Stores the listener in the static field before building the dialog, so any later instance
     * sees it too.
     */
    public static OptimizedSubscriptionDialog newInstance(
        OnProPurchasedListener onProPurchasedListener,
        String feature
    ) {
        mOnProPurchasedListener = onProPurchasedListener;
        return new OptimizedSubscriptionDialog(feature);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog window is created, for the full-screen theme to
        // take effect.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.FullScreenDialogTheme
        );
        // The callback is registered before the request is made, so the response is delivered to
        // this instance.
        proAPIInstance.setOnProSubscriptionCallbacks(this);
        proAPIInstance.getSubscriptions();

        billing = new Billing();
        // Needs MainActivity.getActivityMain() to be non-null. If a NullPointerException is raised
        // here it is only logged, and setSubscriptionCallback is then skipped for this Billing
        // object.
        try {
            billing.initialize(
                MainActivity.getActivityMain(),
                SubscriptionValues.Companion.getValueName(subscriptionFeature)
            );
            billing.setSubscriptionCallback(this);
        } catch (NullPointerException e) {
            Log.e(
                "MainActivity",
                "Billing NullPointerException ",
                e
            );
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether by purchase, the basic button or back, so the
        // onboarding flag is set either way.
        UserDefaultsController.setDidShowOnboardingDialog(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(
            R.layout.fragment_optimized_subscription,
            container
        );

        // Logs the initiated-checkout event each time the view is created, not once per purchase.
        facebookLogger = AppEventsLogger.newLogger(getActivity());
        facebookLogger.logEvent("fb_mobile_initiated_checkout");

        setupUI();

        return rootView;
    }

    /**
     * Finds and wires every view, then calls checkForExistingPlan and updateSelected. As a result,
     * the header text and the elite card's selection are already shown before the subscription
     * list arrives.
     */
    private void setupUI() {
        loadingView = rootView.findViewById(R.id.subscription_loading);
        nestedScrollView = rootView.findViewById(
            R.id.subscription_optimized_scroll
        );

        emailHolder = rootView.findViewById(R.id.optimized_subscription_email_holder);

        proHolder = rootView.findViewById(R.id.subscription_pro_holder);
        // Each of the three card taps only changes currentPlan through updateSelected; nothing is
        // bought until the submit button is pressed.
        proHolder.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateSelected(SubscriptionDialogPlan.pro);
                }
            }
        );

        eliteHolder = rootView.findViewById(R.id.subscription_elite_holder);
        eliteHolder.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateSelected(SubscriptionDialogPlan.elite);
                }
            }
        );

        basicHolder = rootView.findViewById(R.id.subscription_basic_holder);
        basicHolder.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateSelected(SubscriptionDialogPlan.basic);
                }
            }
        );

        basicCheck = rootView.findViewById(R.id.subscription_basic_check);
        proCheck = rootView.findViewById(R.id.subscription_pro_check);
        eliteCheck = rootView.findViewById(R.id.subscription_elite_check);

        annualHolder = rootView.findViewById(R.id.subscription_annual_holder);
        annualText = rootView.findViewById(R.id.subscription_annual_text);
        annualHolder.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateFrequency(SubscriptionDialogFrequency.annually);
                }
            }
        );

        monthlyHolder = rootView.findViewById(R.id.subscription_monthly_holder);
        monthlyText = rootView.findViewById(R.id.subscription_monthly_text);
        monthlyHolder.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateFrequency(SubscriptionDialogFrequency.monthly);
                }
            }
        );

        basicCurrentHolder = rootView.findViewById(
            R.id.subscription_basic_current_holder
        );
        proCurrentHolder = rootView.findViewById(R.id.subscription_pro_current_holder);
        eliteCurrentHolder = rootView.findViewById(R.id.subscription_elite_current_holder);
        proSaveAnuallyHolder = rootView.findViewById(R.id.subscription_pro_save_holder);
        eliteSaveAnuallyHolder = rootView.findViewById(R.id.subscription_elite_save_holder);
        eliteSaveAnuallyTitle = rootView.findViewById(R.id.subscription_elite_save_text);
        proSaveAnuallyTitle = rootView.findViewById(R.id.subscription_pro_save_text);
        eliteAura = rootView.findViewById(R.id.optimized_susbcription_elite_holder_aura);
        proAura = rootView.findViewById(R.id.optimized_susbcription_pro_holder_aura);
        basicAura = rootView.findViewById(R.id.optimized_susbcription_basic_holder_aura);

        submitButton = rootView.findViewById(R.id.subscription_submit);
        submitButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitPurchase();
                }
            }
        );

        ctaTitle = rootView.findViewById(R.id.subscription_optimized_title);
        ctaDescription = rootView.findViewById(R.id.subscription_optimized_description);

        featureList = rootView.findViewById(R.id.subscription_list);
        featureList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The listener is never removed and fires on every layout pass. The aura height is the
        // list's measured height plus 100 px, for example 900 + 100 = 1000. updateAuraHeight turns
        // repeated equal values into no-ops.
        ViewTreeObserver vto = featureList.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    updateAuraHeight(featureList.getMeasuredHeight() + 100);
                }
            }
        );
        featureAuraHolder = rootView.findViewById(
            R.id.optimized_subscription_compare_aura_holder
        );

        basicTitle = rootView.findViewById(R.id.subscription_basic_title);
        proTitle = rootView.findViewById(R.id.subscription_pro_title);
        proDisclaimer = rootView.findViewById(R.id.subscription_pro_disclaimer);

        eliteTitle = rootView.findViewById(R.id.subscription_elite_title);
        eliteDisclaimer = rootView.findViewById(
            R.id.subscription_elite_disclaimer
        );


        // checkForExistingPlan must run after ctaTitle, ctaDescription and emailHolder are found
        // above, because it writes to all three.
        checkForExistingPlan();
        updateSelected(currentPlan);
    }

    private void navigateToManageSubscriptions() {
        // The intent is restricted to the Play Store package, so only that app handles the view
        // action.
        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");
        startActivity(intent);
    }

    /**
     * Takes the height in pixels and writes it straight into the layout params of
     * featureAuraHolder.
     */
    private void updateAuraHeight(int height) {
        ViewGroup.LayoutParams params = featureAuraHolder.getLayoutParams();
        // Setting the same height again would lay the dialog out again, without end.
        if (params.height == height) {
            return;
        }
        params.height = height;
        featureAuraHolder.setLayoutParams(params);
    }

    private void checkForExistingPlan() {

        // Uses the cached user from UserDefaultsController. Only a user who is neither elite nor
        // pro gets the "new" texts and the visible email block.
        if (!UserDefaultsController.getCurrentUser().isElite() && !UserDefaultsController.getCurrentUser().isPro()) {
            ctaTitle.setText(getResources().getString(R.string.optimized_subscription_new_title));
            ctaDescription.setText(getResources().getString(R.string.optimized_subscription_new_description));
            emailHolder.setVisibility(View.VISIBLE);
        } else {
            ctaTitle.setText(getResources().getString(R.string.optimized_subscription_existing_title));
            ctaDescription.setText(getResources().getString(R.string.optimized_subscription_existing_description));
            emailHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the selection to an action. For example, an elite user with an annual plan who selects
     * elite and annually goes to subscription management; switching to monthly launches
     * PROVIDER_PRODUCT_ID_ELITE_MONTHLY instead. Selecting basic only dismisses the dialog.
     */
    private void submitPurchase() {
        if (currentPlan == SubscriptionDialogPlan.pro) {
            //already pro with the same frequency selected: open the Play subscription management
            boolean userHasPlanAlready = !UserDefaultsController.getCurrentUser().isElite() && UserDefaultsController.getCurrentUser().isPro();
            if (userHasPlanAlready && existingPlanFrequency == currentFrequency) {
                navigateToManageSubscriptions();
            } else if (currentFrequency == SubscriptionDialogFrequency.monthly) {
                launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_PRO_MONTHLY);
            } else {
                launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_PRO_YEARLY);
            }
        } else if (currentPlan == SubscriptionDialogPlan.elite) {
            boolean userHasPlanAlready = UserDefaultsController.getCurrentUser().isElite();
            if (userHasPlanAlready && existingPlanFrequency == currentFrequency) {
                navigateToManageSubscriptions();
            } else if (currentFrequency == SubscriptionDialogFrequency.monthly) {
                launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_ELITE_MONTHLY);
            } else {
                launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_ELITE_YEARLY);
            }
        } else {
            dismiss();
        }
    }

    /**
     * Builds a fresh BillingClient on each call and queries subscription purchases once the
     * connection reports OK. The query result comes back asynchronously, so activePlaySubscription
     * may still be empty when the user taps submit.
     */
    private void getActivePlaySubscription() {
        BillingClient billingClient = BillingClient.newBuilder(getContext()).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(
                        BillingClient.SkuType.SUBS,
                        (billingResult1, list) -> {
                            if (list != null) {
                                for (Purchase purchase : list) {
                                    // Only the first purchase in the list is kept, lowercased; the
                                    // loop breaks after one pass.
                                    activePlaySubscription = purchase.getPurchaseToken().toLowerCase();
                                    break;
                                }
                            }
                        }
                    );
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Sends a Braze event and an app analytics event, both naming the product id, then hands the
     * id to Billing to look up the product and start the purchase. The id can be null if
     * updatePrices never met the matching slug.
     */
    private void launchIABPurchaseFlow(String providerId) {
        try {
            // JSONObject.put only throws JSONException for invalid keys or values, so a failure
            // here only loses the Braze event; the purchase still goes ahead.
            JSONObject properties = new JSONObject().put("product_id", providerId);
            Braze.getInstance(getActivity()).logCustomEvent("subscription_initiate", new BrazeProperties(properties));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventBuilder.createAnalyticsEvent("pro_initiate").addParameter("product", providerId).sourceView(SubscriptionValues.Companion.getValueName(subscriptionFeature)).sendEvent();

        List<String> currentSubscription = new ArrayList<String>();
        try {
            if (subscriptionResponse.getOldAndroidProductProviderId() == null) {
                for (Subscription sub : subscriptionResponse.getSubscriptions()) {
                    if (sub.getIs_current_subscription() && sub.getProvider_product_id() != null && sub.getProvider_product_id().equals(activePlaySubscription)) {
                        currentSubscription.add(sub.getProvider_product_id());
                        break;
                    }
                }
            } else {
                currentSubscription.add(subscriptionResponse.getOldAndroidProductProviderId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        billing.querySkuDetailsAndLaunchPurchaseFlow(
            getActivity(),
            providerId
        );
    }

    /**
     * The frequency selected in the toggle; it is also used to record the frequency of the user's
     * existing plan.
     */
    enum SubscriptionDialogFrequency {
        monthly, annually
    }

    /**
     * Corresponds to the three tappable cards; currentPlan holds one of these values.
     */
    enum SubscriptionDialogPlan {
        basic, pro, elite
    }

    //Tapping in between Monthly and Annually
    private void updateFrequency(SubscriptionDialogFrequency freq) {
        currentFrequency = freq;

        if (currentFrequency == SubscriptionDialogFrequency.monthly) {
            annualHolder.setBackground(null);
            annualText.setTextColor(
                ContextCompat.getColor(
                    getActivity(),
                    R.color.clr_424242
                )
            );

            monthlyHolder.setBackgroundResource(R.drawable.button_black_rounded_bg_alternative);
            monthlyText.setTextColor(Color.WHITE);
        } else if (currentFrequency == SubscriptionDialogFrequency.annually) {
            monthlyHolder.setBackground(null);
            monthlyText.setTextColor(
                ContextCompat.getColor(
                    getActivity(),
                    R.color.clr_424242
                )
            );

            annualHolder.setBackgroundResource(R.drawable.button_black_rounded_bg_alternative);
            annualText.setTextColor(Color.WHITE);
        }

        // Disclaimers use GONE and collapse, while the save badges below use INVISIBLE and keep
        // their space reserved.
        eliteDisclaimer.setVisibility(
            currentFrequency == SubscriptionDialogFrequency.annually ?
                View.VISIBLE :
                View.GONE
        );
        proDisclaimer.setVisibility(
            currentFrequency == SubscriptionDialogFrequency.annually ?
                View.VISIBLE :
                View.GONE
        );
        proSaveAnuallyHolder.setVisibility(
            currentFrequency == SubscriptionDialogFrequency.annually ?
                View.VISIBLE :
                View.INVISIBLE
        );
        eliteSaveAnuallyHolder.setVisibility(
            currentFrequency == SubscriptionDialogFrequency.annually ?
                View.VISIBLE :
                View.INVISIBLE
        );

        // When the user has no paid plan, existingPlanFrequency is null and the badges are left as
        // they are.
        if (existingPlanFrequency != null) {
            if (currentFrequency != existingPlanFrequency) {
                eliteCurrentHolder.setVisibility(View.INVISIBLE);
                proCurrentHolder.setVisibility(View.INVISIBLE);
            }
        }

        // Passing true re-reads prices and product ids without appending the header rows a second
        // time.
        updatePrices(true);
        updateSelected(currentPlan);
    }

    /**
     * Builds "price rate" as one spannable string, with the price in bold black at 22sp and the
     * rest in gray at 14sp. For example, titlePrice "$59.99" gives totalTitleIndex 6. The
     * disclaimer line is built only when the view and both prices are non-null; the monthly branch
     * of updatePrices passes a null view, so only the title changes there.
     */
    private void setPrice(
        TextView titleTextView,
        TextView disclaimerTextView,
        String titlePrice,
        String fakeMo,
        String mo
    ) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append(titlePrice);
        // Marks where the price ends and the rate text begins; the spans below are split at this
        // index.
        int totalTitleIndex = str.length();
        str.append(" " + getResources().getString(R.string.optimized_subscription_rate));

        //Bold title
        str.setSpan(
            new ForegroundColorSpan(Color.BLACK),
            0,
            totalTitleIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        str.setSpan(
            new StyleSpan(Typeface.BOLD),
            0,
            totalTitleIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        str.setSpan(
            new AbsoluteSizeSpan(Display.convertSptoPx(22.0f)),
            0,
            totalTitleIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        //Gray sub title
        str.setSpan(
            new ForegroundColorSpan(
                ContextCompat.getColor(
                    getActivity(),
                    R.color.clr_616161
                )
            ),
            totalTitleIndex,
            str.length() - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        str.setSpan(
            new AbsoluteSizeSpan(Display.convertSptoPx(14.0f)),
            totalTitleIndex,
            str.length() - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        titleTextView.setText(str);

        if (disclaimerTextView != null && fakeMo != null && mo != null) {
            SpannableStringBuilder disclaimerText = new SpannableStringBuilder();

            // Both prices are shown with a dollar sign and "/mo", whatever currency the formatted
            // title price uses.
            String fakeMonthlyPrice = "$" + fakeMo + "/mo";
            String realMonthlyPrice = "$" + mo + "/mo";
            //(comes out to $fake/mo $real/mo), the first price struck through
            String title = "(" + getResources().getString(R.string.optimized_subscription_comes_out) + " " + fakeMonthlyPrice + " " + realMonthlyPrice + ")";

            disclaimerText.append(title);

            //Gray sub title
            disclaimerText.setSpan(
                new ForegroundColorSpan(
                    getResources().getColor(R.color.clr_676767)
                ),
                0,
                totalTitleIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            disclaimerText.setSpan(
                new AbsoluteSizeSpan(Display.convertSptoPx(10.0f)),
                0,
                disclaimerText.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // The text ends with fake + " " + real + ")", so this range covers exactly the first
            // price. For example, with both prices 8 characters long and a total length of 40:
            // start 40-8-8-2 = 22 and end 40-8-2 = 30. The ")" sits at 39, the second price at
            // 31–38 and the space at 30.
            disclaimerText.setSpan(
                new StrikethroughSpan(),
                disclaimerText.length() - realMonthlyPrice.length() - fakeMonthlyPrice.length() - 2,
                disclaimerText.length() - realMonthlyPrice.length() - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );


            disclaimerTextView.setText(disclaimerText);
        }
    }

    //Tapping the sections
    private void updateSelected(SubscriptionDialogPlan plan) {
        currentPlan = plan;

        proHolder.setBackgroundResource(R.drawable.bg_basic_plan);
        basicHolder.setBackgroundResource(R.drawable.bg_basic_plan);
        eliteHolder.setBackgroundResource(R.drawable.bg_basic_plan);

        basicCheck.setVisibility(View.INVISIBLE);
        proCheck.setVisibility(View.INVISIBLE);
        eliteCheck.setVisibility(View.INVISIBLE);

        // Only the selected plan's aura is visible. INVISIBLE keeps the other two auras' space so
        // the cards do not shift.
        eliteAura.setVisibility(plan == SubscriptionDialogPlan.elite ? View.VISIBLE : View.INVISIBLE);
        proAura.setVisibility(plan == SubscriptionDialogPlan.pro ? View.VISIBLE : View.INVISIBLE);
        basicAura.setVisibility(plan == SubscriptionDialogPlan.basic ? View.VISIBLE : View.INVISIBLE);

        switch (plan) {
            case basic:
                basicHolder.setBackgroundResource(R.drawable.bg_plan_selected);
                basicCheck.setVisibility(View.VISIBLE);

                // For basic, any paid user sees the manage label, whatever frequency is selected.
                boolean userHasPlanAlready = UserDefaultsController.getCurrentUser().isPro() || UserDefaultsController.getCurrentUser().isElite();
                if (userHasPlanAlready) {
                    submitButton.setText(getResources().getString(R.string.manage_subscription));
                } else {
                    submitButton.setText(getResources().getString(R.string.optimized_subscription_continue) + " " + getResources().getString(R.string.basic));
                }
                break;
            case pro:
                proHolder.setBackgroundResource(R.drawable.bg_plan_selected);
                proCheck.setVisibility(View.VISIBLE);

                // Pro counts as held only if the user is not elite. The label switches to manage
                // only when the selected frequency also equals existingPlanFrequency.
                boolean userHasPro = !UserDefaultsController.getCurrentUser().isElite() && UserDefaultsController.getCurrentUser().isPro();
                if (userHasPro && existingPlanFrequency == currentFrequency) {
                    submitButton.setText(getResources().getString(R.string.manage_subscription));
                } else {
                    submitButton.setText(getResources().getString(R.string.optimized_subscription_continue) + " " + getResources().getString(R.string.pro));
                }
                break;
            case elite:
                eliteHolder.setBackgroundResource(R.drawable.bg_plan_selected);
                eliteCheck.setVisibility(View.VISIBLE);

                boolean userHasElite = UserDefaultsController.getCurrentUser().isElite();
                if (userHasElite && existingPlanFrequency == currentFrequency) {
                    submitButton.setText(getResources().getString(R.string.manage_subscription));
                } else {
                    submitButton.setText(getResources().getString(R.string.optimized_subscription_continue) + " " + getResources().getString(R.string.elite));
                }
                break;
        }

        List<LinearLayout> parents = new ArrayList<LinearLayout>();
        parents.add(proHolder);
        parents.add(eliteHolder);
        parents.add(basicHolder);

        // The selected card's icons are tinted orange and the others gray. SRC_ATOP paints only
        // over the icon's own opaque pixels, so each icon keeps its shape.
        int huntOrange = ContextCompat.getColor(
            getActivity(),
            R.color.orange_hunt
        );

        // tint the row icons of the selected plan, gray out the others
        for (LinearLayout linearLayout : parents) {
            // Every direct child of the three holders is cast to ViewGroup, so each must be a row
            // container; otherwise the cast throws ClassCastException. The header rows that
            // updatePrices appends are included.
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) linearLayout.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    View image = row.getChildAt(j);
                    if (image instanceof ImageView) {
                        if (linearLayout == proHolder) {
                            ((ImageView) image).setColorFilter(currentPlan == SubscriptionDialogPlan.pro ? huntOrange : Color.GRAY, PorterDuff.Mode.SRC_ATOP);
                        } else if (linearLayout == eliteHolder) {
                            ((ImageView) image).setColorFilter(currentPlan == SubscriptionDialogPlan.elite ? huntOrange : Color.GRAY, PorterDuff.Mode.SRC_ATOP);
                        } else if (linearLayout == basicHolder) {
                            ((ImageView) image).setColorFilter(currentPlan == SubscriptionDialogPlan.basic ? huntOrange : Color.GRAY, PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies each Feature into an adapter model, treating a null novice, pro or elite flag as
     * false, and installs a new adapter each call. It then schedules the scroll to the requested
     * feature.
     */
    private void updateFeatures() {
        ArrayList<OptimizedSubscriptionFeatureAdapter.FeatureAdapterModel> featureModels = new ArrayList<OptimizedSubscriptionFeatureAdapter.FeatureAdapterModel>();
        for (Feature feature : subscriptionResponse.getFeatures()) {
            OptimizedSubscriptionFeatureAdapter.FeatureAdapterModel item = new OptimizedSubscriptionFeatureAdapter.FeatureAdapterModel(
                feature.getApp_feature_id(),
                feature.getIs_favorite(),
                feature.getTitle(),
                feature.getDescription(),
                feature.getImage_url(),
                feature.getIs_novice() == null ? false : feature.getIs_novice(),
                feature.getIs_pro() == null ? false : feature.getIs_pro(),
                feature.getIs_elite() == null ? false : feature.getIs_elite(),
                feature.getBasic_desc(),
                feature.getPro_desc(),
                feature.getElite_desc()
            );
            featureModels.add(item);
        }

        OptimizedSubscriptionFeatureAdapter featureAdapter = new OptimizedSubscriptionFeatureAdapter(
            getActivity(),
            featureModels
        );
        featureList.setAdapter(featureAdapter);

        scrollIfNeeded();
    }

    /**
     * Runs one second later on the main thread. If a specific feature was requested, the first
     * feature with that slug is marked selected. Its offset is the index times a 60dp row height;
     * index 3 gives 180dp in pixels. The view then scrolls to the feature holder's Y plus that
     * offset. If no slug matches, the offset stays 0 and it scrolls to the holder's top.
     */
    private void scrollIfNeeded() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    if (!subscriptionFeature.equals("general")) {
                        int rowHeight = Display.convertDptoPx(60.0f);
                        int position = 0;
                        for (int i = 0; i < subscriptionResponse.getFeatures().size(); i++) {
                            Feature feature = subscriptionResponse.getFeatures().get(i);
                            if (feature.getApp_feature_slug().equals(subscriptionFeature)) {
                                ((OptimizedSubscriptionFeatureAdapter) featureList.getAdapter()).setSelectedFeatureId(feature.getApp_feature_id());
                                position = i * rowHeight;
                                break;
                            }
                        }

                        View container = rootView.findViewById(R.id.optimized_subscription_feature_holder);
                        int scrollY = (int) (container.getY() + position);
                        nestedScrollView.smoothScrollTo(0, scrollY);
                    }
                }
            },
            1000
        );
    }

    /**
     * Walks every subscription but acts only on the slugs for the frequency now shown. For each it
     * records the product id, shows the "current" badge and sets the save text and price. Header
     * rows are appended to the cards only when ignoreIndexing is false, which is the first load
     * from onGetProSubscriptionSuccess.
     */
    private void updatePrices(boolean ignoreIndexing) {
        if (subscriptionResponse == null) {
            return;
        }

        String monthlyPrice;
        String monthlyFakePrice;
        for (Subscription subscription : subscriptionResponse.getSubscriptions()) {
            // A missing monthly price becomes null, which makes setPrice skip the disclaimer line.
            monthlyPrice = subscription.getMonthlyPrice() != null ? String.valueOf(subscription.getMonthlyPrice()) : null;
            monthlyFakePrice = subscription.getMonthlyPriceDiscountApplied() != null ? String.valueOf(
                subscription.getMonthlyPriceDiscountApplied()
            ) : null;

            if (currentFrequency == SubscriptionDialogFrequency.annually) {
                if (subscription.getSlug().equals(HW_PRO_ANNUAL)) {
                    PROVIDER_PRODUCT_ID_PRO_YEARLY = subscription.getProvider_product_id();
                    if (subscription.getIs_current_subscription() && currentFrequency == SubscriptionDialogFrequency.annually) {
                        proCurrentHolder.setVisibility(View.VISIBLE);
                    }
                    proSaveAnuallyTitle.setText(subscription.getSubtitle3());
                    
                    // Each header inflates one row_optimized_list_desc view and appends it to the
                    // card. Repeating this would duplicate the rows, which is why later refreshes
                    // pass true.
                    if (!ignoreIndexing) {
                        for (String header : subscription.getHeaders()) {
                            View view = getLayoutInflater().inflate(
                                R.layout.row_optimized_list_desc,
                                null
                            );
                            TextView title = view.findViewById(R.id.optimized_list_title);
                            title.setText(header);
                            proHolder.addView(view);
                        }
                    }
                    setPrice(
                        proTitle,
                        proDisclaimer,
                        subscription.getPrice_formatted(),
                        monthlyPrice,
                        monthlyFakePrice
                    );
                }
                if (subscription.getSlug().equals(HW_ELITE_ANNUAL)) {
                    PROVIDER_PRODUCT_ID_ELITE_YEARLY = subscription.getProvider_product_id();
                    if (subscription.getIs_current_subscription() && currentFrequency == SubscriptionDialogFrequency.annually) {
                        eliteCurrentHolder.setVisibility(View.VISIBLE);
                    }
                    eliteSaveAnuallyTitle.setText(subscription.getSubtitle3());
                    if (!ignoreIndexing) {
                        for (String header : subscription.getHeaders()) {
                            View view = getLayoutInflater().inflate(
                                R.layout.row_optimized_list_desc,
                                null
                            );
                            TextView title = view.findViewById(R.id.optimized_list_title);
                            title.setText(header);
                            eliteHolder.addView(view);
                        }
                    }
                    setPrice(
                        eliteTitle,
                        eliteDisclaimer,
                        subscription.getPrice_formatted(),
                        monthlyPrice,
                        monthlyFakePrice
                    );
                }
                // Basic is handled only inside the annual branch, so its badge and header rows are
                // set on the first load while the default annual frequency is active.
                if (subscription.getSlug().equals(HW_BASIC)) {
                    if (subscription.getIs_current_subscription() != null && subscription.getIs_current_subscription()) {
                        basicCurrentHolder.setVisibility(View.VISIBLE);
                    }

                    if (!ignoreIndexing) {
                        for (String header : subscription.getHeaders()) {
                            View view = getLayoutInflater().inflate(
                                R.layout.row_optimized_list_desc,
                                null
                            );
                            TextView title = view.findViewById(R.id.optimized_list_title);
                            title.setText(header);
                            basicHolder.addView(view);
                        }
                    }
                }
            } else if (currentFrequency == SubscriptionDialogFrequency.monthly) {
                if (subscription.getSlug().equals(HW_PRO_MONTHLY)) {
                    PROVIDER_PRODUCT_ID_PRO_MONTHLY = subscription.getProvider_product_id();
                    if (subscription.getIs_current_subscription() && currentFrequency == SubscriptionDialogFrequency.monthly) {
                        proCurrentHolder.setVisibility(View.VISIBLE);
                    }
                    setPrice(
                        proTitle,
                        null,
                        subscription.getPrice_formatted(),
                        monthlyPrice,
                        monthlyFakePrice
                    );
                }
                if (subscription.getSlug().equals(HW_ELITE_MONTHLY)) {
                    PROVIDER_PRODUCT_ID_ELITE_MONTHLY = subscription.getProvider_product_id();
                    if (subscription.getIs_current_subscription() && currentFrequency == SubscriptionDialogFrequency.monthly) {
                        eliteCurrentHolder.setVisibility(View.VISIBLE);
                    }

                    setPrice(
                        eliteTitle,
                        null,
                        subscription.getPrice_formatted(),
                        monthlyPrice,
                        monthlyFakePrice
                    );
                }
            }
        }
    }

    //
    // REST API/Subscription callbacks
    //
    @Override
    public void onGetProSubscriptionSuccess(
        SubscriptionResponse subscriptionResponse
    ) {
        // Stored first, because updatePrices, updateFeatures and launchIABPurchaseFlow all read
        // this field.
        this.subscriptionResponse = subscriptionResponse;

        // Only a current pro or elite subscription sets the frequency. If several are marked
        // current, the last one in the list decides.
        for (Subscription subscription : subscriptionResponse.getSubscriptions()) {
            if (subscription.getIs_current_subscription() != null && subscription.getIs_current_subscription() &&
                (subscription.getSlug().equals(HW_PRO_MONTHLY) || subscription.getSlug().equals(HW_ELITE_MONTHLY))
            ) {
                existingPlanFrequency = SubscriptionDialogFrequency.monthly;
            } else if (subscription.getIs_current_subscription() != null && subscription.getIs_current_subscription() && (subscription.getSlug().equals(HW_PRO_ANNUAL) || subscription.getSlug().equals(HW_ELITE_ANNUAL))) {
                existingPlanFrequency = SubscriptionDialogFrequency.annually;
            }
        }
        // The three cards are revealed only once data is present.
        loadingView.setVisibility(View.GONE);
        proHolder.setVisibility(View.VISIBLE);
        eliteHolder.setVisibility(View.VISIBLE);
        basicHolder.setVisibility(View.VISIBLE);

        // Prices and header rows come before updateSelected, so the tint loop also reaches the
        // newly added rows. The label can also use existingPlanFrequency, which was set above.
        updatePrices(false);
        updateFeatures();

        // Starts the asynchronous Play purchase query that fills activePlaySubscription.
        getActivePlaySubscription();

        updateSelected(currentPlan);
    }

    @Override
    public void onGetProSubscriptionFailure(Throwable throwable) {

    }

    @Override
    public void onPostProSubscriptionGoogleFailure(Throwable throwable) {
    }

    /**
     * Copies the server's pro and elite flags and the manage URL onto the cached user and saves
     * it. It then notifies the listener, logs the trial event, updates the tier manager and opens
     * the upgrade video for pro or elite. If no user is cached, only the receipt flag below is
     * set.
     */
    @Override
    public void onPostProSubscriptionGoogleSuccess(UserModel user) {
        // Stays FREE unless the subscription level manager exists and reports a tier, so without a
        // manager the video is never shown.
        SubscriptionTier purchaseTier = SubscriptionTier.FREE;

        // update user defaults values
        UserDefaultsController.setProReceiptDelivered(true);
        UserModel currentUser = UserDefaultsController.getCurrentUser();

        if (currentUser != null) {
            currentUser.setIsPro(user.isPro());
            currentUser.setIsElite(user.isElite());
            currentUser.setProManageUrl(user.getProManageUrl());
            UserDefaultsController.setCurrentUser(currentUser);

            if (mOnProPurchasedListener != null) {
                mOnProPurchasedListener.OnBecamePro();
            }

            facebookLogger.logEvent("StartTrial");

            UserDefaultsController.setDidShowOnboardingDialog(true);

            if (MainActivity.getActivityMain().getSubscriptionLevelManager() != null) {
                MainActivity.getActivityMain().getSubscriptionLevelManager().setTier(user);
                purchaseTier = MainActivity.getActivityMain().getSubscriptionLevelManager().getCurrentUserTier();
            }

            if (purchaseTier == SubscriptionTier.PRO || purchaseTier == SubscriptionTier.ELITE) {
                Intent intent = new Intent(
                    getActivity(),
                    UpgradeVideoActivity.class
                );
                Bundle extras = new Bundle();
                extras.putSerializable("user_model", user);
                intent.putExtras(extras);
                startActivity(intent);
            }

            // getDialog() can be null when the fragment has no dialog, so the dismiss call is
            // guarded.
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        }
    }

    @Override
    public void onPurchasesUpdated(
        @NonNull BillingResult billingResult,
        @Nullable List<Purchase> list
    ) {
    }
}
