/*
 * Displays one gear review: the reviewer's avatar, @-prefixed username, comment text, star rating,
 * and a pro badge whose visibility the badge view works out from the user. Finding views, sizing
 * the rating bar and decoding the star bitmap happen once per holder in the constructor, so bind
 * writes only the data that changes per review.
 */
package com.obdatec.app.z.mike.views.viewHolders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obdatec.app.R;
import com.obdatec.app.z.mike.data.utils.lists.SMTViewHolder;
import com.obdatec.custom.views.imageview.SMTRoundImageView;
import com.obdatec.custom.views.other.SMTRatingView;
import com.obdatec.custom.views.textview.ProBadgeView;
import com.obdatec.rest.response.gear.GearReview;
import com.obdatec.rest.response.user.UserModel;

public class GearReviewViewHolder extends SMTViewHolder {
    private final SMTRoundImageView profileImage;
    private final TextView commentBodyText;
    private final TextView usernameText;
    private final ProBadgeView proBadge;
    private final SMTRatingView ratingBar;
    private final Bitmap ratingStar;

    public GearReviewViewHolder(@NonNull View itemView) {
        super(itemView);
        profileImage = itemView.findViewById(R.id.comment_profile_image);
        commentBodyText = itemView.findViewById(R.id.comment_body_text);
        usernameText = itemView.findViewById(R.id.comment_username_text);
        proBadge = itemView.findViewById(R.id.comment_pro_badge);
        ratingBar = itemView.findViewById(R.id.rating_bar);
        // Size and colour mode are set once here instead of on each bind, since they don't depend
        // on the review.
        ratingBar.setSize((int) itemView.getResources().getDimension(R.dimen.gear_rating_height));
        ratingBar.setNoRatingBasedColor();
        ratingStar = BitmapFactory.decodeResource(itemView.getResources(), R.drawable.icon_star);
    }

    public void bind(GearReview review) {
        // Avatar, username and badge all come from this user, so every review must carry a
        // non-null user.
        UserModel user = review.getUser();

        profileImage.setImageFromURL(user.getSmallImageUrl());
        usernameText.setText(user.getUsernameWithAt());
        commentBodyText.setText(review.getComment());
        ratingBar.setRating(ratingStar, review.getRating());
        // This is ProBadgeView's own overload that takes a UserModel, not View's int visibility
        // setter.
        proBadge.setVisibility(user);
    }
}
