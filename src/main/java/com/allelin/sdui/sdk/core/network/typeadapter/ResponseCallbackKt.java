/*
 * Turns a Retrofit response into the SDK's own Response, keeping the HTTP status code in both
 * outcomes. A successful call with a body becomes a success result. A successful call with no
 * body, or any unsuccessful call, becomes an error result that wraps an SduiException. For
 * failures, the message comes from the error body when it parses as an ErrorDto.
 */
package com.allelin.sdui.sdk.core.network.typeadapter;

import com.allelin.sdui.sdk.core.SduiException;
import com.allelin.sdui.sdk.core.network.model.ErrorDto;
import com.allelin.sdui.sdk.core.network.model.Response;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseCallbackKt {
    /**
     * Converts a [retrofit2.Response] to [com.allelin.sdui.sdk.core.network.model.Response] class.
     * Returns [com.allelin.sdui.sdk.core.network.model.Response] instance with either success data
     * or failure exception
     */
    static final <T> Response<T> toInternalResponse(retrofit2.Response<T> $this$toInternalResponse) throws IOException {
        Response response;
        Response.Companion companion;
        SduiException exception;
        boolean isSuccessful = $this$toInternalResponse.isSuccessful();
        // The status is read once and attached to whichever result is built, so callers see the
        // real HTTP code even on errors.
        int statusCode = $this$toInternalResponse.code();
        if (isSuccessful) {
            T it = $this$toInternalResponse.body();
            // A successful call whose body is null is not reported as success; it becomes an error
            // with code 1000 instead.
            response = it != null ? Response.Companion.success(it, statusCode) : null;
            if (response == null) {
                companion = Response.Companion;
                exception = new SduiException(1000, "Response body is empty.", null, 4, null);
                response = companion.error(exception, statusCode);
            }
        } else {
            String string;
            ResponseBody errorBody = $this$toInternalResponse.errorBody();
            // Reading the error body sits outside the try below, so an IOException from string()
            // propagates to the caller.
            String errorBodyStr = errorBody != null ? errorBody.string() : null;
            if (errorBodyStr != null) {
                try {
                    Moshi.Builder builder = new Moshi.Builder();
                    Moshi moshi = builder.build();
                    // Lenient parsing tolerates loosely formed JSON. Any parse exception is caught
                    // below and yields the generic message.
                    Object errorResponse = moshi
                            .adapter(ErrorDto.class)
                            .lenient()
                            .fromJson(errorBodyStr);
                    ErrorDto errorDto = (ErrorDto) errorResponse;
                    if (errorDto != null) {
                        // Message precedence is description, then error, then "Unknown Error". For
                        // example, description null and error "not_found" gives "not_found".
                        string = errorDto.getDescription();
                        if (string == null) {
                            string = errorDto.getError();
                            if (string == null) {
                                string = "Unknown Error";
                            }
                        }
                    } else {
                        string = "Unknown Error";
                    }
                } catch (Throwable th) {
                    // An unparseable error body falls back to the generic message
                    string = "Unknown Error";
                }
            } else {
                string = "Unknown Error";
            }
            companion = Response.Companion;
            // Every unsuccessful path uses code 1002, whichever message was chosen.
            exception = new SduiException(1002, string, null, 4, null);
            response = companion.error(exception, statusCode);
        }
        return response;
    }
}
