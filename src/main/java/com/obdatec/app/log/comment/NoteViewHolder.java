/*
 * Fills the note header row from an activity log: the author's picture, name, pro badge, the note
 * text and its formatted date. Tapping the name passes the author's user id to the listener given
 * to bind. Views are looked up once in the constructor and reused on each bind.
 */
package com.obdatec.app.log.comment;

import android.view.View;
import android.widget.TextView;

import com.obdatec.app.R;
import com.obdatec.app.common.DateUtils;
import com.obdatec.app.log.feed.OnUsernameClickedListener;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.rest.response.activitylog.ActivityLogModel;
import com.obdatec.rest.response.user.UserModel;

class NoteViewHolder extends SMTViewHolder {

    private final SMTRoundImageView profileImage;
    private final TextView usernameText;
    private final ProBadgeView proBadge;
    private final TextView dateText;
    private final TextView noteBodyText;

    NoteViewHolder(View itemView) {
        super(itemView);

        profileImage = (SMTRoundImageView) itemView.findViewById(R.id.note_profile_image);
        dateText = (TextView) itemView.findViewById(R.id.note_post_date);
        noteBodyText = (TextView) itemView.findViewById(R.id.note_body_text);
        usernameText = (TextView) itemView.findViewById(R.id.note_username_text);
        proBadge = (ProBadgeView) itemView.findViewById(R.id.note_pro_badge);
    }

    public void bind(final ActivityLogModel activityLog, final OnUsernameClickedListener usernameClickedListener) {

        // The log must have a user, since every field below reads from it.
        UserModel user = activityLog.getUser();
        profileImage.setImageFromURL(user.getImageUrl());
        String date = DateUtils.formatNoteTimeStamp(activityLog.getCreatedTs());
        // The name is passed through the display_name string resource rather than shown raw.
        usernameText.setText(itemView.getContext().getString(R.string.display_name, activityLog.getUser().getUsername()));
        noteBodyText.setText(activityLog.getNotes());
        dateText.setText(date);
        proBadge.setVisibility(user);

        // The listener is replaced on every bind, so a recycled holder reports the author of the
        // log it is currently bound to.
        usernameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                usernameClickedListener.viewUserProfile(activityLog.getUser().getUserId());
            }
        });

    }

}
