/*
 * Sends visitor data over HTTP. sendMapping issues an asynchronous GET with the client id and
 * visitor code, and routes the JSON reply through a GetResponseHandler that has no retry policy.
 * sendEvents joins event URLs into a newline-separated body and posts it through the inherited
 * postRequest, with a BackoffPolicy deciding retries. Both methods read their timeout and client
 * from the CreativeCost2 given to the constructor.
 */
package remote.requests;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.ArrayList;

import remote.backoff.BackoffPolicy;

import app.network.client.BodyApiFailure;
import app.network.client.ClientParams;
import app.network.client.CreativeCost2;
import app.network.client.HttpClientProvider;
import app.network.client.JsonResponseHandler;
import app.network.client.QueryBuilder;
import app.network.client.ResponseType;
import app.network.client.TypedApiFailure;
import app.network.client.UrlProvider;
import app.tracking.tryon.MappingCallback;

public final class DataRequestTask extends BaseRequester implements DataRequester {
    public DataRequestTask(@NonNull CreativeCost2 config) {
        super(config);
    }

    @Override
    public void sendMapping(@NonNull final String visitorCode, @NonNull final MappingCallback callback) {
        final CreativeCost2 config = (CreativeCost2) this.config;

        String url = "https://data.lanmetix.io/map/map?";
        final QueryBuilder query = new QueryBuilder(new QueryBuilder.Param[]{new QueryBuilder.Param(21, config.clientParams.clientId),
                new QueryBuilder.Param(12, visitorCode)});
        url += query;
        final TypedApiFailure request = new TypedApiFailure(url, config.timeout, ResponseType.JSON);
        // A null retry policy means a failed mapping call is reported to the callback at once
        // instead of being rescheduled.
        final GetResponseHandler callbacks = new GetResponseHandler(request, callback, null, this);
        final HttpClientProvider client = (HttpClientProvider) config.httpClient;
        FirebasePerfOkHttpClient.enqueue(client.getClient(config.timeout).newCall(HttpClientProvider.buildRequest(request)), new JsonResponseHandler(callbacks, request));
    }

    @Override
    public void sendEvents(@NonNull final String visitorCode, @NonNull final ArrayList<UrlProvider> events) {
        // An empty list returns before any request is built, so no POST is sent.
        if (!events.iterator().hasNext()) {
            return;
        }
        final CreativeCost2 config = (CreativeCost2) this.config;

        final ClientParams params = config.clientParams;
        final String url = "https://data.lanmetix.io/visit/events?" + params.query + '&' + new QueryBuilder.Param(27, visitorCode);
        final StringBuilder data = new StringBuilder();
        for (final UrlProvider event : events) {
            String str = event.getUrl();
            // Empty URLs are skipped, and the separator goes only between kept entries, so the
            // URLs "a", "" and "b" give the body "a\nb".
            if (!str.isEmpty()) {
                if (data.length() > 0) {
                    data.append("\n");
                }
                data.append(str);
            }
        }
        final BodyApiFailure request = new BodyApiFailure(url, config.timeout, data.toString());
        this.postRequest(request, new BackoffPolicy(new byte[]{3}));
    }
}
