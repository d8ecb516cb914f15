/*
 * Reads and writes DRxAddressResponse as a JSON object with six string fields. fromJson walks the
 * object once, matching each key against options by position, fills one local per field, and
 * builds the response after endObject. Only line1 is required and non-null; the other five may be
 * absent or null. toJson writes all six keys in a fixed order and emits null for optional fields
 * that have no value. Both string adapters come from the same Moshi instance at construction and
 * are reused on every call.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DRxAddressResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DRxAddressResponse>() {
    /**
     * Key order fixes the indexes that selectName returns, so the when branches in fromJson must
     * be renumbered if a name is added or reordered.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "line1",
            "line2",
            "province",
            "postalCode",
            "city",
            "streetAddress",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "line1",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "line2",
        )

    override fun fromJson(reader: JsonReader): DRxAddressResponse {
        reader.beginObject()
        var line1: String? = null
        var line2: String? = null
        var province: String? = null
        var postalCode: String? = null
        var city: String? = null
        var streetAddress: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for line1 throws at once, while the optional keys below just
                // keep null. A repeated key overwrites the earlier value.
                0 ->
                    line1 =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "line1",
                            "line1",
                            reader,
                        )
                1 -> line2 = nullableStringAdapter.fromJson(reader)
                2 -> province = nullableStringAdapter.fromJson(reader)
                3 -> postalCode = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> streetAddress = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields in the input do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without line1, such as {}, fails here with a missing-property error, even if
        // every other field is absent.
        return DRxAddressResponse(
            line1 =
                line1 ?: throw Util.missingProperty(
                    "line1",
                    "line1",
                    reader,
                ),
            line2 = line2,
            province = province,
            postalCode = postalCode,
            city = city,
            streetAddress = streetAddress,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DRxAddressResponse?,
    ) {
        // Null input is rejected instead of being written as JSON null; callers that want JSON
        // null must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value_.line2)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("streetAddress")
        nullableStringAdapter.toJson(writer, value_.streetAddress)
        writer.endObject()
    }

    /**
     * The label is 40 characters long, which matches the builder capacity.
     */
    override fun toString(): String =
        buildString(
            capacity = 40,
            builderAction = {
                append(
                    "GeneratedJsonAdapter(DRxAddressResponse)".subSequence(
                        startIndex = 0,
                        endIndex = "GeneratedJsonAdapter(DRxAddressResponse)".length,
                    ),
                )
            },
        ).toString()
}
