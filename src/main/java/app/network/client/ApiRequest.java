/*
 * Groups what a request needs: the client parameters, a path, a timeout and the object that
 * supplies callbacks. The constructor sets every field except cache.
 */
package app.network.client;

import java.util.HashMap;

import remote.requests.RemoteRequest;

public final class ApiRequest implements CreativeCost2 {

    public final ClientParams clientParams;
    public final Callbacks callbacks;
    public final String path;
    public final int timeout;
    /**
     * Keyed by request class, so it holds at most one RemoteRequest per subclass.
     */
    public HashMap<Class<? extends RemoteRequest>, RemoteRequest> cache;

    /**
     * The HttpClientProvider is stored in a Callbacks field, so it must be a Callbacks.
     */
    public ApiRequest(ClientParams clientParams, String path, int timeout, HttpClientProvider callbacks) {
        this.clientParams = clientParams;
        this.path = path;
        this.timeout = timeout;
        this.callbacks = callbacks;
    }

}
