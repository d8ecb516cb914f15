/*
 * Reads and writes ActionListData as JSON for Moshi, passing the nested header group and item list
 * to adapters taken from the given Moshi instance. fromJson walks the object's keys and records in
 * a bit mask whether headerGroup was present. When it was, the primary constructor is called
 * directly. When it was not, a reflective constructor is used so Kotlin applies the default, and
 * that constructor is looked up once and cached.
 */
package com.allelin.sdui.sdk.uicomponent.component.actionlist.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionListDataJsonAdapter(moshi: Moshi) : JsonAdapter<ActionListData>() {
    /**
     * Volatile makes a constructor cached by one thread visible to others; concurrent first calls
     * may each do the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ActionListData>? = null

    /**
     * Option indices match the when branches: 0 is headerGroup, 1 is actionItems, -1 is any
     * unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerGroup", "actionItems")

    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
        moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

    private val listOfActionItemDataAdapter: JsonAdapter<List<ActionListData.ActionItemData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ActionListData.ActionItemData::class.java),
            emptySet(),
            "actionItems",
        )

    override fun fromJson(reader: JsonReader): ActionListData {
        reader.beginObject()
        var headerGroup: HeaderGroupData? = null
        var list: List<ActionListData.ActionItemData>? = null
        // Bit mask of constructor parameters that still take their default value
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
                    // Clearing bit 0 (-1 becomes -2) marks headerGroup as supplied, even when the
                    // JSON value is null.
                    mask = -2
                }
                1 -> {
                    // A JSON null here throws at once, while an absent key is reported only after
                    // the object ends.
                    list = listOfActionItemDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actionItems", "actionItems", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means every defaulted parameter was supplied, so no defaults are needed.
        if (mask == -2) {
            return ActionListData(
                headerGroup,
                list ?: throw Util.missingProperty("actionItems", "actionItems", reader),
            )
        }

        // The synthetic constructor takes the fields, the int mask and a marker argument, and
        // applies defaults for every bit that is still set.
        val localConstructor: Constructor<ActionListData> = constructorRef
            ?: ActionListData::class.java
                .getDeclaredConstructor(
                    HeaderGroupData::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { constructorRef = it }
        return localConstructor.newInstance(
            headerGroup,
            list ?: throw Util.missingProperty("actionItems", "actionItems", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionListData?) {
        // This adapter rejects null; callers wrap it in nullSafe() to accept null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("headerGroup")
        nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
        writer.name("actionItems")
        listOfActionItemDataAdapter.toJson(writer, value_.actionItems)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(ActionListData)") }
}
