/*
 * Lists pin group actions as icon-and-title rows and turns a tap into one PinGroupOptionsInterface
 * call chosen by the option's numeric id. The caller's options list is held by reference in the
 * public mOptions, which supplies both the row count and the row contents.
 */
package com.obdatec.app.pinGroups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.pinGroups.PinGroupTools.PinGroupOption;
import com.obdatec.custom.views.textview.AppFontTextView;

import java.util.ArrayList;

public class PinGroupOptionsAdapter extends RecyclerView.Adapter<PinGroupOptionsAdapter.ViewHolder> {
    private ArrayList<String> mUserIDs;
    private PinGroupOptionsInterface mListener;
    public ArrayList<PinGroupOption> mOptions;
    private String mPinGroupId;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView optionImageView;
        private AppFontTextView optionTitleTextView;

        public ViewHolder(View v) {
            super(v);
            optionImageView = v.findViewById(R.id.pin_group_option_image_view);
            optionTitleTextView = v.findViewById(R.id.pin_group_option_title_text_view);
        }

        /**
         * Called on every bind and sets both views, so a recycled row keeps nothing from its
         * earlier option.
         */
        public void bindViewHolderOption(PinGroupOption pinGroupOption) {
            // setImageResource takes a resource id, so imageUrl must hold one.
            optionImageView.setImageResource(pinGroupOption.imageUrl);
            optionTitleTextView.setText(pinGroupOption.title);
        }
    }

    public PinGroupOptionsAdapter(ArrayList<String> userIDs, ArrayList<PinGroupOption> options, String pinGroupId, PinGroupOptionsInterface listener) {
        mUserIDs = userIDs;
        mOptions = options;
        mPinGroupId = pinGroupId;
        mListener = listener;
    }

    // Create new views (invoked by the layout manager).
    @Override
    public PinGroupOptionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create a new view.
        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_group_option_item, parent, false);
        return new PinGroupOptionsAdapter.ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PinGroupOption pinGroupOption = mOptions.get(position);
        holder.bindViewHolderOption(pinGroupOption);

        // The listener keeps the bind-time position and looks the option up again when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOptionClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows mOptions, so options added to it appear only after RecyclerView is
        // notified.
        return mOptions.size();
    }

    private void handleOptionClick(int optionPosition) {
        PinGroupOption pinGroupOption = mOptions.get(optionPosition);

        // Ids 100 through 105 each map to one listener method, and any other id makes the tap do
        // nothing. Example: an option with optionId 103 calls onCreateLogPressed.
        switch (pinGroupOption.optionId) {
            case 104:
                mListener.onForecastPressed();
                break;
            case 102:
                mListener.onBestStandPressed();
                break;
            case 100:
                mListener.onShareAccessPressed();
                break;
            case 103:
                mListener.onCreateLogPressed();
                break;
            case 105:
                mListener.onSendPressed();
                break;
            case 101:
                mListener.onAddPinPressed();
                break;
        }
    }
}
