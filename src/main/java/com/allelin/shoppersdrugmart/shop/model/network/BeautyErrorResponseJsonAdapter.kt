/*
 * Reads and writes BeautyErrorResponse as a JSON object for Moshi. fromJson matches each key
 * against a fixed name table, keeps the string values in locals and records in a bit mask which of
 * the nine keys appeared, skipping any unknown key. When all nine appeared it calls the plain
 * constructor; otherwise it calls a defaults constructor, found by reflection and cached, passing
 * the mask so absent fields take their declared defaults. toJson writes the nine keys in the same
 * order as the name table.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BeautyErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeautyErrorResponse>() {

    /**
     * selectName returns an index into this list, so its order must match the when branches and
     * the mask bits in fromJson, where index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "errorCode", "message", "reason", "reasonCodeStatus",
        "subject", "subjectType", "type", "error", "errorDescription"
    )

    /**
     * One adapter serves all nine fields; it is declared nullable because every field in
     * BeautyErrorResponse is a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorCode")

    @Volatile
    private var constructorRef: Constructor<BeautyErrorResponse>? = null

    override fun fromJson(reader: JsonReader): BeautyErrorResponse {
        // Each field read clears its bit; set bits tell the defaults constructor which values to default.
        var mask = -1
        // Locals start null, matching each field's declared default, and stay null for keys that
        // never appear.
        var errorCode: String? = null
        var message: String? = null
        var reason: String? = null
        var reasonCodeStatus: String? = null
        var subject: String? = null
        var subjectType: String? = null
        var type: String? = null
        var error: String? = null
        var errorDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present, so the bit is cleared even
                    // when errorCode ends up null.
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    reasonCodeStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    subjectType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    errorDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with its low nine bits cleared, reached only when all nine keys were read; a
        // body with just message and reason leaves mask at -1 and not 6, which is -7, and takes
        // the else branch.
        if (mask == -512) {
            return BeautyErrorResponse(
                errorCode, message, reason, reasonCodeStatus,
                subject, subjectType, type, error, errorDescription
            )
        } else {
            // The synthetic constructor takes the nine fields, then the Int mask, then a marker;
            // it applies the declared default for each parameter whose mask bit is still set.
            val localConstructor: Constructor<BeautyErrorResponse> = this.constructorRef
                ?: BeautyErrorResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The marker slot gets null; only its parameter type is needed to select this
            // constructor.
            return localConstructor.newInstance(
                errorCode, message, reason, reasonCodeStatus,
                subject, subjectType, type, error, errorDescription,
                mask, /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BeautyErrorResponse?) {
        // A null value is refused here; a nullSafe wrapper is needed to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("reasonCodeStatus")
        nullableStringAdapter.toJson(writer, value.reasonCodeStatus)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("subjectType")
        nullableStringAdapter.toJson(writer, value.subjectType)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("errorDescription")
        nullableStringAdapter.toJson(writer, value.errorDescription)
        writer.endObject()
    }

    /**
     * Names the adapter in debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"BeautyErrorResponse"})"
}
