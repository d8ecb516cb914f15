/*
 * Converts FilterGroup to and from JSON with Moshi, matching the six keys by position and handing
 * each value to a per-type adapter taken from the Moshi instance. fromJson records in a bitmask
 * which keys appeared. When every key was present it calls the primary constructor; otherwise it
 * calls the reflective defaults constructor, so absent keys take their declared defaults. toJson
 * writes every property in a fixed order. One constructor reference is cached and reused across
 * calls.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterGroup>() {
    /**
     * This order fixes the indexes that selectName returns, from code at 0 to values at 5, and
     * each index owns one mask bit.
     */
    private val options = JsonReader.Options.of(
        "code", "name", "multiSelect", "renderSearchBar",
        "searchText", "values",
    )

    /**
     * One string adapter serves code, name and searchText.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "code",
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(), "multiSelect",
    )
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "renderSearchBar",
    )
    private val listOfFilterItemAdapter = moshi.adapter<List<FilterItem>>(
        Types.newParameterizedType(List::class.java, FilterItem::class.java), emptySet(), "values",
    )

    @Volatile
    private var constructorRef: Constructor<FilterGroup>? = null

    override fun fromJson(reader: JsonReader): FilterGroup? {
        var code: String? = null
        var name: String? = null
        var multiSelect: Boolean? = false
        var renderSearchBar: Boolean? = null
        var searchText: String? = null
        var values: List<FilterItem>? = null

        // A cleared bit marks a property read from JSON; any bit left set falls back to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1, and it is skipped along with its value, so extra fields
            // in the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { code = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> {
                    multiSelect = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for multiSelect, and likewise for values, throws
                    // instead of falling back to the default.
                    if (multiSelect == null)
                        throw Util.unexpectedNull("multiSelect", "multiSelect", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                // An explicit null is accepted here and still clears the bit, so the result holds
                // null rather than the default true.
                3 -> { renderSearchBar = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { searchText = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5 -> {
                    values = listOfFilterItemAdapter.fromJson(reader)
                    if (values == null)
                        throw Util.unexpectedNull("values", "values", reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFC0 only when all six bits are cleared. For example, JSON with
        // only code and values leaves 0xFFFFFFDE, so it takes the defaults path.
        return if (mask == 0xFFFFFFC0.toInt()) {
            FilterGroup(code, name, multiSelect!!, renderSearchBar, searchText, values as List<FilterItem>)
        } else {
            // The defaults constructor takes the six values plus the mask and a marker. A set bit
            // makes it ignore the passed value and use the declared default. Concurrent first
            // calls may each look up the constructor before one stores it.
            val ctor = constructorRef ?: FilterGroup::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType, String::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            ctor.newInstance(
                code, name, multiSelect, renderSearchBar, searchText,
                values, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null ones, and the writer decides by its
        // null-serialization setting whether those are emitted.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("multiSelect")
        booleanAdapter.toJson(writer, value_.multiSelect)
        writer.name("renderSearchBar")
        nullableBooleanAdapter.toJson(writer, value_.renderSearchBar)
        writer.name("searchText")
        nullableStringAdapter.toJson(writer, value_.searchText)
        writer.name("values")
        listOfFilterItemAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FilterGroup").append(')')
    }
}
