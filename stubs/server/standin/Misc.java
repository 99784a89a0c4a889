package standin;

final class Misc {
    static void install(StandInServer s) {
    }

    static void signIn(Store st, String me, String type) {
    }
}
