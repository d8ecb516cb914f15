/*
 * Turns a downloaded binary weight file into named float tensors, renames them through a key
 * mapping, builds a BookAppointmentViewModel from them, then downloads each SlaveRule with a
 * SessionCompletionCallback carrying that model. The constructor payload is cast differently per
 * callback: a SlaveRule list in onFileReady and a CrashlyticsCore in onCrashlyticsAvailable.
 * Parsing, mapping and model construction each fall back to null on failure, and any null stops
 * the chain so no rule is downloaded. Parsing and the mapping lookup run only while CrashGuard
 * does not mark ModelParser or BookAppointmentViewModel as crashing.
 */
package app.listeners2

import android.util.Log

import components.AnalyticsConnector
import components.AnalyticsEvent

import crashlytics.CrashlyticsCore
import crashlytics.CrashlyticsNativeComponent

import fensatix.CrashGuard

import downloads.FileLoading

import org.json.JSONObject

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap

/**
 * The payload has no fixed type; each callback casts it to what that path expects, so the wrong
 * callback fails the cast.
 */
class NativeCrashlyticsCallback(
    val payload: Any
) : FileLoading.FileLoadCallback, AnalyticsConnector.ProvideCallback {

    override fun onFileReady(file: File) {
        val slaves = payload as List<AdLoadState.SlaveRule>
        var weights: HashMap<String, WeightTensor>? = null
        // When CrashGuard flags ModelParser, parsing is skipped, weights stays null and nothing is
        // downloaded.
        if (!CrashGuard.isObjectCrashing(ModelParser::class.java)) {
            try {
                // Layout: 4-byte little-endian header length, a JSON header of tensor shapes,
                // then the little-endian float data of each tensor in sorted key order.
                val stream = FileInputStream(file)
                // available() serves as the file length, and the byte array is sized to it before
                // readFully fills it.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // A file shorter than the 4-byte length prefix yields no weights.
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = header.getInt()
                    // Tensor data begins right after the header; for a 20-byte JSON header the
                    // first tensor starts at byte 24.
                    var offset = jsonLength + 4
                    if (available >= offset) {
                        val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                        val names = json.names()
                        val count = names.length()
                        val keys = arrayOfNulls<String>(count)
                        for (index in 0 until count) {
                            keys[index] = names.getString(index)
                        }
                        // Sorting matches the key order the float data is stored in; a single key
                        // needs no sort.
                        if (count > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, WeightTensor>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeArray = json.getJSONArray(key)
                            val dims = shapeArray.length()
                            val shape = IntArray(dims)
                            // The element count is the product of the dimensions, so shape [2, 3]
                            // gives 6 floats and 24 bytes, and an empty shape gives 1.
                            var size = 1
                            for (index in 0 until dims) {
                                shape[index] = shapeArray.getInt(index)
                                size *= shape[index]
                            }
                            val byteCount = size * 4
                            val end = offset + byteCount
                            // A tensor running past the end marks the parse incomplete, and the
                            // partial map is discarded.
                            if (end > available) {
                                complete = false
                                break
                            }
                            val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                            buffer.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = WeightTensor(shape)
                            buffer.asFloatBuffer().get(tensor.data, 0, size)
                            parsed[key] = tensor
                            // Advancing the offset makes the next sorted key read the bytes after
                            // this tensor.
                            offset = end
                        }
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (e: Throwable) {
                // Exceptions stop at the previous catch and only leave weights null; only other
                // Throwables are reported to CrashGuard.
                CrashGuard.handleThrowable(ModelParser::class.java, e)
            }
        }

        var renamed: HashMap<String, WeightTensor>? = null
        if (weights != null) {
            val mapped = HashMap<String, WeightTensor>()
            // The mapping is read only while CrashGuard does not flag BookAppointmentViewModel,
            // otherwise it is null.
            val keyMapping: Map<String, String>? = if (!CrashGuard.isObjectCrashing(BookAppointmentViewModel::class.java)) {
                try {
                    BookAppointmentViewModel.keyMapping
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(BookAppointmentViewModel::class.java, e)
                    null
                }
            } else {
                null
            }
            var complete = true
            for ((name, value) in weights) {
                var key = name
                // Names found in the mapping are replaced, so {"a" to "b"} stores tensor a under
                // b; other names pass through, and a name mapped to null abandons the whole
                // rename.
                if (keyMapping!!.containsKey(name)) {
                    val mappedKey = keyMapping[name]
                    if (mappedKey == null) {
                        complete = false
                        break
                    }
                    key = mappedKey
                }
                mapped[key] = value
            }
            if (complete) {
                renamed = mapped
            }
        }

        // A constructor exception gives a null model, which skips all downloads.
        val model = if (renamed != null) {
            try {
                BookAppointmentViewModel(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            // Each rule is fetched under "name_version_rule", for example "x_3_rule" for name x
            // and version 3, and its callback receives the rule and the shared model.
            slaves.forEach { rule ->
                AdLoadState.SlaveRule.Loader.download(
                    rule.ruleUri,
                    "${rule.name}_${rule.version}_rule",
                    SessionCompletionCallback(
                        rule,
                        model
                    )
                )
            }
        }
    }

    override fun onCrashlyticsAvailable(provider: AnalyticsEvent) {
        val core = payload as CrashlyticsCore
        // Log level 3 is DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val component = provider.get() as CrashlyticsNativeComponent
        // Storing the component in the core's nativeComponent holder makes it available to the
        // core.
        core.nativeComponent.set(component)
    }
}
