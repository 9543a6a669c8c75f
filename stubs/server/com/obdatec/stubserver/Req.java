// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: one request as the handlers read it.
package com.obdatec.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A parsed request: method, the host and version prefix it was addressed to, the path after them,
 * query, form-urlencoded or multipart fields, multipart files, a JSON body and headers.
 */
public class Req {

    /** One uploaded file of a multipart body. */
    public static class FilePart {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** The host the app addressed (e.g. api2.trailhub.example), or "" when none was given. */
    public final String host;
    /** The version prefix (e.g. v3, v3.1), or "". */
    public final String prefix;
    /** The path after host and prefix, without leading or trailing slash (e.g. user/login/email). */
    public final String path;
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private final Map<String, List<String>> fields = new LinkedHashMap<>();
    public final List<FilePart> files = new ArrayList<>();
    private final HttpExchange exchange;
    private final byte[] body;
    private String contentType;

    Req(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        String rawPath = exchange.getRequestURI().getRawPath();
        List<String> segments = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) segments.add(decode(s));
        }
        String h = "";
        String p = "";
        if (!segments.isEmpty() && segments.get(0).contains(".")) {
            h = segments.remove(0);
            if (!segments.isEmpty() && segments.get(0).matches("v\\d+(\\.\\d+)?")) {
                p = segments.remove(0);
            }
        }
        this.host = h;
        this.prefix = p;
        this.path = String.join("/", segments);
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), query);

        this.body = readAll(exchange.getRequestBody());
        this.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null) contentType = "";
        String lower = contentType.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
        } else if (lower.startsWith("multipart/")) {
            parseMultipart();
        }
    }

    // region Reading

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public Map<String, List<String>> queries() {
        return query;
    }

    /** A form field or multipart text field. */
    public String field(String name) {
        List<String> v = fields.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public List<String> fieldList(String name) {
        List<String> v = fields.get(name);
        return v == null ? new ArrayList<>() : v;
    }

    public boolean hasField(String name) {
        return fields.containsKey(name);
    }

    public Map<String, List<String>> fields() {
        return fields;
    }

    /** A value from the query, the form or multipart fields, or a path parameter. */
    public String param(String name) {
        String v = query(name);
        if (v == null) v = field(name);
        if (v == null) v = pathParams.get(name);
        if (v == null) {
            JsonElement j = json();
            if (j != null && j.isJsonObject()) v = jsonValue(j.getAsJsonObject(), name);
        }
        return v;
    }

    /**
     * A member of a JSON object by name, ignoring case and underscores (a body written from a
     * class may say userPinID where the server says user_pin_id).
     */
    public static String jsonValue(com.google.gson.JsonObject o, String name) {
        String wanted = name.replace("_", "").toLowerCase();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().replace("_", "").toLowerCase().equals(wanted) || e.getValue().isJsonNull()) continue;
            JsonElement x = e.getValue();
            return x.isJsonPrimitive() ? x.getAsString() : x.toString();
        }
        return null;
    }

    public Integer intParam(String name, Integer fallback) {
        String v = param(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public Double doubleParam(String name, Double fallback) {
        String v = param(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** "true", "1" and "yes" are true; a missing value gives the fallback. */
    public Boolean boolParam(String name, Boolean fallback) {
        String v = param(name);
        if (v == null || v.isEmpty()) return fallback;
        return v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes");
    }

    public FilePart file(String name) {
        for (FilePart f : files) {
            if (f.name.equals(name)) return f;
        }
        return null;
    }

    /** The body parsed as JSON when it is JSON, else null. */
    public JsonElement json() {
        if (body.length == 0 || !contentType.toLowerCase().contains("json")) return null;
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    // endregion

    // region Parsing

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parseUrlEncoded(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void parseMultipart() {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            readPart(start, Math.max(start, end));
            pos = next;
        }
    }

    private void readPart(int start, int end) {
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int headerEnd = indexOf(body, sep, start);
        if (headerEnd < 0 || headerEnd > end) return;
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, end);
        String name = null, fileName = null, type = "";
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(13).trim();
            }
        }
        if (name == null) return;
        if (fileName != null) {
            files.add(new FilePart(name, fileName, type, content));
            return;
        }
        String text = new String(content, StandardCharsets.UTF_8);
        // Retrofit's Gson converter writes a String part as a JSON string ("\"text\"").
        if (type.toLowerCase().contains("json") && text.startsWith("\"")) {
            try {
                text = JsonParser.parseString(text).getAsString();
            } catch (RuntimeException ignored) {
            }
        }
        fields.computeIfAbsent(name, x -> new ArrayList<>()).add(text);
    }

    private static String attribute(String line, String attr) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(attr + "=")) {
                String v = piece.substring(attr.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // endregion
}
