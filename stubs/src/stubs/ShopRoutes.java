package stubs;

/**
 * Endpoints of the shop screens.
 */
final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(StubServer s) {
    }
}
