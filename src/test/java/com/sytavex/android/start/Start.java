/*
 * Runs StartApp through JUnitCore, prints each failure's header and stack trace to stderr, then
 * one summary line with the run time, and exits with status 0 only when every test passed.
 */
package com.sytavex.android.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's main(): runs {@link StartApp} (the app under Robolectric) through JUnitCore.
 */
public final class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTestHeader());
            System.err.println(failure.getTrace());
        }
        System.out.println("[start] " + (result.wasSuccessful() ? "OK" : "FAILED") + " in " + result.getRunTime() + " ms");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
