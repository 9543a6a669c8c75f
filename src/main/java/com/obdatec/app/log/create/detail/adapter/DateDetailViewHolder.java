/*
 * Draws the date-and-time row of the log-creation detail list as two sub-rows built from the same
 * layout, each with a tinted icon, a title text and a remove button. On bind, a null date or time
 * shows its "add" prompt in the light color and hides its remove button, while a set value shows
 * the formatted text in the dark color with the button visible. Tapping a sub-row asks the
 * listener for the matching picker dialog. Tapping a remove button asks the listener to clear that
 * value at this holder's current adapter position.
 */
package com.obdatec.app.log.create.detail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdatec.app.R;
import com.obdatec.app.common.DrawableTinter;
import com.obdatec.app.log.create.IconRemoveDrawable;
import com.obdatec.app.log.create.detail.OnDetailListener;
import com.obdatec.app.log.create.detail.model.DateDetail;
import com.obdatec.app.log.create.detail.model.Detail;

public class DateDetailViewHolder extends DetailViewHolder{

    private final TextView dateText;
    private final View dateView;
    private final TextView timeText;
    private final View timeView;
    private final ImageButton dateActionButton;
    private final ImageButton timeActionButton;
    /**
     * Replaced on every bind and read only when a tap happens, so clicks always reach the listener
     * from the most recent bind.
     */
    private OnDetailListener listener;

    public DateDetailViewHolder(View itemView) {
        super(itemView);
        // The root row is made non-focusable; clicks are handled by the two sub-rows below.
        itemView.setFocusable(false);
        Context context = itemView.getContext();

        dateView = itemView.findViewById(R.id.date_layout);
        timeView = itemView.findViewById(R.id.time_layout);

        // Both sub-rows use the same child ids, so each lookup is scoped to its own sub-row;
        // searching from itemView would find only the first match.
        dateText = (TextView) dateView.findViewById(R.id.detail_title_text);
        timeText = (TextView) timeView.findViewById(R.id.detail_title_text);

        ImageView dateIconImage = (ImageView) dateView.findViewById(R.id.detail_icon_image);
        ImageView timeIconImage = (ImageView) timeView.findViewById(R.id.detail_icon_image);
        dateIconImage.setImageDrawable(DrawableTinter.tintDrawable(context, R.drawable.ic_calender,R.color.light_text));
        timeIconImage.setImageDrawable(DrawableTinter.tintDrawable(context, R.drawable.icon_time,R.color.light_text));

        dateActionButton = (ImageButton) dateView.findViewById(R.id.detail_action_icon_image);
        timeActionButton = (ImageButton) timeView.findViewById(R.id.detail_action_icon_image);

        // Each button gets its own drawable instance rather than sharing one.
        dateActionButton.setImageDrawable(new IconRemoveDrawable(context));
        timeActionButton.setImageDrawable(new IconRemoveDrawable(context));
    }

    @Override
    public void bind(Detail detail, final OnDetailListener listener) {
        super.bind(detail, listener);
        this.listener = listener;
        // The adapter routes only view type 3 here; any other Detail subclass would fail this cast
        // with a ClassCastException.
        DateDetail dateDetail = (DateDetail)detail;
        boolean dateEmpty = (dateDetail.getLocalDate() == null);
        boolean timeEmpty = (dateDetail.getLocalTime() == null);

        if(dateEmpty) {
            putEmptyStateTextColor(dateText);
            dateText.setText(R.string.log_create_add_date);
        } else {
            putFilledStateTextColor(dateText);
            dateText.setText(dateDetail.getFormattedDate());
        }
        // Same test as timeEmpty, repeated against the model.
        if (dateDetail.getLocalTime() == null) {
            putEmptyStateTextColor(timeText);
            timeText.setText(R.string.log_create_add_time);
        } else {
            putFilledStateTextColor(timeText);
            timeText.setText(dateDetail.getFormattedTime());
        }

        // GONE rather than INVISIBLE, so an empty value leaves no blank space for its remove
        // button.
        dateActionButton.setVisibility(dateEmpty ? View.GONE : View.VISIBLE);
        timeActionButton.setVisibility(timeEmpty ? View.GONE : View.VISIBLE);
        
        // Listeners are set on every bind but read the listener field at tap time, so they follow
        // the latest bind.
        setupOnClickListeners();
        setupButtonOnClickListeners();
    }

    private void setupButtonOnClickListeners() {
        dateActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped, not when bound, so it reflects any moves
                // since; RecyclerView reports NO_POSITION (-1) while the item is being removed.
                listener.removeDate(getAdapterPosition());
            }
        });
        timeActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.removeTime(getAdapterPosition());
            }
        });
    }
    
    private void setupOnClickListeners() {
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.requestDateDialog();
            }
        });
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.requestTimeDialog();
            }
        });
    }
}
