package com.obdatec.start;

import com.obdatec.foundation.ServerAddress;
import com.obdatec.stubserver.StubServer;

import org.junit.rules.ExternalResource;

/**
 * Runs a fresh stubs/server for each test and points the app's setting at it. Every test gets the
 * same port, since the app's API singletons keep the address they were first built with.
 */
public class ServerRule extends ExternalResource {

    private static int port;
    private StubServer server;

    public StubServer server() {
        return server;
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
        System.clearProperty(ServerAddress.SETTING);
    }
}
