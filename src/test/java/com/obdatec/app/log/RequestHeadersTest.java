/*
 * Checks the utc_offset header that API requests carry. The app is pointed at a local HTTP server
 * that records the header and answers with an empty log list. The server address is passed through
 * the system property named by ServerAddress.SETTING, and the default time zone is switched before
 * each request. After each test, restore() puts back the zone, stops the server and clears the
 * property. fetchFeed makes the newer activity log call and waits for its callback, while the
 * second test calls the older API service synchronously.
 */
package com.obdatec.app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdatec.app.api.predeprecation.APIService;
import com.obdatec.foundation.ServerAddress;
import com.obdatec.rest.request.ActivityLogAPI;
import com.obdatec.rest.response.activitylog.ActivityLogModel;
import com.obdatec.start.AppDriver;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.TimeZone;

/**
 * Every API request tells the server the device's offset from UTC in minutes, half and quarter
 * hours included.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestHeadersTest {

    private final AppDriver app = new AppDriver();
    private HttpServer server;
    /**
     * Volatile because the handler writes it on the server's thread and the test reads it after
     * the answer arrives.
     */
    private volatile String utcOffset;
    /**
     * Taken when the instance is built, before any test changes the default, so restore() can put
     * it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty(ServerAddress.SETTING);
    }

    private void serveEmptyFeedRecordingTheOffset() throws Exception {
        // Port 0 takes a free port on loopback, and the real port is read back for the property.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            utcOffset = exchange.getRequestHeaders().getFirst("utc_offset");
            // A success envelope with an empty activitylogs list is enough for the feed call to
            // report success.
            byte[] body = "{\"meta\":{\"code\":200},\"data\":{\"activitylogs\":[]}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length sent up front is the byte count of the UTF-8 body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The property is set after start, once the port is known.
        System.setProperty(ServerAddress.SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Asks for the global feed; answers true on success, false on failure. */
    private boolean fetchFeed() {
        // A one-element array lets the anonymous callback record the outcome; null means no answer
        // yet.
        Boolean[] outcome = {null};
        ActivityLogAPI api = new ActivityLogAPI();
        api.setOnGetActivityLogCallbacks(new ActivityLogAPI.OnActivityLogCallbacks() {
            @Override
            public void onGetActivityLogSuccess(List<ActivityLogModel> logs) {
                outcome[0] = true;
            }

            @Override
            public void onGetActivityLogFailure(Throwable t) {
                outcome[0] = false;
            }

            @Override
            public void onDeleteActivityLogSuccess() {
            }

            @Override
            public void onDeleteActivityLogFailure(Throwable t) {
            }
        });
        // The result arrives through the callbacks set above rather than as a return value, so it
        // is awaited below.
        api.getActivityLogs(null, null, null, null, false, null, null, null, 0, null, null, null, null, null, true, true);
        // Fails with "no answer" if neither callback fires within 15 seconds.
        assertTrue("no answer", app.waitFor(() -> outcome[0] != null, 15000));
        return outcome[0];
    }

    @Test
    public void theUtcOffsetHeaderKeepsHalfAndQuarterHours() throws Exception {
        serveEmptyFeedRecordingTheOffset();
        // Kolkata is UTC+5:30, so the header must read 5 × 60 + 30 = 330. Kathmandu at +5:45 gives
        // 345, and Caracas at −4:00 gives −240, which checks the sign.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        assertTrue(fetchFeed());
        assertEquals("330", utcOffset);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"));
        assertTrue(fetchFeed());
        assertEquals("345", utcOffset);
        TimeZone.setDefault(TimeZone.getTimeZone("America/Caracas"));
        assertTrue(fetchFeed());
        assertEquals("-240", utcOffset);
    }

    @Test
    public void theOlderApiAlsoSendsHalfHoursInTheUtcOffset() throws Exception {
        serveEmptyFeedRecordingTheOffset();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // execute() runs the call synchronously, so the header has been recorded by the time it
        // returns.
        new APIService().getApi().checkEmailTaken("ann@example.com").execute();
        assertEquals("330", utcOffset);
    }
}
