/*
 * Stand-in for the app's backend (the real one cannot be had here): an error answered in the
 * app's envelope, {"code": code, "message": message}, with HTTP 200.
 */
package stubserver;

public class ApiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** The code the app reads as "session invalid, log in again" (Tools.showOtherLoginDialog). */
    public static final int TOKEN_INVALID = 1;

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
