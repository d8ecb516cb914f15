package app.network.client;

import java.io.IOException;

import lx.e0_2;

import px.e_2;

import remote.requests.PostResponseHandler;

public final class CallbackAdapter implements lx.f_2 {
    public final Callbacks.ErrorCallback callback;

    /**
     * Only PostResponseHandler is accepted, so the casts below always succeed.
     */
    public CallbackAdapter(PostResponseHandler postResponseHandler) {
        this.callback = postResponseHandler;
    }

    @Override
    public final void a(e_2 call, IOException e) {
        ((PostResponseHandler) this.callback).onPostResponse(new ErrorResponse2(e, null));
    }

    /**
     * The body is ignored; only the status reaches the handler.
     */
    @Override
    public final void c(e_2 call, e0_2 response) {
        ((PostResponseHandler) this.callback).onPostResponse(new ErrorResponse2(null, response.g));
    }
}
