package standin;

final class Profile {
    static void install(StandInServer s) {
    }
}
