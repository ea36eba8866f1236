package com.evratix.server;

/**
 * Calls of the backend stand-in for system messages and notices (issue 5).
 */
final class MessageApi {
    private MessageApi() {
    }

    static void register(BackendServer server) {
    }
}
