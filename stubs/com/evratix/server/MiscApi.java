package com.evratix.server;

/**
 * Calls of the backend stand-in for the remaining calls: older feed lists, short videos, background tasks (issue 13).
 */
final class MiscApi {
    private MiscApi() {
    }

    static void register(BackendServer server) {
    }
}
