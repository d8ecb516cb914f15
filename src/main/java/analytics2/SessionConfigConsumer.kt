/*
 * Converts a cached session into a client-session context and hands it to a callback. The
 * CacheStore fields are serialized with Moshi and wrapped in a schema/data JSON object. The result
 * is delivered as a two-entry map together with the session id.
 */
package analytics2

import androidx.core.util.Consumer
import com.allelin.analytics.api.snowplow.model.SnowplowLanmetixData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.json.JSONObject
import platform.context.CacheStore

class SessionConfigConsumer(
    private val sessionConfigCallback: (sessionConfig: Map<Int, String>, sessionId: String?) -> Unit,
    private val owner: AnalyticsTracker
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // The value must be null or a CacheStore: null does nothing, and any other type makes the
        // cast throw.
        val sessionData = value as CacheStore?
        if (sessionData != null) {
            val moshi = Moshi.Builder().build()
            // serializeNulls keeps null session fields as explicit JSON nulls instead of dropping
            // them.
            val jsonAdapter: JsonAdapter<SnowplowLanmetixData> =
                moshi.adapter<SnowplowLanmetixData>(SnowplowLanmetixData::class.java, Util.NO_ANNOTATIONS, null)
                    .serializeNulls()
            val clientSessionData = SnowplowLanmetixData(
                sessionData.sessionId,
                sessionData.userId,
                sessionData.sessionIndex,
                0,
                sessionData.previousSessionId,
                sessionData.storageMechanism,
                sessionData.firstEventId,
                sessionData.firstEventTimestamp
            )
            val sessionJson: String = jsonAdapter.toJson(clientSessionData)
            val sessionJsonObject = JSONObject(sessionJson)
            val sessionWrapper = JSONObject()
            sessionWrapper.put(
                "schema",
                "iglu:com.snowplowanalytics.snowplow/client_session/jsonschema/1-0-2"
            )
            sessionWrapper.put("data", sessionJsonObject)
            // Key 0 holds a fixed label and key 1 holds the wrapped session JSON as a string.
            val sessionConfig = mapOf(
                0 to "example-android-prod",
                1 to sessionWrapper.toString()
            )
            sessionConfigCallback.invoke(sessionConfig, sessionData.sessionId)
        }
    }
}
