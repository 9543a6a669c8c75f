/*
 * Custom view that inflates map_gps_dashboard_view and shows position, elevation, battery level,
 * GPS accuracy and a signal icon. init takes the first values from styleable attributes, with the
 * field defaults as fallbacks. Later updates go through the setters, which store each value and
 * write formatted text into the child views. Coordinate setters also write into latLng, so it must
 * be assigned first, for example through setLatLngValues(LatLng). Battery text follows
 * ACTION_BATTERY_CHANGED broadcasts only between registerReceiver and unregisterReceiver.
 */
package com.obdatec.app.custom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.BatteryManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.obdatec.app.R
import java.util.Locale

class GpsDashboardView : FrameLayout {

    var latLng: LatLng? = null
    var gpsBackgroundColor:Int  = Color.BLACK
    var dashboardTextColor:Int = Color.WHITE

    /* Unit system, one of the values in Units */
    var units = Units.IMPERIAL
    var accuracy = 15.0f
    var dashboardElevation = 850.0F
    var signal = 30.0F
    var batteryPercentage = 70F
    var latitude: String? = "123.456789"
    var longitude: String? = "-123.456789"
    var message = "Tap to go Online"
    var gridText = "OFF-GRID"
    var distanceUnit = "ft"
    /**
     * Computed once from the defaults when the object is built, before init runs: 15.0 gives "+/-
     * 15 ft". Reading the accuracy attribute later does not refresh this string.
     */
    var gpsAccuracy = "+/- ${Math.round(accuracy)} $distanceUnit"
    /**
     * Also fixed from the defaults: 850.0 gives "850 ft", and zero gives "-". init displays this
     * string, not the elevation attribute.
     */
    var elevationInit = if (dashboardElevation == 0.0F) "-" else "${Math.round(dashboardElevation)} $distanceUnit"
    private var latitudeValue: TextView? = null
    private var longitudeValue: TextView? = null
    private var elevationValue: TextView? = null
    private var batteryValue: TextView? = null
    private var gpsAccuracyValue: TextView? = null
    private var gpsSignalValue: ImageView? = null

    private var layout: FrameLayout? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Every attribute read must come before the recycle call at the end of init.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.GpsDashboardView, defStyle, 0)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        layout = inflater.inflate(R.layout.map_gps_dashboard_view, this, true) as FrameLayout

        gpsBackgroundColor = attributes.getColor(R.styleable.GpsDashboardView_gpsBackgroundColor, gpsBackgroundColor)
        dashboardTextColor = attributes.getColor(R.styleable.GpsDashboardView_gpsTextColor, dashboardTextColor)
        // units is a Boolean (see Units), so the attribute is read with getBoolean.
        units = attributes.getBoolean(R.styleable.GpsDashboardView_gpsUnits, units)
        accuracy = attributes.getFloat(R.styleable.GpsDashboardView_gpsAccuracy, accuracy)
        dashboardElevation = attributes.getFloat(R.styleable.GpsDashboardView_gpsElevation, dashboardElevation)
        signal = attributes.getFloat(R.styleable.GpsDashboardView_gpsSignal, signal)
        batteryPercentage = attributes.getFloat(R.styleable.GpsDashboardView_gpsSignal, batteryPercentage)
        // getString returns null when the attribute is absent, which replaces the default
        // coordinate strings.
        latitude = attributes.getString(R.styleable.GpsDashboardView_gpsLatitude)
        longitude = attributes.getString(R.styleable.GpsDashboardView_gpsLongitude)

        latitudeValue = this.findViewById<TextView>(R.id.latitude_value)
        longitudeValue = this@GpsDashboardView.findViewById<TextView>(R.id.longitude_value)
        elevationValue = findViewById<TextView>(R.id.elevation_value)
        batteryValue = findViewById<TextView>(R.id.battery_value)
        gpsAccuracyValue = findViewById<TextView>(R.id.gps_accuracy_value)
        gpsSignalValue = findViewById<ImageView>(R.id.gps_signal_value)

        latitudeValue?.text = latitude
        longitudeValue?.text = longitude
        elevationValue?.text = elevationInit
        // Shows the raw float, e.g. "70.0", whereas updateBatteryValue shows whole percent with a
        // % sign.
        batteryValue?.text = batteryPercentage.toString()
        gpsAccuracyValue?.text = gpsAccuracy

        attributes.recycle()
    }

    private val mBatInfoReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // The raw EXTRA_LEVEL value is shown as the percentage, or 0 if the extra is missing.
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            setBatteryPercentageText(level)
        }
    }

    /**
     * Battery changes are a sticky broadcast, so the current level arrives right after
     * registering. Pair this call with unregisterReceiver on the same context.
     */
    fun registerReceiver() {
        context.registerReceiver(
                mBatInfoReceiver,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
    }

    fun unregisterReceiver() {
        // Android throws IllegalArgumentException if this receiver is not registered, so call it
        // only after registerReceiver.
        context.unregisterReceiver(mBatInfoReceiver)
    }

    fun getBackgroundColor(): Int {
        return gpsBackgroundColor
    }

    /**
     * Stores the color so getBackgroundColor can report it, then applies it to the view itself.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        this.gpsBackgroundColor = backgroundColor
        super.setBackgroundColor(backgroundColor)
        invalidate()
    }

    /**
     * Only stores the color and invalidates; no child text view changes color here.
     */
    fun setTextColor(textColor: Int) {
        this.dashboardTextColor = textColor
        invalidate()
    }

    fun setAccuracyValue(accuracy: Float) {
        this.accuracy = accuracy
        invalidate()
        updateGpsAccuracyValue(accuracy)
    }

    /**
     * Example: level 83 stores 83.0 and shows "83%".
     */
    fun setBatteryPercentageText(batteryPercentage: Int) {
        this.batteryPercentage = batteryPercentage.toFloat()
        updateBatteryValue(this.batteryPercentage.toInt())
        invalidate()
    }


    fun setSignalStrength(signal: Float) {
        this.signal = signal
        invalidate()
        updateGPSSignalStrength(this.signal)
    }

    fun setDashboardLatitude(latitude:String){
        this.latitude = latitude
        latLng!!.latitude = latitude.toDouble()
        invalidate()
    }

    fun setDashboardLatitude(latitude:Double){
        // Four decimals with a dot, whatever the device locale: 12.345678 becomes "12.3457", and
        // that string is stored and shown.
        val latitudeVal: String = String.format(Locale.ENGLISH, "%.4f", latitude)
        setDashboardLatitude(latitudeVal)
        // Only the Double overloads refresh the label; the String overloads change the stored
        // value and latLng.
        updateLatitude(this.latitude.toString())
    }

    fun setDashboardLongitude(longitude:String){
        this.longitude = longitude
        latLng!!.longitude = longitude.toDouble()
        invalidate()
    }

    fun setDashboardLongitude(longitude:Double){
        val longitudeVal: String = String.format(Locale.ENGLISH, "%.4f", longitude)
        setDashboardLongitude(longitudeVal)
        updateLongitude(this.longitude.toString())
    }

    private fun setGpsElevation(elevation: Float) {
        this.dashboardElevation = elevation
        // Needs latLng assigned beforehand, like the coordinate setters.
        latLng!!.altitude = elevation.toDouble()
        invalidate()
        updateElevationValue(this.dashboardElevation)
    }

    fun setDashboardAltitude(altitude: Double) {
        setGpsElevation(altitude.toFloat())
    }

    /**
     * latLng is assigned first so the setters below can write into it. The values written back
     * come from the formatted strings, so the object ends with its latitude and longitude rounded
     * to four decimals.
     */
    fun setLatLngValues(latLng: LatLng) {
        this.latLng = latLng
        setLatLngValues(
            lat = latLng.latitude,
            lon = latLng.longitude,
            alt = latLng.altitude
        )
    }

    /**
     * This overload does not assign latLng, so latLng must have been set earlier.
     */
    fun setLatLngValues(
        lat: Double,
        lon: Double,
        alt: Double
    ) {
        setDashboardLatitude(lat)
        setDashboardLongitude(lon)
        setDashboardAltitude(alt)
    }

    fun updateLatitude(latitude:String){
        latitudeValue!!.text = latitude
    }

    fun updateLongitude(longitude:String){
        longitudeValue!!.text = longitude
    }

    fun updateBatteryValue(batteryPercentage:Int){
        val  batteryVal: String = "$batteryPercentage%"
        batteryValue!!.text = batteryVal
    }


    private fun updateElevationValue(elevationValue:Float){
        // Called from setGpsElevation, where the parameter and dashboardElevation hold the same
        // value: 1234.6 shows "1235 ft", and 0 shows "-".
        val elevationVal: String = if (elevationValue == 0.0F) "-" else "${Math.round(this.dashboardElevation)} $distanceUnit"
        this.elevationValue?.text = elevationVal
    }


    private fun updateGpsAccuracyValue(gpsAccuracyvalue:Float){
        // distanceUnit is appended as is; with the default "ft", 4.4 gives "+/- 4 ft".
        val gpsAccuracyVal = "+/- ${Math.round(gpsAccuracyvalue)} $distanceUnit"
        gpsAccuracyValue!!.text = gpsAccuracyVal
    }

    private fun updateGPSSignalStrength(signal:Float){
        // Branches are checked in order, so lower values get more bars: 12 gives 6 bars, 18 gives
        // 5, 25 gives 2 and 60 gives 1. Anything above 100, and NaN, which fails every comparison,
        // shows no signal.
        when {
            signal <= 15 -> {
                gpsSignalValue!!.setImageResource(R.drawable.ic_signal_6_bar)
            }
            signal <= 20 -> {
                gpsSignalValue!!.setImageResource(R.drawable.ic_signal_5_bar)
            }
            signal <= 30 -> {
                gpsSignalValue!!.setImageResource(R.drawable.ic_signal_2_bar)
            }
            signal <= 100 -> {
                gpsSignalValue!!.setImageResource(R.drawable.ic_signal_1_bar)
            }
            else -> {
                gpsSignalValue!!.setImageResource(R.drawable.ic_no_signal)
            }
        }
    }

    /**
     * Clears the number from the accuracy text but leaves the stored accuracy and signal values
     * unchanged.
     */
    fun setNoSignal() {
        gpsAccuracyValue?.text = "+/-"
        gpsSignalValue!!.setImageResource(R.drawable.ic_no_signal)
        invalidate()
    }

    /**
     * Named Boolean values for units; IMPERIAL is true, which matches the default.
     */
    object Units {
        /**
         * possible value for units
         */
        const val IMPERIAL = true
        const val INTERNATIONAL = false
    }

}
