/*
 * Converts FilterItem to and from JSON with Moshi, matching five keys by position and handing
 * values to shared string, int and boolean adapters. fromJson clears one mask bit per key it
 * reads. It then uses the primary constructor when all five keys appeared, or the reflective
 * defaults constructor so missing keys get their declared defaults. toJson writes all five
 * properties in fixed order. A cached constructor reference is shared by all calls.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterItem>() {
    /**
     * Positions here map code to index 0 through selected at 4, and index n clears mask bit n.
     */
    private val options = JsonReader.Options.of(
        "code", "name", "count", "disabled", "selected",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "code",
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "count",
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(), "disabled",
    )

    @Volatile
    private var constructorRef: Constructor<FilterItem>? = null

    override fun fromJson(reader: JsonReader): FilterItem? {
        var code: String? = null
        var name: String? = null
        var count: Int? = 0
        var disabled: Boolean? = false
        var selected: Boolean? = false

        // A cleared bit marks a property read from JSON; any bit left set falls back to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A -1 result means an unrecognized key, so both its name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { code = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                // count, disabled and selected each reject an explicit JSON null by throwing, so
                // only code and name may be null.
                2 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null)
                        throw Util.unexpectedNull("count", "count", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    disabled = booleanAdapter.fromJson(reader)
                    if (disabled == null)
                        throw Util.unexpectedNull("disabled", "disabled", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    selected = booleanAdapter.fromJson(reader)
                    if (selected == null)
                        throw Util.unexpectedNull("selected", "selected", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFE0 only when all five bits are cleared. JSON with just code,
        // name and count leaves 0xFFFFFFF8, so disabled and selected fall back to false through
        // the defaults constructor.
        return if (mask == 0xFFFFFFE0.toInt()) {
            FilterItem(
                code = code, name = name, count = count!!,
                disabled = disabled!!, selected = selected!!
            )
        } else {
            // The mask passed to this constructor tells it which arguments to replace with
            // defaults. The lookup runs only until constructorRef is set, though racing first
            // calls may repeat it.
            val ctor = constructorRef ?: FilterItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            ctor.newInstance(
                code, name, count, disabled, selected,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The properties are written in declaration order, and any null code or name goes through
        // the writer's null handling.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FilterItem").append(')')
    }
}
