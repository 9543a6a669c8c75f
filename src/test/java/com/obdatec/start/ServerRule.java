package com.obdatec.start;

import com.obdatec.foundation.ServerAddress;
import com.obdatec.stubserver.StubServer;

import org.junit.rules.ExternalResource;

/** Runs a fresh stubs/server for each test and points the app's setting at it. */
public class ServerRule extends ExternalResource {

    private StubServer server;

    public StubServer server() {
        return server;
    }

    @Override
    protected void before() {
        server = StubServer.start(0);
        System.setProperty(ServerAddress.SETTING, server.url());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(ServerAddress.SETTING);
    }
}
