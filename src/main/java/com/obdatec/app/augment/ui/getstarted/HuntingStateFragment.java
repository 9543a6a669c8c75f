/*
 * Runs the state-then-county step as two chained network loads driving two spinners. onViewCreated
 * wires both spinners and requests the states. Picking a state records selectedState, hides the
 * county row and requests that state's counties; the county callback fills the county spinner only
 * if its state is still the one picked. Picking a county saves both names and navigates exactly
 * once per view, guarded by navigated. Both spinners carry a prompt at position 0, so every
 * spinner position maps to list index position - 1.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.navigation.fragment.NavHostFragment;

import com.obdatec.app.R;
import com.obdatec.app.databinding.FragmentHuntingStateBinding;
import com.obdatec.app.profile.County;
import com.obdatec.app.profile.CountyAPI;
import com.obdatec.app.profile.CountyResponse;
import com.obdatec.app.profile.State;
import com.obdatec.app.profile.StateAPI;
import com.obdatec.app.profile.StateResponse;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-up step (nav destination "huntingState", after the animals) where the user picks the state
 * and then the county they hunt in. The states come from GET state, the counties of the picked
 * state from GET county. Picking a county stores both choices and moves on (action_hunting_state)
 * with the animals received from the previous step plus "huntingstate" and "huntingcounty".
 */
public class HuntingStateFragment extends BaseFragment {

    /** The country whose states are listed (the United States). */
    private static final int COUNTRY_ID = 1;

    /**
     * Set to null in onDestroyView. The network callbacks check this field so that a reply
     * arriving after the view is gone touches nothing.
     */
    private FragmentHuntingStateBinding binding;
    private final List<State> states = new ArrayList<>();
    private final List<County> counties = new ArrayList<>();
    private State selectedState;
    /**
     * Cleared for each new view and set when navigation starts, so a repeated county selection
     * event cannot navigate twice.
     */
    private boolean navigated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHuntingStateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigated = false;
        // The county row stays hidden until a state's counties have arrived.
        binding.countyRl.setVisibility(View.GONE);

        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Position 0 is the "select" prompt.
                if (position > 0) {
                    // Example: with states [A, B] the spinner shows [prompt, A, B], so position 2
                    // maps to states.get(1), which is B.
                    onStateSelected(states.get(position - 1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.countySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Same offset of one as the state spinner. Position 0, the prompt, which a spinner
                // reports when it is first laid out, is ignored.
                if (position > 0) {
                    onCountySelected(counties.get(position - 1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        StateAPI stateAPI = StateAPI.getStateAPI();
        stateAPI.setOnGetStateCallback(new StateAPI.StateAPICallbacks() {
            @Override
            public void onGetStateCallback(StateResponse stateResponse) {
                // A null list leaves the spinner as it was and does not clear states, so indexes
                // into states still match the shown items.
                if (binding == null || stateResponse == null || stateResponse.getStates() == null) {
                    return;
                }
                states.clear();
                states.addAll(stateResponse.getStates());
                List<String> names = new ArrayList<>();
                for (State state : states) {
                    names.add(state.getName());
                }
                // The prompt text is read from the layout's label, so the spinner's first item
                // matches what the screen shows.
                fillSpinner(binding.stateSpinner, binding.selectStateTextView.getText().toString(), names);
            }
        });
        // The reply arrives later, through the callback set just above.
        stateAPI.getState(COUNTRY_ID);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onStateSelected(State state) {
        // The spinner may report the same pick again (on layout): its counties are already loading.
        if (state == selectedState) {
            return;
        }
        selectedState = state;
        // Old counties are dropped before the request, so a county pick cannot index into another
        // state's list while the new one loads.
        counties.clear();
        binding.countyRl.setVisibility(View.GONE);

        CountyAPI countyAPI = CountyAPI.getCountyAPI();
        // The callback captures this state, which is how the stale-reply check below works.
        countyAPI.setOngetCountyCallback(new CountyAPI.CountyAPICallbacks() {
            @Override
            public void onGetCountyCallback(CountyResponse countyResponse) {
                if (binding == null || countyResponse == null || countyResponse.getCounties() == null) {
                    return;
                }
                // A response for a state that is no longer the picked one is stale.
                if (state != selectedState) {
                    return;
                }
                counties.clear();
                counties.addAll(countyResponse.getCounties());
                List<String> names = new ArrayList<>();
                for (County county : counties) {
                    names.add(county.getName());
                }
                fillSpinner(binding.countySpinner, binding.selectCounty.getText().toString(), names);
                binding.countyRl.setVisibility(View.VISIBLE);
            }
        });
        // The county request is keyed by the state's region id, parsed as an int.
        countyAPI.getCounty(Integer.parseInt(state.getRegionId()));
    }

    private void onCountySelected(County county) {
        // A county can only be picked after a state, so a null selectedState would mean the county
        // spinner was filled without one.
        if (navigated || selectedState == null) {
            return;
        }
        navigated = true;
        // Both names are stored before navigating, as well as being passed in the bundle.
        UserDefaultsController.setStatesAndCounties(selectedState.getName(), county.getName());

        Bundle bundle = new Bundle();
        if (getArguments() != null) {
            // The animals chosen in the previous step are passed on unchanged; without arguments
            // the key is simply left out.
            bundle.putString("animals", getArguments().getString("animals"));
        }
        bundle.putString(ARGS_HUNTING_STATE, selectedState.getName());
        bundle.putString(ARGS_HUNTING_COUNTY, county.getName());
        NavHostFragment.findNavController(this).navigate(R.id.action_hunting_state, bundle);
    }

    /**
     * Puts the prompt first, then the names.
     */
    private void fillSpinner(Spinner spinner, String prompt, List<String> names) {
        // The capacity allows one extra slot for the prompt, which has to go in first to keep the
        // position - 1 mapping.
        List<String> items = new ArrayList<>(names.size() + 1);
        items.add(prompt);
        items.addAll(names);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
}
