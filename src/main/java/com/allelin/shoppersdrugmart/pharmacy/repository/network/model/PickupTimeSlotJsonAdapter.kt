/*
 * Converts PickupTimeSlot to and from a JSON object with the names id, startTime and endTime.
 * fromJson reads the names in any order into locals. When id was read, it builds the slot through
 * the public constructor. Otherwise it uses Kotlin's synthetic defaults constructor, which
 * generates a random UUID id. toJson writes all three names, and both directions reuse child
 * adapters fetched once from Moshi at construction.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PickupTimeSlotJsonAdapter(moshi: Moshi) : JsonAdapter<PickupTimeSlot>() {
    /**
     * Positions here are the indexes selectName returns, so reordering these names requires
     * reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "startTime", "endTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * This one float adapter serves both startTime and endTime.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "startTime")

    /**
     * Caches the reflective defaults constructor after its first lookup. Concurrent first calls
     * may each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PickupTimeSlot>? = null

    override fun fromJson(reader: JsonReader): PickupTimeSlot {
        var id: String? = null
        var startTime: Float? = null
        var endTime: Float? = null
        // Bit 0 is cleared once "id" was read; while set, the default id is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value. An explicit JSON null for any of the
            // three fields throws instead of falling back to a default.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = -2
                }
                1 -> startTime = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "startTime", reader)
                2 -> endTime = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                        "endTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","startTime":9.0,"endTime":9.5} sets mask0 to -2 and takes this direct
        // path. The cast of id holds because mask0 becomes -2 only after id was assigned.
        if (mask0 == -2) {
            return PickupTimeSlot(
                id = id as String,
                startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader)
            )
        }
        // Example: {"startTime":9.0,"endTime":9.5} leaves mask0 at -1, so bit 0 stays set and the
        // synthetic constructor ignores the null id and generates a UUID. The trailing null is the
        // DefaultConstructorMarker argument, and a missing time still throws missingProperty
        // first.
        val localConstructor: Constructor<PickupTimeSlot> = this.constructorRef
            ?: PickupTimeSlot::class.java.getDeclaredConstructor(String::class.java,
                Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
            mask0,
            null
        )
    }

    /**
     * Writes only non-null slots; callers passing null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PickupTimeSlot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("startTime")
        floatAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        floatAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PickupTimeSlot)"
}
