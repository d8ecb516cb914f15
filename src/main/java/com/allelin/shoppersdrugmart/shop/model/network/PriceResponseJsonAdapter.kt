/*
 * Reads and writes PriceResponse with Moshi, requiring currencyIso, formattedValue and value to be
 * present and non-null while priceType and endDate may be null. fromJson collects fields in any
 * order and then picks a constructor. When endDate appeared it uses the primary one; otherwise it
 * uses the reflective default-arguments constructor, cached in constructorRef. toJson writes all
 * five keys in a fixed order and rejects a null PriceResponse.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PriceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PriceResponse>() {

    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads may both
     * look it up, and the later assignment simply replaces the earlier.
     */
    @Volatile
    private var constructorRef: Constructor<PriceResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("currencyIso", "formattedValue", "priceType", "value", "endDate")

    /**
     * Separate non-null and nullable String adapters let required fields fail on JSON null while
     * priceType and endDate accept it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencyIso")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "priceType")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "value")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PriceResponse {
        // Each bit marks a defaulted parameter whose default should apply; -1 sets them all.
        // endDate is the fifth parameter, bit 4 (value 16), so clearing it gives -1 and not 16,
        // which is -17.
        var mask0 = -1
        var currencyIso: String? = null
        var formattedValue: String? = null
        var priceType: String? = null
        var value: BigDecimal? = null
        var endDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws unexpectedNull at once, whereas an
                // absent key fails later with missingProperty.
                0 -> currencyIso = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currencyIso", "currencyIso", reader)
                1 -> formattedValue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("formattedValue", "formattedValue", reader)
                2 -> priceType = nullableStringAdapter.fromJson(reader)
                3 -> value = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                4 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    // endDate was present, so its default value is not needed.
                    mask0 = -17
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -17 means the endDate key was read, even if its value was null, so every argument is
        // known and the ordinary constructor suffices.
        if (mask0 == -17) {
            return PriceResponse(
                currencyIso = currencyIso ?: throw Util.missingProperty("currencyIso", "currencyIso", reader),
                formattedValue = formattedValue ?: throw Util.missingProperty("formattedValue", "formattedValue", reader),
                priceType = priceType,
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                endDate = endDate
            )
        }
        // endDate was absent: use the synthetic constructor that applies its default value.
        val localConstructor: Constructor<PriceResponse> = this.constructorRef
            ?: PriceResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, BigDecimal::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask still has bit 16 set, telling the synthetic constructor to substitute endDate's
        // default, and the trailing null fills the marker slot. For example,
        // {"currencyIso":"CAD","formattedValue":"$1.00","value":1.00} leaves mask0 at -1 and takes
        // this path.
        return localConstructor.newInstance(
            currencyIso ?: throw Util.missingProperty("currencyIso", "currencyIso", reader),
            formattedValue ?: throw Util.missingProperty("formattedValue", "formattedValue", reader),
            priceType,
            value ?: throw Util.missingProperty("value__", "value", reader),
            endDate,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PriceResponse?) {
        // Writing a null PriceResponse requires a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // endDate is written even when null, so re-reading this output always takes the
        // primary-constructor path.
        writer.beginObject()
        writer.name("currencyIso")
        stringAdapter.toJson(writer, value_.currencyIso)
        writer.name("formattedValue")
        stringAdapter.toJson(writer, value_.formattedValue)
        writer.name("priceType")
        nullableStringAdapter.toJson(writer, value_.priceType)
        writer.name("value")
        bigDecimalAdapter.toJson(writer, value_.value)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(PriceResponse)") }
    }
}
