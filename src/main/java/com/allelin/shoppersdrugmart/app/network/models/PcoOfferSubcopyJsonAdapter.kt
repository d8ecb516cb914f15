/*
 * Converts PcoOfferSubcopy to and from JSON with Moshi. The value key is optional, while units
 * must be present and non-null. fromJson reads keys in any order, skips unknown ones, and throws a
 * Moshi JsonDataException when units is null or missing. toJson writes both keys and rejects a
 * null subcopy.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.offers.models.Subcopy

/**
 * [JsonAdapter] for creating [PcoOfferSubcopy] instances from JSON. Avoids use of reflection.
 */
@Suppress("RemoveExplicitTypeArguments")
class PcoOfferSubcopyJsonAdapter(moshi: Moshi) : JsonAdapter<PcoOfferSubcopy?>() {
    private val options = JsonReader.Options.of(
        "value",
        "units"
    )
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet<Annotation>(),
        "_value"
    )
    /**
     * The adapter is typed as nullable even though the field is not, so that an explicit JSON null
     * can be caught and reported below.
     */
    private val unitAdapter = moshi.adapter<Subcopy.Units?>(
        Subcopy.Units::class.java,
        emptySet<Annotation>(),
        "_units"
    )

    override fun fromJson(reader: JsonReader): PcoOfferSubcopy? {
        var _value: Int? = null
        var _units: Subcopy.Units? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> _value = nullableIntAdapter.fromJson(reader)
                // An explicit "units": null throws at once, naming both the property and the JSON
                // key.
                1 -> _units = unitAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "_units", "units", reader
                    )
            }
        }
        reader.endObject()
        // If the object ends without a units key, the local variable is still null and
        // missingProperty throws. For example, {"value": 5} fails here.
        return PcoOfferSubcopy(
            _value = _value,
            _units = _units
                ?: throw Util.missingProperty("_units", "units", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PcoOfferSubcopy?) {
        // A null subcopy throws, so wrap the adapter with nullSafe() when a null must be written.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_._value)
        writer.name("units")
        unitAdapter.toJson(writer, value_._units)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 37 equals the length of the appended text.
        return buildString(37) { append("GeneratedJsonAdapter(PcoOfferSubcopy)") }
    }
}
