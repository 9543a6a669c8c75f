/*
 * Returns a drawable tinted with a color resource, either loaded by resource id or passed in
 * directly.
 */
package com.obdatec.app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableTinter {



    public static Drawable tintDrawable(final Context context, final int drawableId, final int colorRes) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        return tintDrawable(context, drawable, colorRes);
    }

    /**
     * Wrapping and then mutate gives this instance its own state, so the tint does not spread to
     * other drawables loaded from the same resource; colorRes is a color resource id, resolved
     * against the context's theme.
     */
    public static Drawable tintDrawable(final Context context, final Drawable drawableToTint, final int colorRes) {

            Drawable wrappedDrawable = DrawableCompat.wrap(drawableToTint).mutate();
            int color = ContextCompat.getColor(context, colorRes);
            DrawableCompat.setTint(wrappedDrawable, color);
            return wrappedDrawable;
    }
}
