/*
 * Converts JSON objects to and from VerifyDRxUserRequest while keeping the Kotlin default values
 * of prescriptionNumber and includeAnswers. fromJson reads keys into locals and uses a bitmask to
 * track which defaulted parameters actually appeared. If both appeared, it calls the constructor
 * directly; otherwise it calls, by reflection, the Kotlin defaults constructor, which takes that
 * mask and fills in the missing values. storeId and customerId are required and may not be null,
 * prescriptionNumber accepts null, and includeAnswers rejects an explicit null. The reflected
 * constructor is looked up once and then cached.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [VerifyDRxUserRequest].
 */
class VerifyDRxUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyDRxUserRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "storeId",
        "prescriptionNumber",
        "includeAnswers",
        "customerId",
    )

    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.javaPrimitiveType, emptySet(), "storeId")

    /**
     * Unlike stringAdapter, this adapter is typed to accept a JSON null, which is an allowed value
     * for prescriptionNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "prescriptionNumber")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.javaPrimitiveType, emptySet(), "includeAnswers")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "customerId")

    @Volatile
    private var constructorRef: Constructor<VerifyDRxUserRequest>? = null

    override fun fromJson(reader: JsonReader): VerifyDRxUserRequest {
        var storeId: Int? = null
        var prescriptionNumber: String? = null
        var includeAnswers: Boolean? = false
        var customerId: String? = null
        // If bit i is set, constructor parameter i takes its default value. All bits start set,
        // and only bit 1 (prescriptionNumber) and bit 2 (includeAnswers) are ever cleared, because
        // the other parameters have no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    storeId = intAdapter.fromJson(reader)
                    if (storeId == null) {
                        throw Util.unexpectedNull("storeId", "storeId", reader)
                    }
                }

                1 -> {
                    prescriptionNumber = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears this bit, so the object receives null as
                    // an argument rather than as a default; the result is the same.
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    includeAnswers = booleanAdapter.fromJson(reader)
                    if (includeAnswers == null) {
                        throw Util.unexpectedNull(
                            "includeAnswers",
                            "includeAnswers",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    customerId = stringAdapter.fromJson(reader)
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId", "customerId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 1 and 2 gives -1 & ~2 & ~4 = -7. That value means
        // both defaulted keys were present, so every argument is known and the plain constructor
        // can be used.
        if (mask0 == -7) {
            return VerifyDRxUserRequest(
                storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                prescriptionNumber = prescriptionNumber,
                includeAnswers = includeAnswers!!,
                customerId = customerId ?: throw Util.missingProperty(
                    "customerId",
                    "customerId",
                    reader,
                ),
            )
        } else {
            // For example, JSON with only storeId and customerId leaves mask0 at -1, so the
            // defaults constructor sets prescriptionNumber to null and includeAnswers to false. In
            // the call below, the trailing int is the mask and the final null fills the marker
            // parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VerifyDRxUserRequest> =
                this.constructorRef ?: VerifyDRxUserRequest::class.java
                    .getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                prescriptionNumber,
                includeAnswers,
                customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * All four keys are written. When prescriptionNumber is null, the key is kept or dropped
     * according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VerifyDRxUserRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("storeId")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("prescriptionNumber")
        nullableStringAdapter.toJson(writer, value_.prescriptionNumber)
        writer.name("includeAnswers")
        booleanAdapter.toJson(writer, value_.includeAnswers)
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "VerifyDRxUserRequest" + ")")
}
