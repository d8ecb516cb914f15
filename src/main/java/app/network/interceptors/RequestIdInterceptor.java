/*
 * Rewrites the Apollo operation header and adds a fresh request id before passing each request
 * down the chain.
 */
package app.network.interceptors;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

/**
 * Prefixes the Apollo operation name header and tags every request with a unique id.
 */
public final class RequestIdInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request original = realChain.request();

        Request.Builder builder = original.newBuilder();

        String operationName = original.headers().get("X-APOLLO-OPERATION-NAME");
        if (operationName != null) {

            // header replaces rather than appends, so "GetOffers" becomes just
            // "ANDROID-GetOffers"; requests without the header are left without it.
            builder.header(
                    "X-APOLLO-OPERATION-NAME",
                    ("ANDROID-" + operationName)
            );
        }

        String requestId = "ANDROID-" + UUID.randomUUID();

        // addHeader appends, so an existing requestid value is kept beside the new one.
        builder.addHeader("requestid", requestId);

        return realChain.proceed(builder.build());
    }
}
