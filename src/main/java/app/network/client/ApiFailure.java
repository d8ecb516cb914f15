/*
 * Base type for an API failure that carries a status code and a message.
 */
package app.network.client;

import java.util.Map;

public abstract class ApiFailure {
    public final int code;
    public final String message;
    public final Map<String, String> headers;

    /**
     * The arguments come in code, message order, which is the reverse of both subclass
     * constructors.
     */
    public ApiFailure(int code, String message) {
        this.message = message;
        this.headers = null;
        this.code = code;
    }
}
