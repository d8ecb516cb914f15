/*
 * Converts ItemData to and from a JSON object with Moshi. fromJson matches keys against a
 * precomputed name table and records in a bitmask which of the six keys appeared. If every key
 * appeared it calls the primary constructor directly; otherwise it calls Kotlin's defaults
 * constructor, which it looks up by reflection once and caches in constructorRef. toJson writes
 * the six keys in declaration order and hands each value to the adapters obtained from the Moshi
 * instance.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<ItemData>() {

    /**
     * selectName returns indexes into this table, so the when branches in fromJson depend on this
     * exact key order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "value", "wasValue", "toolTip", "description", "variantId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableToolTipDataAdapter: JsonAdapter<ToolTipData?> =
        moshi.adapter(ToolTipData::class.java, emptySet(), "toolTip")

    /**
     * Volatile, so a constructor cached by one thread is visible to others; two first calls at the
     * same time may each look it up, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ItemData>? = null

    /**
     * The capacity of 30 equals the length of the text built here.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ItemData").append(')')
    }

    override fun fromJson(reader: JsonReader): ItemData {
        var label: String? = null
        var value: String? = null
        var wasValue: String? = null
        var toolTip: ToolTipData? = null
        var description: String? = null
        var variantId: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property gets null, which
                    // is also its default here.
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    wasValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    toolTip = nullableToolTipDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    variantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six properties present: no defaults needed
        if (mask0 == -64) {
            return ItemData(
                label = label,
                value = value,
                wasValue = wasValue,
                toolTip = toolTip,
                description = description,
                variantId = variantId
            )
        } else {
            // For example, JSON holding only "label" leaves mask0 at -2, so bits 1 to 5 stay set
            // and the constructor applies defaults for the other five parameters. The trailing Int
            // and marker parameter types are the signature of Kotlin's defaults constructor.
            val localConstructor: Constructor<ItemData> = this.constructorRef
                ?: ItemData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ToolTipData::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The final null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(
                label,
                value,
                wasValue,
                toolTip,
                description,
                variantId,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected here instead of being written; callers who need null output wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ItemData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is emitted even when its value is null; whether a name with a null value
        // reaches the output follows the writer's serializeNulls setting.
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.name("wasValue")
        nullableStringAdapter.toJson(writer, value_.wasValue)

        writer.name("toolTip")
        nullableToolTipDataAdapter.toJson(writer, value_.toolTip)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.endObject()
    }
}
