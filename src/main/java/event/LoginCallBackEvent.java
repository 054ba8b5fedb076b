package event;

/** Posted when the login check is done: code 0 is logged in, any other code is a failure. */
public final class LoginCallBackEvent {
    public final int code;
    public final String message;

    public LoginCallBackEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
