/*
 * Common result shape: an exception when the call failed, and the HTTP status when one was
 * received.
 */
package app.network.client;

public abstract class FailableResponse {

    public final Exception exception;
    /**
     * Boxed so that it can be null when no response arrived.
     */
    public final Integer code;

    public FailableResponse(Exception exception, Integer code) {
        this.exception = exception;
        this.code = code;
    }
}
