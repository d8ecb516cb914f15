/*
 * Fetches the client configuration with an asynchronous GET. requestConfig builds a query from the
 * stored client id, the optional config parameter and a positive revision, then enqueues a text
 * request with a 10000 timeout. The response reaches a TokenRequest through a JsonResponseHandler.
 * All settings come from the CreativeCost2 passed to the constructor, whose httpClient must be an
 * HttpClientProvider.
 */
package remote.requests;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.network.client.CreativeCost2;
import app.network.client.HttpClientProvider;
import app.network.client.JsonResponseHandler;
import app.network.client.QueryBuilder;
import app.network.client.ResponseType;
import app.network.client.TypedApiFailure;
import app.tracking.tryon.ConfigCallback;
import auth.TokenRequest;

public final class ConfigRequestTask extends BaseRequester implements ConfigRequester {
    public ConfigRequestTask(@NonNull CreativeCost2 config) {
        super(config);
    }

    @Override
    public void requestConfig(int revision, @NonNull final ConfigCallback callback) {
        final CreativeCost2 config = (CreativeCost2) this.config;

        final String configParam = config.configParam;
        final QueryBuilder query = new QueryBuilder(new QueryBuilder.Param[]{new QueryBuilder.Param(21, config.clientParams.clientId)});
        if (configParam != null) {
            query.add(6, configParam);
        }
        // A revision of zero or below adds no revision parameter, so requestConfig(0, cb) sends
        // only the client id and, if it is set, the config parameter.
        if (revision > 0) {
            query.add(23, Integer.toString(revision));
        }
        final String url = "https://client-config.lanmetix.com/mobile?" + query;
        final TypedApiFailure request = new TypedApiFailure(url, 10000, ResponseType.TEXT);
        final auth.TokenRequest tokenRequest = new TokenRequest(this, callback, request, new androidx.core.app.b_2(new byte[]{3}, 4));
        final HttpClientProvider client = (HttpClientProvider) config.httpClient;
        FirebasePerfOkHttpClient.enqueue(client.getClient(10000).newCall(HttpClientProvider.buildRequest(request)), new JsonResponseHandler(tokenRequest, request));
    }
}
