/*
 * Converts OfferDetailData to and from JSON with Moshi. fromJson reads the two known keys in any
 * order and skips the others. A bit mask records whether selectedOfferId was present: if it was,
 * the primary constructor is called directly; if not, a cached synthetic constructor applies the
 * Kotlin default. toJson writes both fields in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class OfferDetailDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferDetailData>() {
    /**
     * selectName returns the index in this list, so 0 is selectedOfferId, 1 is offers, and -1 is
     * any other key.
     */
    private val options = JsonReader.Options.of("selectedOfferId", "offers")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "selectedOfferId")

    private val listOfOfferTileDataAdapter: JsonAdapter<List<OfferTileData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OfferTileData::class.java), emptySet(), "offers")

    /**
     * Found once by reflection and then reused; if two threads race, the lookup only runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<OfferDetailData>? = null

    override fun fromJson(reader: JsonReader): OfferDetailData {
        var selectedOfferId: String? = null
        var offers: List<OfferTileData>? = null
        // Bit 0 is cleared once selectedOfferId has been read; a set bit means "use the default value"
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    selectedOfferId = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null is
                    // kept and the default is not applied.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                // offers is non-null and has no default, so a JSON null here throws at once.
                1 ->
                    offers =
                        listOfOfferTileDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers", "offers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only bit 0 ever changes, so mask0 is -2 when the key was read and -1 when it was absent;
        // -1 leads to the default-filling path below.
        if (mask0 == (1 shl 0).inv()) {
            return OfferDetailData(
                selectedOfferId = selectedOfferId,
                offers = offers ?: throw Util.missingProperty("offers", "offers", reader),
            )
        }

        // The synthetic constructor takes the mask and a marker argument; each set bit makes it
        // use that parameter's declared default.
        val localConstructor: Constructor<OfferDetailData> =
            this.constructorRef ?: OfferDetailData::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            selectedOfferId,
            offers ?: throw Util.missingProperty("offers", "offers", reader),
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OfferDetailData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedOfferId")
        nullableStringAdapter.toJson(writer, value_.selectedOfferId)
        writer.name("offers")
        listOfOfferTileDataAdapter.toJson(writer, value_.offers)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("OfferDetailData").append(')') }
}
