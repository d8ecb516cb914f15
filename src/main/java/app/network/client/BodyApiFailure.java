/*
 * Adds the raw response body text to an API failure.
 */
package app.network.client;

public final class BodyApiFailure extends ApiFailure {

    public final String body;

    /**
     * Takes message before code, and passes them to the parent in the opposite order.
     */
    public BodyApiFailure(String message, int code, String body) {
        super(code, message);
        this.body = body;
    }
}
