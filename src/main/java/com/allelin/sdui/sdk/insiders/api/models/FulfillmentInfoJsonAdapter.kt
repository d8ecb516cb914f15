/*
 * Converts FulfillmentInfo to and from JSON with Moshi. Every property has a default, so each of
 * the five names clears its own mask bit when read. fromJson uses the plain constructor only when
 * all five arrived; otherwise it calls the reflected defaults constructor cached in
 * constructorRef. toJson writes all five properties in declaration order.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FulfillmentInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FulfillmentInfo>() {

    /**
     * Positions 0 to 4 here are the branch numbers used by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "storeId",
        "pickupType",
        "timeSlot",
        "offerType"
    )

    /**
     * One non-null adapter serves date, storeId, pickupType and timeSlot; a JSON null for any of
     * them throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "date"
    )

    /**
     * Only offerType accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "offerType"
    )

    @Volatile
    private var constructorRef: Constructor<FulfillmentInfo>? = null

    override fun fromJson(reader: JsonReader): FulfillmentInfo {
        var date: String? = null
        var storeId: String? = null
        var pickupType: String? = null
        var timeSlot: String? = null
        var offerType: String? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Bits 1, 2, 4, 8 and 0x10 stand for date, storeId, pickupType, timeSlot and
                    // offerType, in parameter order.
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "date", "date", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeId", "storeId", reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pickupType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickupType", "pickupType", reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    timeSlot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeSlot", "timeSlot", reader
                    )
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // An explicit null still counts as read and clears bit 0x10.
                    offerType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the low five bits cleared is -32, so every property was read; null was rejected
        // for the four strings, so the casts hold.
        if (mask0 == -32) {
            return FulfillmentInfo(
                date = date as String,
                storeId = storeId as String,
                pickupType = pickupType as String,
                timeSlot = timeSlot as String,
                offerType = offerType
            )
        }
        // Missing defaulted values go through the synthetic defaults constructor.
        val localConstructor: Constructor<FulfillmentInfo> = this.constructorRef
            ?: FulfillmentInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, JSON with only date and storeId gives -4. Bits 4, 8 and 0x10 remain set, so
        // pickupType and timeSlot become empty strings and offerType becomes null, while the null
        // locals passed for them are ignored.
        return localConstructor.newInstance(
            date,
            storeId,
            pickupType,
            timeSlot,
            offerType,
            mask0,
            null
        )
    }

    /**
     * Throws on null instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FulfillmentInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("storeId")
        stringAdapter.toJson(writer, value.storeId)
        writer.name("pickupType")
        stringAdapter.toJson(writer, value.pickupType)
        writer.name("timeSlot")
        stringAdapter.toJson(writer, value.timeSlot)
        writer.name("offerType")
        nullableStringAdapter.toJson(writer, value.offerType)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FulfillmentInfo)"

}
