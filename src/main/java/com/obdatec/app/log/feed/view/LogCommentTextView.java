/*
 * Builds text rows for a log feed entry. The two static factories turn a log's notes or a comment
 * into the user's getUsernameWithAt string, a space and the body, with the username part colored
 * by R.color.primary. The two differ only in line cap: four lines for notes, one for comments.
 * Every constructor runs init, so views made from XML get the same size, padding, color and
 * end-ellipsis as those from the factories.
 */
package com.obdatec.app.log.feed.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obdatec.app.R;
import com.obdatec.app.models.Comment;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.rest.response.activitylog.ActivityLogModel;
import com.obdatec.rest.response.user.UserModel;

public class LogCommentTextView extends AppFontTextView {
    /**
     * Line caps apply together with the END ellipsis set in init, so text past the cap ends in an
     * ellipsis rather than growing the view.
     */
    private static final int NOTE_MAX_LINES = 4;
    private static final int COMMENT_MAX_LINES = 1;

    public static LogCommentTextView createNote(Context context, @NonNull ActivityLogModel log) {
        LogCommentTextView commentTextView = new LogCommentTextView(context);
        Spannable colorizedText = getColoredSpannable(context, log.getNotes(), log.getUser());
        commentTextView.setMaxLines(NOTE_MAX_LINES);
        commentTextView.setText(colorizedText);
        return commentTextView;
    }

    public static LogCommentTextView createComment(Context context, @NonNull Comment comment) {
        LogCommentTextView commentTextView = new LogCommentTextView(context);
        Spannable colorizedText = getColoredSpannable(context, comment.getComment(), comment.getUser());
        commentTextView.setMaxLines(COMMENT_MAX_LINES);
        commentTextView.setText(colorizedText);
        return commentTextView;
    }

    public LogCommentTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public LogCommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LogCommentTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setTextSize(16);
        // getDimension returns pixels as a float, and the cast drops the fraction, so 12.75
        // becomes 12.
        setPadding(0, 0, 0, (int)getResources().getDimension(R.dimen.log_comment_padding));
        setTextColor(ContextCompat.getColor(getContext(), R.color.text_log_comment));
        // Multi-line must stay on for setMaxLines to allow more than one line.
        setSingleLine(false);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Colors only the username prefix: with a username string of four characters, "abcd" plus "
     * hello" gives a span over 0 to 4, leaving the space and body in the default color. With a
     * null user the span has length zero, so nothing is colored and the text begins with the
     * separating space.
     */
    private static SpannableStringBuilder getColoredSpannable(Context context, @NonNull String text, @Nullable UserModel user) {
        String usernameAtSign = "";
        int usernameSpanLength = 0;
        if (user != null) {
            usernameAtSign = user.getUsernameWithAt();
            usernameSpanLength = usernameAtSign.length();
        }
        String finalText = usernameAtSign + " " + text;

        SpannableStringBuilder spannable = new SpannableStringBuilder(finalText);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the username from taking
        // its color.
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary)),
                0,
                usernameSpanLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return spannable;
    }
}
