/*
 * Runs one of several jobs picked by token, with target and payload carrying that job's arguments,
 * cast to whatever type the chosen branch expects. Token 1 stores a string preference, token 2
 * runs a Runnable under a given thread priority and optional StrictMode policy, and token 0 sends
 * a list of queued GraphQL queries as one HTTP POST whose body is a JSON array. Any other token
 * goes to the last branch.
 */
package app.batch

import android.os.Process
import android.os.StrictMode
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.apollographql.apollo.api.ScalarTypeAdapters
import fensatix.CrashGuard
import java.nio.charset.Charset
import app.interop.JsonWriter
import network.Constants
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.ByteString
import prefs.PreferenceStore
import com.apollographql.apollo.interceptor.ApolloInterceptor
import app.init.TaskQueue
import threads.ThreadConfig

class BackgroundTask(
    val token: Int,
    val target:  Any?,
    val payload: Any?,
) : Runnable {

    override fun run() {
        // Each branch casts target and payload without checks, so a pair that doesn't match the
        // token throws ClassCastException before any work is done.
        when (token) {
            1 -> {
                val key   = target as String
                val value = payload as String
                // The write is skipped entirely while CrashGuard reports PreferenceStore as
                // crashing, and any throwable inside goes to CrashGuard instead of propagating.
                if (!CrashGuard.isObjectCrashing(PreferenceStore::class.java)) {
                    try {
                        // Initialization happens lazily on the first write, so sharedPreferences
                        // is ready before edit() is called.
                        if (!PreferenceStore.initialized.get()) {
                            PreferenceStore.initialize()
                        }
                        // apply() saves asynchronously, so run can return before the value reaches
                        // disk.
                        PreferenceStore.sharedPreferences.edit().putString(key, value).apply()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(PreferenceStore::class.java, e)
                    }
                }
            }

            2 -> {
                val cfg = target as ThreadConfig
                val r   = payload as Runnable
                // Priority and policy are set on the thread that runs this task, before r runs,
                // and they are not reset afterward.
                Process.setThreadPriority(cfg.threadPriority)
                cfg.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                r.run()
            }

            0 -> {
                // Sends all queued queries as a single JSON array request
                val fetcher = target as CheckoutErrorAction
                val queries = payload as List<QueryToBatch>

                // config is a triple whose elements are taken in order as server URL, call factory
                // and scalar adapters.
                val bf = ProductDetailsData(
                    queries,
                    fetcher.config.first as HttpUrl,
                    fetcher.config.second as Call.Factory,
                    fetcher.config.third as ScalarTypeAdapters,
                )

                val sources = arrayListOf<ByteString>()
                val defaultOptions = bf.options

                for (query in queries) {
                    // Each callback hears that the fetch comes from the network before its body is
                    // composed, and bodies keep the order of queries.
                    query.callback.onFetch(ApolloInterceptor.FetchSourceType.NETWORK)
                    sources += with(query.request) {
                        operation.composeRequestBody(autoPersistQueries, sendQueryDocument, defaultOptions)
                    }
                }

                val body: RequestBody = run {
                    val mediaType = Constants.MEDIA_TYPE
                    val sink      = Buffer()
                    JsonWriter(sink).use { writer ->
                        writer.beginArray()
                        // Each body is decoded with the platform default charset and written as a
                        // raw JSON value, so bodies {"a":1} and {"b":2} become [{"a":1},{"b":2}].
                        for (source in sources) writer.jsonValue(source.string(Charset.defaultCharset()))
                        writer.endArray()
                    }
                    sink.readByteString().toRequestBody(mediaType)
                }

                val request = Request.Builder().apply {
                    url(bf.serverUrl)
                    header("Accept", "application/json")
                    header("Content-Type", "application/json")
                    method("POST", body)

                    // Copy the headers of the first query
                    val selected = queries.asSequence()
                        .map(RequestSelector)
                        .first()

                    // Only the first query's headers are copied, and header() replaces earlier
                    // values, so they can override Accept or Content-Type.
                    selected.headers.headerMap.keys.forEach { key ->
                        header(key, selected.headers.headerMap[key])
                    }
                }.build()

                // The call is enqueued asynchronously through the Firebase Performance wrapper,
                // and its response goes to BookAppointmentViewModel built from bf.
                FirebasePerfOkHttpClient.enqueue(bf.callFactory.newCall(request), BookAppointmentViewModel(bf))
            }

            else -> {
                // This path always fails
                val job = target as TaskQueue.Job
                val executor = TaskQueue.executor
                throw NullPointerException()
            }
        }
    }
}
