package standin;

final class Dynamics {
    static void install(StandInServer s) {
    }
}
