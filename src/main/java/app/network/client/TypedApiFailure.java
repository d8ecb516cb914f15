/*
 * An API failure that also names how a response body is to be read.
 */
package app.network.client;

public final class TypedApiFailure extends ApiFailure {

    /**
     * JsonResponseHandler reads this to choose text, JSON or no data.
     */
    public final ResponseType type;

    public TypedApiFailure(String message, int code, ResponseType type) {
        super(code, message);
        this.type = type;
    }
}
