package com.evratix.server;

/**
 * Calls of the backend stand-in for feed detail, comments, collections, follows, profiles, user search and follow lists (issues 7, 8).
 */
final class DetailApi {
    private DetailApi() {
    }

    static void register(BackendServer server) {
    }
}
