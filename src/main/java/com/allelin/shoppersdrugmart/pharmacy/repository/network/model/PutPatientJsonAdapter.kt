/*
 * Converts PutPatient to and from a JSON object keyed storeId, customerId and coPatientId.
 * fromJson reads keys in any order into locals and records in a bit mask whether coPatientId
 * appeared. It then builds the object with the primary constructor when coPatientId was read, or
 * else with Kotlin's synthetic default-argument constructor, found by reflection and cached.
 * toJson writes all three keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PutPatientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PutPatient>() {
    /**
     * Filled on the first default-path parse and reused afterwards; Volatile makes the stored
     * reference visible across threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PutPatient>? = null

    /**
     * Each name's position is the index selectName returns, so this order must match the 0, 1 and
     * 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "storeId",
        "customerId",
        "coPatientId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "storeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "coPatientId")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PutPatient").append(')')
    }

    override fun fromJson(reader: JsonReader): PutPatient {
        var storeId: String? = null
        var customerId: String? = null
        var coPatientId: String? = null
        // Starts with every bit set; bit 2 (value 4) stands for coPatientId and is cleared when
        // that key is read, so the mask ends as either -1 or -5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> storeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "storeId", "storeId", reader
                )

                1 -> customerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "customerId", "customerId", reader
                )

                2 -> {
                    // An explicit JSON null is accepted and still counts as present, giving the
                    // same null the default would.
                    coPatientId = nullableStringAdapter.fromJson(reader)
                    // coPatientId was present, so its default is not needed
                    mask0 = mask0 and (1 shl 2).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is -5, so coPatientId was read and no default is needed. Example:
        // {"storeId":"1","customerId":"2"} leaves the mask at -1 and takes the else path.
        if (mask0 == -5) {
            return PutPatient(
                storeId = storeId ?: throw missingProperty("storeId", "storeId", reader),
                customerId = customerId ?: throw missingProperty("customerId", "customerId", reader),
                coPatientId = coPatientId
            )
        } else {
            // Let the synthetic constructor fill in the defaults of missing properties
            val localConstructor: Constructor<PutPatient> = this.constructorRef
                ?: PutPatient::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Under Kotlin's default-argument convention the set bit 2 makes the constructor
            // substitute null for coPatientId; missing required IDs still throw missingProperty
            // before the call.
            return localConstructor.newInstance(
                storeId ?: throw missingProperty("storeId", "storeId", reader),
                customerId ?: throw missingProperty("customerId", "customerId", reader),
                coPatientId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PutPatient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeId")
        stringAdapter.toJson(writer, value_.storeId)
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("coPatientId")
        // coPatientId is always written; when it is null, whether the key appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.coPatientId)
        writer.endObject()
    }
}
