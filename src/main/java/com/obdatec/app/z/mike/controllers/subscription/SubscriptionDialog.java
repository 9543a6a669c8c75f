/*
 * Shows a full-screen paywall for choosing a subscription tier (novice, pro or elite) and a
 * billing period, then starts an in-app purchase for the chosen product. On creation it asks
 * ProAPI for the plans and sets up Billing. When onGetProSubscriptionSuccess delivers the plans,
 * bindMembershipInfo wires the tier cards, the monthly/annual switch and the feature list. It also
 * queries Google Play for an active subscription and rebinds once one is found. The pre-chosen
 * tier comes from the user's current level and the requested feature slug. The live choice is held
 * in the proSelected/eliteSelected/noviceSelected and monthlySelected fields, which the price
 * setters and the purchase button read. A successful server receipt post updates the cached user,
 * may open the upgrade video, and dismisses the dialog.
 */
package com.obdatec.app.z.mike.controllers.subscription;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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
import com.obdatec.app.MainActivity;
import com.obdatec.app.R;
import com.obdatec.app.adapters.SubscriptionAdapter;
import com.obdatec.app.augment.ui.getstarted.PrivacyPolicyActivity;
import com.obdatec.app.augment.ui.getstarted.TermsConditionsActivity;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.profile.UpgradeVideoActivity;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.app.z.mike.data.utils.helpers.Print;
import com.obdatec.helper.SubscriptionTier;
import com.obdatec.rest.request.ProAPI;
import com.obdatec.rest.request.UserAPI;
import com.obdatec.rest.response.pro.Feature;
import com.obdatec.rest.response.pro.Subscription;
import com.obdatec.rest.response.pro.SubscriptionModel;
import com.obdatec.rest.response.pro.SubscriptionResponse;
import com.obdatec.rest.response.user.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ProAPI callback target, receiving the plan list and receipt results, and as the
 * Play Billing purchases listener for the BillingClient built in getActivePlaySubscription.
 */
public class SubscriptionDialog extends DialogFragment implements ProAPI.OnProCallbacks, PurchasesUpdatedListener {
    public static final int RC_REQUEST = 101;

    private View dialogContainer = null;
    private ProAPI mProApi = ProAPI.getInstance();
    /**
     * Lower-cased purchase token of the first active Play subscription, filled in asynchronously
     * by getActivePlaySubscription. The price setters compare it with each tier's provider product
     * id to decide whether the purchase button should open subscription management instead of
     * buying.
     */
    private String activePlaySubscription = "";
    //region Global variable definitions

    private Boolean isProSelected = false;
    /**
     * The is*Selected flags are only the initial preselection. onCreateView recomputes them, and
     * bindMembershipInfo copies them into the live selection fields declared further down.
     */
    private Boolean isEliteSelected = false;
    /**
     * Public so a caller can set it before onCreate; it decides whether Billing is initialized
     * with the hosting activity or with MainActivity.getActivityMain().
     */
    public Boolean isOnboarding = false;
    private Boolean isNoviceSelected = false;
    private Boolean isAutomaticSelection = false;
    /**
     * Field initializers run before any constructor body, so this copies the initializer value of
     * isAutomaticSelection (false) and the dialog starts on monthly pricing until the switch or
     * setMembershipSelection changes it.
     */
    private Boolean monthlySelected = isAutomaticSelection;
    /**
     * Slugs matched against Subscription.getSlug() in the price setters. Each pairs one tier with
     * one period, and no novice monthly entry is ever looked up there.
     */
    public String HW_NOVICE_ANNUAL = "hw-novice-annual";
    public String HW_NOVICE_MONTHLY = "hw-novice-monthly";
    public String HW_PRO_ANNUAL = "hw-pro-annual";
    public String HW_PRO_MONTHLY = "hw-pro-monthly";
    public String HW_ELITE_ANNUAL = "hw-elite-annual";
    public String HW_ELITE_MONTHLY = "hw-elite-monthly";
    /**
     * Feature key that drives tier preselection, the feature row to scroll to, and the analytics
     * source view. It can be overwritten from featureSlug by getFeaturePosition or by the novice
     * card handler.
     */
    private String subscriptionFeature = "general";

    private TextView proPrice, novicePrice, elitePrice;
    private TextView proTitle, eliteTitle;
    private TextView proSubtext, noviceSubtext, eliteSubtext;
    private RelativeLayout proSelection, noviceSelection, eliteSelection;
    private CardView noviceCard, proCard, eliteCard;
    private CardView noviceCardHighlight, proCardHighlight, eliteCardHighlight;
    /**
     * Live tier selection, exactly one of which is set true by bindMembershipInfo, the card click
     * handlers or setMembershipSelection. The purchase button resolves its product id from these
     * together with monthlySelected.
     */
    private Boolean noviceSelected, proSelected, eliteSelected;
    private Button closeBtn, purchaseBtn;
    SubscriptionAdapter subscriptionAdapter;
    private RecyclerView subscriptionRecyclerView;
    private SwitchCompat subscriptionSwitch;

    /**
     * Play product ids captured from the plan list while prices are rendered. They stay null until
     * setMonthlyPrices or setYearlyPrices has seen the matching slug.
     */
    private String PROVIDER_PRODUCT_ID_PRO_MONTHLY;
    private String PROVIDER_PRODUCT_ID_PRO_YEARLY;
    private String PROVIDER_PRODUCT_ID_ELITE_MONTHLY;
    private String PROVIDER_PRODUCT_ID_ELITE_YEARLY;
    private String PROVIDER_PRODUCT_ID_NOVICE_YEARLY;
    private String PROVIDER_PRODUCT_ID_NOVICE_MONTHLY;
    private AppEventsLogger facebookLogger;

    private SubscriptionResponse subscriptionResponse;
    /**
     * Set only by the three-slug constructors. featureSlug is mapped into subscriptionFeature, and
     * lengthSlug "annual" or "monthly" presets the period switch.
     */
    private String featureSlug = "";
    private String productSlug = "";
    private String lengthSlug = "";
    private TextView termsAndPrivacy;
    private TextView manageSubscription;
    private View membershipInfo;
    private Button firstButton;
    private Button secondButton;

    private RelativeLayout proEliteLayout;
    private RelativeLayout noviceProEliteLayout;
    /**
     * Static, so it is shared by every instance. Only the listener-taking newInstance assigns it,
     * and the other factories leave any earlier listener in place.
     */
    private static OnProPurchasedListener mOnProPurchasedListener;

    //endregion

    private Context context;

    private String mProductId1, mProductId2;

    // Handles in-app purchases
    private Billing billing;

    /**
     * Opens the paywall focused on the given feature key, with the tier chosen later from the
     * user's level and the feature.
     */
    public static SubscriptionDialog newInstance(String feature) {
        return new SubscriptionDialog(feature);
    }

    /**
     * isElite is stored, but onCreateView resets all preselection flags before deciding the tier.
     */
    public static SubscriptionDialog newInstance(String feature, Boolean isElite) {
        return new SubscriptionDialog(feature, isElite);
    }

    /**
     * Stores the listener statically so onPostProSubscriptionGoogleSuccess can notify it after a
     * purchase is confirmed by the server.
     */
    public static SubscriptionDialog newInstance(OnProPurchasedListener onProPurchasedListener, String feature) {
        mOnProPurchasedListener = onProPurchasedListener;
        return new SubscriptionDialog(feature);
    }

    public SubscriptionDialog() {
        super();
    }

    /**
     * The only constructor that sets context, which launchIABPurchaseFlow passes to
     * Braze.getInstance.
     */
    public SubscriptionDialog(Context context, String subscriptionFeature) {
        super();
        this.subscriptionFeature = subscriptionFeature;
        this.context = context;
    }

    public SubscriptionDialog(String subscriptionFeature) {
        super();
        this.subscriptionFeature = subscriptionFeature;
    }

    public SubscriptionDialog(String subscriptionFeature, Boolean isEliteSelected) {
        super();
        this.subscriptionFeature = subscriptionFeature;
        this.isEliteSelected = isEliteSelected;
    }

    /**
     * isAutomaticSelection makes scrollToFeature press the purchase button by itself one second
     * after it runs.
     */
    public SubscriptionDialog(String subscriptionFeature, Boolean isPro, Boolean isAutomaticSelection) {
        super();
        this.subscriptionFeature = subscriptionFeature;
        this.isProSelected = isPro;
        this.isAutomaticSelection = isAutomaticSelection;
    }

    /**
     * Slug-based entry point: featureSlug is translated by getFeaturePosition, productSlug is read
     * in onCreateView, and lengthSlug presets the billing period switch.
     */
    public SubscriptionDialog(String featureSlug, String productSlug, String lengthSlug) {
        super();
        this.featureSlug = featureSlug;
        this.productSlug = productSlug;
        this.lengthSlug = lengthSlug;
    }

    /**
     * Same as the slug constructor, plus automatic purchase after the feature scroll when
     * isAutomaticSelection is true.
     */
    public SubscriptionDialog(String featureSlug, String productSlug, String lengthSlug, Boolean isAutomaticSelection) {
        super();
        this.featureSlug = featureSlug;
        this.productSlug = productSlug;
        this.lengthSlug = lengthSlug;
        this.isAutomaticSelection = isAutomaticSelection;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds only the static parts: analytics, tier preselection, the terms/privacy links and
        // the close and manage buttons. Tier cards and prices are bound later, once the plan list
        // arrives.
        dialogContainer =
                inflater.inflate(R.layout.dialog_membership_modal, container);
        // Logs the checkout-initiated app event each time the view is created, before any plan is
        // shown.
        facebookLogger = AppEventsLogger.newLogger(getActivity());
        facebookLogger.logEvent("fb_mobile_initiated_checkout");

        // Runs before preselection, so a slug such as "rut" has become "localized_rut_detection"
        // by the time the feature checks below compare it.
        if (!featureSlug.equals("")) {
            getFeaturePosition(featureSlug);
        }

        // TODO: This should all go away in lieu of subscriptionFeature variable
        if (!productSlug.equals("")) {
            if (productSlug.toLowerCase().equals("elite")) {
                isProSelected = false;
            } else if (productSlug.toLowerCase().equals("pro")) {
                isProSelected = true;
            }
        }

        // Clears every preselection flag, including values from constructors, so the tier depends
        // only on the user's current level and subscriptionFeature.
        isNoviceSelected = false;
        isProSelected = false;
        isEliteSelected = false;
        boolean novice = false, pro = false, elite = false;
        // Without a SubscriptionLevelManager all three level flags stay false, and the choice
        // falls through to the feature-only branches below.
        if (MainActivity.getActivityMain().getSubscriptionLevelManager() != null) {
            novice = MainActivity.getActivityMain().getSubscriptionLevelManager().isNovice();
            pro = MainActivity.getActivityMain().getSubscriptionLevelManager().isPro();
            elite = MainActivity.getActivityMain().getSubscriptionLevelManager().isElite();
        }

        // Novice subscribers are pointed at the smallest tier that unlocks the requested feature.
        // For example "gear20" preselects pro, "rutcast" preselects elite, and any other key keeps
        // novice.
        if (novice) {
            // Preselect the tier that unlocks the requested feature
            if (subscriptionFeature.equals("gear20") || subscriptionFeature.equals("strategy")
                    || subscriptionFeature.equals("whitetail_strategy_365") || subscriptionFeature.equals("alerts")
                    || subscriptionFeature.equals("7day")) {
                isProSelected = true;
            } else if (subscriptionFeature.equals("gear50") || subscriptionFeature.equals("15day")
                    || subscriptionFeature.equals("rutcast") ||
                    subscriptionFeature.equals("localized_rut_detection")) {
                isEliteSelected = true;
            } else {
                isNoviceSelected = true;
            }
        } else if (pro) {
            // Pro and elite subscribers are both steered to the elite card whatever the feature.
            isNoviceSelected = false;
            isProSelected = false;
            isEliteSelected = true;
        } else if (elite) {
            isNoviceSelected = false;
            isProSelected = false;
            isEliteSelected = true;
        } else if (subscriptionFeature.equals("gear20")) {
            // Users with no level are shown pro only for "gear20"; every other feature key
            // defaults to elite.
            isNoviceSelected = false;
            isProSelected = true;
            isEliteSelected = false;
        } else {
            isNoviceSelected = false;
            isProSelected = false;
            isEliteSelected = true;
        }

        // Runs after the level branches, so this feature forces elite for every user level,
        // including novice.
        if (subscriptionFeature.equals("ideal-wind-report")) {
            isNoviceSelected = false;
            isProSelected = false;
            isEliteSelected = true;
        }

        termsAndPrivacy = (TextView) dialogContainer.findViewById(R.id.terms_and_conditions);

        // The span offsets below are fixed character positions in this exact sentence, so any
        // change to its wording must move them too.
        SpannableString ss = new SpannableString("Terms of Use and Privacy Policy");

        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                EventBuilder.createAnalyticsEvent("pro_view").sourceView("terms").sendEvent();

                Intent intent = new Intent(getActivity(), TermsConditionsActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }

            @Override
            public void updateDrawState(@NonNull final TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // Draw-state overrides keep the link text grey, underlined and in the bundled
                // Roboto font instead of the default link style.
                textPaint.setColor(Color.parseColor("#424242"));
                textPaint.setUnderlineText(true);
                textPaint.setTypeface(Typeface.createFromAsset(getResources().getAssets(),
                        "fonts/Roboto-Regular.ttf"));
            }
        };

        final ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
            }

            @Override
            public void updateDrawState(@NonNull final TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.parseColor("#424242"));
                textPaint.setUnderlineText(true);
                textPaint.setTypeface(Typeface.createFromAsset(getResources().getAssets(),
                        "fonts/Roboto-Regular.ttf"));

            }
        };
        // "Terms of Use" covers characters 0 to 12. Adding " and " (5 characters) gives 17, and
        // "Privacy Policy" (14 characters) ends at 31.
        ss.setSpan(clickableSpan, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpanPrivacy, 17, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsAndPrivacy.setText(ss);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        termsAndPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

        // This listener is set again in bindMembershipInfo with the same dismiss behaviour, so
        // close works even before the plan list arrives.
        closeBtn = dialogContainer.findViewById(R.id.skip_button);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        manageSubscription = dialogContainer.findViewById(R.id.manage_subscription_text);
        manageSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restricting the intent to the Play Store package opens its subscription
                // management screen rather than a browser.
                Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");

                startActivity(intent);
            }
        });
        return dialogContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen theme is applied in onCreate because the style must be set before the dialog
        // is created.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // The callbacks are registered before the request so the response reaches this instance.
        mProApi.setOnProSubscriptionCallbacks(this);
        mProApi.getSubscriptions();// Result arrives in onGetProSubscriptionSuccess()
        billing = new Billing();
        // Billing is given the feature's mapped name from SubscriptionValues, and this dialog as
        // its callback.
        if (isOnboarding) {
            try {
                billing.initialize(this.getActivity(), SubscriptionValues.Companion.getValueName(subscriptionFeature));
                billing.setSubscriptionCallback(this);
            } catch (NullPointerException npe) {
                Log.e("MainActivity", "Billing NullPointerException ", npe);
            }
        } else {
            try {
                billing.initialize(MainActivity.getActivityMain(), SubscriptionValues.Companion.getValueName(subscriptionFeature));
                billing.setSubscriptionCallback(this);
            } catch (NullPointerException npe) {
                Log.e("MainActivity", "Billing NullPointerException ", npe);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Marks the onboarding dialog as shown on every dismissal, whether or not anything was
        // bought.
        UserDefaultsController.setDidShowOnboardingDialog(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Delegates to bindMembershipViews using the membershipInfo view.
     */
    private void showMembershipInfo(SubscriptionModel subscription, UserModel currentUser) {
        bindMembershipViews(membershipInfo, subscription, currentUser);
    }

    /**
     * Pro users get a single button with the manage-subscription label and no purchase text.
     * Others get button labels and purchase text from the subscription model.
     */
    private void bindMembershipViews(View view, final SubscriptionModel subscription, final UserModel currentUser) {

        firstButton = view.findViewById(R.id.first_button);
        secondButton = view.findViewById(R.id.second_button);

        TextView upgradeText = view.findViewById(R.id.upgrade_text);

        String purchaseText;
        String button1Text;
        String button2Text;

        if (currentUser.isPro()) {
            button1Text = getString(R.string.manage_subscription);
            secondButton.setVisibility(View.GONE);
            purchaseText = "";
        } else {
            button1Text = subscription.getUpgrade_button_1();
            // The second button is shown only when the model gives a label other than "upgrade to
            // pro" (compared case-insensitively); otherwise it is hidden.
            if (subscription.getUpgrade_button_2() != null && !subscription.getUpgrade_button_2().equalsIgnoreCase("upgrade to pro")) {
                button2Text = subscription.getUpgrade_button_2();
                secondButton.setText(button2Text);
            } else {
                secondButton.setVisibility(View.GONE);
            }
            purchaseText = subscription.getPurchase_text();
        }

        setButtonOnClickListeners(currentUser);

        firstButton.setText(button1Text);
        upgradeText.setText(purchaseText);
    }

    /*
    Creates listeners for both buttons, following logic based on current user Pro status. If they're
    on the paywall (not Pro) both buttons will be one of our IAB products. Otherwise, button one will
    open the user's manage URL if they are pro, button2 will be removed from the view
    since one option is available for pro users.
     */
    private void setButtonOnClickListeners(final UserModel currentUser) {
        if (currentUser.isPro()) {
            firstButton.setOnClickListener(view -> startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(currentUser.getProManageUrl()))));
        } else {
            firstButton.setOnClickListener(view -> {
                // Membership buttons do not call Billing until a product id has been assigned;
                // until then a toast is shown.
                if (mProductId1 == null) {
                    Print.toast(getContext(), "No product found :(");
                } else {
                    launchIABPurchaseFlow(mProductId1);
                }
            });
            secondButton.setOnClickListener(view -> {
                if (mProductId2 == null) {
                    Print.toast(getContext(), "No product found :(");
                } else {
                    launchIABPurchaseFlow(mProductId2);
                }
            });
        }

    }

    private void bindMembershipInfo(SubscriptionResponse subscriptionResponse) {
        // Looks views up through getDialog(), so it must run after the dialog exists. It is called
        // from onGetProSubscriptionSuccess and again from the Play purchase query.
        proEliteLayout = getDialog().findViewById(R.id.pro_elite);
        noviceProEliteLayout = getDialog().findViewById(R.id.novice_pro_elite);
        // Novice views are bound from the novice layout even when only the pro/elite layout is
        // shown, because setMonthlyPrices and setYearlyPrices touch noviceCard, noviceSubtext and
        // novicePrice unconditionally.
        novicePrice = noviceProEliteLayout.findViewById(R.id.tv_huntwise_novice_price);
        noviceSubtext = noviceProEliteLayout.findViewById(R.id.tv_novice_plan_subtext);
        noviceCard = noviceProEliteLayout.findViewById(R.id.card_novice);
        noviceSelection = noviceProEliteLayout.findViewById(R.id.rl_novice);
        noviceCardHighlight = noviceProEliteLayout.findViewById(R.id.card_selector_novice);
        manageSubscription = getDialog().findViewById(R.id.manage_subscription_text);

        // A null show_novice_tier is treated as false, so the pro/elite layout stays visible.
        Boolean newToNovice = UserDefaultsController.getCurrentUser().getShow_novice_tier();

        if (newToNovice != null && UserDefaultsController.getCurrentUser().getShow_novice_tier()) {
            proEliteLayout.setVisibility(View.GONE);
            noviceProEliteLayout.setVisibility(View.VISIBLE);
        }

        // Every card, price and highlight field is rebound from whichever layout is visible, so
        // later handlers always act on the on-screen cards.
        if (noviceProEliteLayout.getVisibility() == View.VISIBLE) {
            proTitle = noviceProEliteLayout.findViewById(R.id.tv_huntwise_pro);
            eliteTitle = noviceProEliteLayout.findViewById(R.id.tv_huntwise_elite);

            novicePrice = noviceProEliteLayout.findViewById(R.id.tv_huntwise_novice_price);
            noviceSubtext = noviceProEliteLayout.findViewById(R.id.tv_novice_plan_subtext);

            proPrice = noviceProEliteLayout.findViewById(R.id.tv_huntwise_pro_price);
            proSubtext = noviceProEliteLayout.findViewById(R.id.tv_pro_plan_subtext);

            elitePrice = noviceProEliteLayout.findViewById(R.id.tv_huntwise_elite_price);
            eliteSubtext = noviceProEliteLayout.findViewById(R.id.tv_elite_plan_subtext);

            proSelection = noviceProEliteLayout.findViewById(R.id.rl_pro);
            noviceCard = noviceProEliteLayout.findViewById(R.id.card_novice);
            proCard = noviceProEliteLayout.findViewById(R.id.card_pro);
            eliteCard = noviceProEliteLayout.findViewById(R.id.card_elite);
            eliteSelection = noviceProEliteLayout.findViewById(R.id.rl_elite);
            noviceSelection = noviceProEliteLayout.findViewById(R.id.rl_novice);
            proCardHighlight = noviceProEliteLayout.findViewById(R.id.card_selector_pro);
            eliteCardHighlight = noviceProEliteLayout.findViewById(R.id.card_selector_elite);
            noviceCardHighlight = noviceProEliteLayout.findViewById(R.id.card_selector_novice);
        } else {
            proTitle = proEliteLayout.findViewById(R.id.tv_huntwise_pro);
            eliteTitle = proEliteLayout.findViewById(R.id.tv_huntwise_elite);

            proPrice = proEliteLayout.findViewById(R.id.tv_huntwise_pro_price);
            proSubtext = proEliteLayout.findViewById(R.id.tv_pro_plan_subtext);

            elitePrice = proEliteLayout.findViewById(R.id.tv_huntwise_elite_price);
            eliteSubtext = proEliteLayout.findViewById(R.id.tv_elite_plan_subtext);

            proSelection = proEliteLayout.findViewById(R.id.rl_pro);

            proCard = proEliteLayout.findViewById(R.id.card_pro);
            eliteCard = proEliteLayout.findViewById(R.id.card_elite);
            eliteSelection = proEliteLayout.findViewById(R.id.rl_elite);
            proCardHighlight = proEliteLayout.findViewById(R.id.card_selector_pro);
            eliteCardHighlight = proEliteLayout.findViewById(R.id.card_selector_elite);
        }

        // Close and manage listeners are rebound here using views found through the dialog.
        closeBtn = getDialog().findViewById(R.id.skip_button);
        purchaseBtn = getDialog().findViewById(R.id.btn_purchase);
        subscriptionRecyclerView = getDialog().findViewById(R.id.recyclerview_membership);
        subscriptionSwitch = getDialog().findViewById(R.id.switch_membership);

        manageSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");

                startActivity(intent);
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        // Turns the preselection into the live selection. Pro wins over novice, and elite is the
        // fallback when neither flag is set. Only the chosen card gets the orange outline and
        // highlight.
        if (isProSelected){
            proSelected = true;
            eliteSelected = false;
            noviceSelected = false;
            proSelection.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
            proCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.orange_hunt));
            eliteSelection.setBackground(null);
            noviceSelection.setBackground(null);
        } else if (isNoviceSelected) {
            proSelected = false;
            eliteSelected = false;
            noviceSelected = true;
            noviceCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.orange_hunt));
            noviceSelection.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
            proSelection.setBackground(null);
            eliteSelection.setBackground(null);
            noviceCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.orange_hunt));
        } else {
            proSelected = false;
            eliteSelected = true;
            noviceSelected = false;
            eliteSelection.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
            eliteCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.orange_hunt));
            proSelection.setBackground(null);
            noviceSelection.setBackground(null);
        }

        // Pricing and card wiring sit in one try block, so a failure part way through is logged.
        // The switch listener and feature list below are still set up.
        try {
            handlePurchaseButtonOnClick();

            // Get subscriptions text
            setMonthlyPrices(subscriptionResponse);
            setYearlyPrices(subscriptionResponse);

            // Render feature cells
            setProFeatures(subscriptionResponse);
            setEliteFeatures(subscriptionResponse);

            setNoviceFeatures(subscriptionResponse);
        } catch (Exception e) {
            Log.e("MainActivity", "bindMembershipInfo: ", e);
        }

        // Checked means annual. Every toggle reruns setMembershipSelection, which rewrites prices
        // and the purchase button.
        subscriptionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setMembershipSelection(isChecked);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter is told the live tier so it can mark which features that tier includes.
        subscriptionAdapter = new SubscriptionAdapter(getContext(), subscriptionResponse);
        subscriptionAdapter.setIsProSelected(proSelected);
        subscriptionAdapter.setIsNoviceSelected(noviceSelected);
        subscriptionRecyclerView.setLayoutManager(layoutManager);
        subscriptionRecyclerView.setAdapter(subscriptionAdapter);

        // Preselect the billing period passed in through the constructor
        if (lengthSlug.toLowerCase().equals("annual")) {
            // Any other lengthSlug leaves the switch at its layout state.
            subscriptionSwitch.setChecked(true);
        } else if (lengthSlug.toLowerCase().equals("monthly")) {
            subscriptionSwitch.setChecked(false);
        }

        // Handle showing and hiding COPY if free trial is available
        if (UserDefaultsController.getCurrentUser() != null && UserDefaultsController.getCurrentUser().isPro()) {
            // For pro users the header subtitle is shown only when the stored free-trial flag is
            // true.
            Context context = getContext();
            Boolean isFreeTrialSelected = UserDefaultsController.getFreeTrialAvailable(context);

            View headerSubtitle = dialogContainer.findViewById(R.id.header_subtitle);
            headerSubtitle.setVisibility(isFreeTrialSelected ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Finds the first feature whose slug equals subscriptionFeature and asks the adapter for its
     * row. It refreshes that row and scrolls to it; if there is no match, nothing scrolls.
     */
    private void scrollToFeature() {
        if (subscriptionAdapter.subscriptionResponse != null) {
            for (Feature feature : subscriptionAdapter.subscriptionResponse.getFeatures()) {
                if (feature.getApp_feature_slug().equals(subscriptionFeature)) {
                    subscriptionFeature = feature.getApp_feature_slug();
                    subscriptionAdapter.subscriptionFeaturePosition = subscriptionAdapter.getItemPosition(subscriptionFeature);
                    subscriptionAdapter.notifyItemChanged(subscriptionAdapter.subscriptionFeaturePosition);

                    // Posting defers the scroll until the RecyclerView has handled the item change
                    // and layout.
                    subscriptionRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            subscriptionRecyclerView.smoothScrollToPosition(subscriptionAdapter.subscriptionFeaturePosition);
                        }
                    });
                    break;
                }
            }
        }
        // Scheduled on every call, whether or not a feature matched. When automatic selection is
        // on, each call presses the purchase button one second later.
        new Handler().postDelayed(() -> {
            if (isAutomaticSelection)purchaseBtn.callOnClick();
        },1000);
    }

    /**
     * isChecked true selects annual pricing. false selects monthly and, because novice has no
     * monthly plan, moves a novice selection to pro, updating highlights, the adapter and prices.
     */
    private void setMembershipSelection(Boolean isChecked) {
        if (isChecked) {
            monthlySelected = false;
            setYearlyPrices(subscriptionResponse);

        } else {
            monthlySelected = true;
            setMonthlyPrices(subscriptionResponse);
            // Example: novice is selected and the user switches to monthly. proSelected becomes
            // true, the pro card is highlighted, and monthly prices are rendered again so the
            // button text and listener follow pro.
            if (noviceSelected){
                proSelected = true;
                noviceSelected = false;
                eliteSelected = false;
                proSelection.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
                eliteSelection.setBackground(null);
                noviceSelection.setBackground(null);
                subscriptionAdapter.setIsProSelected(proSelected);

                noviceCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.clr_676767));
                proCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.orange_hunt));
                eliteCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.clr_676767));
                setMonthlyPrices(subscriptionResponse);
            }
        }
    }

    /**
     * Translates an incoming feature slug into the key used by subscriptionFeature and the feature
     * list. Most keys pass through unchanged, a few are renamed, and unknown slugs leave
     * subscriptionFeature as it was.
     */
    private void getFeaturePosition(String featureSlug) {
        switch (featureSlug) {
            case "layers":
                subscriptionFeature = "layers";
                break;
            case "gear20":
                subscriptionFeature = "gear20";
                break;
            case "gear50":
                subscriptionFeature = "gear50";
                break;
            // Example of a rename: "peakkill" becomes "peak_kill_time".
            case "peakkill":
                subscriptionFeature = "peak_kill_time";
                break;
            case "15day":
                subscriptionFeature = "15day";
                break;
            case "factors":
                subscriptionFeature = "factors";
                break;
            case "rut":
                subscriptionFeature = "localized_rut_detection";
                break;
            case "rutcast":
                subscriptionFeature = "rutcast";
                break;
            case "compare":
                subscriptionFeature = "compare";
                break;
            case "7day":
                subscriptionFeature = "7day";
                break;
            case "alerts":
                subscriptionFeature = "alerts";
                break;
            // "strategy_365" maps to "strategy", while "strategy" maps to
            // "whitetail_strategy_365".
            case "strategy_365":
                subscriptionFeature = "strategy";
                break;
            case "strategy":
                subscriptionFeature = "whitetail_strategy_365";
                break;
            case "land":
                subscriptionFeature = "land";
                break;
            case "owner":
                subscriptionFeature = "owner";
                break;

        }
    }

    /**
     * Renders monthly prices for pro and elite and greys out the novice card as unavailable. It
     * stores the monthly product ids and points the purchase button at the selected tier's action.
     */
    private void setMonthlyPrices(SubscriptionResponse subscription) {
        // Removing Novice view objects when showing monthly prices
        noviceCard.setClickable(false);
        noviceCard.setEnabled(false);
        noviceCard.setAlpha(0.45f);
        noviceSubtext.setText(getString(R.string.get_started));
        novicePrice.setText(getString(R.string.not_available));

        // Every entry in the plan list is checked against both monthly slugs; entries with other
        // slugs are ignored.
        for (Subscription tier : subscription.getSubscriptions()) {
            if (tier.getSlug().equals(HW_PRO_MONTHLY)) {
                proPrice.setText(tier.getSubtitle());
                proSubtext.setText(tier.getSubtitle2());

                PROVIDER_PRODUCT_ID_PRO_MONTHLY = tier.getProvider_product_id();
                if (monthlySelected && proSelected) {
                    purchaseBtn.setText(tier.getButton_text());
                }
                // A plan the server reports as current replaces its price with the current-plan
                // label.
                if (tier.getIs_current_subscription()) {
                    proPrice.setText(getString(R.string.current_plan));
                }
                // For the selected tier, a plan that is current or matches the active Play
                // subscription sends the button to Play subscription management. Otherwise it
                // resets the purchase listener.
                if (proSelected) {
                    if (tier.getIs_current_subscription() || tier.getProvider_product_id().equalsIgnoreCase(activePlaySubscription)) {
                        purchaseBtn.setOnClickListener(view -> navigateToManageSubscriptions());
                    } else {
                        handlePurchaseButtonOnClick();
                    }
                }
            }
            if (tier.getSlug().equals(HW_ELITE_MONTHLY)) {
                elitePrice.setText(tier.getSubtitle());
                eliteSubtext.setText(tier.getSubtitle2());

                PROVIDER_PRODUCT_ID_ELITE_MONTHLY = tier.getProvider_product_id();
                if (monthlySelected && eliteSelected) {
                    purchaseBtn.setText(tier.getButton_text());
                }
                if (tier.getIs_current_subscription()) {
                    elitePrice.setText(getString(R.string.current_plan));
                }
                if (eliteSelected) {
                    if (tier.getIs_current_subscription() || tier.getProvider_product_id().equalsIgnoreCase(activePlaySubscription)) {
                        purchaseBtn.setOnClickListener(view -> navigateToManageSubscriptions());
                    } else {
                        handlePurchaseButtonOnClick();
                    }
                }
            }
        }
    }

    /**
     * Re-enables the novice card and renders annual prices for all three tiers. It stores the
     * yearly product ids and sets button text and listener for the selected tier.
     */
    private void setYearlyPrices(SubscriptionResponse subscription) {
        noviceCard.setClickable(true);
        noviceCard.setEnabled(true);
        noviceCard.setAlpha(1.0f);

        for (Subscription tier : subscription.getSubscriptions()) {
            if (tier.getSlug().equals(HW_NOVICE_ANNUAL)) {
                novicePrice.setText(tier.getSubtitle());
                noviceSubtext.setText(tier.getSubtitle2());

                PROVIDER_PRODUCT_ID_NOVICE_YEARLY = tier.getProvider_product_id();

                if (!monthlySelected && noviceSelected) {
                    purchaseBtn.setText(tier.getButton_text());
                }
                if (tier.getIs_current_subscription()) {
                    novicePrice.setText(getString(R.string.current_plan));
                }
                // The novice branch rewires the purchase button without checking noviceSelected. A
                // pro or elite entry later in the list rewires it again when that tier is
                // selected.
                if (tier.getIs_current_subscription() || tier.getProvider_product_id().equalsIgnoreCase(activePlaySubscription)) {
                    purchaseBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            navigateToManageSubscriptions();
                        }
                    });
                } else {
                    handlePurchaseButtonOnClick();
                }
            }
            if (tier.getSlug().equals(HW_PRO_ANNUAL)) {
                proPrice.setText(tier.getSubtitle());
                proSubtext.setText(tier.getSubtitle2());

                PROVIDER_PRODUCT_ID_PRO_YEARLY = tier.getProvider_product_id();
                if (tier.getIs_current_subscription()) {
                    proPrice.setText(getString(R.string.current_plan));
                }
                if (!monthlySelected && proSelected) {
                    purchaseBtn.setText(tier.getButton_text());
                }
                if (proSelected) {
                    if (tier.getIs_current_subscription() || tier.getProvider_product_id().equalsIgnoreCase(activePlaySubscription)) {
                        purchaseBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                navigateToManageSubscriptions();
                            }
                        });
                    } else {
                        handlePurchaseButtonOnClick();
                    }
                }

            }
            if (tier.getSlug().equals(HW_ELITE_ANNUAL)) {
                elitePrice.setText(tier.getSubtitle());
                eliteSubtext.setText(tier.getSubtitle2());

                PROVIDER_PRODUCT_ID_ELITE_YEARLY = tier.getProvider_product_id();

                if (!monthlySelected && eliteSelected) {
                    purchaseBtn.setText(tier.getButton_text());
                }
                if (tier.getIs_current_subscription()) {
                    elitePrice.setText(getString(R.string.current_plan));
                }
                if (eliteSelected) {
                    if (tier.getIs_current_subscription() || tier.getProvider_product_id().equals(activePlaySubscription)) {
                        purchaseBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                navigateToManageSubscriptions();
                            }
                        });
                    } else {
                        handlePurchaseButtonOnClick();
                    }
                }
            }
        }
    }

    /**
     * Pro card handler: marks pro as the only selection, restyles all three cards, and re-renders
     * prices for the current period. It then scrolls the feature list.
     */
    private void setProFeatures(SubscriptionResponse subscriptionResponse) {
        proCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proSelected = true;
                noviceSelected = false;
                eliteSelected = false;
                proSelection.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
                eliteSelection.setBackground(null);
                noviceSelection.setBackground(null);
                subscriptionAdapter.setIsProSelected(proSelected);

                noviceCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.clr_676767));
                proCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.orange_hunt));
                eliteCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.clr_676767));
                // Re-rendering is needed because the button text and purchase listener depend on
                // the newly selected tier.
                if (monthlySelected) {
                    setMonthlyPrices(subscriptionResponse);
                } else {
                    setYearlyPrices(subscriptionResponse);
                }

                // subscriptionFeature is non-null after construction, so in practice this path
                // scrolls via scrollToFeature.
                if (subscriptionFeature != null) {
                    scrollToFeature();
                } else {
                    subscriptionRecyclerView.smoothScrollToPosition(0);
                }
            }
        });
    }

    /**
     * Elite card handler: mirrors the pro handler but clears both the pro and novice flags on the
     * adapter.
     */
    private void setEliteFeatures(SubscriptionResponse subscriptionResponse) {
        eliteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noviceSelected = false;
                proSelected = false;
                eliteSelected = true;
                eliteSelection.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
                proSelection.setBackground(null);
                noviceSelection.setBackground(null);
                subscriptionAdapter.setIsProSelected(false);
                subscriptionAdapter.setIsNoviceSelected(false);

                noviceCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.clr_676767));
                proCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.clr_676767));
                eliteCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.orange_hunt));
                if (monthlySelected) {
                    setMonthlyPrices(subscriptionResponse);
                } else {
                    setYearlyPrices(subscriptionResponse);
                }

                if (subscriptionFeature != null) {
                    scrollToFeature();
                } else {
                    subscriptionRecyclerView.smoothScrollToPosition(0);
                }
            }
        });
    }

    /**
     * Novice card handler: selects novice and always renders annual prices, since novice is sold
     * only yearly.
     */
    private void setNoviceFeatures(SubscriptionResponse subscriptionResponse) {
        noviceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proSelected = false;
                eliteSelected = false;
                noviceSelected = true;
                noviceSelection.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.orange_card_outline));
                proSelection.setBackground(null);
                eliteSelection.setBackground(null);
                subscriptionAdapter.setIsNoviceSelected(true);

                noviceCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.orange_hunt));
                proCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.clr_676767));
                eliteCardHighlight.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.clr_676767));
                // This does not touch the switch, so monthlySelected keeps its previous value
                // while annual prices are shown.
                setYearlyPrices(subscriptionResponse);

                // Features outside "gear20", "layers" and "compare" are replaced with "layers"
                // before scrolling, so the list lands on a row that novice shows.
                if (!subscriptionFeature.equals("gear20") && !subscriptionFeature.equals("layers") && !subscriptionFeature.equals("compare")) {
                    subscriptionFeature = "layers";
                    scrollToFeature();
                } else {
                    scrollToFeature();
                }

                if (subscriptionFeature != null) {
                    scrollToFeature();
                } else {
                    subscriptionRecyclerView.smoothScrollToPosition(0);
                }
            }
        });
    }

    /**
     * Opens Play Store subscription management; used when the selected plan is already owned.
     */
    private void navigateToManageSubscriptions() {
        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.android.vending");

        startActivity(intent);
    }

    /**
     * Sets the purchase button to buy the product id matching the live tier and period. The ids
     * are read when tapped, not when the listener is set.
     */
    private void handlePurchaseButtonOnClick() {
        purchaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: elite selected with the switch on annual gives monthlySelected false,
                // so PROVIDER_PRODUCT_ID_ELITE_YEARLY is bought.
                if (proSelected) {
                    if (monthlySelected) {
                        launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_PRO_MONTHLY);
                    } else {
                        launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_PRO_YEARLY);
                    }
                } else if (noviceSelected && UserDefaultsController.getCurrentUser().getShow_novice_tier() != null
                        && !monthlySelected) {
                    // Novice is only sold yearly
                    if (UserDefaultsController.getCurrentUser().getShow_novice_tier()) {
                        launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_NOVICE_YEARLY);
                    }

                } else if (eliteSelected) {
                    if (monthlySelected) {
                        launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_ELITE_MONTHLY);
                    } else {
                        launchIABPurchaseFlow(PROVIDER_PRODUCT_ID_ELITE_YEARLY);
                    }
                } else {
                    // Reached when no tier flag allows a purchase, including novice while monthly
                    // is active or when show_novice_tier is null.
                    Toast.makeText(getContext(), "Error occurred, please try again later.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    // Initiate the subscription flow
    private void launchIABPurchaseFlow(String subscriptionSKU) {
        // Logs the start event to Braze and analytics, then asks Billing to look up the product
        // and launch the Play purchase flow.
        try {
            Braze.getInstance(context).logCustomEvent("subscription_initiate", new BrazeProperties(
                    new JSONObject()
                            .put("product_id", subscriptionSKU)
            ));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The analytics source view is the mapped name of subscriptionFeature, the same value
        // Billing was initialized with.
        EventBuilder.createAnalyticsEvent("pro_initiate")
                .addParameter("product", subscriptionSKU)
                .sourceView(SubscriptionValues.Companion.getValueName(subscriptionFeature))
                .sendEvent();

        // Collects the product being replaced: the server's old provider id if present, or else
        // the current plan whose id equals activePlaySubscription.
        ArrayList<String> oldSkus = new ArrayList<>();

        try {
            if (subscriptionResponse.getOldAndroidProductProviderId() == null) {
                for (Subscription subscription : subscriptionResponse.getSubscriptions()) {
                    if (subscription.getIs_current_subscription() && subscription.getProvider_product_id().equals(activePlaySubscription)) {
                        oldSkus.add(subscription.getProvider_product_id());
                        break;
                    }
                }
            } else {
                oldSkus.add(subscriptionResponse.getOldAndroidProductProviderId());
            }

            // Any exception here, including a null subscriptionResponse before plans arrive, is
            // caught and routed to showConnectionError.
            billing.querySkuDetailsAndLaunchPurchaseFlow(this.getActivity(),subscriptionSKU);

        } catch (Exception e) {
            showConnectionError(true);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

    }

    /**
     * Entry point once ProAPI returns the plans: binds the UI, starts the Play subscription query,
     * scrolls to the requested feature, and schedules elite preselection.
     */
    @Override
    public void onGetProSubscriptionSuccess(SubscriptionResponse subscriptionResponse) {
        // bindMembershipInfo gets the response as an argument; the field is stored afterward, and
        // the switch handler and the Play query rebind read the field.
        bindMembershipInfo(subscriptionResponse);
        this.subscriptionResponse = subscriptionResponse;
        // Runs asynchronously and, if a Play subscription exists, rebinds the UI with the stored
        // response.
        getActivePlaySubscription();
        scrollToFeature();

        // Waits one second after binding before applying the preselection for these features.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (subscriptionFeature.equals("membership_info") ||

                            subscriptionFeature.equals("alerts") ||
                            subscriptionFeature.equals("gear50") ||
                            subscriptionFeature.equals("15day") ||

                            subscriptionFeature.equals("whitetail_strategy_365") ||

                            subscriptionFeature.equals("strategy") ||
                            subscriptionFeature.equals("rutcast") ||
                            subscriptionFeature.equals("ideal-wind-report")) {
                        // Switching to annual and calling setMembershipSelection directly makes
                        // sure annual prices are rendered even if the switch was already checked.
                        subscriptionSwitch.setChecked(true);
                        setMembershipSelection(true);

                        // Simulates an elite card tap, so the selection, highlights, prices and
                        // feature scroll follow the elite handler.
                        eliteCard.callOnClick();

                        subscriptionAdapter.notifyDataSetChanged();

                        // Scrolls to the last feature row (index size minus one) only for users
                        // already pro or elite.
                        if (UserDefaultsController.isPro() || UserDefaultsController.getCurrentUser().isElite()) {
                            subscriptionRecyclerView.smoothScrollToPosition(subscriptionResponse.getFeatures().size() - 1);
                        }
                    }
                } catch (Exception e) {
                    Log.e("MainActivity", "onGetProSubscriptionSuccess: ", e);
                }
            }
        }, 1000);
    }

    @Override
    public void onGetProSubscriptionFailure(Throwable throwable) {
    }

    @Override
    public void onPostProSubscriptionGoogleSuccess(UserModel userModel) {
        // Called after the purchase receipt was accepted by the server. The receipt flag is set
        // before the cached user is checked, so it is recorded even when no cached user exists.
        UserDefaultsController.setProReceiptDelivered(true);
        UserModel currentUser = UserDefaultsController.getCurrentUser();

        // Copies the pro, elite and manage-URL fields from the server model into the cached user
        // and saves it. All steps below run only when a cached user exists.
        if (currentUser != null) {
            currentUser.setIsPro(userModel.isPro());
            currentUser.setIsElite(userModel.isElite());
            currentUser.setProManageUrl(userModel.getProManageUrl());
            UserDefaultsController.setCurrentUser(currentUser);

            // The static listener, if any, is told about the upgrade before the tier is
            // recalculated.
            if (mOnProPurchasedListener != null) {
                mOnProPurchasedListener.OnBecamePro();
            }
            facebookLogger.logEvent("StartTrial");


            UserDefaultsController.setDidShowOnboardingDialog(true);
            // Defaults to FREE when no SubscriptionLevelManager exists. Otherwise the manager's
            // tier is updated from the server model and read back.
            SubscriptionTier tier = SubscriptionTier.FREE;
            if (MainActivity.getActivityMain().getSubscriptionLevelManager() != null) {
                MainActivity.getActivityMain().getSubscriptionLevelManager().setTier(userModel);
                tier = MainActivity.getActivityMain().getSubscriptionLevelManager().getCurrentUserTier();
            }
            // Only pro or elite triggers a manual prediction refresh and the upgrade video screen,
            // which receives the server user model.
            if (tier == SubscriptionTier.PRO || tier == SubscriptionTier.ELITE) {
                UserDefaultsController.setShouldManuallyUpdatePrediction(true);

                Intent intent = new Intent(getActivity(), UpgradeVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("user_model", userModel);
                intent.putExtras(bundle);
                startActivity(intent);

            }
            // getDialog() can be null if the dialog is already gone, so dismissal is guarded.
            if (getDialog() != null) {
                getDialog().dismiss();
            }

        }
    }

    @Override
    public void onPostProSubscriptionGoogleFailure(Throwable throwable) {
        // Receipt post failures go to showConnectionError with show set to true.
        showConnectionError(true);
    }

    private void setActivePlaySubscription(String activePlaySubscriptionToken) {
        activePlaySubscription = activePlaySubscriptionToken;
    }

    /**
     * Builds a separate BillingClient with this dialog as purchase listener and queries active
     * subscriptions. Only the first returned purchase is used.
     */
    private void getActivePlaySubscription() {
        // Create the BillingClient
        BillingClient billingClient = BillingClient.newBuilder(getContext())
                .enablePendingPurchases().setListener(this)
                .build();
        // Purchases are queried only once setup reports OK; a disconnect leaves
        // activePlaySubscription unchanged.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult1, list) -> {
                        if (list != null) {
                            for (Purchase purchase : list) {
                                // Stores the token lower-cased, and the price setters compare it
                                // with equalsIgnoreCase for most tiers.
                                setActivePlaySubscription(purchase.getPurchaseToken().toLowerCase());

                                // Rebinding only happens after the plan list has been stored;
                                // otherwise the token waits for the next bind.
                                if (SubscriptionDialog.this.subscriptionResponse != null) {
                                    bindMembershipInfo(SubscriptionDialog.this.subscriptionResponse);
                                }
                                break;
                            }
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private UserAPI.OnGetFreeTrialStatusCallback checkUserStartedFreeTrial() {
        return new UserAPI.OnGetFreeTrialStatusCallback() {
            @Override
            public void onFreeTrialStatusSuccess(boolean hasDoneFreeTrialOrPro) {
            }

            @Override
            public void onFreeTrialStatusFailure() {

            }
        };
    }


    private void showConnectionError(boolean show) {
    }
}
