// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: species, the HuntCast forecast and the wind comparison (computed from the place, the date
// and a small weather model, not fetched), forecast alerts, RutCast content and radar layers.
package com.obdatec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ForecastRoutes {

    /** Species: id, name, predictable (has a forecast), default. */
    private static final Object[][] SPECIES = {
            {"1", "Whitetail Deer", true, true}, {"4", "Waterfowl", true, false}, {"2", "Turkey", true, false},
            {"38", "Coyote", true, false}, {"8", "Upland Birds", true, false}, {"37", "Wild Boar", true, false},
            {"6", "Rabbit", true, false}, {"44", "Squirrel", true, false}, {"3", "Bear", true, false},
            {"20", "Elk", true, false}, {"21", "Moose", true, false}, {"28", "Mule Deer", true, false},
            {"47", "Pronghorn", true, false},
    };

    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW",
            "W", "WNW", "NW", "NNW"};

    /** RutCast phases (northern dates; south of 33° they run 30 days later): name, start month/day. */
    private static final Object[][] RUT_PHASES = {
            {1, "Pre-Rut", 10, 15}, {2, "Seeking", 11, 1}, {3, "Chasing", 11, 8}, {4, "Peak Breeding", 11, 15},
            {5, "Post-Rut", 11, 22}, {6, "Second Rut", 12, 11},
    };

    private static final int DAYS = 15;
    private static final int FREE_DAYS = 3;

    private ForecastRoutes() {
    }

    // region Species

    /** A species in both shapes the app reads (logs' Species and the forecast's SpeciesModel). */
    static JsonObject speciesItem(Store s, String id) {
        if (id == null) return null;
        String clean = id.endsWith(".0") ? id.substring(0, id.length() - 2) : id;
        for (Object[] sp : SPECIES) {
            if (!sp[0].equals(clean)) continue;
            String slug = ((String) sp[1]).toLowerCase().replace(' ', '_');
            return Json.obj("species_id", sp[0], "parent_species_id", "0", "forecast_species_id", sp[0], "name", sp[1],
                    "description", sp[1] + ".", "icon_url", s.baseUrl + "/images/species/" + slug + "_icon.png",
                    "thumbnail_url", s.baseUrl + "/images/species/" + slug + ".png",
                    "is_locked", false, "is_default_species", sp[3], "is_override", false, "is_predictable", sp[2]);
        }
        return null;
    }

    // endregion

    // region Weather model

    /** A repeatable number in [0,1) for a place, a day and a purpose. */
    static double noise(double lat, double lng, long day, int salt) {
        long h = Math.round(lat * 20) * 73856093L ^ Math.round(lng * 20) * 19349663L ^ day * 83492791L ^ salt * 2654435761L;
        h ^= (h >>> 33);
        h *= 0xff51afd7ed558ccdL;
        h ^= (h >>> 33);
        return (h >>> 11) / (double) (1L << 53);
    }

    private static double smooth(double lat, double lng, long day, int salt) {
        return 0.25 * noise(lat, lng, day - 1, salt) + 0.5 * noise(lat, lng, day, salt) + 0.25 * noise(lat, lng, day + 1, salt);
    }

    /** Mean temperature (°F) of a day: season by latitude, plus a day-to-day swing. */
    static double meanTemp(double lat, double lng, LocalDate d) {
        double season = Math.cos(2 * Math.PI * (d.getDayOfYear() - 15) / 365.0) * (lat >= 0 ? 1 : -1);
        return 57 - (Math.abs(lat) - 35) * 1.3 - 22 * season + (smooth(lat, lng, d.toEpochDay(), 1) - 0.5) * 24;
    }

    static double temp(double lat, double lng, LocalDate d, int hour) {
        return meanTemp(lat, lng, d) + 9 * Math.sin(2 * Math.PI * (hour - 9) / 24.0);
    }

    static double pressure(double lat, double lng, LocalDate d, int hour) {
        double a = smooth(lat, lng, d.toEpochDay(), 2), b = smooth(lat, lng, d.toEpochDay() + 1, 2);
        return 29.65 + 0.7 * (a + (b - a) * hour / 24.0);
    }

    static int windDegree(double lat, double lng, LocalDate d, int hour) {
        return (int) ((smooth(lat, lng, d.toEpochDay(), 3) * 360 + hour * 4) % 360);
    }

    static int windMph(double lat, double lng, LocalDate d, int hour) {
        return (int) Math.round(3 + 13 * smooth(lat, lng, d.toEpochDay(), 4) + 4 * Math.sin(Math.PI * (hour - 6) / 12.0));
    }

    static String compass(int degree) {
        return COMPASS[(int) Math.round(((degree % 360) + 360) % 360 / 22.5) % 16];
    }

    /** Moon age in days (0 = new, ~14.8 = full), from a known new moon. */
    static double moonAge(LocalDate d) {
        double days = d.toEpochDay() + 0.5 - LocalDate.of(2000, 1, 6).toEpochDay() - 0.76;
        double p = 29.530588853;
        return ((days % p) + p) % p;
    }

    /** Sunrise and sunset (local hours) from latitude, day of year and the caller's UTC offset. */
    static double[] sun(double lat, double lng, LocalDate d, int utcOffsetMinutes) {
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + d.getDayOfYear()) / 365.0);
        double x = -Math.tan(Math.toRadians(lat)) * Math.tan(decl);
        double h = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, x)))) / 15.0;
        double noon = 12 + utcOffsetMinutes / 60.0 - lng / 15.0;
        return new double[]{noon - h, noon + h};
    }

    private static String military(double hours) {
        int minutes = (int) Math.round(((hours % 24) + 24) % 24 * 60) % (24 * 60);
        return String.format("%02d%02d", minutes / 60, minutes % 60);
    }

    // endregion

    // region Forecast

    private static double clamp(double v) {
        return Math.max(0.02, Math.min(0.99, v));
    }

    /** Rut bonus for whitetail: highest at peak breeding, shifted for southern latitudes. */
    private static double rut(LocalDate d, double lat) {
        LocalDate peak = LocalDate.of(d.getYear(), 11, 15).plusDays(lat < 33 ? 30 : 0);
        long off = Math.abs(ChronoUnit.DAYS.between(peak, d));
        return off > 30 ? 0 : 0.2 * (1 - off / 30.0);
    }

    /** The whole forecast (ForecastModel) for a place, species and start day. */
    static JsonObject forecast(Store s, double lat, double lng, String speciesId, LocalDate start, int utcOffset, boolean pro,
                               List<JsonObject> rankPins) {
        JsonArray days = new JsonArray();
        StringBuilder locked = new StringBuilder();
        double best = -1;
        int bestIndex = 0, bestHourOfBest = 0;
        for (int i = 0; i < DAYS; i++) {
            LocalDate d = start.plusDays(i);
            double mean = meanTemp(lat, lng, d), prevMean = meanTemp(lat, lng, d.minusDays(1));
            double drop = prevMean - mean;
            double age = moonAge(d);
            double moonFactor = 0.5 + 0.5 * Math.cos(2 * Math.PI * age / 14.765);
            double[] sun = sun(lat, lng, d, utcOffset);
            boolean front = drop > 6;
            double rut = "1".equals(speciesId) ? rut(d, lat) : 0;
            JsonArray hours = new JsonArray();
            double dayBest = 0, dayMin = 1, sum = 0;
            int bestHour = 0;
            for (int h = 0; h < 24; h++) {
                double t = temp(lat, lng, d, h);
                double p = pressure(lat, lng, d, h), pPrev = pressure(lat, lng, d, Math.max(0, h - 3));
                int mph = windMph(lat, lng, d, h), deg = windDegree(lat, lng, d, h);
                double light = Math.max(Math.exp(-Math.pow(h - sun[0], 2) / 3), Math.exp(-Math.pow(h - sun[1], 2) / 3));
                double score = clamp(0.22 + 0.3 * light + 0.1 * moonFactor + 0.12 * Math.max(0, Math.min(1, (p - pPrev) * 10 + 0.5))
                        + 0.12 * Math.max(0, Math.min(1, drop / 10)) + 0.08 * (mph >= 4 && mph <= 12 ? 1 : 0) + rut);
                double rain = Math.pow(noise(lat, lng, d.toEpochDay() * 24 + h, 5), 3) * 100;
                if (rain > 50) score = clamp(score - 0.15);
                sum += score;
                if (score > dayBest) {
                    dayBest = score;
                    bestHour = h;
                }
                dayMin = Math.min(dayMin, score);
                JsonObject hour = Json.obj("time_military", String.format("%02d00", h),
                        "time", d + String.format("T%02d:00:00", h),
                        "temp", tempJson(t, t, t, mph), "pressure", Json.obj("inhg", round2(p), "min_inhg", round2(p), "max_inhg", round2(p)),
                        "wind", windJson(mph, mph, mph, deg), "condition", condition(s, rain, t),
                        "score", Json.obj("scores_temperature_change", round2(Math.max(0, drop / 10)), "score_wind_change", round2(mph / 20.0),
                                "score_stability", round2(1 - Math.abs(p - pPrev) * 5), "score_front_intensity", front ? 0.8 : 0.2,
                                "score_moon_events", round2(moonFactor), "score_total_percentage", round2(score * 100)),
                        "rating", Json.obj("percent", round4(score), "min_percent", round4(score),
                                "max_percent", round4(score), "best_hour_index", h, "hourPercent", round4(score),
                                "factors", factors(drop, mph, moonFactor, Math.abs(p - pPrev), front, rut)));
                if (rankPins != null) hour.add("ranks", ranks(rankPins, deg, score));
                hours.add(hour);
            }
            double dayPercent = (dayBest * 0.6 + sum / 24 * 0.4) * 100;
            if (dayPercent > best) {
                best = dayPercent;
                bestIndex = i;
                bestHourOfBest = bestHour;
            }
            boolean isLocked = !pro && i >= FREE_DAYS;
            if (isLocked) locked.append(locked.length() == 0 ? "" : ",").append(i);
            double tMin = temp(lat, lng, d, 3), tMax = temp(lat, lng, d, 15);
            int mphMin = 99, mphMax = 0;
            for (int h = 0; h < 24; h++) {
                mphMin = Math.min(mphMin, windMph(lat, lng, d, h));
                mphMax = Math.max(mphMax, windMph(lat, lng, d, h));
            }
            int noonDeg = windDegree(lat, lng, d, 12);
            double pMin = Math.min(pressure(lat, lng, d, 0), pressure(lat, lng, d, 23));
            double pMax = Math.max(pressure(lat, lng, d, 0), pressure(lat, lng, d, 23));
            JsonArray factors = factors(drop, mphMax, moonFactor, pMax - pMin, front, rut);
            JsonObject day = Json.obj("date_ts", d + "T00:00:00", "is_day_locked", isLocked,
                    "is_weekend", d.getDayOfWeek().getValue() >= 6, "has_cold_front", front,
                    "has_post_cold_front_boost", meanTemp(lat, lng, d.minusDays(2)) - prevMean > 6,
                    "condition", condition(s, Math.pow(noise(lat, lng, d.toEpochDay() * 24 + 12, 5), 3) * 100, mean),
                    "temp", tempJson(mean, tMin, tMax, windMph(lat, lng, d, 12)),
                    "wind", windJson(windMph(lat, lng, d, 12), mphMin, mphMax, noonDeg),
                    "pressure", Json.obj("inhg", round2(pressure(lat, lng, d, 12)), "min_inhg", round2(pMin), "max_inhg", round2(pMax)),
                    "sun", Json.obj("rise_military", military(sun[0]), "set_military", military(sun[1])),
                    "moon", moonJson(s, d, sun),
                    "rating", Json.obj("percent", round4(dayPercent / 100), "min_percent", round4(dayMin),
                            "max_percent", round4(dayBest), "best_hour_index", bestHour, "hourPercent", round4(dayBest),
                            "factors", factors),
                    "hours", hours, "day_view_cards", dayCards(s, factors, lat, lng, d, speciesId, tMin, tMax, mphMax, pMin, pMax));
            days.add(day);
        }
        LocalDate bestDay = start.plusDays(bestIndex);
        JsonArray week = new JsonArray();
        week.add(Json.obj("card", "peak-movement-card", "title", "Peak movement", "subtitle", "The best time this week",
                "date_and_time", bestDay.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US) + " " + military(bestHourOfBest).substring(0, 2) + ":00",
                "percent", (float) (best / 100), "is_visible", true));
        week.add(Json.obj("title", "Ratings guide", "subtitle", "How to read the ratings",
                "body", "Above 66% is a great time to hunt, 33% to 66% is fair, below 33% is slow.", "is_visible", true));
        week.add(Json.obj("card", "marketing-huntcast-explanation-card", "title", "How HuntCast works",
                "body", "Ratings weigh temperature change, pressure, wind, moon and daylight for this spot.", "is_visible", true));
        if ("1".equals(speciesId)) {
            week.add(rutCard(start, lat));
            week.add(rutcastCard(start, lat, lng));
        }
        JsonObject species = speciesItem(s, speciesId);
        return Json.obj("species", species, "forecast", days, "week_view_cards", week, "best_day_index", bestIndex,
                "locked_days", locked.toString());
    }

    /** "1830" as "6:30pm". */
    private static String clock(String military) {
        int h = Integer.parseInt(military.substring(0, 2)), m = Integer.parseInt(military.substring(2));
        return String.format(Locale.US, "%d:%02d%s", h % 12 == 0 ? 12 : h % 12, m, h < 12 ? "am" : "pm");
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double round4(double v) {
        return Math.round(v * 10000) / 10000.0;
    }

    private static JsonObject tempJson(double t, double min, double max, int mph) {
        int f = (int) Math.round(t);
        int chill = mph > 3 && t < 50 ? (int) Math.round(35.74 + 0.6215 * t - 35.75 * Math.pow(mph, 0.16) + 0.4275 * t * Math.pow(mph, 0.16)) : f;
        return Json.obj("f", f, "min_f", (int) Math.round(min), "max_f", (int) Math.round(max), "feels_f", chill,
                "heat_index_f", f, "windchill_f", chill, "dewpoint_f", f - 8, "humidity_percent", 60.0);
    }

    private static JsonObject windJson(int mph, int min, int max, int deg) {
        return Json.obj("mph", mph, "min_mph", min, "max_mph", max, "degree", deg, "compass", compass(deg), "gust_mph", max + 5);
    }

    private static JsonObject condition(Store s, double rainPercent, double temp) {
        String icon, name;
        if (rainPercent > 60) {
            icon = temp < 32 ? "weather_icon_snow_light" : "weather_icon_rain";
            name = temp < 32 ? "Snow" : "Rain";
        } else if (rainPercent > 35) {
            icon = "weather_icon_cloudy";
            name = "Cloudy";
        } else if (rainPercent > 15) {
            icon = "weather_icon_partly_cloudy";
            name = "Partly cloudy";
        } else {
            icon = "weather_icon_sunny";
            name = "Clear";
        }
        return Json.obj("id", icon, "name", name, "icon_url", s.baseUrl + "/images/weather/" + icon + ".png",
                "icon_small_url", s.baseUrl + "/images/weather/" + icon + "_small.png",
                "precipitation_type", rainPercent > 60 ? (temp < 32 ? "snow" : "rain") : null,
                "precipitation_amount", rainPercent > 60 ? round2(rainPercent / 400) : 0.0, "precipitation_percent", round4(rainPercent / 100),
                "precipitation_accumulation", 0.0, "visibility", 10.0, "percent", (int) Math.round(rainPercent));
    }

    private static JsonObject moonJson(Store s, LocalDate d, double[] sun) {
        double age = moonAge(d);
        double lit = (1 - Math.cos(2 * Math.PI * age / 29.530588853)) / 2 * 100;
        String name = age < 1.85 ? "New Moon" : age < 5.54 ? "Waxing Crescent" : age < 9.23 ? "First Quarter"
                : age < 12.92 ? "Waxing Gibbous" : age < 16.61 ? "Full Moon" : age < 20.30 ? "Waning Gibbous"
                : age < 23.99 ? "Last Quarter" : age < 27.68 ? "Waning Crescent" : "New Moon";
        double rise = sun[0] + age / 29.53 * 24, set = rise + 12.4;
        int nextFull = (int) Math.round(((14.765 - age) % 29.53 + 29.53) % 29.53);
        return Json.obj("rise_military", military(rise), "set_military", military(set), "illuminated_percent", round2(lit),
                "age", round2(age), "next_full", nextFull,
                "phase", Json.obj("name", name, "percent", round2(lit),
                        "icon_url", s.baseUrl + "/images/moon/" + name.toLowerCase().replace(' ', '_') + ".png"));
    }

    private static JsonObject factor(String id, String name, String subtext, int sign) {
        return Json.obj("id", id, "name", name, "subtext", subtext, "is_positive", sign > 0, "is_negative", sign < 0,
                "is_neutral", sign == 0);
    }

    private static JsonArray factors(double drop, int mphMax, double moon, double pressureSwing, boolean front, double rut) {
        JsonArray f = new JsonArray();
        f.add(factor("temperature-change", "Temperature change", String.format("%+.0f°F from yesterday", -drop),
                drop > 4 ? 1 : drop < -4 ? -1 : 0));
        f.add(factor("wind-change", "Wind", "Up to " + mphMax + " mph", mphMax > 18 ? -1 : mphMax >= 4 ? 1 : 0));
        f.add(factor("moon-events", "Moon", moon > 0.7 ? "Near a new or full moon" : "Between phases", moon > 0.7 ? 1 : 0));
        f.add(factor("barometric-pressure", "Barometric pressure", String.format("%.2f inHg swing", pressureSwing),
                pressureSwing > 0.2 ? 1 : 0));
        f.add(factor("front-intensity", "Cold front", front ? "A cold front moves through" : "No front", front ? 1 : 0));
        if (rut > 0) f.add(factor("rut-intensity", "Rut intensity", "The rut is on", 1));
        return f;
    }

    /**
     * The day page's cards: one per factor (graph ranges on the temperature, wind and pressure
     * cards; rise, set and icon on the moon card), the front movement and, for whitetail, the rut
     * advantage, then the stability days.
     */
    private static JsonArray dayCards(Store s, JsonArray factors, double lat, double lng, LocalDate d, String speciesId, double tMin,
                                      double tMax, int mphMax, double pMin, double pMax) {
        JsonArray cards = new JsonArray();
        cards.add(Json.obj("card", "hourly-weather-and-ratings-card", "title", "Hourly weather and ratings",
                "is_hourly_data", true, "is_visible", true));
        for (JsonElement e : factors) {
            JsonObject f = e.getAsJsonObject();
            JsonArray points = new JsonArray();
            points.add(Json.str(f, "subtext"));
            JsonObject card = Json.obj("card", Json.str(f, "id") + "-card", "title", Json.str(f, "name"), "subtitle", Json.str(f, "subtext"),
                    "body", Json.str(f, "name") + ": " + Json.str(f, "subtext") + ".", "is_positive", Json.bool(f, "is_positive"),
                    "is_negative", Json.bool(f, "is_negative"), "is_neutral", Json.bool(f, "is_neutral"), "is_visible", true,
                    "is_daily_data", true, "factor_detail", Json.obj("title", Json.str(f, "name"), "content", Json.str(f, "subtext"),
                            "key_points", points));
            switch (Json.str(f, "id")) {
                case "temperature-change":
                    card.addProperty("min_y_axis", (float) Math.floor(tMin - 5));
                    card.addProperty("max_y_axis", (float) Math.ceil(tMax + 5));
                    break;
                case "wind-change":
                    card.addProperty("min_y_axis", 0f);
                    card.addProperty("max_y_axis", (float) (mphMax + 5));
                    break;
                case "barometric-pressure":
                    card.addProperty("min_y_axis", (float) round2(pMin - 0.1));
                    card.addProperty("max_y_axis", (float) round2(pMax + 0.1));
                    break;
                case "moon-events":
                    JsonObject moon = moonJson(s, d, sun(lat, lng, d, 0));
                    String icon = Json.str(moon.getAsJsonObject("phase"), "icon_url");
                    card.addProperty("moon_rise", clock(Json.str(moon, "rise_military")));
                    card.addProperty("moon_set", clock(Json.str(moon, "set_military")));
                    card.addProperty("moon_description", Json.str(moon.getAsJsonObject("phase"), "name"));
                    card.addProperty("moon_image", icon);
                    card.add("moon_icon", Json.obj("png", Json.obj("sizes", Json.obj("large", Json.obj("url", icon)))));
                    break;
                default:
                    break;
            }
            cards.add(card);
        }
        LocalDate previousFront = null, nextFront = null;
        for (int i = 1; i <= 14 && (previousFront == null || nextFront == null); i++) {
            if (previousFront == null && meanTemp(lat, lng, d.minusDays(i + 1)) - meanTemp(lat, lng, d.minusDays(i)) > 6) {
                previousFront = d.minusDays(i);
            }
            if (nextFront == null && meanTemp(lat, lng, d.plusDays(i - 1)) - meanTemp(lat, lng, d.plusDays(i)) > 6) {
                nextFront = d.plusDays(i);
            }
        }
        cards.add(Json.obj("card", "front-movement-card", "title", "Front movement",
                "subtitle", nextFront == null ? "No front in the next two weeks" : "Next front " + nextFront,
                "previous_front_day", previousFront == null ? null : previousFront.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US),
                "next_front_day", nextFront == null ? null : nextFront.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US),
                "is_neutral", true, "is_visible", true, "is_daily_data", true,
                "factor_detail", Json.obj("title", "Front movement", "content", "Deer move most just ahead of a cold front.")));
        if ("1".equals(speciesId)) {
            double rut = rut(d, lat);
            cards.add(Json.obj("card", "rut-advantage-card", "title", "Rut advantage",
                    "body", rut > 0 ? "Bucks are on the move around the rut." : "Outside the rut: hunt food sources.",
                    "is_positive", rut > 0, "is_neutral", rut == 0, "is_visible", true));
        }
        JsonArray stability = new JsonArray();
        for (int i = -3; i <= 3; i++) {
            LocalDate x = d.plusDays(i);
            double drop = meanTemp(lat, lng, x.minusDays(1)) - meanTemp(lat, lng, x);
            int deg = windDegree(lat, lng, x, 12);
            stability.add(Json.obj("day_name", x.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US), "is_front_day", drop > 6,
                    "is_stable_day", Math.abs(drop) < 3, "is_inactive_day", i < 0, "wind_degree", deg, "wind_compass", compass(deg),
                    "wind_mph", windMph(lat, lng, x, 12), "temperature", (int) Math.round(meanTemp(lat, lng, x))));
        }
        cards.add(Json.obj("card", "stability-card", "title", "Weather stability", "days", stability, "is_visible", true));
        return cards;
    }

    private static JsonObject rutCard(LocalDate day, double lat) {
        int shift = lat < 33 ? 30 : 0;
        int current = 0;
        for (int i = 0; i < RUT_PHASES.length; i++) {
            Object[] p = RUT_PHASES[i];
            LocalDate begin = LocalDate.of(day.getYear(), (Integer) p[2], (Integer) p[3]).plusDays(shift);
            if (!day.isBefore(begin)) current = i;
        }
        Object[] p = RUT_PHASES[current];
        LocalDate begin = LocalDate.of(day.getYear(), (Integer) p[2], (Integer) p[3]).plusDays(shift);
        LocalDate end = current + 1 < RUT_PHASES.length
                ? LocalDate.of(day.getYear(), (Integer) RUT_PHASES[current + 1][2], (Integer) RUT_PHASES[current + 1][3]).plusDays(shift - 1)
                : LocalDate.of(day.getYear(), 12, 31).plusDays(shift);
        long length = Math.max(1, ChronoUnit.DAYS.between(begin, end) + 1);
        long into = Math.max(0, Math.min(length, ChronoUnit.DAYS.between(begin, day)));
        return Json.obj("card", "phases-card", "title", p[1], "county", String.format("Near %.2f", lat),
                "peak_estrus_date", LocalDate.of(day.getYear(), 11, 15).plusDays(shift).toString(),
                "current_phase_begin_date", begin.toString(), "current_phase_end_date", end.toString(),
                "percent", (float) into / length, "current_phase", p[1],
                "previous_phase", current > 0 ? RUT_PHASES[current - 1][1] : null,
                "next_phase", current + 1 < RUT_PHASES.length ? RUT_PHASES[current + 1][1] : null,
                "current_phase_information", p[1] + " runs " + begin + " to " + end + ".",
                "active_rutcast_phase_id", String.valueOf(p[0]), "phase_remaining_days", String.valueOf(length - into),
                "is_visible", true);
    }

    /**
     * The RutCast card of the week page: the phase under way (id as "N.0", days left, its clip),
     * or before the first phase of the year a countdown "days, hours, minutes, seconds" to it.
     */
    private static JsonObject rutcastCard(LocalDate day, double lat, double lng) {
        int shift = lat < 33 ? 30 : 0;
        LocalDate first = LocalDate.of(day.getYear(), (Integer) RUT_PHASES[0][2], (Integer) RUT_PHASES[0][3]).plusDays(shift);
        String city = String.format(Locale.US, "%.2f, %.2f", lat, lng);
        JsonObject phase = rutCard(day, lat);
        JsonObject card = Json.obj("card", "rutcast-phase", "title", Json.str(phase, "current_phase"), "nearest_city", city,
                "county", Json.str(phase, "county"), "is_visible", true);
        if (day.isBefore(first)) {
            long seconds = java.time.Duration.between(java.time.LocalDateTime.now(), first.atStartOfDay()).getSeconds();
            seconds = Math.max(0, seconds);
            card.addProperty("countdown_date_ts", String.format("%d, %d, %d, %d", seconds / 86400, seconds % 86400 / 3600,
                    seconds % 3600 / 60, seconds % 60));
            card.addProperty("title", (String) RUT_PHASES[0][1]);
            return card;
        }
        String slug = Json.str(phase, "current_phase").toLowerCase().replace(' ', '-');
        card.addProperty("active_rutcast_phase_id", Json.str(phase, "active_rutcast_phase_id") + ".0");
        card.addProperty("phase_remaining_days", Json.str(phase, "phase_remaining_days"));
        card.addProperty("video_url", "https://static-assets.example/rutcast/" + slug + ".mp4");
        return card;
    }

    /**
     * Pins ranked for an hour's wind: a pin scores by how close the wind is to one of its ideal
     * directions (no ideal directions: unranked).
     */
    private static JsonArray ranks(List<JsonObject> pins, int windDeg, double hourScore) {
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject pin : pins) {
            JsonArray ideal = pin.has("_ideal_winds") ? pin.getAsJsonArray("_ideal_winds") : new JsonArray();
            Double percent = null;
            JsonArray winds = new JsonArray();
            for (JsonElement e : ideal) {
                String dir = e.getAsString();
                winds.add(Json.obj("direction", dir));
                int target = degreeOf(dir);
                double diff = Math.abs(((windDeg - target) % 360 + 540) % 360 - 180);
                double p = Math.max(0, 1 - diff / 90.0) * (0.5 + hourScore / 2) * 100;
                percent = percent == null ? p : Math.max(percent, p);
            }
            ranked.add(Json.obj("name", Json.str(pin, "name"), "latitude", Json.str(pin, "latitude"),
                    "longitude", Json.str(pin, "longitude"), "percent", percent == null ? null : String.valueOf(Math.round(percent)),
                    "user_pin_id", Integer.parseInt(Json.str(pin, "user_pin_id")), "idealWinds", winds));
        }
        ranked.sort((a, b) -> Double.compare(Json.num(b, "percent", -1), Json.num(a, "percent", -1)));
        JsonArray out = new JsonArray();
        int rank = 1;
        for (JsonObject o : ranked) {
            o.addProperty("rank", String.valueOf(rank++));
            out.add(o);
        }
        return out;
    }

    static int degreeOf(String direction) {
        for (int i = 0; i < COMPASS.length; i++) if (COMPASS[i].equalsIgnoreCase(direction)) return (int) (i * 22.5);
        return 0;
    }

    // endregion

    public static void register(Router r, Store s) {

        r.get("species", req -> {
            String id = req.query("species_id");
            String parent = req.query("parent_species_id");
            String name = req.query("query") != null ? req.query("query") : req.query("name");
            boolean predictable = Boolean.TRUE.equals(req.boolParam("require_predictable", false));
            List<JsonObject> out = new ArrayList<>();
            for (Object[] sp : SPECIES) {
                if (id != null && !id.isEmpty() && !sp[0].equals(id)) continue;
                if (parent != null && !parent.isEmpty() && !"0".equals(parent)) continue;
                if (name != null && !((String) sp[1]).toLowerCase().contains(name.toLowerCase())) continue;
                if (predictable && !(Boolean) sp[2]) continue;
                out.add(speciesItem(s, (String) sp[0]));
            }
            return Res.ok(Json.obj("species", Store.arr(Store.page(out, req.intParam("offset", 0), req.intParam("limit", null)))));
        });

        // The forecast for a place (latitude/longitude, or a pin, or a hunt area's centre) from the
        // day asked (date yyyy-MM-dd, default today); days past the third are locked for free users.
        r.get("forecast", req -> {
            JsonObject viewer = s.viewer(req);
            double[] at = place(s, req);
            String speciesId = req.query("species_id") == null ? "1" : req.query("species_id");
            if (speciesItem(s, speciesId) == null) throw new HttpError(404, "Unknown species " + speciesId);
            LocalDate start = LocalDate.now();
            if (req.query("date") != null) {
                try {
                    start = LocalDate.parse(req.query("date").substring(0, Math.min(10, req.query("date").length())));
                } catch (RuntimeException e) {
                    throw new HttpError(400, "date must be yyyy-MM-dd");
                }
            }
            boolean pro = viewer != null && (Json.bool(viewer, "is_pro") || Json.bool(viewer, "is_elite"));
            return Res.ok(forecast(s, at[0], at[1], speciesId, start, utcOffset(req), pro, null));
        });

        // Wind comparison: user_pins is a JSON array of pin ids; the forecast at their centre with
        // each hour's pins ranked by their ideal winds.
        r.get("comparewind", req -> {
            JsonObject viewer = s.user(req);
            JsonElement ids = Json.parse(req.query("user_pins"));
            if (ids == null || !ids.isJsonArray()) throw new HttpError(400, "user_pins must be a JSON array");
            List<JsonObject> pins = new ArrayList<>();
            double lat = 0, lng = 0;
            for (JsonElement e : ids.getAsJsonArray()) {
                JsonObject pin = s.find("pins", e.getAsString());
                if (pin == null) throw new HttpError(404, "Unknown pin " + e.getAsString());
                pins.add(pin);
                lat += Json.num(pin, "latitude", 0);
                lng += Json.num(pin, "longitude", 0);
            }
            if (pins.isEmpty()) throw new HttpError(400, "No pins");
            boolean pro = Json.bool(viewer, "is_pro") || Json.bool(viewer, "is_elite");
            return Res.ok(forecast(s, lat / pins.size(), lng / pins.size(), "1", LocalDate.now(), utcOffset(req), pro, pins));
        });

        // Alerts: {alerts:[...]}; POST creates (no alert_id) or updates; min_rating is a fraction.
        r.get("alert", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonArray alerts = new JsonArray();
            for (JsonObject a : s.table("alerts").values()) {
                if (me.equals(Json.str(a, "user_id"))) alerts.add(alertJson(s, a));
            }
            return Res.ok(Json.obj("alerts", alerts));
        });

        r.post("alert", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject a;
            String alertId = req.param("alert_id");
            if (alertId != null) {
                a = s.find("alerts", alertId);
                if (a == null || !me.equals(Json.str(a, "user_id"))) throw new HttpError(404, "Unknown alert");
            } else {
                a = Json.obj("user_id", me, "created_ts", Store.now(), "sport_type_id", "1");
                if (req.param("name") == null || req.param("name").trim().isEmpty()) throw new HttpError(400, "name is required");
            }
            String speciesId = req.param("species_id");
            if (speciesId != null && speciesItem(s, speciesId) == null) throw new HttpError(400, "Unknown species");
            // An alert is for a place (latitude/longitude); a hunt area id the user has no area
            // under (the forecast's own page ids) is kept as sent, without a slug.
            String groupId = req.param("user_pin_group_id");
            if (groupId != null) {
                JsonObject g = s.find("pin_groups", groupId);
                if (g != null && PinGroupRoutes.access(s, g, me) != null) {
                    a.addProperty("user_pin_group_slug", Json.str(g, "slug"));
                } else {
                    a.remove("user_pin_group_slug");
                }
            }
            Double min = req.doubleParam("min_rating", null);
            if (min != null && (min < 0 || min > 1)) throw new HttpError(400, "min_rating must be 0 to 1");
            for (String key : new String[]{"species_id", "user_pin_group_id", "name", "latitude", "longitude", "start_date_ts", "end_date_ts"}) {
                if (req.param(key) != null) a.addProperty(key, req.param(key));
            }
            if (min != null) a.addProperty("min_rating", min);
            a.addProperty("is_active", Boolean.TRUE.equals(req.boolParam("is_active", true)));
            if (alertId == null) {
                s.insert("alerts", "alert_id", a);
                a.addProperty("_user_id", me);
            }
            JsonArray one = new JsonArray();
            one.add(alertJson(s, a));
            return Res.ok(Json.obj("alerts", one));
        });

        r.delete("alert", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject a = s.find("alerts", req.param("alert_id"));
            if (a == null || !me.equals(Json.str(a, "user_id"))) throw new HttpError(404, "Unknown alert");
            s.table("alerts").remove(Json.str(a, "alert_id"));
            return Res.ok(Json.obj("alert_id", Integer.parseInt(Json.str(a, "alert_id")), "is_deleted", true));
        });

        // RutCast: one content page per phase.
        r.get("forecast/rutcast/content", req -> {
            JsonArray content = new JsonArray();
            for (Object[] p : RUT_PHASES) {
                String name = (String) p[1];
                String slug = name.toLowerCase().replace(' ', '-');
                JsonArray bullets = new JsonArray();
                bullets.add(name + " starts around " + java.time.Month.of((Integer) p[2]).getDisplayName(TextStyle.FULL, Locale.US) + " " + p[3]);
                bullets.add("Hunt the wind on every sit");
                content.add(Json.obj("rutcast_content_id", p[0], "rutcast_phase_id", p[0], "title", name,
                        "subtitle", "Phase " + p[0] + " of " + RUT_PHASES.length, "headline", "How to hunt the " + name.toLowerCase(),
                        "video_url", "https://static-assets.example/rutcast/" + slug + ".mp4", "intro_bullet", bullets,
                        "intro_copy", "What deer do during the " + name.toLowerCase() + ".",
                        "body_copy", "Set up on travel routes between bedding and food during the " + name.toLowerCase() + ".",
                        "is_deleted", false));
            }
            return Res.ok(Json.obj("rutcast_content", content));
        });

        // Radar layers: locked for free users.
        r.get("tiles/config", req -> {
            JsonObject viewer = s.viewer(req);
            boolean pro = viewer != null && (Json.bool(viewer, "is_pro") || Json.bool(viewer, "is_elite"));
            String[][] layers = {{"precipitation", "Precipitation", "false"}, {"temperature", "Temperature", "true"},
                    {"wind", "Wind speed", "true"}, {"clouds", "Cloud cover", "true"}};
            JsonArray out = new JsonArray();
            int order = 1;
            for (String[] l : layers) {
                out.add(Json.obj("slug", l[0], "name", l[1], "is_locked", !pro && Boolean.parseBoolean(l[2]),
                        "should_show_key", true, "opacity", "0.6", "order", order++,
                        "image", Json.obj("png", s.baseUrl + "/images/radar/" + l[0] + "_key.png", "svg", null)));
            }
            return Res.ok(Json.obj("enable_radar_map", true, "milliseconds_per_step", 500, "steps_per_hour", 1,
                    "total_hours", pro ? 18 : 2, "radar_map_layers", out));
        });
    }

    private static JsonObject alertJson(Store s, JsonObject a) {
        JsonObject o = Json.pub(a);
        o.addProperty("alert_id", Integer.parseInt(Json.str(a, "alert_id")));
        if (a.has("min_rating")) o.addProperty("min_rating", (float) Json.num(a, "min_rating", 0));
        if (a.has("species_id")) o.add("species", speciesItem(s, Json.str(a, "species_id")));
        return o;
    }

    /** latitude/longitude from the query, or a pin's place, or a hunt area's centre. */
    static double[] place(Store s, Req req) {
        Double lat = req.doubleParam("latitude", null), lng = req.doubleParam("longitude", null);
        if (lat != null && lng != null) return new double[]{lat, lng};
        JsonObject pin = s.find("pins", req.query("user_pin_id"));
        if (pin == null && req.query("user_pin_slug") != null) {
            for (JsonObject p : s.table("pins").values()) if (req.query("user_pin_slug").equals(Json.str(p, "slug"))) pin = p;
        }
        if (pin != null) return new double[]{Json.num(pin, "latitude", 0), Json.num(pin, "longitude", 0)};
        JsonObject group = s.find("pin_groups", req.query("user_pin_group_id"));
        if (group != null) return new double[]{Json.num(group, "latitude", 0), Json.num(group, "longitude", 0)};
        throw new HttpError(400, "latitude and longitude (or a pin or hunt area) are required");
    }

    static int utcOffset(Req req) {
        try {
            return Integer.parseInt(req.header("utc_offset"));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
