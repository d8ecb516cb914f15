/*
 * Reads and writes ShoppingListItemAccessibility as a JSON object with four nullable string
 * members. fromJson clears one mask bit for each member it reads, whether the value is a string or
 * JSON null, and it skips unknown names. When all four are read it calls the constructor directly.
 * Otherwise it hands the mask to Kotlin's defaults constructor, which is looked up by reflection
 * once and kept in constructorRef. toJson writes every member in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

internal class ShoppingListItemAccessibilityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShoppingListItemAccessibility>() {

    /**
     * The position of each name is the index selectName returns, matching branches 0 to 3 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productItem", "checkedProductItem", "uncheckedProductItem", "removeCta"
    )

    /**
     * One adapter serves all four fields; it accepts JSON null, so no unexpected-null error is
     * raised for these members.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "productItem")

    @Volatile
    private var constructorRef: Constructor<ShoppingListItemAccessibility>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ShoppingListItemAccessibility)"

    override fun fromJson(reader: JsonReader): ShoppingListItemAccessibility {
        var productItem: String? = null
        var checkedProductItem: String? = null
        var uncheckedProductItem: String? = null
        var removeCta: String? = null
        // Bits 0 to 3 stand for productItem, checkedProductItem, uncheckedProductItem and
        // removeCta; a bit still set after the loop means that member was absent.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productItem = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    checkedProductItem = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    uncheckedProductItem = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    removeCta = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    // Unknown names (index -1) are dropped together with their values, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 means the low four bits are all cleared. If only productItem came, mask is -2 and
        // the other three take their null defaults.
        if (mask == -16) return ShoppingListItemAccessibility(
            productItem = productItem,
            checkedProductItem = checkedProductItem,
            uncheckedProductItem = uncheckedProductItem,
            removeCta = removeCta
        )
        return constructorRef__init__(
            productItem, checkedProductItem, uncheckedProductItem, removeCta, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShoppingListItemAccessibility?) {
        // Null values are rejected here; callers wrap the adapter with nullSafe to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productItem")
        nullableStringAdapter.toJson(writer, value_.productItem)
        writer.name("checkedProductItem")
        nullableStringAdapter.toJson(writer, value_.checkedProductItem)
        writer.name("uncheckedProductItem")
        nullableStringAdapter.toJson(writer, value_.uncheckedProductItem)
        writer.name("removeCta")
        nullableStringAdapter.toJson(writer, value_.removeCta)
        writer.endObject()
    }

    private fun constructorRef__init__(
        productItem: String?,
        checkedProductItem: String?,
        uncheckedProductItem: String?,
        removeCta: String?,
        mask: Int,
        marker: DefaultConstructorMarker?,
    ): ShoppingListItemAccessibility {
        // The parameter list mirrors the four String fields plus the int mask and marker that
        // Kotlin's defaults constructor takes.
        val localConstructor: Constructor<ShoppingListItemAccessibility> = if (constructorRef == null) {
            ShoppingListItemAccessibility::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
        } else constructorRef!!

        return localConstructor.newInstance(
            productItem,
            checkedProductItem,
            uncheckedProductItem,
            removeCta,
            mask,
            marker
        )
    }
}
