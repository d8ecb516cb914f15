/*
 * Reads and writes PcoOfferText as a JSON object with five optional keys. fromJson walks the
 * object once and matches each key against options. It hands each value to one of three nested
 * adapters, which are built from the Moshi instance at construction. Keys absent from the JSON
 * leave their field null, and unknown keys are skipped. toJson writes the same five keys in a
 * fixed order. The companion constants feed both options and toJson, so reading and writing always
 * use the same names.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.offers.models.OfferText.Units as QualificationUnit

internal class PcoOfferTextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PcoOfferText>() {
    /**
     * The order of these names sets the index that selectName returns, so it must match the
     * branches in fromJson: QUAL_THRESHOLD is 0 and PRODUCT_TEXT is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            QUAL_THRESHOLD,
            QUAL_TEXT_1,
            QUAL_TEXT_2,
            QUAL_THRESHOLD_UNIT,
            PRODUCT_TEXT,
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "_qualificationThreshold",
        )
    /**
     * One nullable String adapter serves all three text keys: both qualification text parts and
     * the product text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "_qualificationTextPart1",
        )
    private val nullableQualificationUnitAdapter: JsonAdapter<QualificationUnit?> =
        moshi.adapter(
            QualificationUnit::class.java,
            emptySet(),
            "_qualificationThresholdUnits",
        )

    /**
     * No field is required, so an empty object yields a PcoOfferText with every field null, and a
     * key that repeats keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): PcoOfferText {
        reader.beginObject()
        var _qualificationThreshold: Int? = null
        var _qualificationTextPart1: String? = null
        var _qualificationTextPart2: String? = null
        var _qualificationThresholdUnits: QualificationUnit? = null
        var _productText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    _qualificationThreshold = nullableIntAdapter.fromJson(reader)
                1 ->
                    _qualificationTextPart1 = nullableStringAdapter.fromJson(reader)
                2 ->
                    _qualificationTextPart2 = nullableStringAdapter.fromJson(reader)
                3 ->
                    _qualificationThresholdUnits = nullableQualificationUnitAdapter.fromJson(reader)
                4 ->
                    _productText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed with its value, so the reader stays lined up on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        return PcoOfferText(
            _qualificationThreshold = _qualificationThreshold,
            _qualificationTextPart1 = _qualificationTextPart1,
            _qualificationTextPart2 = _qualificationTextPart2,
            _qualificationThresholdUnits = _qualificationThresholdUnits,
            _productText = _productText,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PcoOfferText?,
    ) {
        // Null input is rejected here; a caller that needs to write null wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(QUAL_THRESHOLD)
        nullableIntAdapter.toJson(writer, value._qualificationThreshold)
        writer.name(QUAL_TEXT_1)
        nullableStringAdapter.toJson(writer, value._qualificationTextPart1)
        writer.name(QUAL_TEXT_2)
        nullableStringAdapter.toJson(writer, value._qualificationTextPart2)
        writer.name(QUAL_THRESHOLD_UNIT)
        nullableQualificationUnitAdapter.toJson(writer, value._qualificationThresholdUnits)
        writer.name(PRODUCT_TEXT)
        nullableStringAdapter.toJson(writer, value._productText)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 12 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("PcoOfferText").append(')')
        }

    private companion object {
        const val QUAL_THRESHOLD = "qualificationThreshold"
        const val QUAL_TEXT_1 = "qualificationTextPart1"
        const val QUAL_TEXT_2 = "qualificationTextPart2"
        const val QUAL_THRESHOLD_UNIT = "qualificationThresholdUnits"
        const val PRODUCT_TEXT = "productText"
    }
}
