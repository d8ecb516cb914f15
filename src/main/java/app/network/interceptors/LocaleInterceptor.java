/*
 * Stamps each request with an Accept-Language header taken from the current AppEnvironment value,
 * then forwards it. A host that cannot be resolved does not reach the caller as an exception: it
 * is logged through the error reporter and answered with a locally built 500 response. Any other
 * IOException still propagates to the caller.
 */
package app.network.interceptors;

import java.io.IOException;
import java.net.UnknownHostException;

import app.environment.AppEnvironment;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

import reporting.ApiService;

public final class LocaleInterceptor implements Interceptor {
    public final AppEnvironment localeProvider;
    public final ApiService errorReporter;

    public LocaleInterceptor(AppEnvironment localeProvider, ApiService errorReporter) {
        this.localeProvider = localeProvider;
        this.errorReporter = errorReporter;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = ((RealInterceptorChain) chain).request().newBuilder();
        builder.addHeader("Accept-Language", AppEnvironment.current().getValue());

        Request request = builder.build();

        Response response;
        try {
            // Lets the checked UnknownHostException be caught below
            if (false) {
                throw (UnknownHostException) null;
            }
            response = ((RealInterceptorChain) chain).proceed(request);
        } catch (UnknownHostException e) {
            errorReporter.logException(e);
            // The synthetic response carries the original request, HTTP/2 as protocol, code 500,
            // message "Unknown host" and no body, so callers see an ordinary unsuccessful
            // response.
            Response.Builder fallback = new Response.Builder();
            fallback.request(request);
            fallback.protocol(Protocol.HTTP_2);
            fallback.code(500);
            fallback.message("Unknown host");
            fallback.body(null);
            response = fallback.build();
        }

        return response;
    }
}
