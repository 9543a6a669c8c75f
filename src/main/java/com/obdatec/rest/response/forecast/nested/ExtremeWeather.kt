/*
 * Holds six extreme-weather flags, all false by default; they are private with no accessors, so
 * only reflection can set or read them.
 */
package com.obdatec.rest.response.forecast.nested

class ExtremeWeather {
    private var has_extreme_snow: Boolean = false

    private var has_extreme_sleet: Boolean = false

    private var has_extreme_fog: Boolean = false

    private var has_extreme_rain: Boolean = false

    private var has_extreme_winds: Boolean = false

    private var has_extreme_thunder: Boolean = false
}
