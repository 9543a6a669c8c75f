/*
 * A dialog fragment that reads its OnboardingScreen from the arguments in onCreate. In
 * onCreateView it inflates the layout, fills the title and message views, starts a Glide load of
 * the GIF URL into the image view, and wires up a tinted close button that dismisses the dialog.
 * onCreate must have found the screen argument before onCreateView runs, because bindViews reads
 * the screen without a null check.
 */
package com.obdatec.app.onboarding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.common.DrawableTinter;
import com.obdatec.custom.views.textview.AppFontTextView;

/**
 * Shows one onboarding screen: its title, its message, and an image loaded from its GIF
 * URL. The screen must be set as a parcelable argument under ONBOARDING_SCREEN before the dialog
 * is shown.
 */
public class OnboardingDialog extends DialogFragment {
    /**
     * Argument key the caller uses to store the parcelable screen; TutorialsActivity sets it
     * before showing the dialog.
     */
    public static final String ONBOARDING_SCREEN = "Onboarding_screen";
    /**
     * Fragment tag that TutorialsActivity passes to show().
     */
    public static final String ONBOARDING_DIALOG = "Onboarding_dialog";

    /**
     * Stays null when no arguments were set, and bindViews would then fail on the first getter
     * call.
     */
    private OnboardingScreen onboardingScreen;

    private AppFontTextView titleTextView;
    private AppFontTextView messageTextView;
    private ImageView screenImageView;
    private View dialogContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            onboardingScreen = getArguments().getParcelable(ONBOARDING_SCREEN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogContainer = inflater.inflate(R.layout.dialog_onboarding, container);

        bindViews(dialogContainer);
        return dialogContainer;
    }


    private void bindViews(View view) {

        titleTextView = view.findViewById(R.id.title_text_view);
        titleTextView.setText(onboardingScreen.getTitle());

        messageTextView = view.findViewById(R.id.message_text_view);
        messageTextView.setText(onboardingScreen.getMessage());

        screenImageView = view.findViewById(R.id.screen_image_view);

        // Glide ties the request to this fragment's lifecycle, so the load is dropped when the
        // fragment is destroyed.
        Glide.with(this)
                .load(onboardingScreen.getGifUrl())
                .into(screenImageView);

        // The close button is wired last, after the content views are filled.
        bindClose(view);


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void bindClose(View view) {
        ImageButton closeButton = view.findViewById(R.id.close_button);

        // Both ids are resource references; DrawableTinter combines them into the Drawable shown
        // on the button, using the fragment's Context, which is attached while the view is being
        // created.
        final int buttonDrawable = R.drawable.icon_remove_log_item;
        final int buttonTint = R.color.black_alpha_25;

        Drawable buttonDrawableWithColor = DrawableTinter.tintDrawable(getContext(), buttonDrawable,
                buttonTint);
        closeButton.setImageDrawable(buttonDrawableWithColor);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing removes the dialog and returns to the list that showed it.
                dismiss();
            }
        });
    }

}
