/*
 * Converts ItemOptionsData to and from JSON with Moshi. icon and text are optional and tracked in
 * a bitmask, while menuItems is required. A JSON null for menuItems fails as soon as it is read,
 * and a missing menuItems key fails when the object is built. When either optional key is missing,
 * the cached reflective defaults constructor fills it in; otherwise the primary constructor is
 * called directly.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemOptionsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ItemOptionsData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "text", "menuItems")

    /**
     * Moshi's adapter for Any returns whatever shape the JSON holds, such as a map, list, string,
     * number or boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "icon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * MutableList and List are both java.util.List at runtime, so this resolves to Moshi's
     * collection adapter for a list of ItemOptionsItemData.
     */
    private val listOfItemOptionsItemDataAdapter: JsonAdapter<List<ItemOptionsItemData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ItemOptionsItemData::class.java
            ), emptySet(), "menuItems"
        )

    @Volatile
    private var constructorRef: Constructor<ItemOptionsData>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ItemOptionsData").append(')')
    }

    override fun fromJson(reader: JsonReader): ItemOptionsData {
        var icon: Any? = null
        var text: String? = null
        var menuItems: List<ItemOptionsItemData>? = null
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    icon = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // menuItems gets no mask bit because it has no default; an explicit JSON null for
                // it throws unexpectedNull right here.
                2 -> menuItems =
                    listOfItemOptionsItemDataAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "menuItems",
                        "menuItems",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties present: no defaults needed
        if (mask0 == -4) {
            // Even when both optional keys were seen, a missing menuItems key throws
            // missingProperty here.
            return ItemOptionsData(
                icon = icon,
                text = text,
                menuItems = menuItems
                    ?: throw Util.missingProperty("menuItems", "menuItems", reader)
            )
        } else {
            // For example, {"menuItems": []} leaves mask0 at -1, so this path runs and icon and
            // text take their null defaults, while menuItems is passed explicitly.
            val localConstructor: Constructor<ItemOptionsData> = this.constructorRef
                ?: ItemOptionsData::class.java.getDeclaredConstructor(
                    Any::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The missingProperty check runs while the arguments are evaluated, before the
            // reflective call is made.
            return localConstructor.newInstance(
                icon,
                text,
                menuItems ?: throw Util.missingProperty("menuItems", "menuItems", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written; callers who need nullable output use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ItemOptionsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableAnyAdapter.toJson(writer, value_.icon)

        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)

        writer.name("menuItems")
        listOfItemOptionsItemDataAdapter.toJson(writer, value_.menuItems)
        writer.endObject()
    }
}
