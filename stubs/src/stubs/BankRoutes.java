package stubs;

/**
 * Endpoints of the bank screens.
 */
final class BankRoutes {

    private BankRoutes() {
    }

    static void register(StubServer s) {
    }
}
