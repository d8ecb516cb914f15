/*
 * Performs one of three background jobs as a Callable, chosen by callType. Type 0 saves a snapshot
 * of Crashlytics custom keys as JSON in the session's keys or internal-keys file, and only when
 * the map is marked as changed. Type 1 drains the stored heartbeat entries into a gzipped,
 * base64-encoded JSON string. Any other type clears the points and household values held by the
 * repository session.
 */
package crashlytics

import android.util.Base64OutputStream
import android.util.Log
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.heartbeatinfo.HeartBeatController
import heartbeat.HeartBeatEntry
import app.account.session.PointsRepository
import util.OptionalValue
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.concurrent.Callable
import java.util.zip.GZIPOutputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BackgroundTask(val arg: Any?, val callType: Int) :
    Callable<Any?> {
    @Throws(IOException::class, JSONException::class)
    override fun call(): Any? {
        when (callType) {
            0 -> {
                val keysHolder = arg as UserMetadata.KeysHolder
                keysHolder.queuedWrite.set(null)
                // The snapshot and the mark reset happen together under the holder's lock, and the
                // slower file I/O below runs after the lock is released.
                val map = synchronized(keysHolder) {
                    if (keysHolder.map.isMarked) {
                        val snapshot: Map<String, String> = keysHolder.map.reference.getKeys()
                        // The reference stays the same and only the mark turns false, so an
                        // unchanged map is not written again.
                        keysHolder.map.set(keysHolder.map.reference, false)
                        snapshot
                    } else {
                        null
                    }
                }

                if (map != null) {
                    val metadata = keysHolder.outer
                    val metaDataStore = metadata.metaDataStore
                    val sessionId = metadata.sessionId
                    val file = if (keysHolder.isInternal) {
                        metaDataStore.fileStore.getSessionFile(sessionId, "internal-keys")
                    } else {
                        metaDataStore.fileStore.getSessionFile(sessionId, "keys")
                    }
                    var bufferedWriter: BufferedWriter? = null
                    try {
                        // Serializing and writing share one try block, so a failure in either step
                        // deletes the file.
                        val serialized = JSONObject(map as Map<*, *>).toString()
                        bufferedWriter = BufferedWriter(OutputStreamWriter(FileOutputStream(file), MetaDataStore.UTF_8))
                        bufferedWriter.write(serialized)
                        bufferedWriter.flush()
                    } catch (e2: Exception) {
                        Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e2)
                        MetaDataStore.safeDeleteFile(file)
                    } finally {
                        // The writer is closed on every path, including after a failure.
                        CommonUtils.closeOrLog(bufferedWriter, "Failed to close key/value metadata file.")
                    }
                }

                return null
            }
            1 -> {
                val controller = arg as HeartBeatController
                synchronized(controller) {
                    val storage = controller.storageProvider.get()
                    val list = storage.getEntries()
                    // Entries are cleared as soon as they are read, inside the lock, so each entry
                    // goes into only one payload.
                    storage.clearEntries()
                    val array = JSONArray()
                    for (i in list.indices) {
                        val entry = list[i] as HeartBeatEntry
                        val json = JSONObject()
                        json.put("agent", entry.getAgent())
                        json.put("dates", JSONArray(entry.getDates()))
                        array.put(json)
                    }
                    val rootJson = JSONObject()
                    rootJson.put("heartbeats", array)
                    // The resulting JSON has the form
                    // {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}.
                    rootJson.put("version", "2")
                    val buffer = ByteArrayOutputStream()
                    // the payload is gzipped, then base64-encoded into the buffer
                    Base64OutputStream(buffer, 11).use { base64Out ->
                        GZIPOutputStream(base64Out).use { gz ->
                            gz.write(rootJson.toString().toByteArray(Charsets.UTF_8))
                        }
                    }
                    return buffer.toString("UTF-8")
                }
            }
            else -> {
                val repository = arg as PointsRepository
                val session = repository.session
                // Both flows receive an empty optional, which replaces any points and household
                // values emitted earlier.
                session.pointsFlow.accept(OptionalValue.ofNullable(null))
                session.householdFlow.accept(OptionalValue.ofNullable(null))
                return Unit
            }
        }
    }
}
