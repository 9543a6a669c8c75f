// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: the map layer catalogue with each user's layer settings, land owners (made from the name
// asked), and the imagery services' tokens.
package com.obdatec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class MapRoutes {

    /**
     * Layer catalogue: category id, category name, layers (id, name, requires pro, type, colour,
     * sublayer names or null).
     */
    private static final Object[][] CATEGORIES = {
            {1, "Land", new Object[][]{{249, "Land owners", true, 1, "#F2C94C", null},
                    {256, "Land for sale", false, 1, "#27AE60", null},
                    {250, "Public land", false, 1, "#2D9CDB", new String[]{"Federal", "State", "Walk-in access"}},
                    {251, "Hunting units", true, 1, "#EB5757", null}}},
            {2, "Terrain", new Object[][]{{252, "Contour lines", false, 2, "#8D6E63", null},
                    {253, "Hillshade", true, 3, "#555555", null}, {257, "Satellite labels", false, 2, "#FFFFFF", null}}},
            {3, "Roads & Water", new Object[][]{{254, "Trails and roads", false, 2, "#F2994A", new String[]{"Roads", "Trails"}},
                    {255, "Rivers and lakes", false, 1, "#56CCF2", null}}},
    };

    private static final String[] FIRST_NAMES = {"James", "Mary", "Robert", "Linda", "John", "Susan", "David", "Karen"};
    private static final String[] STREETS = {"County Road", "Township Road", "Ridge Road", "Valley Lane", "Creek Road"};

    private MapRoutes() {
    }

    private static JsonObject setting(Store s, String userId, int layerId) {
        return userId == null ? null : s.table("layer_settings").get(userId + ":" + layerId);
    }

    private static JsonObject layerJson(Store s, String userId, int categoryId, Object[] l, int parent, int sort) {
        int id = (Integer) l[0];
        JsonObject mine = setting(s, userId, id);
        String slug = ((String) l[1]).toLowerCase().replaceAll("[^a-z0-9]+", "-");
        JsonArray sublayers = new JsonArray();
        if (l[5] != null) {
            int n = 1;
            for (String name : (String[]) l[5]) {
                sublayers.add(layerJson(s, userId, categoryId, new Object[]{id * 10 + n, name, l[2], l[3], l[4], null}, id, n));
                n++;
            }
        }
        return Json.obj("layer_id", id, "parent_layer_id", parent, "map_layer_category_id", (double) categoryId,
                "name", l[1], "default_name", l[1], "requires_pro", l[2], "type", l[3], "color", l[4], "line_color", l[4],
                "line_width", 2.0, "dash_width", 0.0, "opacity", 0.6, "font_size", 12f, "pattern", null, "marker_icon", null,
                "custom_layer_type", 0.0, "custom_layer_names", slug, "where_clause", null,
                "image_url", s.baseUrl + "/images/layers/" + slug + ".png", "image", s.baseUrl + "/images/layers/" + slug + ".png",
                "info", l[1] + " layer.", "is_active", "true", "sort_num", (double) sort, "sublayer_status", 0.0,
                "sublayer_radio", false, "sublayers", sublayers, "region_id", null,
                "map_layer_source", Json.obj("type", ((Integer) l[3]) == 3 ? "raster" : "vector",
                        "url", "https://tiles.example/v1/layers/" + slug + "/{z}/{x}/{y}", "source_layer", slug),
                "is_on", mine != null && Json.bool(mine, "is_on"), "is_expanded", mine != null && Json.bool(mine, "is_expanded"),
                "is_saved", mine != null && Json.bool(mine, "is_saved"));
    }

    private static boolean knownLayer(int layerId) {
        for (Object[] c : CATEGORIES) {
            for (Object[] l : (Object[][]) c[2]) {
                int id = (Integer) l[0];
                if (id == layerId) return true;
                if (l[5] != null && layerId / 10 == id && layerId % 10 >= 1 && layerId % 10 <= ((String[]) l[5]).length) return true;
            }
        }
        return false;
    }

    public static void register(Router r, Store s) {

        // The layer catalogue with the caller's on/expanded/saved settings: {categories:[...]}.
        r.get("layer/categories", req -> {
            JsonObject viewer = s.viewer(req);
            String me = viewer == null ? null : Store.id(viewer, "user_id");
            JsonArray categories = new JsonArray();
            for (Object[] c : CATEGORIES) {
                JsonArray layers = new JsonArray();
                int sort = 1;
                for (Object[] l : (Object[][]) c[2]) layers.add(layerJson(s, me, (Integer) c[0], l, 0, sort++));
                String slug = ((String) c[1]).toLowerCase().replaceAll("[^a-z0-9]+", "-");
                categories.add(Json.obj("map_layer_category_id", ((Integer) c[0]).doubleValue(), "name", c[1], "slug", slug,
                        "region_id", null, "image_url", s.baseUrl + "/images/layers/" + slug + ".png",
                        "is_active", true, "header_text", c[1], "layers", layers));
            }
            return Res.ok(Json.obj("categories", categories));
        });

        r.post("user/layers", req -> {
            String me = Store.id(s.user(req), "user_id");
            Integer layerId = req.intParam("layer_id", null);
            if (layerId == null || !knownLayer(layerId)) throw new HttpError(404, "Unknown layer");
            JsonObject setting = Json.obj("_user_id", me, "layer_id", layerId,
                    "is_on", Boolean.TRUE.equals(req.boolParam("is_on", false)),
                    "is_expanded", Boolean.TRUE.equals(req.boolParam("is_expanded", false)),
                    "is_saved", Boolean.TRUE.equals(req.boolParam("is_saved", false)));
            s.table("layer_settings").put(me + ":" + layerId, setting);
            return Res.ok(Json.obj("user_layer", Json.pub(setting)));
        });

        // Land owners by name: parcels made from the name asked ({owners:[...]}).
        r.get("owner", req -> {
            s.user(req);
            String name = req.query("name");
            JsonArray owners = new JsonArray();
            if (name != null && !name.trim().isEmpty()) {
                String[] parts = name.trim().split("\\s+");
                String last = parts[parts.length - 1];
                last = last.substring(0, 1).toUpperCase() + last.substring(1).toLowerCase();
                int h = Math.abs(name.trim().toLowerCase().hashCode());
                for (int i = 0; i < 3; i++) {
                    String[] region = MiscRoutes.REGIONS[(h + i * 7) % MiscRoutes.REGIONS.length];
                    double lat = 36 + (h % 900 + i * 37) / 100.0, lng = -95 + ((h / 7) % 1000 - i * 53) / 100.0;
                    String first = parts.length > 1 ? parts[0] : FIRST_NAMES[(h + i) % FIRST_NAMES.length];
                    owners.add(Json.obj("own1_frst", first.substring(0, 1).toUpperCase() + first.substring(1).toLowerCase(),
                            "own1_last", last, "own2_frst", null, "own2_last", null,
                            "addr", (100 + (h + i * 31) % 9000) + " " + STREETS[(h + i) % STREETS.length],
                            "city", region[1] + " Center", "state", region[2], "zip", String.format("%05d", 10000 + (h + i * 11) % 89999),
                            "acres", String.valueOf(20 + (h + i * 13) % 300), "parcel_id", (double) (100000 + (h + i * 17) % 900000),
                            "latitude", String.format("%.5f", lat), "longitude", String.format("%.5f", lng)));
                }
            }
            return Res.ok(Json.obj("owners", owners));
        });

        // HD imagery: a WMTS address with a token for the caller ({wmts_url}).
        r.get("layers/hdbaselayer/auth", req -> {
            String me = Store.id(s.user(req), "user_id");
            return Res.ok(Json.obj("wmts_url", "https://hd-imagery.example/wmts/1.0.0/WMTSCapabilities.xml?token="
                    + s.randomToken().substring(0, 24) + "&user_id=" + me, "expires_in", 3600));
        });

        // The imagery service's OAuth token (its own JSON, no envelope).
        r.get("streaming/oauth/token", req -> {
            // Any query parameter passes this check, so client credentials are never compared and
            // each call returns a new random bearer token. A standard OAuth token endpoint instead
            // rejects unknown or missing client credentials with an error such as invalid_client.
            if (req.query("client_id") == null && req.queries().isEmpty()) throw new HttpError(400, "credentials required");
            return Res.json(200, Json.obj("access_token", s.randomToken(), "token_type", "Bearer", "expires_in", 3600));
        });
    }
}
