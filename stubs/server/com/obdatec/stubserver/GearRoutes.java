// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: the gear catalogue (generated from a small seed list), categories, search with filters,
// detail, reviews, favourites, backpack, search history, cart, purchases, pro packs, gear
// discounts (brands, carousel, promos) and the checkout service's cart page.
package com.obdatec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves in-memory routes for a gear catalogue, reviews, favourites, backpacks, search history,
 * cart, purchases, pro packs, discount brands, carousel and promos, plus a checkout page. The
 * catalogue is built once, on the first call to catalogue, into the Store's "gear" table: two
 * branded records per seed product, the second priced at 1.35 times base, with a record on sale at
 * 80% when its product index plus copy index divides by three. Reviews, cart rows and history
 * terms are keyed "user:item", so repeating one replaces the last. Discount brands, the carousel
 * and promo configs are rebuilt on every request from fixed values, and a promo lookup accepts
 * only id 1.
 */
public final class GearRoutes {

    /** Categories: id, title, display type, featured. */
    private static final String[][] CATEGORIES = {
            {"1", "Optics", "featured", "true"}, {"2", "Apparel", "single", "true"},
            {"3", "Calls & Decoys", "single", "true"}, {"4", "Stands & Blinds", "banner", "true"},
            {"5", "Packs", "single", "false"}, {"6", "Licenses", "license", "false"},
    };

    /** Products: category id, kind, base price (USD), sizes ("" for none). */
    private static final Object[][] PRODUCTS = {
            {"1", "Binoculars 10x42", 249.0, ""}, {"1", "Rangefinder", 299.0, ""}, {"1", "Riflescope 3-9x40", 199.0, ""},
            {"2", "Insulated Jacket", 179.0, "S,M,L,XL"}, {"2", "Rubber Boots", 139.0, "9,10,11,12"},
            {"2", "Base Layer", 59.0, "S,M,L,XL"},
            {"3", "Grunt Call", 24.0, ""}, {"3", "Turkey Decoy", 69.0, ""}, {"3", "Rattling Antlers", 39.0, ""},
            {"4", "Hang-On Stand", 229.0, ""}, {"4", "Ground Blind", 159.0, ""},
            {"5", "Day Pack", 119.0, ""}, {"5", "Frame Pack", 289.0, ""},
    };

    private static final String[] BRANDS = {"Ridgeline", "Timber Peak", "North Fork", "Stillwater"};
    private static final String[] MERCHANTS = {"Outdoor Outfitters", "Trail Supply Co."};

    private GearRoutes() {
    }

    // region Catalogue

    /** The catalogue (gear id → record), generated on first use from the seed lists. */
    static Map<String, JsonObject> catalogue(Store s) {
        Map<String, JsonObject> gear = s.table("gear");
        if (!gear.isEmpty()) return gear;
        int n = 0;
        for (Object[] p : PRODUCTS) {
            for (int b = 0; b < 2; b++) {
                String brand = BRANDS[(n + b) % BRANDS.length];
                String title = brand + " " + p[1];
                String slug = title.toLowerCase().replaceAll("[^a-z0-9]+", "-");
                double base = (Double) p[2] * (b == 0 ? 1.0 : 1.35);
                boolean onSale = (n + b) % 3 == 0;
                double price = Math.round((onSale ? base * 0.8 : base) * 100) / 100.0;
                JsonObject g = Json.obj("title", title, "slug", slug, "brand_name", brand,
                        "description", "The " + title + " by " + brand + ".",
                        "_category_id", p[0], "_price", price, "_original_price", Math.round(base * 100) / 100.0,
                        "_sizes", p[3], "_merchant", (n + b) % MERCHANTS.length, "_on_sale", onSale);
                s.insert("gear", "gear_id", g);
                g.addProperty("gear_id", Integer.parseInt(Json.str(g, "gear_id")));
                g.addProperty("image_url", s.baseUrl + "/images/gear/" + slug + ".jpg");
            }
            n++;
        }
        return gear;
    }

    static JsonObject gear(Store s, String id) {
        if (id == null) return null;
        try {
            return catalogue(s).get(String.valueOf((int) Double.parseDouble(id)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonObject gearBySlug(Store s, String slug) {
        for (JsonObject g : catalogue(s).values()) if (Json.str(g, "slug").equals(slug)) return g;
        return null;
    }

    /** A gear item (Gear) as the viewer sees it: merchants, variants, rating and the viewer's marks. */
    static JsonObject gearJson(Store s, JsonObject g, String viewerId) {
        JsonObject o = Json.pub(g);
        String id = Json.str(g, "gear_id");
        String slug = Json.str(g, "slug");
        int m = (int) Json.num(g, "_merchant", 0);
        String merchantId = String.valueOf(m + 1);
        String url = "https://shop.example/gear/" + slug + "?smt_product_id=" + id + "&smt_merchant_id=" + merchantId;
        JsonArray variants = new JsonArray();
        String sizes = Json.str(g, "_sizes");
        if (sizes != null && !sizes.isEmpty()) {
            int v = 0;
            for (String size : sizes.split(",")) {
                int variantId = Integer.parseInt(id) * 100 + (++v);
                JsonArray options = new JsonArray();
                options.add(Json.obj("merchant_gear_variant_id", variantId, "option", "Size", "value", size, "text", "Size " + size));
                variants.add(Json.obj("merchant_gear_variant_id", variantId, "url", url + "&variant=" + variantId,
                        "image_url", Json.str(g, "image_url"), "affiliate_url", url + "&variant=" + variantId,
                        "price", Json.num(g, "_price", 0), "original_price", Json.num(g, "_original_price", 0),
                        "gear_variant_options", options));
            }
        }
        JsonArray medias = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            medias.add(Json.obj("gear_media_id", id + "-" + i, "media_url",
                    s.baseUrl + "/images/gear/" + slug + (i == 1 ? "" : "-" + i) + ".jpg", "media_type", "image"));
        }
        JsonObject merchant = Json.obj("merchant_id", m + 1, "name", MERCHANTS[m], "title", MERCHANTS[m]);
        JsonArray merchants = new JsonArray();
        merchants.add(Json.obj("merchant_id", m + 1, "url", url, "affiliate_url", url,
                "price", Json.num(g, "_price", 0), "original_price", Json.num(g, "_original_price", 0),
                "monetary_unit", "USD", "gear_medias", medias, "gear_variants", variants, "merchant", merchant,
                "ends_at", Json.bool(g, "_on_sale") ? Store.iso(new java.util.Date(System.currentTimeMillis() + 3L * 86400000)) : null,
                "free_shipping", Json.num(g, "_price", 0) >= 100));
        o.add("gear_merchants", merchants);
        double sum = 0;
        int count = 0;
        for (JsonObject r : s.table("gear_reviews").values()) {
            if (id.equals(Json.str(r, "_gear_id"))) {
                sum += Json.num(r, "rating", 0);
                count++;
            }
        }
        o.addProperty("rating_avg", count == 0 ? 0f : (float) (sum / count));
        o.addProperty("rating_count", count);
        o.addProperty("is_favorite", viewerId != null && s.has("gear_favorites", viewerId, id));
        o.addProperty("is_owned", viewerId != null && (s.has("backpack", viewerId, id) || s.has("gear_owned", viewerId, id)));
        o.addProperty("is_in_cart", viewerId != null && s.find("cart", viewerId + ":" + id) != null);
        return o;
    }

    private static JsonObject gearList(Store s, List<JsonObject> items, Req req, String viewerId, boolean withFilters) {
        JsonArray out = new JsonArray();
        for (JsonObject g : Store.page(items, req.intParam("offset", 0), req.intParam("limit", null))) {
            out.add(gearJson(s, g, viewerId));
        }
        JsonObject data = Json.obj("total_results", items.size(), "gear_items", out);
        if (withFilters) data.add("filters", filters(items));
        return data;
    }

    /** Filters offered for a result set: brands found in it and price bands. */
    private static JsonArray filters(List<JsonObject> items) {
        JsonArray brandValues = new JsonArray();
        List<String> brands = new ArrayList<>();
        for (JsonObject g : items) {
            String b = Json.str(g, "brand_name");
            if (!brands.contains(b)) brands.add(b);
        }
        Collections.sort(brands);
        for (String b : brands) brandValues.add(Json.obj("text", b, "icon", null, "value", b));
        JsonArray priceValues = new JsonArray();
        String[][] bands = {{"Under $50", "0-50"}, {"$50 to $150", "50-150"}, {"$150 to $300", "150-300"}, {"Over $300", "300-100000"}};
        for (String[] band : bands) priceValues.add(Json.obj("text", band[0], "icon", null, "value", band[1]));
        JsonArray filters = new JsonArray();
        filters.add(Json.obj("name", "Brand", "variable", "brand", "type", "checkbox", "values", brandValues));
        filters.add(Json.obj("name", "Price", "variable", "price", "type", "radio", "values", priceValues));
        return filters;
    }

    private static JsonObject categoryJson(Store s, String[] c, boolean includeGear, String viewerId) {
        JsonArray gear = new JsonArray();
        if (includeGear) {
            for (JsonObject g : catalogue(s).values()) {
                if (c[0].equals(Json.str(g, "_category_id"))) gear.add(gearJson(s, g, viewerId));
            }
        }
        return Json.obj("id", Integer.parseInt(c[0]), "gear_category_id", Integer.parseInt(c[0]), "title", c[1],
                "display_type", c[2], "is_featured", Boolean.parseBoolean(c[3]), "parent_category_id", 0,
                "header_url", s.baseUrl + "/images/gear/category-" + c[0] + ".jpg",
                "gear", gear, "child_categories", new JsonArray());
    }

    // endregion

    public static void register(Router r, Store s) {

        // Categories: {gear_categories:[{id, title, display_type, gear, header_url, child_categories}]}.
        r.get("gear/category", req -> {
            JsonObject viewer = s.viewer(req);
            String viewerId = viewer == null ? null : Store.id(viewer, "user_id");
            boolean featured = Boolean.TRUE.equals(req.boolParam("is_featured", false));
            boolean includeGear = Boolean.TRUE.equals(req.boolParam("include_gear", false));
            Integer parent = req.intParam("parent_category_id", null);
            JsonArray out = new JsonArray();
            if (parent == null || parent == 0) {
                for (String[] c : CATEGORIES) {
                    if (featured && !Boolean.parseBoolean(c[3])) continue;
                    out.add(categoryJson(s, c, includeGear, viewerId));
                }
            }
            return Res.ok(Json.obj("gear_categories", out));
        });

        // Search: query, category_id, and filters as variable=value|value (brand, price "min-max").
        r.get("gear/search", req -> {
            JsonObject viewer = s.viewer(req);
            String query = req.query("query");
            Integer category = req.intParam("category_id", null);
            List<String> brands = req.query("brand") == null ? null : Arrays.asList(req.query("brand").split("\\|"));
            List<String> prices = req.query("price") == null ? null : Arrays.asList(req.query("price").split("\\|"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : catalogue(s).values()) {
                if (category != null && category > 0 && !String.valueOf(category).equals(Json.str(g, "_category_id"))) continue;
                if (query != null && !query.trim().isEmpty()) {
                    String text = (Json.str(g, "title") + " " + Json.str(g, "description")).toLowerCase();
                    boolean all = true;
                    for (String w : query.toLowerCase().trim().split("\\s+")) all &= text.contains(w);
                    if (!all) continue;
                }
                if (brands != null && !brands.contains(Json.str(g, "brand_name"))) continue;
                if (prices != null && !inPriceBands(Json.num(g, "_price", 0), prices)) continue;
                found.add(g);
            }
            return Res.ok(gearList(s, found, req, viewer == null ? null : Store.id(viewer, "user_id"), true));
        });

        r.get("gear/detail", req -> {
            JsonObject viewer = s.viewer(req);
            JsonObject g = gearBySlug(s, req.query("slug"));
            if (g == null) throw new HttpError(404, "Unknown gear");
            return Res.ok(gearList(s, Collections.singletonList(g), req, viewer == null ? null : Store.id(viewer, "user_id"), false));
        });

        // Reviews: {user_gear_reviews:[{review, rating, created_ts, user}]}, newest first.
        r.get("gear/review", req -> {
            JsonObject viewer = s.viewer(req);
            JsonObject g = gearBySlug(s, req.query("slug"));
            if (g == null) throw new HttpError(404, "Unknown gear");
            List<JsonObject> reviews = new ArrayList<>();
            for (JsonObject rev : s.table("gear_reviews").values()) {
                if (!Json.str(g, "gear_id").equals(Json.str(rev, "_gear_id"))) continue;
                JsonObject o = Json.pub(rev);
                JsonObject author = s.userById(Json.str(rev, "_user_id"));
                if (author != null) o.add("user", s.userJson(author, viewer == null ? null : Store.id(viewer, "user_id")));
                reviews.add(o);
            }
            Collections.reverse(reviews);
            return Res.ok(Json.obj("user_gear_reviews", Store.arr(reviews)));
        });

        // One review per user and item (a second one replaces the first); rating 0 to 5.
        r.post("gear/review", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject g = requireGear(s, req);
            Double rating = req.doubleParam("rating", null);
            if (rating == null || rating < 0 || rating > 5) throw new HttpError(400, "rating must be 0 to 5");
            String key = me + ":" + Json.str(g, "gear_id");
            s.table("gear_reviews").remove(key);
            JsonObject rev = Json.obj("_user_id", me, "_gear_id", Json.str(g, "gear_id"), "review",
                    req.param("review") == null ? "" : req.param("review"), "rating", rating, "created_ts", Store.now());
            s.table("gear_reviews").put(key, rev);
            return Res.ok(Json.obj("user_gear_review", Json.pub(rev), "gear", gearJson(s, g, me)));
        });

        r.get("gear/favorite", req -> {
            String me = Store.id(s.user(req), "user_id");
            return Res.ok(gearList(s, linkedGear(s, "gear_favorites", me), req, me, false));
        });
        r.post("gear/favorite", req -> mark(s, req, "gear_favorites", true));
        r.delete("gear/favorite", req -> mark(s, req, "gear_favorites", false));

        // A backpack: the caller's, or target_user_id's (an id or a username).
        r.get("gear/backpack", req -> {
            JsonObject viewer = s.viewer(req);
            String target = req.query("target_user_id");
            JsonObject owner = target == null ? viewer : s.userById(target);
            if (owner == null && target != null) owner = s.userByUsername(target);
            if (owner == null) throw new HttpError(target == null ? 401 : 404, target == null ? "Sign in required" : "Unknown user");
            return Res.ok(gearList(s, linkedGear(s, "backpack", Store.id(owner, "user_id")), req,
                    viewer == null ? null : Store.id(viewer, "user_id"), false));
        });
        r.post("gear/backpack", req -> mark(s, req, "backpack", true));
        r.delete("gear/backpack", req -> mark(s, req, "backpack", false));

        // Search history: {search_items:[{term, updated_at}]}, newest first, filtered by prefix.
        r.get("gear/search/history", req -> {
            String me = Store.id(s.user(req), "user_id");
            String query = req.query("query");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject h : s.table("gear_search_history").values()) {
                if (!me.equals(Json.str(h, "_user_id"))) continue;
                if (query != null && !Json.str(h, "term").toLowerCase().startsWith(query.toLowerCase())) continue;
                items.add(Json.pub(h));
            }
            items.sort(Comparator.comparingDouble((JsonObject h) -> Json.num(h, "updated_at", 0)).reversed());
            return Res.ok(Json.obj("search_items", Store.arr(items)));
        });

        r.post("gear/search/history", req -> {
            String me = Store.id(s.user(req), "user_id");
            String query = req.param("query");
            if (query == null || query.trim().isEmpty()) throw new HttpError(400, "query is required");
            String key = me + ":" + query.trim().toLowerCase();
            JsonObject h = Json.obj("_user_id", me, "term", query.trim(), "updated_at", System.currentTimeMillis() / 1000);
            s.table("gear_search_history").remove(key);
            s.table("gear_search_history").put(key, h);
            return Res.ok(Json.obj("search_item", Json.pub(h)));
        });

        // Cart: {items:[{gear_id, merchant_id, merchant_gear_variant_id, url, title, price, ...}]}.
        r.get("user/cart", req -> Res.ok(cartJson(s, Store.id(s.user(req), "user_id"))));

        r.post("user/cart", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject g = requireGear(s, req);
            String gearId = Json.str(g, "gear_id");
            JsonObject item = Json.obj("_user_id", me, "gear_id", Integer.parseInt(gearId),
                    "merchant_id", req.intParam("merchant_id", (int) Json.num(g, "_merchant", 0) + 1),
                    "merchant_gear_variant_id", req.intParam("merchant_gear_variant_id", 0), "quantity", 1,
                    "created_ts", Store.now());
            s.table("cart").put(me + ":" + gearId, item);
            JsonObject data = cartJson(s, me);
            data.add("item", cartItemJson(s, item));
            return Res.ok(data);
        });

        r.delete("user/cart", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject g = requireGear(s, req);
            if (s.table("cart").remove(me + ":" + Json.str(g, "gear_id")) == null) throw new HttpError(404, "Not in cart");
            return Res.ok(cartJson(s, me));
        });

        // A purchase: recorded, taken out of the cart, and the item marked owned.
        r.post("gear/purchase", req -> {
            String me = Store.id(s.user(req), "user_id");
            JsonObject g = requireGear(s, req);
            String gearId = Json.str(g, "gear_id");
            JsonObject p = s.insert("gear_purchases", "gear_purchase_id", Json.obj("_user_id", me, "gear_id", gearId,
                    "merchant_id", req.param("merchant_id"), "price", Json.num(g, "_price", 0), "created_ts", Store.now()));
            s.table("cart").remove(me + ":" + gearId);
            s.link("gear_owned", me, gearId, true);
            return Res.ok(Json.obj("gear_purchase", Json.pub(p)));
        });

        // Pro packs (data is an array), one per category.
        r.get("gear/pro-pack", req -> {
            JsonArray packs = new JsonArray();
            for (String[] c : CATEGORIES) {
                if (c[2].equals("license")) continue;
                String slug = c[1].toLowerCase().replaceAll("[^a-z0-9]+", "-") + "-pro-pack";
                JsonObject image = Json.obj("id", Integer.parseInt(c[0]), "responsive_image", Json.obj("data",
                        Json.obj("id", Integer.parseInt(c[0]), "attributes", Json.obj("url",
                                s.baseUrl + "/images/propacks/" + slug + ".jpg"))));
                packs.add(Json.obj("id", Integer.parseInt(c[0]), "attributes", Json.obj(
                        "pro_pack_name", c[1] + " Pro Pack", "pro_pack_description", "Our pick of " + c[1].toLowerCase() + ".",
                        "pro_pack_highlight", "Picked by our pros", "url", "https://shop.example/pro-packs/" + slug,
                        "pro_pack_slug", slug, "featured", Boolean.parseBoolean(c[3]), "pro_pack_icon", image,
                        "media_author", Json.obj("data", Json.obj("id", 1, "attributes",
                                Json.obj("author_name", "Field Staff", "author_description", "Our field staff"))))));
            }
            return Res.ok(packs);
        });

        // Gear discounts: brands (sort_type 1 display order, 2 alphabetical).
        r.get("geardiscounts/all-brands", req -> {
            List<JsonObject> brands = brands(s);
            if ("2".equals(req.query("sort_type"))) {
                brands.sort(Comparator.comparing((JsonObject b) -> Json.str(b, "name")));
            }
            return Res.ok(Json.obj("discount_brands", Store.arr(brands)));
        });

        r.get("geardiscounts/brand", req -> {
            String id = req.param("gear_discounts_elite_promo_config_id");
            if (id == null) id = req.param("gear_discounts_brand_id");
            for (JsonObject b : brands(s)) {
                if (Json.str(b, "gear_discounts_brand_id").equals(id)) return Res.ok(Json.obj("discount_brands", Store.arr(List.of(b))));
            }
            throw new HttpError(404, "Unknown brand");
        });

        r.get("geardiscounts/active-carousel-config", req -> Res.ok(Json.obj("carousel_configs", Store.arr(List.of(carousel(s))))));
        r.get("geardiscounts/all-carousel-configs", req -> Res.ok(Json.obj("carousel_configs", Store.arr(List.of(carousel(s))))));
        r.get("geardiscounts/active-promo-config", req -> Res.ok(Json.obj("promo_configs", Store.arr(List.of(promo(false))))));
        r.get("geardiscounts/all-promo-configs", req -> Res.ok(Json.obj("promo_configs", Store.arr(List.of(promo(false))))));
        r.get("geardiscounts/promo-config", req -> Res.ok(Json.obj("promo_configs", Store.arr(promoById(req, "gear_discounts_promo_config_id", false)))));
        r.get("geardiscounts/active-elite-promo-config", req -> Res.ok(Json.obj("elite_promo_configs", Store.arr(List.of(promo(true))))));
        r.get("geardiscounts/all-elite-promo-configs", req -> Res.ok(Json.obj("elite_promo_configs", Store.arr(List.of(promo(true))))));
        r.get("geardiscounts/elite-promo-config", req -> Res.ok(Json.obj("elite_promo_configs", Store.arr(promoById(req, "gear_discounts_elite_promo_config_id", true)))));

        // The checkout service (its own JSON, no envelope): keeps the cart it is sent and answers
        // the URL of a page that lists it.
        r.post("prepare_checkout", req -> {
            JsonElement cart = req.json();
            if (cart == null) throw new HttpError(400, "JSON cart required");
            JsonObject saved = s.insert("checkouts", "checkout_id", Json.obj("cart", cart));
            String url = s.baseUrl + "/" + (req.host.isEmpty() ? "" : req.host + "/") + "cart/" + Json.str(saved, "checkout_id");
            return Res.json(200, Json.obj("url", url, "cart_id", Json.str(saved, "checkout_id")));
        });

        r.get("cart/{id}", req -> {
            JsonObject checkout = s.find("checkouts", req.pathParams.get("id"));
            if (checkout == null) throw new HttpError(404, "Unknown cart");
            List<String> urls = new ArrayList<>();
            collectUrls(checkout.get("cart"), urls);
            StringBuilder html = new StringBuilder("<html><body><h1>Checkout</h1><ul>");
            for (String u : urls) html.append("<li><a href=\"").append(u).append("\">").append(u).append("</a></li>");
            html.append("</ul></body></html>");
            return Res.bytes("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    // region Helpers

    private static boolean inPriceBands(double price, List<String> bands) {
        for (String band : bands) {
            String[] parts = band.split("-");
            try {
                if (parts.length == 2 && price >= Double.parseDouble(parts[0]) && price < Double.parseDouble(parts[1])) return true;
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    private static JsonObject requireGear(Store s, Req req) {
        JsonObject g = gear(s, req.param("gear_id"));
        if (g == null) throw new HttpError(404, "Unknown gear");
        return g;
    }

    private static Res mark(Store s, Req req, String relation, boolean on) {
        String me = Store.id(s.user(req), "user_id");
        JsonObject g = requireGear(s, req);
        s.link(relation, me, Json.str(g, "gear_id"), on);
        return Res.ok(Json.obj("gear", gearJson(s, g, me)));
    }

    private static List<JsonObject> linkedGear(Store s, String relation, String userId) {
        List<JsonObject> out = new ArrayList<>();
        List<String> ids = s.linkedFrom(relation, userId);
        Collections.reverse(ids);
        for (String id : ids) {
            JsonObject g = gear(s, id);
            if (g != null) out.add(g);
        }
        return out;
    }

    private static JsonObject cartItemJson(Store s, JsonObject item) {
        JsonObject o = Json.pub(item);
        JsonObject g = gear(s, Json.str(item, "gear_id"));
        o.addProperty("title", Json.str(g, "title"));
        o.addProperty("image_url", Json.str(g, "image_url"));
        o.addProperty("price", Json.num(g, "_price", 0));
        o.addProperty("url", "https://shop.example/gear/" + Json.str(g, "slug") + "?smt_product_id=" + Json.str(g, "gear_id")
                + "&smt_merchant_id=" + Json.str(item, "merchant_id"));
        return o;
    }

    private static JsonObject cartJson(Store s, String userId) {
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonObject item : s.table("cart").values()) {
            if (!userId.equals(Json.str(item, "_user_id"))) continue;
            JsonObject o = cartItemJson(s, item);
            total += Json.num(o, "price", 0);
            items.add(o);
        }
        return Json.obj("items", items, "total", Math.round(total * 100) / 100.0);
    }

    private static void collectUrls(JsonElement e, List<String> into) {
        if (e == null) return;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("http")) {
            if (!into.contains(e.getAsString())) into.add(e.getAsString());
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collectUrls(x, into);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (x.getKey().startsWith("http") && !into.contains(x.getKey())) into.add(x.getKey());
                collectUrls(x.getValue(), into);
            }
        }
    }

    /** Brands with coupons for pro and elite members, one per brand in the catalogue. */
    private static List<JsonObject> brands(Store s) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject g : catalogue(s).values()) counts.merge(Json.str(g, "brand_name"), 1, Integer::sum);
        String[] extra = {"Bluff Country", "Cedar Hollow", "Elk Ridge", "Hollow Creek", "Prairie Wind", "Redtail"};
        List<String> names = new ArrayList<>(counts.keySet());
        names.addAll(Arrays.asList(extra));
        int order = 1;
        for (String name : names) {
            String handle = name.toLowerCase().replaceAll("[^a-z0-9]+", "-");
            int pro = 10 + (order % 3) * 5;
            out.add(Json.obj("gear_discounts_brand_id", order, "brand_id", order, "name", name, "brand_name", name,
                    "brand_description", name + " makes gear for hunters.", "website_url", "https://" + handle + ".example",
                    "image_url", s.baseUrl + "/images/brands/" + handle + ".png",
                    "background_url", s.baseUrl + "/images/brands/" + handle + "-bg.jpg", "handle", handle,
                    "terms_and_conditions", "One use per order.", "clicks", 0,
                    "coupon_code_pro", handle.toUpperCase().replace("-", "") + pro,
                    "coupon_code_elite", handle.toUpperCase().replace("-", "") + (pro + 10),
                    "discount_pro", pro + "%", "discount_elite", (pro + 10) + "%", "is_hunting", true, "is_fishing", false,
                    "order", order, "slug", handle));
            order++;
        }
        return out;
    }

    private static JsonObject carousel(Store s) {
        JsonArray images = new JsonArray();
        int i = 1;
        for (JsonObject b : brands(s).subList(0, 3)) {
            images.add(Json.obj("gear_discounts_carousel_image_id", i, "gear_discounts_carousel_id", 1,
                    "image_url", Json.str(b, "background_url"), "order", i, "link_url", Json.str(b, "website_url"),
                    "is_deeplink", false, "duration", 3.5f));
            i++;
        }
        return Json.obj("gear_discounts_carousel_id", 1, "name", "Featured brands", "clicks", 0, "is_hunting", true,
                "is_fishing", false, "is_active", true, "images", images);
    }

    private static JsonObject promo(boolean elite) {
        JsonObject o = Json.obj("gear_discounts_promo_config_id", 1, "name", elite ? "Elite savings" : "Pro savings",
                "title", elite ? "Save more with Elite" : "Save with Pro",
                "subtitle", elite ? "Up to 30% off top brands" : "Up to 20% off top brands",
                "body", "Members get brand coupons in the gear tab.", "animation_url", null,
                "is_active", true, "clicks", 0, "is_hunting", true, "is_fishing", false);
        if (elite) o.addProperty("gear_discounts_elite_promo_config_id", 1);
        return o;
    }

    private static List<JsonObject> promoById(Req req, String key, boolean elite) {
        if (!"1".equals(req.param(key))) throw new HttpError(404, "Unknown promo config");
        return List.of(promo(elite));
    }

    // endregion
}
