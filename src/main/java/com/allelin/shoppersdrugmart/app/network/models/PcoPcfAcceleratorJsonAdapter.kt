/*
 * Reads and writes PcoPcfAccelerator as a JSON object with the keys type and value. type is
 * required: fromJson fails with unexpectedNull on a JSON null and with missingProperty when the
 * key never appears. value may be absent or null, and then it stays null. Unknown keys are
 * skipped, and toJson writes both keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.offers.models.PcfAccelerator as Accelerator

internal class PcoPcfAcceleratorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PcoPcfAccelerator>() {
    /**
     * Index 0 is type and 1 is value, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val typeAdapter: JsonAdapter<Accelerator.Type> =
        moshi.adapter(
            Accelerator.Type::class.java,
            emptySet(),
            "_type",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "_value",
        )

    override fun fromJson(reader: JsonReader): PcoPcfAccelerator {
        reader.beginObject()
        var _type: Accelerator.Type? = null
        var _value: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    _type =
                        typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "_type",
                            "type",
                            reader,
                        )

                1 -> _value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // The missing-type check runs after endObject, so the whole object is consumed before the
        // error is raised.
        return PcoPcfAccelerator(
            _type = _type ?: throw Util.missingProperty("_type", "type", reader),
            _value = _value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PcoPcfAccelerator?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value._type)
        writer.name("value")
        // The raw _value is written, not the value property, so a null value stays null in the
        // output instead of becoming 0.
        nullableIntAdapter.toJson(writer, value._value)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("PcoPcfAccelerator").append(')')
        }
}
