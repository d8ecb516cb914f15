/*
 * Converts PcoOfferReward to and from JSON objects with four optional keys, using one Moshi
 * adapter per field type. fromJson reads keys in any order into local variables, skips unknown
 * keys, and builds the reward once the object ends. toJson always writes all four keys in a fixed
 * order. It rejects a null reward, so callers that need null support must wrap the adapter with
 * nullSafe().
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.offers.models.Reward

/**
 * [JsonAdapter] for creating [PcoOfferReward] instances from JSON. Avoids use of reflection.
 */
@Suppress("RemoveExplicitTypeArguments")
class PcoOfferRewardJsonAdapter(moshi: Moshi) : JsonAdapter<PcoOfferReward?>() {
    /**
     * Key positions here are the indexes returned by selectName in fromJson: 0 is rewardText, 1 is
     * value, 2 is units and 3 is pcfAccelerator.
     */
    private val options = JsonReader.Options.of(
        "rewardText",
        "value",
        "units",
        "pcfAccelerator"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation>(),
        "_rewardText"
    )
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet<Annotation>(),
        "_value"
    )
    private val nullablePcoRewardUnitAdapter = moshi.adapter<Reward.Units?>(
        Reward.Units::class.java,
        emptySet<Annotation>(),
        "_units"
    )
    private val nullablePcoPcfAcceleratorAdapter = moshi.adapter<PcoPcfAccelerator?>(
        PcoPcfAccelerator::class.java,
        emptySet<Annotation>(),
        "_pcfAccelerator"
    )

    /**
     * Every field is optional, so a missing key leaves that field null. If a key repeats, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PcoOfferReward? {
        var _rewardText: String? = null
        var _value: Int? = null
        var _units: Reward.Units? = null
        var _pcfAccelerator: PcoPcfAccelerator? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> _rewardText = nullableStringAdapter.fromJson(reader)
                1 -> _value = nullableIntAdapter.fromJson(reader)
                2 -> _units = nullablePcoRewardUnitAdapter.fromJson(
                    reader
                )
                3 -> _pcfAccelerator =
                    nullablePcoPcfAcceleratorAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No key is required, so an empty object {} still produces a reward with all fields null.
        return PcoOfferReward(
            _rewardText = _rewardText,
            _value = _value,
            _units = _units,
            _pcfAccelerator = _pcfAccelerator
        )
    }

    override fun toJson(writer: JsonWriter, value_: PcoOfferReward?) {
        // A null reward throws rather than writing JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("rewardText")
        nullableStringAdapter.toJson(writer, value_._rewardText)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_._value)
        writer.name("units")
        nullablePcoRewardUnitAdapter.toJson(writer, value_._units)
        writer.name("pcfAccelerator")
        nullablePcoPcfAcceleratorAdapter.toJson(
            writer,
            value_._pcfAccelerator
        )
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 36 is exactly the length of the appended text.
        return buildString(36) { append("GeneratedJsonAdapter(PcoOfferReward)") }
    }
}
