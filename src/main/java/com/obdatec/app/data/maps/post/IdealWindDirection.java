/*
 * Wraps one of eight compass directions for Gson, which writes and reads it as the codes N through
 * NW. The enum also maps each code to a rotation in degrees and, through getName, to a spelled-out
 * display name.
 */
package com.obdatec.app.data.maps.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdealWindDirection {

    @SerializedName("direction")
    @Expose
    private WindDirection direction;

    /**
     * Leaves direction null until Gson or another caller fills it in.
     */
    public IdealWindDirection(){

    }

    public IdealWindDirection(WindDirection windDirection){
        direction = windDirection;
    }

    public enum WindDirection{
        @SerializedName("N")
        n(180),
        @SerializedName("NE")
        ne(225),
        @SerializedName("E")
        e(270),
        @SerializedName("SE")
        se(315),
        @SerializedName("S")
        s(0),
        @SerializedName("SW")
        sw(45),
        @SerializedName("W")
        w(90),
        @SerializedName("NW")
        nw(135);

        /**
         * Equals the compass bearing plus 180, wrapped at 360. For example, NE is 45 + 180 = 225,
         * and SW is 225 + 180 = 405, which wraps to 45.
         */
        private int rotation;

        WindDirection(int rotation) {
            this.rotation = rotation;
        }

        public int getRotation() {
            return rotation;
        }

        /**
         * Matches without regard to case by upper-casing the input, so "ne" and "Ne" both give ne.
         * Any other text returns null, and a null argument throws NullPointerException.
         */
        public static WindDirection fromString(String duration){
            if (duration.toUpperCase().equals("N")){
                return n;
            } else if (duration.toUpperCase().equals("NE")){
                return ne;
            } else if (duration.toUpperCase().equals("E")){
                return e;
            } else if (duration.toUpperCase().equals("SE")){
                return se;
            } else if (duration.toUpperCase().equals("S")){
                return s;
            } else if (duration.toUpperCase().equals("SW")){
                return sw;
            } else if (duration.toUpperCase().equals("W")){
                return w;
            } else if (duration.toUpperCase().equals("NW")){
                return nw;
            } else {
                return null;
            }
        }
    }

    public WindDirection getDirection() {
        return direction;
    }

    public String getName(){
        String name;
        // toString is not overridden, so it returns the lowercase constant name such as "ne". A
        // null direction, as left by the no-argument constructor, throws NullPointerException
        // here.
        if (direction.toString().equals("n")){
            name = "North";
        } else if (direction.toString().equals("ne")){
            name = "NorthEast";
        } else if (direction.toString().equals("e")){
            name = "East";
        } else if (direction.toString().equals("se")){
            name = "SouthEast";
        } else if (direction.toString().equals("sw")){
            name = "SouthWest";
        } else if (direction.toString().equals("w")){
            name = "West";
        } else if (direction.toString().equals("nw")){
            name = "NorthWest";
        } else if (direction.toString().equals("s")){
            name = "South";
        } else {
            name = "";
        }
        return name;
    }

}
