/*
 * Replaces static default Typeface fields with one font loaded from the app's assets, by
 * reflection on the named Typeface fields. overrideFonts reads the asset path from a string
 * resource and passes each field name to setDefaultFont, which loads the typeface and, on KitKat
 * or later, hands it to replaceFont to write the static field.
 */
package com.obdatec.app.z.mike.data.utils.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import java.lang.reflect.Field;

public final class FontsOverride {

    private static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        final Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        // Below KitKat the font is still loaded but never applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            replaceFont(staticTypefaceFieldName, regular);
        }
    }

    private static void replaceFont(String staticTypefaceFieldName, final Typeface newTypeface) {
        try {
            Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            // A null target sets the static field; a name that Typeface does not declare is caught
            // and only printed.
            staticField.set(null, newTypeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every field named in typefaceFieldNames gets the same font, whose asset path is read from
     * the string resource fontAssetResId. An empty array changes nothing.
     */
    public static void overrideFonts(Context context, String[] typefaceFieldNames, int fontAssetResId) {
        for (int x=0; x<typefaceFieldNames.length; x++) {
            // The path is looked up again on each pass and is the same each time.
            String newFont = context.getResources().getString(fontAssetResId);
            setDefaultFont(context, typefaceFieldNames[x], newFont);
        }
    }

}
