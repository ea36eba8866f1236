package com.evratix.server;

/**
 * Calls of the backend stand-in for health-gold claims and uploads (issue 11).
 */
final class ClaimApi {
    private ClaimApi() {
    }

    static void register(BackendServer server) {
    }
}
