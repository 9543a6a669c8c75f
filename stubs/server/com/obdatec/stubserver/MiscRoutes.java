// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: app update, API status, onboarding screens, regions (states, counties, regulations),
// forms and their submissions, ads, subscriptions and receipts, feedback and the phone lookup
// service.
package com.obdatec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public final class MiscRoutes {

    /** The server's regions (US states): id, name, abbreviation. */
    static final String[][] REGIONS = {
            {"122", "Alabama", "AL"}, {"123", "Alaska", "AK"}, {"124", "Arizona", "AZ"}, {"125", "Arkansas", "AR"},
            {"126", "California", "CA"}, {"127", "Colorado", "CO"}, {"128", "Connecticut", "CT"},
            {"129", "Delaware", "DE"}, {"130", "District of Columbia", "DC"}, {"131", "Florida", "FL"},
            {"132", "Georgia", "GA"}, {"133", "Hawaii", "HI"}, {"134", "Idaho", "ID"}, {"135", "Illinois", "IL"},
            {"136", "Indiana", "IN"}, {"137", "Iowa", "IA"}, {"138", "Kansas", "KS"}, {"139", "Kentucky", "KY"},
            {"140", "Louisiana", "LA"}, {"141", "Maine", "ME"}, {"142", "Maryland", "MD"},
            {"143", "Massachusetts", "MA"}, {"144", "Michigan", "MI"}, {"145", "Minnesota", "MN"},
            {"146", "Mississippi", "MS"}, {"147", "Missouri", "MO"}, {"148", "Montana", "MT"},
            {"149", "Nebraska", "NE"}, {"150", "Nevada", "NV"}, {"151", "New Hampshire", "NH"},
            {"152", "New Jersey", "NJ"}, {"153", "New Mexico", "NM"}, {"154", "New York", "NY"},
            {"155", "North Carolina", "NC"}, {"156", "North Dakota", "ND"}, {"157", "Ohio", "OH"},
            {"158", "Oklahoma", "OK"}, {"159", "Oregon", "OR"}, {"160", "Pennsylvania", "PA"},
            {"161", "Rhode Island", "RI"}, {"162", "South Carolina", "SC"}, {"163", "South Dakota", "SD"},
            {"164", "Tennessee", "TN"}, {"165", "Texas", "TX"}, {"166", "Utah", "UT"}, {"167", "Virginia", "VA"},
            {"168", "Washington", "WA"}, {"169", "West Virginia", "WV"}, {"170", "Wisconsin", "WI"},
            {"171", "Wyoming", "WY"}, {"172", "Vermont", "VT"},
    };

    private static final String[] COUNTY_NAMES = {"Adams", "Clark", "Franklin", "Jackson", "Jefferson", "Lincoln",
            "Madison", "Marion", "Monroe", "Montgomery", "Union", "Washington", "Wayne", "Warren", "Greene",
            "Lake", "Hamilton", "Marshall", "Grant", "Douglas"};

    /** Onboarding screens by source tab: title, message. */
    private static final String[][] SCREENS = {
            {"logs", "Your log feed", "Share your hunts and see what people you follow log."},
            {"logs", "Like and comment", "Tap the heart to like a log and the bubble to comment."},
            {"gear", "Gear discounts", "Brands and coupons for your membership tier."},
            {"forecast", "HuntCast", "A day-by-day forecast of deer movement for your hunt areas."},
            {"forecast", "Alerts", "Get told when the forecast is good for a hunt area."},
            {"map", "Drop a pin", "Long-press the map to drop a pin and pick its type."},
            {"map", "Hunt areas", "Draw a hunt area to see its forecast and share it."},
            {"More", "Your profile", "Your logs, gear, followers and settings live here."},
    };

    /** Forms: id → questions (id, text, required). */
    private static final Object[][] FORMS = {
            {5, "Getting started", new String[][]{{"29", "Which animals do you hunt?"},
                    {"30", "Do you want peak hunting alerts?"}, {"31", "Which state do you hunt in?"},
                    {"32", "Which county do you hunt in?"}, {"33", "Do you hunt public or private land?"},
                    {"34", "Do you use other hunting apps?"}}},
            {34, "RutCast feedback", new String[][]{{"301", "How accurate was RutCast for you?"},
                    {"302", "What would make RutCast better?"}}},
            {67, "HuntCast feedback", new String[][]{{"671", "How accurate was today's forecast?"},
                    {"672", "Tell us what you saw"}}},
    };

    /** Subscription plans: slug, provider product id, title, tier, monthly price, annual. */
    private static final Object[][] PLANS = {
            {"hw-novice-annual", "novice_annual_android_hunt", "Novice", "novice", 1.25, true},
            {"hw-pro-monthly", "pro_monthly_android_hunt", "Pro", "pro", 9.99, false},
            {"hw-pro-annual", "pro_annual_android_hunt", "Pro", "pro", 4.17, true},
            {"hw-elite-monthly", "elite_monthly_android_hunt", "Elite", "elite", 19.99, false},
            {"hw-elite-annual", "elite_annual_android_hunt", "Elite", "elite", 8.33, true},
    };

    /** Features: slug, title, lowest tier. */
    private static final String[][] FEATURES = {
            {"huntcast", "HuntCast forecast", "novice"}, {"windcast", "WindCast", "pro"},
            {"ideal-wind-report", "Ideal wind report", "pro"}, {"land-owners", "Land owners", "pro"},
            {"offline-maps", "Offline maps", "pro"}, {"forecast-alerts", "Forecast alerts", "elite"},
            {"radar", "Radar", "pro"}, {"gear-discounts", "Gear discounts", "novice"},
    };

    private MiscRoutes() {
    }

    /** A 400x300 PNG of one soft colour, taken from the address. */
    static byte[] plainImage(String path) throws IOException {
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.3f, 0.85f));
        g.fillRect(0, 0, 400, 300);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static void register(Router r, Store s) {

        // App update: from the app_version header against the latest release and the minimum
        // supported version; {update: null} when the app is current.
        r.get("app/update", req -> {
            int version;
            try {
                version = Integer.parseInt(req.header("app_version").trim());
            } catch (RuntimeException e) {
                throw new HttpError(400, "app_version header required");
            }
            JsonObject update = null;
            if (version < s.latestVersion || version < s.minimumVersion) {
                boolean required = version < s.minimumVersion;
                update = Json.obj("action_url", s.updateActionUrl, "is_required", required,
                        "version", Math.max(s.latestVersion, s.minimumVersion), "minimum_version", s.minimumVersion,
                        "title", required ? "Update required" : "Update available",
                        "message", required ? "This version is no longer supported. Please update to continue."
                                : "A new version is available.");
            }
            return Res.ok(Json.obj("update", update));
        });

        // Uploaded photos, at the URLs the server gave them, and their sized copies (the same picture).
        r.get("media/{file}", req -> {
            Req.FilePart f = s.media.get(req.pathParams.get("file").replaceAll("(_small|_large|_xlarge|_2x|_3x)?\\.jpg$", ""));
            if (f == null) throw new HttpError(404, "Unknown media");
            String type = f.contentType == null || f.contentType.isEmpty() || f.contentType.contains("*")
                    ? "image/jpeg" : f.contentType;
            return Res.bytes(type, f.bytes);
        });

        // Pictures (gear, brands, land, agents, courses, layers), at the URLs the server gave them:
        // a plain image of one colour, the same for the same address.
        r.get("images/{kind}/{file}", req -> Res.bytes("image/png", plainImage(req.path)));

        // API status (read without the envelope, under "hunt").
        r.get("", req -> Res.json(200, Json.obj("hunt", Json.obj("is_api_up", true, "is_routine_maintenance", false))));

        // One onboarding screen per source, shown once per user (test_mode always shows it).
        r.get("app/onboard/screen", req -> {
            JsonObject viewer = s.viewer(req);
            String source = req.param("source");
            boolean testMode = Boolean.TRUE.equals(req.boolParam("test_mode", false));
            String seenKey = (viewer == null ? "anon" : Store.id(viewer, "user_id")) + ":" + source;
            JsonObject screen = null;
            List<JsonObject> screens = screens(source);
            if (!screens.isEmpty() && (testMode || !s.table("onboard_seen").containsKey(seenKey))) {
                screen = screens.get(0);
                if (!testMode) s.table("onboard_seen").put(seenKey, Json.obj("_user_id",
                        viewer == null ? null : Store.id(viewer, "user_id")));
            }
            return Res.ok(Json.obj("onboarding_screen", screen));
        });

        r.get("app/onboard/screens", req -> Res.ok(Json.obj("screens", Json.arr(screens(req.param("source"))))));

        r.get("state", req -> {
            JsonArray states = new JsonArray();
            for (String[] reg : REGIONS) {
                states.add(Json.obj("region_id", reg[0], "region", reg[1], "name", reg[1], "code", reg[2],
                        "country_id", "1"));
            }
            return Res.ok(Json.obj("states", states));
        });

        // Counties of a region: names picked from a seed list by the region id.
        r.get("county", req -> {
            String[] region = region(req.param("region_id"));
            int id = Integer.parseInt(region[0]);
            int count = Math.min(req.intParam("limit", 12), 8 + id % 7);
            JsonArray counties = new JsonArray();
            for (int i = 0; i < count; i++) {
                String name = COUNTY_NAMES[(id * 7 + i * 3) % COUNTY_NAMES.length];
                counties.add(Json.obj("county_id", String.valueOf(id * 100 + i), "county", name + " County",
                        "name", name + " County", "region_id", region[0]));
            }
            return Res.ok(Json.obj("counties", counties));
        });

        // Regulations of a region: {categories:[{name, regulations:[{name, url}]}]}.
        r.get("regulation/category", req -> {
            String[] region = region(req.param("region_id"));
            String base = "https://regulations.example/" + region[2].toLowerCase();
            JsonArray categories = new JsonArray();
            String[][] cats = {{"Licenses", "Hunting licenses", "licenses", "Tags and permits", "tags"},
                    {"Seasons", region[1] + " deer seasons", "seasons/deer", region[1] + " turkey seasons", "seasons/turkey"},
                    {"Regulations", region[1] + " hunting regulations", "regulations", "Public land rules", "public-land"}};
            for (String[] c : cats) {
                JsonArray regs = new JsonArray();
                regs.add(Json.obj("name", c[1], "url", base + "/" + c[2]));
                regs.add(Json.obj("name", c[3], "url", base + "/" + c[4]));
                categories.add(Json.obj("name", c[0], "region_id", region[0], "regulations", regs));
            }
            return Res.ok(Json.obj("categories", categories));
        });

        r.get("cache/rules", req -> Res.ok(Json.obj("caching_rules", Json.obj("huntcast", 4))));

        r.get("form", req -> Res.ok(Json.obj("form", form(req.intParam("form_id", -1)))));

        // Form answers: {form_id, responses:[{form_question_id, response}]}, checked against the form.
        r.post("form/submission", req -> {
            JsonObject viewer = s.viewer(req);
            JsonElement body = req.json();
            if (body == null || !body.isJsonObject()) throw new HttpError(400, "JSON body required");
            JsonObject o = body.getAsJsonObject();
            JsonObject form = form((int) Json.num(o, "form_id", -1));
            List<String> ids = new ArrayList<>();
            for (JsonElement q : form.getAsJsonArray("form_questions")) ids.add(Json.str(q.getAsJsonObject(), "form_question_id"));
            JsonArray responses = o.has("responses") && o.get("responses").isJsonArray() ? o.getAsJsonArray("responses") : new JsonArray();
            for (JsonElement e : responses) {
                String qid = String.valueOf((int) Json.num(e.getAsJsonObject(), "form_question_id", -1));
                if (!ids.contains(qid)) throw new HttpError(400, "Question " + qid + " is not on form " + Json.str(o, "form_id"));
            }
            JsonObject saved = s.insert("form_submissions", "form_submission_id", Json.obj(
                    "form_id", Json.str(o, "form_id"), "responses", responses, "created_ts", Store.now(),
                    "_user_id", viewer == null ? null : Store.id(viewer, "user_id")));
            return Res.ok(Json.obj("form_submission", Json.pub(saved)));
        });

        r.post("ad/impression", req -> Res.ok(countAd(s, req, "impression_count")));
        r.post("ad/click", req -> Res.ok(countAd(s, req, "click_count")));

        // Plans with the caller's current one marked; version "v2" selects the newer dialog.
        r.get("subscriptions/all", req -> {
            JsonObject viewer = s.viewer(req);
            String currentProduct = viewer == null ? null : Json.str(viewer, "_product_id");
            JsonArray plans = new JsonArray();
            for (Object[] p : PLANS) {
                double monthly = (Double) p[4];
                boolean annual = (Boolean) p[5];
                double price = annual ? Math.round(monthly * 12 * 100) / 100.0 : monthly;
                // An annual plan's month is the discounted price; the same tier's monthly plan is what it was.
                Double was = null;
                for (Object[] m : PLANS) if (annual && m[3].equals(p[3]) && !(Boolean) m[5]) was = (Double) m[4];
                JsonArray headers = new JsonArray();
                for (String[] f : FEATURES) if (tierRank((String) p[3]) >= tierRank(f[2])) headers.add(f[1]);
                plans.add(Json.obj("slug", p[0], "provider_product_id", p[1], "title", p[2] + (annual ? " Annual" : " Monthly"),
                        "subtitle", annual ? "Billed yearly" : "Billed monthly", "subtitle2", String.format("$%.2f/mo", monthly),
                        "subtitle3", annual ? "Best value" : "", "button_text", "Choose " + p[2], "button_url", null,
                        "headers", headers, "price_formatted", String.format("$%.2f", price), "price_usd", price,
                        "monthly_price", annual ? was : Double.valueOf(monthly), "monthly_price_discount_applied", annual ? monthly : null,
                        "upgrade_button_1", "Upgrade", "upgrade_button_2", "Not now",
                        "purchase_text", "Cancel anytime in Google Play.", "tier", p[3],
                        "is_current_subscription", p[1].equals(currentProduct)));
            }
            // The free plan: nothing to buy, current for a caller on no paid tier.
            plans.add(Json.obj("slug", "hw-basic", "provider_product_id", null, "title", "Basic", "subtitle", "Free",
                    "headers", new JsonArray(), "price_formatted", "$0.00", "price_usd", 0.0, "tier", "free",
                    "is_current_subscription", viewer == null || !Json.bool(viewer, "is_novice")));
            JsonArray features = new JsonArray();
            int n = 1;
            for (String[] f : FEATURES) {
                features.add(Json.obj("app_feature_id", n++, "app_feature_slug", f[0], "title", f[1],
                        "description", f[1] + " for " + f[2] + " members and up", "image_url", null,
                        "is_novice", tierRank(f[2]) <= 1, "is_pro", tierRank(f[2]) <= 2, "is_elite", true,
                        "is_favorite", false, "basic_desc", "-", "pro_desc", tierRank(f[2]) <= 2 ? "Included" : "-",
                        "elite_desc", "Included"));
            }
            return Res.ok(Json.obj("version", "v2", "subscriptions", plans, "features", features,
                    "old_android_product_provider_id", currentProduct));
        });

        // A Play receipt {"data":<purchase JSON>,"signature"}: the product id sets the tier (no Play
        // server to verify against). Answer {user}.
        r.post("pro/receipt/google", req -> {
            JsonObject u = s.user(req);
            JsonElement receipt = Json.parse(req.param("receipt"));
            if (receipt == null || !receipt.isJsonObject()) throw new HttpError(400, "receipt must be JSON");
            JsonElement data = receipt.getAsJsonObject().get("data");
            if (data != null && data.isJsonPrimitive()) data = Json.parse(data.getAsString());
            if (data == null || !data.isJsonObject()) throw new HttpError(400, "receipt data missing");
            JsonObject purchase = data.getAsJsonObject();
            String product = Json.str(purchase, "productId");
            if (product == null && purchase.has("productIds") && purchase.get("productIds").isJsonArray()
                    && purchase.getAsJsonArray("productIds").size() > 0) {
                product = purchase.getAsJsonArray("productIds").get(0).getAsString();
            }
            String tier = null;
            for (Object[] p : PLANS) if (p[1].equals(product)) tier = (String) p[3];
            if (tier == null) throw new HttpError(422, "Unknown product " + product);
            u.addProperty("is_elite", tier.equals("elite"));
            u.addProperty("is_pro", tierRank(tier) >= 2);
            u.addProperty("is_novice", tierRank(tier) >= 1);
            u.addProperty("_had_trial", true);
            u.addProperty("_product_id", product);
            u.addProperty("pro_manage_url", "https://play.google.com/store/account/subscriptions?sku=" + product);
            s.insert("receipts", "receipt_id", Json.obj("_user_id", Store.id(u, "user_id"), "product_id", product,
                    "purchase_token", Json.str(purchase, "purchaseToken"), "created_ts", Store.now()));
            return Res.ok(Json.obj("user", s.userJson(u, Store.id(u, "user_id"))));
        });

        r.post("forecast/huntcastfeedback", req -> Res.ok(feedback(s, req, "huntcast", req.param("feedback"))));
        r.post("feedback/gear", req -> Res.ok(feedback(s, req, "gear", req.param("title"))));

        // The phone lookup service (its own JSON, no envelope): one listing made from the name and
        // address asked, with a number from the fictional 555-01xx range.
        r.get("qdf.php", req -> {
            String first = req.query("d_first"), last = req.query("d_last");
            JsonArray results = new JsonArray();
            if (first != null && last != null) {
                int h = Math.abs((first + last + req.query("d_fulladdr")).toLowerCase().hashCode());
                String area = String.format("%03d", 200 + h % 700);
                String phone = area + "55501" + String.format("%02d", h % 100);
                results.add(Json.obj("FirstName", first, "LastName", last, "Phone", phone, "LineType", h % 2 == 0 ? "Landline" : "Mobile",
                        "Address", req.query("d_fulladdr"), "City", req.query("d_city"), "State", req.query("d_state"),
                        "Zip", req.query("d_zip"), "WeightedScore", String.valueOf(60 + h % 40)));
            }
            return Res.json(200, Json.obj("datafinder", Json.obj("input-query", Json.obj("d_first", first, "d_last", last),
                    "query-time", "0.01", "results", results, "num-results", String.valueOf(results.size()),
                    "query-id", s.nextId("datafinder"), "version", "1")));
        });
    }

    static String[] region(String id) {
        for (String[] reg : REGIONS) if (reg[0].equals(id)) return reg;
        throw new HttpError(404, "Unknown region " + id);
    }

    static int tierRank(String tier) {
        switch (tier == null ? "" : tier) {
            case "novice": return 1;
            case "pro": return 2;
            case "elite": return 3;
            default: return 0;
        }
    }

    private static List<JsonObject> screens(String source) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < SCREENS.length; i++) {
            if (SCREENS[i][0].equalsIgnoreCase(source)) {
                out.add(Json.obj("app_onboard_screen_id", i + 1, "source", SCREENS[i][0], "title", SCREENS[i][1],
                        "message", SCREENS[i][2], "level", out.size() + 1, "image_url", null, "gif_url", null));
            }
        }
        return out;
    }

    private static JsonObject form(int formId) {
        for (Object[] f : FORMS) {
            if ((Integer) f[0] != formId) continue;
            JsonArray questions = new JsonArray();
            int order = 1;
            for (String[] q : (String[][]) f[2]) {
                questions.add(Json.obj("form_question_id", q[0], "form_id", String.valueOf(formId), "question", q[1],
                        "form_question_options", new JsonArray(), "required", "0", "order", String.valueOf(order++),
                        "is_deleted", false, "description", "", "form_question_type_id", "1"));
            }
            return Json.obj("form_id", String.valueOf(formId), "name", f[1], "description", f[1], "is_active", true,
                    "is_deleted", false, "completion_headline", "Thanks!", "completion_subheadline", "Your answers help us improve.",
                    "completion_closing", "Close", "form_questions", questions);
        }
        throw new HttpError(404, "Unknown form " + formId);
    }

    private static JsonObject countAd(Store s, Req req, String counter) {
        JsonObject ad = s.find("ads", req.param("ad_id"));
        if (ad == null) throw new HttpError(404, "Unknown ad");
        ad.addProperty("_" + counter, (int) Json.num(ad, "_" + counter, 0) + 1);
        return Json.obj("ad_id", Json.str(ad, "ad_id"), counter, (int) Json.num(ad, "_" + counter, 0));
    }

    private static JsonObject feedback(Store s, Req req, String kind, String text) {
        JsonObject u = s.user(req);
        if (text == null || text.trim().isEmpty()) throw new HttpError(400, "feedback text required");
        return Json.pub(s.insert("feedback", "feedback_id", Json.obj("kind", kind, "text", text,
                "_user_id", Store.id(u, "user_id"), "created_ts", Store.now())));
    }
}
