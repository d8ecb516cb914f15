/*
 * Converts PcoOfferDetail to and from a JSON object with six keys. fromJson reads names in any
 * order through a prebuilt Options table and routes each value to an adapter obtained once from
 * the Moshi instance. It builds the model only after the closing brace. toJson writes all six keys
 * in a fixed order, including keys whose value is null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PcoOfferDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PcoOfferDetail>() {
    /**
     * The positions in this list are the indices that selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowDefer", "allowReject", "offerExplanation", "discoveryOfferCopy", "legalText", "productTextLong")
    /**
     * The boxed Boolean type is requested so that the adapter can yield null. One adapter serves
     * both flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "_allowDefer")
    private val nullablePcoOfferExplanationAdapter: JsonAdapter<PcoOfferExplanation?> = moshi.adapter(PcoOfferExplanation::class.java, setOf(), "_offerExplanation")
    /**
     * One String adapter is shared by all three text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "_discoveryOfferCopy")

    override fun fromJson(reader: JsonReader): PcoOfferDetail {
        // Each local starts as null, so a key that is absent from the JSON leaves that property
        // null.
        var allowDefer: Boolean? = null
        var allowReject: Boolean? = null
        var offerExplanation: PcoOfferExplanation? = null
        var discoveryOfferCopy: String? = null
        var legalText: String? = null
        var productTextLong: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0                    -> allowDefer = nullableBooleanAdapter.fromJson(reader)
                1                    -> allowReject = nullableBooleanAdapter.fromJson(reader)
                2                    -> offerExplanation = nullablePcoOfferExplanationAdapter.fromJson(reader)
                3                    -> discoveryOfferCopy = nullableStringAdapter.fromJson(reader)
                4                    -> legalText = nullableStringAdapter.fromJson(reader)
                5                    -> productTextLong = nullableStringAdapter.fromJson(reader)
                -1                   -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PcoOfferDetail(allowDefer, allowReject, offerExplanation, discoveryOfferCopy, legalText, productTextLong)
    }

    override fun toJson(writer: JsonWriter, value_: PcoOfferDetail?) {
        if (value_ == null) {
            // A null model must be written through a nullSafe wrapper, because this adapter
            // handles only non-null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowDefer")
        nullableBooleanAdapter.toJson(writer, value_._allowDefer)
        writer.name("allowReject")
        nullableBooleanAdapter.toJson(writer, value_._allowReject)
        writer.name("offerExplanation")
        nullablePcoOfferExplanationAdapter.toJson(writer, value_._offerExplanation)
        writer.name("discoveryOfferCopy")
        nullableStringAdapter.toJson(writer, value_._discoveryOfferCopy)
        writer.name("legalText")
        nullableStringAdapter.toJson(writer, value_._legalText)
        writer.name("productTextLong")
        nullableStringAdapter.toJson(writer, value_._productTextLong)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(PcoOfferDetail)") }
}
