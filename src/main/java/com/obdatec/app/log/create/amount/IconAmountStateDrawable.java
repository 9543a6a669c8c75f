/*
 * Builds a two-state icon from one drawable, tinted gray_text while pressed and light_text
 * otherwise; the empty state set goes last because it matches every state.
 */
package com.obdatec.app.log.create.amount;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import com.obdatec.app.R;
import com.obdatec.app.common.DrawableTinter;

public class IconAmountStateDrawable extends StateListDrawable {
    public IconAmountStateDrawable (Context context, int drawable) {
        addState(new int[] { android.R.attr.state_pressed },
                DrawableTinter.tintDrawable(context, drawable, R.color.gray_text));
        addState(new int[] { },
                DrawableTinter.tintDrawable(context, drawable, R.color.light_text));
    }
}
