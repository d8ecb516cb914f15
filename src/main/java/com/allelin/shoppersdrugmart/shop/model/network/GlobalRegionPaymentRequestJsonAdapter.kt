/*
 * Converts GlobalRegionPaymentRequest to and from JSON for Moshi. fromJson collects values in any
 * key order and checks the two required strings. It then builds the object, using a bit mask of
 * which optional properties appeared to choose between the plain constructor and the Kotlin
 * defaults constructor, which is found by reflection once and cached. toJson writes the four
 * properties in declaration order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GlobalRegionPaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GlobalRegionPaymentRequest>() {

    /**
     * The position of each name here is the value selectName returns, so the order must match the
     * when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "countryIso",
        "isocode",
        "isocodeShort",
        "name"
    )
    /**
     * Used by both optional properties; a JSON null yields null here rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "countryIso"
    )
    /**
     * Used by isocode and name; fromJson treats a null result as an error because both are
     * non-null in the data class.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "isocode"
    )

    /**
     * Set on the first reflective construction and reused afterwards; concurrent first calls may
     * each do the lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GlobalRegionPaymentRequest>? = null

    override fun fromJson(reader: JsonReader): GlobalRegionPaymentRequest {
        var countryIso: String? = null
        var isocode: String? = null
        var isocodeShort: String? = null
        var name: String? = null

        // All bits start set, and clearing bit i marks constructor parameter i as supplied. Bit 0
        // is countryIso and bit 2 is isocodeShort, so with both present the mask becomes
        // 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryIso = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // An explicit JSON null for a required field fails at once, while an absent key
                // fails only after the whole object is read.
                1 -> isocode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isocode", "isocode", reader
                    )
                2 -> {
                    isocodeShort = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                -1 -> {
                    // Unknown keys are ignored together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only countryIso is present, bit 2 stays set and the mask is 0xfffffffe, so
        // the defaults path runs and isocodeShort takes its declared default.
        return if (mask0 == 0xfffffffa.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GlobalRegionPaymentRequest(
                countryIso = countryIso,
                isocode = isocode ?: throw Util.missingProperty("isocode", "isocode", reader),
                isocodeShort = isocodeShort,
                name = name
                    ?: throw Util.missingProperty("name", "name", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("RestrictedApi")
            val localConstructor: Constructor<GlobalRegionPaymentRequest> =
                this.constructorRef ?:
                    GlobalRegionPaymentRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters to default, and the
            // trailing null fills its marker parameter.
            localConstructor.newInstance(
                countryIso,
                isocode ?: throw Util.missingProperty("isocode", "isocode", reader),
                isocodeShort,
                name
                    ?: throw Util.missingProperty("name", "name", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Null optional values are passed to the writer as nulls, so whether those names appear
     * depends on the writer's serialize-nulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GlobalRegionPaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryIso")
        nullableStringAdapter.toJson(writer, value_.countryIso)
        writer.name("isocode")
        stringAdapter.toJson(writer, value_.isocode)
        writer.name("isocodeShort")
        nullableStringAdapter.toJson(writer, value_.isocodeShort)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GlobalRegionPaymentRequest)"
    }
}
