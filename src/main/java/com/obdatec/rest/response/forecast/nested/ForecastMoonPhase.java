/*
 * Describes a moon phase by name, percent and icon URL, and maps the name to a bundled drawable.
 * The eight string constants are the names getImageResource matches. Matching is exact and
 * case-sensitive, so a name that differs in spelling, case or spacing falls back to the full-moon
 * image. getName never returns null, and both getNameWithLineBreak and the switch rely on that.
 */
package com.obdatec.rest.response.forecast.nested;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.obdatec.app.R;

import io.realm.RealmObject;

import java.io.Serializable;

public class ForecastMoonPhase extends RealmObject implements Serializable {

    public static final String NEW_MOON = "New Moon";
    public static final String WAXING_CRESCENT = "Waxing Crescent";
    public static final String FIRST_QUARTER = "First Quarter";
    public static final String WAXING_GIBBOUS = "Waxing Gibbous";
    public static final String FULL_MOON = "Full Moon";
    public static final String WAINING_GIBBOUS = "Waining Gibbous";
    public static final String LAST_QUARTER = "Last Quarter";
    public static final String WAINING_CRESCENT = "Waining Crescent";

    private String name;
    private double percent;
    private String icon_url;

    public ForecastMoonPhase(){}

    /**
     * Replaces each space with a line break, so "Waxing Crescent" becomes two lines; an unset name
     * gives "".
     */
    public String getNameWithLineBreak() {
        return getName().replace(" ","\n");
    }

    /**
     * Returns "" for a null name, because a switch on a null String would throw
     * NullPointerException and getImageResource depends on this.
     */
    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public String getIconUrl() {
        return icon_url;
    }

    public void setIconUrl(String iconUrl) {
        this.icon_url = iconUrl;
    }

    public Drawable getImageResource(Context c){
        // The full-moon drawable is loaded first as the default for an empty or unknown name, so
        // the FULL_MOON case yields the same image as the default.
        Drawable moonPhaseDrawable = ContextCompat.getDrawable(c, R.drawable.moon_full);
        switch(getName()){
            case NEW_MOON :
                moonPhaseDrawable = ContextCompat.getDrawable(c, R.drawable.moon_new);
                break;
            case WAXING_CRESCENT :
                moonPhaseDrawable = ContextCompat.getDrawable(c, R.drawable.moon_waxing_crescent);
                break;
            case FIRST_QUARTER :
                moonPhaseDrawable = ContextCompat.getDrawable(c, R.drawable.moon_first_quarter);
                break;
            case WAXING_GIBBOUS :
                moonPhaseDrawable = ContextCompat.getDrawable(c, R.drawable.moon_waxing_gibbous);
                break;
            case FULL_MOON :
                moonPhaseDrawable = ContextCompat.getDrawable(c, R.drawable.moon_full);
                break;
            case LAST_QUARTER :
                moonPhaseDrawable = ContextCompat.getDrawable(c, R.drawable.moon_last_quarter);
                break;
            case WAINING_GIBBOUS :
                moonPhaseDrawable = ContextCompat.getDrawable(c, R.drawable.moon_waining_gibbous);
                break;
            case WAINING_CRESCENT :
                moonPhaseDrawable = ContextCompat.getDrawable(c, R.drawable.moon_waining_cresent);
                break;
        }
        return moonPhaseDrawable;
    }

}
