package standin;

final class Messages {
    static void install(StandInServer s) {
    }
}
