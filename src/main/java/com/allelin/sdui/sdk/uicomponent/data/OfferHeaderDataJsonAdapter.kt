/*
 * Reads and writes OfferHeaderData as a JSON object through Moshi. fromJson accepts keys in any
 * order, maps each one to an index in a fixed option table, passes its value to a shared String or
 * Cta adapter, and builds the object only after the closing brace. toJson writes all seven keys in
 * a fixed order. Of all the fields, only loadedOffersText is required: both an explicit JSON null
 * and a missing key raise an error.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferHeaderDataJsonAdapter(moshi: Moshi) : JsonAdapter<OfferHeaderData>() {
    /**
     * The position of each name here must match its branch in fromJson, because selectName returns
     * that index; for example, "pointsCta" gives 4 and any unlisted name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redeemableValueText",
        "loadedOffersText",
        "pointsBalanceText",
        "pointsBalanceNumberCta",
        "pointsCta",
        "callToAction1",
        "callToAction2")

    /**
     * One adapter serves both nullable string fields, redeemableValueText and pointsBalanceText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "redeemableValueText")

    /**
     * This adapter is used only for loadedOffersText, and any null it returns is rejected in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "loadedOffersText")

    private val nullableCtaAdapter: JsonAdapter<OfferTileData.Cta?> =
        moshi.adapter(OfferTileData.Cta::class.java, emptySet(), "pointsBalanceNumberCta")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OfferHeaderData")
        append(')')
    }

    /**
     * Each local starts as null, so a key that never appears stays null, and a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): OfferHeaderData {
        var redeemableValueText: String? = null
        var loadedOffersText: String? = null
        var pointsBalanceText: String? = null
        var pointsBalanceNumberCta: OfferTileData.Cta? = null
        var pointsCta: OfferTileData.Cta? = null
        var callToAction1: OfferTileData.Cta? = null
        var callToAction2: OfferTileData.Cta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> redeemableValueText = nullableStringAdapter.fromJson(reader)
                // This branch rejects a key that is present with a JSON null value; a key that
                // never appears is reported separately by missingProperty below.
                1 -> loadedOffersText =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loadedOffersText",
                            "loadedOffersText",
                            reader)
                2 -> pointsBalanceText = nullableStringAdapter.fromJson(reader)
                3 -> pointsBalanceNumberCta = nullableCtaAdapter.fromJson(reader)
                4 -> pointsCta = nullableCtaAdapter.fromJson(reader)
                5 -> callToAction1 = nullableCtaAdapter.fromJson(reader)
                6 -> callToAction2 = nullableCtaAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"loadedOffersText":"3 loaded","extra":1} gives "3 loaded" with every other
        // field null and ignores extra.
        return OfferHeaderData(redeemableValueText = redeemableValueText,
            loadedOffersText = loadedOffersText
                    ?: throw Util.missingProperty("loadedOffersText", "loadedOffersText", reader),
            pointsBalanceText = pointsBalanceText,
            pointsBalanceNumberCta = pointsBalanceNumberCta,
            pointsCta = pointsCta,
            callToAction1 = callToAction1,
            callToAction2 = callToAction2)
    }

    override fun toJson(writer: JsonWriter, value_: OfferHeaderData?) {
        // A null value is refused instead of being written as JSON null; callers must wrap the
        // adapter with nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even when its value is null; whether the null entries appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("redeemableValueText")
        nullableStringAdapter.toJson(writer, value_.redeemableValueText)
        writer.name("loadedOffersText")
        stringAdapter.toJson(writer, value_.loadedOffersText)
        writer.name("pointsBalanceText")
        nullableStringAdapter.toJson(writer, value_.pointsBalanceText)
        writer.name("pointsBalanceNumberCta")
        nullableCtaAdapter.toJson(writer, value_.pointsBalanceNumberCta)
        writer.name("pointsCta")
        nullableCtaAdapter.toJson(writer, value_.pointsCta)
        writer.name("callToAction1")
        nullableCtaAdapter.toJson(writer, value_.callToAction1)
        writer.name("callToAction2")
        nullableCtaAdapter.toJson(writer, value_.callToAction2)

        writer.endObject()
    }
}
