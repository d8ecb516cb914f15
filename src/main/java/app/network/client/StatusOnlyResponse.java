package app.network.client;

/**
 * A result without payload: an exception on transport failure, otherwise only the status.
 */
public final class StatusOnlyResponse extends FailableResponse {

    public StatusOnlyResponse(Exception exception, Integer code) {
        super(exception, code);
    }
}
