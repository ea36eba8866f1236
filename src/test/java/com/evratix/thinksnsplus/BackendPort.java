package com.evratix.thinksnsplus;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Run before the tests of a test JVM (surefire listener): picks a free port of this machine for
 * the backend stand-in and names it in the system property app.domain, which the app reads. After
 * each test it waits until the calls that the test's screens left running have answered, so that
 * their answers reach the main looper before the next test empties it, not while the next test
 * sets its Application up.
 */
public class BackendPort extends RunListener {
    @Override
    public void testRunStarted(Description description) throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("app.domain", "http://localhost:" + socket.getLocalPort() + "/");
        }
    }

    @Override
    public void testFinished(Description description) throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        int quietChecks = 0;
        while (quietChecks < 5 && System.currentTimeMillis() < end) {
            quietChecks = aWorkerIsBusy() ? 0 : quietChecks + 1;
            Thread.sleep(20);
        }
    }

    /** OkHttp's calls, RxJava's schedulers, Glide's loaders and AsyncTasks: running, not parked. */
    private static boolean aWorkerIsBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            boolean worker = name.startsWith("OkHttp http") || name.startsWith("Rx") || name.startsWith("glide-")
                    || name.startsWith("AsyncTask");
            if (worker && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }
}
