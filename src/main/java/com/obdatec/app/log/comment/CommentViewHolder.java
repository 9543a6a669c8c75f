/*
 * Shows one comment row (avatar, @username, body, elapsed post time and at most one badge) and
 * wires up its taps. Tapping the body opens a two-step dialog chain, delete for the signed-in
 * user's own comment and report for anyone else's, and each chain ends in a listener call. Because
 * the holder is recycled, bind overwrites the stored comment and listener, and the dialogs record
 * which comment they were opened for.
 */
package com.obdatec.app.log.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obdatec.app.R;
import com.obdatec.app.common.AppFont;
import com.obdatec.app.log.feed.OnUsernameClickedListener;
import com.obdatec.app.models.Comment;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.foundation.ObdaTecApplication;
import com.obdatec.rest.response.user.UserModel;

class CommentViewHolder extends SMTViewHolder {

	private final SMTRoundImageView profileImage;
	private final TextView commentBodyText;
	private final TextView postTime;
	private final TextView usernameText;
	private final ProBadgeView proBadge;
	private final ImageView eliteBadge;

	/**
	 * Set on every bind, so the confirm dialogs call whichever listener was bound last.
	 */
	private CommentsFragment.OnCommentInteractionListener listener;
	/**
	 * The comment currently bound to this row, which is replaced when the holder is rebound to
	 * another item.
	 */
	private Comment comment;
	/**
	 * The comment the first dialog was opened for, carried into the confirm dialog even if the row
	 * is rebound in between.
	 */
	private Comment dialogComment;

	CommentViewHolder(final View itemView) {
		super(itemView);

		profileImage = itemView.findViewById(R.id.comment_profile_image);
		postTime = itemView.findViewById(R.id.comment_post_date_text);
		commentBodyText = itemView.findViewById(R.id.comment_body_text);
		usernameText = itemView.findViewById(R.id.comment_username_text);
		proBadge = itemView.findViewById(R.id.comment_pro_badge);
		eliteBadge = itemView.findViewById(R.id.comment_elite_badge);
	}

	/**
	 * commentUser must be non-null, because its image URL, username and badge flags are read
	 * without a check.
	 */
	public void bind(final Comment comment, final CommentsFragment.OnCommentInteractionListener listener,
					 final OnUsernameClickedListener usernameClickedListener) {
		this.listener = listener;
		this.comment = comment;

		UserModel commentUser = comment.getUser();

		// set comment user profile image
		profileImage.setImageFromURL(commentUser.getSmallImageUrl());

		usernameText.setText(commentUser.getUsernameWithAt());
		commentBodyText.setText(comment.getComment());
		postTime.setText(comment.getElapsedTimeFormatCreatedTimestamp(postTime.getContext()));

		commentBodyText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Ownership is checked at tap time against the comment captured in this bind.
				if (ObdaTecApplication.isCurrentUser(comment.getUser().getUserId())) {
					showDeleteCommentDialog();
				} else {
					showFlagCommentDialog();
				}
			}
		});

		usernameText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the author's profile through the listener passed to this bind.
				usernameClickedListener.viewUserProfile(comment.getUser().getUserId());
			}
		});

		// Handle elite and pro badges
		eliteBadge.setVisibility(View.GONE);
		// Both badges are reset first because a recycled row may still show the previous user's
		// badge. Elite takes precedence, so a user who is both elite and pro shows only the elite
		// badge.
		proBadge.setVisibility(View.GONE);
		if (commentUser.isElite()) {
			eliteBadge.setVisibility(View.VISIBLE);
		} else if (commentUser.isPro()) {
			proBadge.setVisibility(View.VISIBLE);
		}
		// The click handler is set even while the pro badge is hidden, and it calls the listener's
		// proSubscription.
		proBadge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				listener.proSubscription();
			}
		});
	}

	/**
	 * First step of deletion. It only records the target and opens the confirm dialog, so nothing
	 * is deleted until the second dialog's positive button is pressed.
	 */
	private void showDeleteCommentDialog() {
		dialogComment = comment;
		new MaterialDialog.Builder(itemView.getContext())
				.title(R.string.comment_delete_prompt)
				.positiveText(R.string.comment_delete)
				.neutralText(R.string.comment_cancel)
				.typeface(AppFont.get(), AppFont.get())
				.itemsColor(ContextCompat.getColor(itemView.getContext(), R.color.primary))
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						showConfirmDeleteDialog();
					}
				})
				.show();
	}

	private void showConfirmDeleteDialog() {
		// Captured when this dialog is built, so a later first dialog on this row cannot change
		// which comment this one acts on.
		final Comment target = dialogComment;
		new MaterialDialog.Builder(itemView.getContext())
				.title(R.string.confirm_delete_title)
				.positiveText(R.string.comment_delete)
				.neutralText(R.string.comment_cancel)
				.typeface(AppFont.get(), AppFont.get())
				.itemsColor(ContextCompat.getColor(itemView.getContext(), R.color.primary))
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						// The position is read at confirm time, so it reflects list changes made
						// while the dialogs were open. It is -1 (NO_POSITION) if the row is no
						// longer bound or now shows a different comment.
						int position = target == comment ? getAdapterPosition() : -1;
						listener.deleteComment(position, target.getActivityLogCommentId());
					}
				})
				.show();
	}

	private void showFlagCommentDialog() {
		dialogComment = comment;
		new MaterialDialog.Builder(itemView.getContext())
				.title(R.string.report_comment)
				.positiveText(R.string.report_confirm)
				.neutralText(R.string.report_cancel)
				.typeface(AppFont.get(), AppFont.get())
				.itemsColor(ContextCompat.getColor(itemView.getContext(), R.color.primary))
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						showConfirmFlagCommentDialog();
					}
				})
				.show();
	}

	private void showConfirmFlagCommentDialog() {
		// Same snapshot as in deletion: the report goes to the comment chosen in the first dialog.
		final Comment target = dialogComment;
		new MaterialDialog.Builder(itemView.getContext())
				.title(R.string.flag_comment_confirm_title)
				.positiveText(R.string.report_confirm)
				.neutralText(R.string.report_cancel)
				.typeface(AppFont.get(), AppFont.get())
				.itemsColor(ContextCompat.getColor(itemView.getContext(), R.color.primary))
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						// The same identity rule as in deletion applies, so the position is -1
						// when the row no longer shows the target comment.
						int position = target == comment ? getAdapterPosition() : -1;
						listener.flagComment(position, target.getActivityLogCommentId());
					}
				})
				.show();
	}
}
