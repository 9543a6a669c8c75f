/*
 * Shows two steppers, harvested and seen, for the HarvestDetail it takes from its host activity,
 * and writes every change straight into that shared object. A count changes through its plus and
 * minus buttons or by typing. For each field, a click listener and a TextWatcher both keep
 * harvested no greater than seen: they raise seen when harvested passes it and lower harvested
 * when seen drops below it. The watcher also normalizes the text, hides minus at zero and plus at
 * the field's upper limit, and keeps the cursor at the end. The host must implement
 * OnHarvestAmountFragmentInteraction and have its detail ready before the view is built.
 */
package com.obdatec.app.log.create.amount;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.log.create.detail.model.HarvestDetail;
import com.obdatec.app.z.mike.data.utils.helpers.Keyboard;

public class HarvestAmountFragment extends Fragment {
    private static final String TAG = "HarvestAmountFragment";
    /**
     * Argument key; true makes the seen stepper GONE, though its listeners and the count rule
     * still run.
     */
    private static final String HIDE_SEEN_ARG = "hide";

    /**
     * Bounds used by the watcher to hide buttons; the upper limits equal the largest values the 3-
     * and 5-character length filters let through.
     */
    private static final int LOWER_LIMIT = 0;
    private static final int HARVEST_UPPER_LIMIT = 999;
    private static final int SEEN_UPPER_LIMIT = 99999;

    /**
     * Read from the arguments in onCreate; stays false if no arguments were set.
     */
    boolean hideSeenView;
    private OnHarvestAmountFragmentInteraction harvestAmountParent;

    private HarvestDetail harvestDetail;
    private EditText harvestEditText;
    private EditText seenEditText;

    public static HarvestAmountFragment newInstance() {
        Bundle args = new Bundle();
        HarvestAmountFragment fragment = new HarvestAmountFragment();
        args.putBoolean(HIDE_SEEN_ARG, false);
        fragment.setArguments(args);
        return fragment;
    }

    public static HarvestAmountFragment newInstanceWithoutSeenAmount() {
        Bundle args = new Bundle();
        HarvestAmountFragment fragment = new HarvestAmountFragment();
        args.putBoolean(HIDE_SEEN_ARG, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hideSeenView = getArguments().getBoolean(HIDE_SEEN_ARG);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement the interface, so only
        // such activities can host this fragment.
        harvestAmountParent = (OnHarvestAmountFragmentInteraction) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_harvest_amount, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the host's detail each time the view is built, so after recreation the fields show
        // the counts the activity restored.
        harvestDetail = harvestAmountParent.getHarvestDetail();
        View seenCountItem = view.findViewById(R.id.seen_count_view);
        View harvestCountItem = view.findViewById(R.id.harvest_count_view);

        // Seen is set up first; its watcher refers to harvestEditText, which the next call assigns
        // before any text can change.
        setupSeenCountItem(seenCountItem);
        setupHarvestCountItem(harvestCountItem);

        if (hideSeenView) {
            seenCountItem.setVisibility(View.GONE);
        }

        TextView harvestNameText = view.findViewById(R.id.harvest_name_text);
        harvestNameText.setText(harvestDetail.getSpecies().getName());

        ImageView iconImage = view.findViewById(R.id.harvest_icon_image);

        Glide.with(getContext())
                .load(harvestDetail.getSpecies().getIconUrl())
                .into(iconImage);

        // Puts the cursor after the harvested number so typing appends to it.
        setEndSelected(harvestEditText);
    }

    private void setupSeenCountItem(final View seenCountItem) {
        IconAmountStateDrawable minusIcon = new IconAmountStateDrawable(getContext(), R.drawable.icon_harvest_minus);
        IconAmountStateDrawable plusIcon = new IconAmountStateDrawable(getContext(), R.drawable.icon_harvest_plus);

        setCountTitleText(seenCountItem, R.string.count_title_saw_add_screen);

        String seen = String.valueOf(harvestDetail.getSeen());
        seenEditText = seenCountItem.findViewById(R.id.amount_edit_text);
        seenEditText.setText(seen);
        // Both fields share one id, so neither keeps a saved state of its own: after a rotation
        // both would get the same text. harvestDetail, kept by the activity, fills them instead.
        seenEditText.setSaveEnabled(false);
        seenEditText.setFilters(getMaxLength(5));

        View maskView = seenCountItem.findViewById(R.id.mask_view);
        maskView.setOnClickListener(getOnMaskClickListener(seenEditText));

        ImageButton plusButton = seenCountItem.findViewById(R.id.plus_button);
        ImageButton minusButton = seenCountItem.findViewById(R.id.minus_button);

        plusButton.setImageDrawable(plusIcon);
        minusButton.setImageDrawable(minusIcon);

        View.OnClickListener seenListener = getSeenClickListener();
        plusButton.setOnClickListener(seenListener);
        minusButton.setOnClickListener(seenListener);

        // Minus starts hidden when seen is zero, matching what the watcher does on later changes.
        int visibility = harvestDetail.getSeen() > 0 ? View.VISIBLE : View.INVISIBLE;
        minusButton.setVisibility(visibility);

        // Added after setText, so filling in the stored value does not run the cross-field checks;
        // the harvested field follows the same order.
        seenEditText.addTextChangedListener(getTextWatcher(seenEditText, minusButton, plusButton));
    }

    private void setupHarvestCountItem(final View harvestCountItem) {
        IconAmountStateDrawable minusIcon = new IconAmountStateDrawable(getContext(), R.drawable.icon_harvest_minus);
        IconAmountStateDrawable plusIcon = new IconAmountStateDrawable(getContext(), R.drawable.icon_harvest_plus);

        setCountTitleText(harvestCountItem, R.string.count_title_harvest_add_screen);

        String harvested = String.valueOf(harvestDetail.getHarvested());
        harvestEditText = harvestCountItem.findViewById(R.id.amount_edit_text);
        harvestEditText.setText(harvested);
        harvestEditText.setSaveEnabled(false);
        // Three characters cap typed input at 999, the harvested upper limit; seen gets five
        // characters for 99999.
        harvestEditText.setFilters(getMaxLength(3));

        View maskView = harvestCountItem.findViewById(R.id.mask_view);
        maskView.setOnClickListener(getOnMaskClickListener(harvestEditText));
        View.OnClickListener harvestListener = getHarvestClickListener();
        ImageButton plusButton = harvestCountItem.findViewById(R.id.plus_button);
        ImageButton minusButton = harvestCountItem.findViewById(R.id.minus_button);

        plusButton.setImageDrawable(plusIcon);
        minusButton.setImageDrawable(minusIcon);

        plusButton.setOnClickListener(harvestListener);
        minusButton.setOnClickListener(harvestListener);

        int visibility = harvestDetail.getHarvested() > 0 ? View.VISIBLE : View.INVISIBLE;
        minusButton.setVisibility(visibility);

        harvestEditText.addTextChangedListener(getTextWatcher(harvestEditText, minusButton, plusButton));
    }

    /**
     * Example: harvested 4 and seen 4, plus gives 5, so seen is first set to 5 and then harvested
     * to 5. Each setText also fires that field's watcher, which repeats the check and finds the
     * pair already in order.
     */
    private View.OnClickListener getHarvestClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int newValue = convertToNewNumberValue(harvestEditText, v.getId());
                int seenCount = convertToNumberValue(seenEditText);

                // The seen count never drops below the harvested count
                if (newValue > seenCount) {
                    seenEditText.setText(String.valueOf(newValue));
                    harvestDetail.setSeen(newValue);
                }
                harvestEditText.setText(String.valueOf(newValue));
                harvestDetail.setHarvested(newValue);
            }
        };
    }

    private View.OnClickListener getSeenClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int newValue = convertToNewNumberValue(seenEditText, v.getId());
                int harvestCount = convertToNumberValue(harvestEditText);

                // Example: seen 3 and harvested 3, minus gives 2, which is below harvested, so
                // harvested also drops to 2.
                if (newValue < harvestCount) {
                    harvestEditText.setText(String.valueOf(newValue));
                    harvestDetail.setHarvested(newValue);
                }
                seenEditText.setText(String.valueOf(newValue));
                harvestDetail.setSeen(newValue);
            }
        };
    }

    /**
     * The watchers replace empty text with 0, so the fields do not stay empty for this parse.
     */
    private int convertToNumberValue(EditText editText) {
        return Integer.parseInt(editText.getText().toString());
    }

    /**
     * Maps the clicked button id to +1 or -1 and clamps at 0, so minus on 0 gives 0; any other id
     * also gives 0. No upper clamp is applied here, because the plus button is hidden at the limit
     * instead.
     */
    private int convertToNewNumberValue(EditText editText, int viewButtonId) {
        int currentValue = convertToNumberValue(editText);
        int newValue = 0;

        if (viewButtonId == R.id.plus_button) {
            newValue = currentValue + 1;
        }
        else if (viewButtonId == R.id.minus_button) {
            newValue = currentValue - 1;
        }

        return newValue >= 0 ? newValue : 0;
    }

    /**
     * Tapping the mask opens the keyboard and moves the cursor to the end of the given field.
     */
    private View.OnClickListener getOnMaskClickListener(final EditText editText) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Keyboard.show(getContext());
                setEndSelected(editText);
            }
        };
    }

    private TextWatcher getTextWatcher(final EditText editText, final ImageButton minusButton, final ImageButton plusButton) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input becomes "0"; a leading zero is dropped
                if (s.length() == 0) {
                    // Changing s inside afterTextChanged calls this watcher again for the new text
                    // before this call continues, so the rest of the method also runs for "0".
                    s.insert(0,"0");
                }
                else if (s.toString().startsWith("0") && s.length() > 1){
                    // Example: typing 5 after 0 gives "05", which becomes "5". Only one leading
                    // zero goes per pass, so "007" becomes "07", and the nested call started by
                    // replace turns it into "7".
                    s.replace(0, s.length(), s.toString().substring(1));
                }

                int newValue = Integer.valueOf(s.toString());

                // Same rule as the click listeners, applied to typed input. setText on the other
                // field fires that field's watcher, which reads the already updated text and finds
                // the pair in order.
                if (editText == harvestEditText) {
                    int seenValue = convertToNumberValue(seenEditText);

                    if (newValue > seenValue) {
                        seenEditText.setText(String.valueOf(newValue));
                        harvestDetail.setSeen(newValue);
                    }
                    harvestDetail.setHarvested(newValue);
                }
                if (editText == seenEditText){
                    int harvestValue = convertToNumberValue(harvestEditText);

                    if (newValue < harvestValue) {
                        harvestEditText.setText(String.valueOf(newValue));
                        harvestDetail.setHarvested(newValue);
                    }
                    harvestDetail.setSeen(newValue);
                }

                // Each flag is true when the count sits at a limit, and true hides that button: 0
                // hides minus, and 999 for harvested or 99999 for seen hides plus.
                int count = convertToNumberValue(editText);
                boolean setMinButtonVisible = count == LOWER_LIMIT;
                boolean setPlusButtonVisible = editText == harvestEditText ? count == HARVEST_UPPER_LIMIT : count == SEEN_UPPER_LIMIT;
                minusButton.setVisibility(setMinButtonVisible ? View.INVISIBLE : View.VISIBLE);
                plusButton.setVisibility(setPlusButtonVisible ? View.INVISIBLE : View.VISIBLE);

                // Runs after every accepted change, including normalization, so the cursor always
                // returns to the end of the number.
                setEndSelected(editText);
            }
        };
    }

    private void setEndSelected(final EditText editText) {
        Selection.setSelection(editText.getText(), editText.getText().length());
    }

    private void setCountTitleText(final View parentItemView, int resIdForTitleText) {
        TextView titleText = parentItemView.findViewById(R.id.amount_title_text);
        titleText.setText(resIdForTitleText);
    }

    private InputFilter[] getMaxLength(int maxLength) {
        return new InputFilter[] {new InputFilter.LengthFilter(maxLength)};
    }

    /**
     * Implemented by the host activity. The returned object is edited in place and must not be
     * null, since onViewCreated reads its species at once.
     */
    public interface OnHarvestAmountFragmentInteraction {
        HarvestDetail getHarvestDetail();
    }
}
