package standin;

final class Wallet {
    static void install(StandInServer s) {
    }

    static boolean pay(Store st, String orderNo) {
        return false;
    }
}
