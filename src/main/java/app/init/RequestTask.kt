/*
 * Runs one of two blocking jobs as a Callable. Type 0 reads the storage client's private file and
 * parses it as a protobuf message. It returns null when the file is missing or cannot be parsed,
 * and any other IOException propagates. Any other type sends an OkHttp request and returns the
 * HTTP status code. It returns -1 when there is no client or no response, or when sending throws
 * an IOException.
 */
package app.init

import android.net.TrafficStats
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import logging.Logger
import messaginglog.Logging
import okhttp3.Request
import tracking.RequestSender
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Callable

class RequestTask(val typeId: Int, val target: Any?, val next: Any?) : Callable<Any?> {
    @Throws(IOException::class)
    override fun call(): Any? = when (typeId) {
        0 -> {
            val cache = target as ProtoStorageClient
            val protoIface = next as com.google.protobuf.Parser<*>
            // The read holds the storage client's monitor, so it cannot interleave with other code
            // synchronized on the same instance.
            synchronized(cache) {
                try {
                    val fis = cache.context.openFileInput(cache.fileName)
                    fis.use { f ->
                        val protoMessage = protoIface.parseFrom(f)
                        protoMessage as com.google.protobuf.AbstractMessageLite<*, *>
                    }
                } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
                    Logging.logInfo("Recoverable exception while reading cache: " + e.message)
                    null
                } catch (e: FileNotFoundException) {
                    Logging.logInfo("Recoverable exception while reading cache: " + e.message)
                    null
                }
            }
        }
        else -> {
            val sender = target as RequestSender
            val request = next as Request
            val logTag = sender.TAG
            try {
                Logger.debug(logTag, "Sending request: %s", request)
                // The thread stats tag is set before the call so the socket traffic of this
                // request is counted under it.
                TrafficStats.setThreadStatsTag(1)
                val httpCall = sender.client?.newCall(request)
                val response = httpCall?.let { FirebasePerfOkHttpClient.execute(it) }
                var status = -1
                if (response != null) {
                    val body = response.body
                    // The body is closed without being read, because only the status code is used.
                    body?.close()
                    status = response.code
                }
                status
            } catch (e: IOException) {
                Logger.error(logTag, "Request sending failed: %s", e.toString())
                -1
            }
        }
    }
}
