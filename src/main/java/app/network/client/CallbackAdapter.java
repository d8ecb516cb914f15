/*
 * Turns an OkHttp callback into a single PostResponseHandler call that carries only the outcome. A
 * transport failure passes the exception with no code, and any HTTP response passes just its
 * status code.
 */
package app.network.client;

import java.io.IOException;

import okhttp3.Response;

import okhttp3.Call;
import okhttp3.Callback;

import remote.requests.PostResponseHandler;

public final class CallbackAdapter implements Callback {
    /**
     * Typed as the marker ErrorCallback, so each use casts it back to PostResponseHandler. The
     * constructor only accepts that type, so the cast holds.
     */
    public final Callbacks.ErrorCallback callback;

    public CallbackAdapter(PostResponseHandler postResponseHandler) {
        this.callback = postResponseHandler;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        ((PostResponseHandler) this.callback).onPostResponse(new StatusOnlyResponse(e, null));
    }

    /**
     * Any status, such as 500, is passed on as a code, not as an exception.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        try {
            ((PostResponseHandler) this.callback).onPostResponse(new StatusOnlyResponse(null, response.code()));
        } finally {
            // Closing in finally releases the connection even if the handler throws. The body is
            // never read.
            response.close();
        }
    }
}
