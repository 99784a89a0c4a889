package standin;

final class Certification {
    static void install(StandInServer s) {
    }
}
