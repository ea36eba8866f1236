package com.evratix.thinksnsplus;

import com.evratix.server.BackendServer;

import java.io.IOException;
import java.net.URI;

/**
 * The backend stand-in for the tests: started once, in this process, on the free port the build
 * reserved and named in the system property app.domain (which the app's ApiConfig reads), and put
 * back to its seed before each test.
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static BackendServer start() {
        try {
            if (server == null) {
                server = BackendServer.start(URI.create(System.getProperty("app.domain")).getPort());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.reset();
        return server;
    }
}
