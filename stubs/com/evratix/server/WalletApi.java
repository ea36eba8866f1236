package com.evratix.server;

/**
 * Calls of the backend stand-in for wallet, withdrawals, pension money screens, food stamps (issue 10).
 */
final class WalletApi {
    private WalletApi() {
    }

    static void register(BackendServer server) {
    }
}
