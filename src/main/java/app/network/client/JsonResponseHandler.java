package app.network.client;

import java.io.IOException;

import lx.e0_2;
import lx.f_2;
import lx.g0_2;

import org.json.JSONException;
import org.json.JSONObject;

import px.e_2;

/**
 * Each of a and c hands exactly one DataResponse to the callback.
 */
public final class JsonResponseHandler implements f_2 {
    public final Callbacks.DataCallback callback;
    public final TypedApiFailure template;

    public JsonResponseHandler(Callbacks.DataCallback dataCallback, TypedApiFailure typedApiFailure) {
        this.callback = dataCallback;
        this.template = typedApiFailure;
    }

    @Override
    public final void a(e_2 call, IOException e) {
        // Transport failure: there is no status code, so code stays null.
        this.callback.onResult(new DataResponse(e, null, null));
    }

    @Override
    public final void c(e_2 call, e0_2 response) {
        DataResponse errorResponse;
        ResponseType responseType = this.template.type;
        g0_2 responseBody = response.j;
        int statusCode = response.g;
        // A missing body is not treated as an error; the status still reaches the callback with
        // null data.
        if (responseBody == null) {
            errorResponse = new DataResponse(null, statusCode, null);
        } else {
            try {
                // Ordinal 1 yields the raw body text, ordinal 2 a parsed JSON object, anything else no data
                int ordinal = responseType.ordinal();
                Object data = ordinal != 1 ? ordinal != 2 ? null : new JSONObject(responseBody.f()) : responseBody.f();
                errorResponse = new DataResponse(null, statusCode, data);
            } catch (IOException | JSONException e) {
                errorResponse = new DataResponse(e, statusCode, null);
            }
        }
        this.callback.onResult(errorResponse);
    }
}
