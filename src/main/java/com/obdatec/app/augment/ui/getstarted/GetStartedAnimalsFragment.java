/*
 * Shows twelve game animals as a three-column grid of selectable cards and lets the user pick the
 * ones they hunt before moving on. onCreateView inflates the layout and stores it in the view
 * field, then setUpUI and buttonsOnClick both look up their views on it. Any earlier choice is
 * restored from default SharedPreferences, where it is kept as Gson JSON under "ANIMALS_PICKED".
 * Selection state lives in the adapter: its myList and selectedItems are read when Continue is
 * tapped. That tap saves the choice, sends an analytics event with the chosen names, and navigates
 * to the hunting-state screen with the names in a bundle.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obdatec.app.R;
import com.obdatec.app.augment.GetStartedActivity;
import com.obdatec.app.augment.Utils.GridSpacingItemDecoration;
import com.obdatec.app.augment.adapter.SelectedAdapter;
import com.obdatec.app.augment.adapter.SelectedItem;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.app.views.button.RobotoRegularButtonView;

import java.util.ArrayList;

public class GetStartedAnimalsFragment extends BaseFragment {

    private View view;
    public CardView continueButton;
    private RecyclerView recyclerView;
    public TextView continueButtonText;
    public SharedPreferences sharedPreferences;
    public  SharedPreferences.Editor editor;
    public int number = 0;
    private SelectedAdapter selectedAdapter;
    private ArrayList<SelectedItem> selectedItems;
    private RobotoRegularButtonView backButton;
    /**
     * Replaced by the restored object when a saved choice exists, so Continue writes back into
     * that same object.
     */
    private SelectedAnimals selectedAnimals = new SelectedAnimals();
    private ArrayList<String> animalNames = new ArrayList<>();
    private Bundle bundle = new Bundle();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast only works when the host is GetStartedActivity; any failure is caught and
        // printed so the screen still shows.
        try{
            ((GetStartedActivity)getActivity()).requestNotificationPermission();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Needs the view field set by onCreateView, since every findViewById here runs on it.
     */
    private void setUpUI() {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        editor = sharedPreferences.edit();
        recyclerView = view.findViewById(R.id.animal_recycler_view);
        selectedItems = new ArrayList<>();
        selectedItems.add(new SelectedItem(R.drawable.whitetail_icon, "Whitetail"));
        selectedItems.add(new SelectedItem(R.drawable.ic_fat_turkey, "Turkey"));
        selectedItems.add(new SelectedItem(R.drawable.elk_icon, "Elk"));
        selectedItems.add(new SelectedItem(R.drawable.rabbit_icon, "Small Game"));
        selectedItems.add(new SelectedItem(R.drawable.waterfowl_icon, "Waterfowl"));
        selectedItems.add(new SelectedItem(R.drawable.bear_icon, "Bear"));
        selectedItems.add(new SelectedItem(R.drawable.coyote_icon, "Coyote"));
        selectedItems.add(new SelectedItem(R.drawable.upland_bird_icon, "Upland Bird"));
        selectedItems.add(new SelectedItem(R.drawable.boar_icon, "Hog"));
        selectedItems.add(new SelectedItem(R.drawable.mule_deer_icon, "Mule Deer"));
        selectedItems.add(new SelectedItem(R.drawable.pronghorn_icon, "Pronghorn"));
        selectedItems.add(new SelectedItem(R.drawable.target_icon, "Other"));
        // Three columns with 10 spacing and edge spacing on, so the twelve cards fill four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        selectedAdapter = new SelectedAdapter(selectedItems, getContext(),this);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 10, true));
        recyclerView.setAdapter(selectedAdapter);
        recyclerView.setHasFixedSize(true);
        continueButtonText = view.findViewById(R.id.continue_button_text);
        continueButton = view.findViewById(R.id.continue_button_animals);
        backButton = view.findViewById(R.id.back_button);

        // Restore the previously saved animal selection, if any.
        if(sharedPreferences.getString("ANIMALS_PICKED", "") != null && sharedPreferences.getString("ANIMALS_PICKED","") != "") {
                SelectedAnimals savedAnimals = new Gson().fromJson(sharedPreferences.getString("ANIMALS_PICKED", ""), SelectedAnimals.class);
                // Each saved entry marked selected adds its name to the adapter's myList, so a
                // saved Whitetail and Elk leave myList holding those two names in saved order.
                // updateSelectedItems runs once per selected entry.
                for(int i =0; i < savedAnimals.getSelectedAnimals().size(); i++){
                        if(savedAnimals.getSelectedAnimals().get(i).isSelected()){
                            selectedAnimals = savedAnimals;
                            selectedAdapter.updateSelectedItems(selectedAnimals);
                            selectedAdapter.myList.add(selectedAnimals.getSelectedAnimals().get(i).getAnimalName());

                        }
                }
        }else{
            Log.d("MainActivity", "Shared pref is null ");
        }

    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("MainActivity", "onResume: onResume");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_get_started_animals, container, false);
        // setUpUI must run before buttonsOnClick, because the listener is attached to
        // continueButton, which setUpUI looks up.
        setUpUI();
        buttonsOnClick();
        return view;
    }


    private void buttonsOnClick() {

        // Saving selected items when the NEXT button is clicked.
        continueButton.setOnClickListener(v -> {
            // With nothing picked, only a toast appears and the screen stays put.
            if (selectedAdapter.myList.size() == 0) {
                Toast.makeText(context, "Please select an animal you plan to hunt", Toast.LENGTH_SHORT).show();
            } else {
                // animalNames is a field and keeps its contents between taps, so it is emptied to
                // avoid repeating names.
                animalNames.clear();
                for (int i = 0; i < selectedAdapter.selectedItems.size(); i++) {
                    // Selection is checked on this fragment's list while names come from the
                    // adapter's list at the same index, so both lists need the same order and
                    // length.
                    if (selectedItems.get(i).isSelected()) {
                        selectedAnimals.setSelectedAnimals(selectedAdapter.selectedItems);
                        selectedAnimals.getSelectedAnimals().get(i).setAnimalName(selectedAdapter.selectedItems.get(i).getAnimalName());
                        animalNames.add(selectedAdapter.selectedItems.get(i).getAnimalName());
                        selectedAnimals.getSelectedAnimals().get(i).setSelected(true);
                        // The JSON holds the whole list and is rewritten for each selected entry;
                        // the last write is the one that stays.
                        String animalsJson = new Gson().toJson(selectedAnimals);
                        editor.putString("ANIMALS_PICKED", animalsJson);
                        editor.apply();
                    }
                }

                // The list's toString gives "[Elk, Bear]", and dropping the brackets leaves "Elk,
                // Bear" for both the event and the bundle.
                String animalsHunted = animalNames.toString().replace("[","").replace("]","");
                EventBuilder.createAnalyticsEvent("animals_hunted")
                        .addParameter("animals_hunted",animalsHunted)
                        .sendEvent();
                bundle.putString("animals",animalsHunted);
                // Disabled so a second tap cannot start a second navigation.
                continueButton.setEnabled(false);
                NavHostFragment.findNavController(GetStartedAnimalsFragment.this).navigate(R.id.action_getStartedAnimals_to_huntingState, bundle);
            }
        });
    }

}
