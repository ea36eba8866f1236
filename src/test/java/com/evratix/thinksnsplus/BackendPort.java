package com.evratix.thinksnsplus;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Run before the tests of a test JVM (surefire listener): picks a free port of this machine for
 * the backend stand-in and names it in the system property app.domain, which the app reads.
 */
public class BackendPort extends RunListener {
    @Override
    public void testRunStarted(Description description) throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("app.domain", "http://localhost:" + socket.getLocalPort() + "/");
        }
    }
}
