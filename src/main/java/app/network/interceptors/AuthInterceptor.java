/*
 * Adds a bearer token and an API key header to each outgoing OkHttp request. The token is read
 * from the first stored session row on every call, so a newly saved session takes effect on the
 * next request.
 */
package app.network.interceptors;

import java.io.IOException;
import androidx.appcompat.widget.k_2;

import com.allelin.shoppersdrugmart.common.db.SdmDatabase;

import kotlin.collections.CollectionsKt;

import config.AppConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

import prompts.ExtendedSession;

public final class AuthInterceptor implements Interceptor {
    public final SdmDatabase database;

    public AuthInterceptor(SdmDatabase database) {
        this.database = database;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        ExtendedSession session = (ExtendedSession) CollectionsKt.firstOrNull(database.securityQuestionDao().getAll());
        String token = session != null ? session.accessToken : null;
        // With no session row, or a null accessToken, the token becomes empty and the
        // Authorization header is still sent.
        token = (token != null) ? token : "";

        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request original = realChain.request();

        Request.Builder builder = original.newBuilder();
        builder.addHeader("Authorization", "Bearer " + token);
        builder.addHeader("x-lcl-apikey", k_2.l(AppConfig.attrIdsSecond, true));

        return realChain.proceed(builder.build());
    }
}
