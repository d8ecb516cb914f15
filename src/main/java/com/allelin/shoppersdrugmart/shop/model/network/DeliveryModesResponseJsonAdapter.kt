/*
 * Reads and writes DeliveryModesResponse as a JSON object with five keys: two nested cost objects
 * and three strings. fromJson matches each key against the options table by index and hands its
 * value to the cost adapter or the String adapter. Only after the object closes does it check that
 * every property arrived. toJson writes the keys back in a fixed order. Both directions reuse the
 * two delegate adapters, which are looked up once from the Moshi instance at construction.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryModesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryModesResponse>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * applicableDeliveryCost through 4 for name.
     */
    private val options = JsonReader.Options.of(
        "applicableDeliveryCost",
        "code",
        "deliveryCost",
        "description",
        "name"
    )

    /**
     * Shared by both cost properties, since they have the same type.
     */
    private val deliveryCostResponseAdapter: JsonAdapter<DeliveryCostResponse> =
        moshi.adapter(DeliveryCostResponse::class.java, emptySet(), "applicableDeliveryCost")

    /**
     * Shared by code, description and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    public override fun fromJson(reader: JsonReader): DeliveryModesResponse {
        var applicableDeliveryCost: DeliveryCostResponse? = null
        var code: String? = null
        var deliveryCost: DeliveryCostResponse? = null
        var description: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, selectName leaves the name unread, so the name must be
                    // skipped before its value or the reader would fall out of step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key holding JSON null fails here at once, while an absent key
                    // fails only after endObject. A repeated key overwrites the earlier value.
                    applicableDeliveryCost = deliveryCostResponseAdapter.fromJson(reader)
                    if (applicableDeliveryCost == null) {
                        throw Util.unexpectedNull(
                            "applicableDeliveryCost", "applicableDeliveryCost", reader
                        )
                    }
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                2 -> {
                    deliveryCost = deliveryCostResponseAdapter.fromJson(reader)
                    if (deliveryCost == null) {
                        throw Util.unexpectedNull("deliveryCost", "deliveryCost", reader)
                    }
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checked in declaration order, so if both code and name are absent, the error names code,
        // the first one missing.
        if (applicableDeliveryCost == null) {
            throw Util.missingProperty(
                "applicableDeliveryCost", "applicableDeliveryCost", reader
            )
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (deliveryCost == null) {
            throw Util.missingProperty("deliveryCost", "deliveryCost", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        return DeliveryModesResponse(
            applicableDeliveryCost,
            code,
            deliveryCost,
            description,
            name
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeliveryModesResponse?) {
        // Only a non-null value can be written; a nullSafe wrapper deals with null before reaching
        // here.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("applicableDeliveryCost")
        deliveryCostResponseAdapter.toJson(
            writer, value_.applicableDeliveryCost
        )
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("deliveryCost")
        deliveryCostResponseAdapter.toJson(
            writer, value_.deliveryCost
        )
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 43 is the exact output length: 21 for the prefix, 21 for the class name and 1
        // for the closing paren.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("DeliveryModesResponse")
            append(')')
        }
    }
}
