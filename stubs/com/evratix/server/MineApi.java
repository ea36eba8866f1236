package com.evratix.server;

/**
 * Calls of the backend stand-in for the Mine tab, authentication and account screens (issue 12).
 */
final class MineApi {
    private MineApi() {
    }

    static void register(BackendServer server) {
    }
}
