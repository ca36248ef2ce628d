package stubs;

/**
 * Endpoints of the wallet screens.
 */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(StubServer s) {
    }
}
