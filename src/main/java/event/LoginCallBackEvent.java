package event;

/** Posted when the login check is done: code 0 is logged in, any other code is a failure. */
public final class LoginCallBackEvent {
    public final int code;
    public final String message;

    /** Whether the login made the account: the user's profile is asked for before the main screen. */
    public final boolean firstLogin;

    public LoginCallBackEvent(int code, String message) {
        this(code, message, false);
    }

    public LoginCallBackEvent(int code, String message, boolean firstLogin) {
        this.code = code;
        this.message = message;
        this.firstLogin = firstLogin;
    }
}
