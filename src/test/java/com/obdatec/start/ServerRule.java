package com.obdatec.start;

import com.obdatec.foundation.ServerAddress;
import com.obdatec.stubserver.StubServer;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Runs a fresh stubs/server for each test and points the app's setting at it. Every test gets the
 * same port, since the app's API singletons keep the address they were first built with.
 */
public class ServerRule extends ExternalResource {

    private static int port;
    private StubServer server;
    private HttpServer replacement;

    public StubServer server() {
        return server;
    }

    /** Stops stubs/server and answers every request on its port with the handler instead, until the test ends. */
    public void replace(HttpHandler handler) {
        server.stop();
        try {
            replacement = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        replacement.createContext("/", handler);
        replacement.start();
    }

    @Override
    protected void before() {
        server = StubServer.start(port);
        port = Integer.parseInt(server.url().replaceAll(".*:", ""));
        System.setProperty(ServerAddress.SETTING, server.url());
    }

    @Override
    protected void after() {
        server.stop();
        if (replacement != null) replacement.stop(0);
        System.clearProperty(ServerAddress.SETTING);
    }
}
