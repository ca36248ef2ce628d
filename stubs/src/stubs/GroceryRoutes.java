package stubs;

/**
 * Endpoints of the grocery screens.
 */
final class GroceryRoutes {

    private GroceryRoutes() {
    }

    static void register(StubServer s) {
    }
}
