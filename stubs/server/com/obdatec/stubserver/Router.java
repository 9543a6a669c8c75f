// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: routes a request by method and path (after host and version prefix) to its handler.
package com.obdatec.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Router {

    /** A route handler. */
    public interface Handler {
        Res handle(Req req) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final boolean hasParams;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.isEmpty() ? new String[0] : pattern.split("/");
            this.hasParams = pattern.contains("{");
            this.handler = handler;
        }

        boolean matches(Req req) {
            if (!method.equals(req.method)) return false;
            String[] parts = req.path.isEmpty() ? new String[0] : req.path.split("/");
            if (parts.length != segments.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) continue;
                if (!segments[i].equals(parts[i])) return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    req.pathParams.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Object lock;

    public Router(Object lock) {
        this.lock = lock;
    }

    public void get(String pattern, Handler h) { routes.add(new Route("GET", pattern, h)); }
    public void post(String pattern, Handler h) { routes.add(new Route("POST", pattern, h)); }
    public void put(String pattern, Handler h) { routes.add(new Route("PUT", pattern, h)); }
    public void delete(String pattern, Handler h) { routes.add(new Route("DELETE", pattern, h)); }

    /** Finds the route (fixed paths before paths with parameters) and runs it under the store lock. */
    Res dispatch(Req req) {
        Route found = null;
        for (Route r : routes) {
            if (!r.hasParams && r.matches(req)) { found = r; break; }
        }
        if (found == null) {
            for (Route r : routes) {
                if (r.hasParams && r.matches(req)) { found = r; break; }
            }
        }
        if (found == null) return Res.error(404, "No route for " + req.method + " " + req.path);
        try {
            synchronized (lock) {
                return found.handler.handle(req);
            }
        } catch (HttpError e) {
            return Res.error(e.status, e.getMessage());
        } catch (Exception | Error e) {
            e.printStackTrace();
            return Res.error(500, String.valueOf(e));
        }
    }

    void serve(HttpExchange exchange) throws IOException {
        Res res;
        try {
            res = dispatch(new Req(exchange));
        } catch (RuntimeException e) {
            res = Res.error(400, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", res.contentType);
        exchange.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        if (res.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(res.body);
            }
        }
        exchange.close();
    }
}
