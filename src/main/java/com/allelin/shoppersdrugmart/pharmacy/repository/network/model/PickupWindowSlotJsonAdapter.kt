/*
 * Converts PickupWindowSlot to and from a JSON object with the names id, date and timeSlots. Each
 * timeSlots element is handed to the PickupTimeSlot adapter that Moshi supplies. fromJson collects
 * names in any order, then calls the public constructor when id was read, or the synthetic
 * defaults constructor so a random UUID id is generated. Unlike id, date and timeSlots may be
 * absent or JSON null and then end up null.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PickupWindowSlotJsonAdapter(moshi: Moshi) : JsonAdapter<PickupWindowSlot>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "timeSlots")

    /**
     * The same String adapter is fetched twice. Whether null is rejected comes only from the null
     * check fromJson applies to id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * Uses the parameterized List<PickupTimeSlot> type, so Moshi builds a list adapter over the
     * PickupTimeSlot adapter. Each element lacking id gets its own UUID.
     */
    private val nullableListOfPickupTimeSlotAdapter: JsonAdapter<List<PickupTimeSlot>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PickupTimeSlot::class.java),
        emptySet(), "timeSlots")

    /**
     * Caches the reflective defaults constructor, first needed by an object that lacks id.
     */
    @Volatile
    private var constructorRef: Constructor<PickupWindowSlot>? = null

    override fun fromJson(reader: JsonReader): PickupWindowSlot {
        var id: String? = null
        var date: String? = null
        var timeSlots: List<PickupTimeSlot>? = null
        // Bit 0 is cleared once "id" was read; while set, the default id is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = -2
                }
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> timeSlots = nullableListOfPickupTimeSlotAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"w1","date":null} returns id "w1", with date and timeSlots null, through
        // the direct constructor.
        if (mask0 == -2) {
            return PickupWindowSlot(
                id = id as String,
                date = date,
                timeSlots = timeSlots
            )
        }
        // The parameter types must follow the data class order (String, String, List) plus the Int
        // mask and the marker, so changing the class's properties requires changing this list.
        val localConstructor: Constructor<PickupWindowSlot> = this.constructorRef
            ?: PickupWindowSlot::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(id, date, timeSlots, mask0, null)
    }

    /**
     * With the writer's serializeNulls off, Moshi omits a name whose value is null, so a null date
     * or timeSlots may not appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: PickupWindowSlot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("timeSlots")
        nullableListOfPickupTimeSlotAdapter.toJson(writer, value_.timeSlots)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PickupWindowSlot)"
}
