package app.network.client;

/**
 * A result without payload: an exception on transport failure, otherwise only the status.
 */
public final class ErrorResponse2 extends FailableResponse {

    public ErrorResponse2(Exception exception, Integer code) {
        super(exception, code);
    }
}
