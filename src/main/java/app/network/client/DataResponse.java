/*
 * A call result that can carry a parsed payload.
 */
package app.network.client;

public final class DataResponse extends FailableResponse {

    /**
     * A String, a JSONObject or null, depending on how the body was read.
     */
    public final Object data;

    public DataResponse(Exception exception, Integer code, Object data) {
        super(exception, code);
        this.data = data;
    }
}
