/*
 * Bridges OkHttp to a DataCallback, turning each finished call into one DataResponse. The
 * template's ResponseType decides whether the body is read as text, parsed as JSON or ignored. A
 * transport failure gives neither code nor data. An HTTP response always keeps its status code,
 * and a read or parse error becomes the exception.
 */
package app.network.client;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Each of onFailure and onResponse hands exactly one DataResponse to the callback.
 */
public final class JsonResponseHandler implements Callback {
    public final Callbacks.DataCallback callback;
    /**
     * Only its type field is read here.
     */
    public final TypedApiFailure template;

    public JsonResponseHandler(Callbacks.DataCallback dataCallback, TypedApiFailure typedApiFailure) {
        this.callback = dataCallback;
        this.template = typedApiFailure;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        this.callback.onResult(new DataResponse(e, null, null));
    }

    /**
     * Non-2xx statuses are not treated as failures. A 404 with a JSON body still yields a parsed
     * object.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        DataResponse errorResponse;
        ResponseType responseType = this.template.type;
        ResponseBody responseBody = response.body();
        int statusCode = response.code();
        // A missing body yields just the status code, with no data and no exception.
        if (responseBody == null) {
            errorResponse = new DataResponse(null, statusCode, null);
        } else {
            try {
                // Ordinal 1 yields the raw body text, ordinal 2 a parsed JSON object, anything else no data
                int ordinal = responseType.ordinal();
                Object data = ordinal != 1 ? ordinal != 2 ? null : new JSONObject(responseBody.string()) : responseBody.string();
                errorResponse = new DataResponse(null, statusCode, data);
            } catch (IOException | JSONException e) {
                // An invalid JSON body, for example, keeps the status code and reports the
                // JSONException.
                errorResponse = new DataResponse(e, statusCode, null);
            } finally {
                // The body is closed whether reading succeeded or not, which releases the
                // connection.
                responseBody.close();
            }
        }
        this.callback.onResult(errorResponse);
    }
}
