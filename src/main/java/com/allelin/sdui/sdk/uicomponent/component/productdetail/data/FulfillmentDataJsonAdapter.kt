/*
 * Converts a FulfillmentData JSON object to and from the model. Its two keys are handed to
 * adapters obtained from the Moshi instance: one for the optional header group and one for the
 * list of cards. fulfillmentCards must be present and non-null, while headerGroup may be absent.
 * Unknown keys are skipped while reading.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FulfillmentDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FulfillmentData>() {
    /**
     * The order of these names sets the indices that selectName returns, so 0 is headerGroup and 1
     * is fulfillmentCards. Reordering them without changing the when branches in fromJson would
     * send each value to the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("headerGroup", "fulfillmentCards")

    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
        moshi.adapter(
            HeaderGroupData::class.java,
            kotlin.collections.emptySet(),
            "headerGroup",
        )

    /**
     * A parameterized List<FulfillmentCard> type is built so that Moshi resolves the element
     * adapter, which parses each card.
     */
    private val listOfFulfillmentCardAdapter: JsonAdapter<List<FulfillmentData.FulfillmentCard>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FulfillmentData.FulfillmentCard::class.java,
            ),
            kotlin.collections.emptySet(),
            "fulfillmentCards",
        )

    /**
     * The capacity of 37 is exactly the length of "GeneratedJsonAdapter(FulfillmentData)": 21 + 15
     * + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FulfillmentData").append(')')
    }

    override fun fromJson(reader: JsonReader): FulfillmentData {
        reader.beginObject()
        var headerGroup: HeaderGroupData? = null
        // The local is nullable so that a missing key can be told apart after the loop. If a key
        // appears twice, the last value wins.
        var fulfillmentCards: List<FulfillmentData.FulfillmentCard>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
                // An explicit JSON null for the list is rejected here, with a different error than
                // a missing key gets.
                1 -> fulfillmentCards = listOfFulfillmentCardAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "fulfillmentCards",
                        "fulfillmentCards",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // headerGroup stays null when absent, but a missing fulfillmentCards raises
        // missingProperty instead of building a model with no list.
        return FulfillmentData(
            headerGroup = headerGroup,
            fulfillmentCards = fulfillmentCards ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "fulfillmentCards",
                "fulfillmentCards",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FulfillmentData?) {
        // Null models are refused; callers must wrap this adapter in nullSafe() to accept them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written in a fixed order, headerGroup first, through the same adapters
        // used for reading.
        writer.name("headerGroup")
        nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
        writer.name("fulfillmentCards")
        listOfFulfillmentCardAdapter.toJson(writer, value_.fulfillmentCards)
        writer.endObject()
    }
}
