package com.obdatec.app.map.MapMenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;

//empty menu section fragment
public class MapMenuEmptySectionFragment extends Fragment {

    //constants for identifying which empty menu section should be shown
    public static final String EMPTY_SECTION = "empty_section";
    /**
     * These values are stored under the EMPTY_SECTION argument key. Any value other than
     * MAP_MENU_FAVORITES_SECTION shows the active layers content.
     */
    public static final int MAP_MENU_FAVORITES_SECTION = 11;
    public static final int MAP_MENU_ACTIVE_SECTION = 12;

    private View mainView;
    private EmptyMenuSectionInterface listener;
    private int emptySection;

    //all UI components
    private ImageView imageView;
    private AppFontTextView titleTextView;
    private AppFontTextView bodyTextView;
    private AppFontButton emptySectionButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mainView = inflater.inflate(R.layout.fragment_layers_empty_section, container, false);

        //finding the appropriate ImageView & TextViews
        imageView = mainView.findViewById(R.id.empty_section_image_view);
        titleTextView = mainView.findViewById(R.id.empty_section_title_text_view);
        bodyTextView = mainView.findViewById(R.id.empty_section_body_text_view);

        //finding the Button
        emptySectionButton = mainView.findViewById(R.id.empty_section_button);

        //getting empty section identifier
        emptySection = getArguments().getInt(EMPTY_SECTION, MAP_MENU_FAVORITES_SECTION);
        // emptySection has to be read before this call. The fragment must be created with an
        // arguments bundle, or getArguments() returns null and the line above throws. A bundle
        // without EMPTY_SECTION falls back to the favorites section.
        setUpViews();

        return mainView;
    }

    //initialising views and listeners
    private void setUpViews() {
        //setting up ImageView and TextViews
        if (emptySection == MAP_MENU_FAVORITES_SECTION) {

            //loading an image into an ImageView
            Glide
                    .with(getContext())
                    .load(R.drawable.favorite_map_layer_empty)
                    .fitCenter()
                    .into(imageView);
            //setting appropriate text for the TextViews in favorite layers section
            titleTextView.setText(R.string.no_favorite_layers);
            bodyTextView.setText(R.string.empty_favorite_layers_section_body);

        } else {

            // This branch covers MAP_MENU_ACTIVE_SECTION and any unrecognised section value.
            Glide
                    .with(getContext())
                    .load(R.drawable.active_map_layer_empty)
                    .fitCenter()
                    .into(imageView);
            //setting appropriate text for the TextViews in active layers section
            titleTextView.setText(R.string.no_active_layers);
            bodyTextView.setText(R.string.empty_active_layers_section_body);

        }
        //setting listener for the button
        emptySectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it may be set after the view is created.
                // With no listener the tap does nothing.
                if (listener != null) listener.onViewMapLayersButtonPressed();
            }
        });

    }

    /**
     * Callback fired when the empty section's button is tapped.
     */
    public interface EmptyMenuSectionInterface {
        void onViewMapLayersButtonPressed();
    }

    public void setEmptyMenuSectionListener(EmptyMenuSectionInterface listener) {
        this.listener = listener;
    }

}
