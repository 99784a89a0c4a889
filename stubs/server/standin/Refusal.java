// Server stand-in (not the app): a request the server turns down — a business code in the
// {"code","msg","data"} wrapper (1 refusal, 2 too few E-coins), or 401 for a missing/expired token,
// which goes out as HTTP 401.
package standin;

final class Refusal extends RuntimeException {

    final int code;

    Refusal(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
