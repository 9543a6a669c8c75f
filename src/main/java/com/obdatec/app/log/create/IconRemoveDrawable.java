package com.obdatec.app.log.create;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.obdatec.app.R;
import com.obdatec.app.common.DrawableTinter;

/**
 * The remove icon of the log create rows. Like IconAmountStateDrawable, it is tinted gray_text
 * while pressed and light_text otherwise; the empty state set matches every state, so it is added
 * last.
 */
public class IconRemoveDrawable extends StateListDrawable {
    public IconRemoveDrawable(Context context) {
        addState(new int[] { android.R.attr.state_pressed },
                DrawableTinter.tintDrawable(context, R.drawable.icon_remove_log_item, R.color.gray_text));
        addState(new int[] { },
                DrawableTinter.tintDrawable(context, R.drawable.icon_remove_log_item, R.color.light_text));
    }
}
