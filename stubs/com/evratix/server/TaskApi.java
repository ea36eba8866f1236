package com.evratix.server;

/**
 * Calls of the backend stand-in for the pension tab: tasks, sign-in, red envelopes, health card, asset records (issue 9).
 */
final class TaskApi {
    private TaskApi() {
    }

    static void register(BackendServer server) {
    }
}
