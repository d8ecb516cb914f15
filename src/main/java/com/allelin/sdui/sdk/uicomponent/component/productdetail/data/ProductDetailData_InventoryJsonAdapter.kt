/*
 * Maps JSON objects with keys indicatorId, text and stock to and from ProductDetailData.Inventory.
 * All three values are non-null, yet each key may be absent. fromJson clears one mask bit per key
 * read, builds directly when all three appeared, and otherwise calls the cached default-argument
 * constructor so the absent ones take their declared defaults. toJson writes the three keys in a
 * fixed order, with stock as a JSON number.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailData_InventoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailData.Inventory>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "indicatorId",
            "text",
            "stock",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "indicatorId",
        )

    /**
     * Adapter for the primitive int; the !! relies on Int::class always having a primitive Java
     * type.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "stock",
        )

    @Volatile
    private var constructorRef: Constructor<ProductDetailData.Inventory>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailData.Inventory)"

    override fun fromJson(reader: JsonReader): ProductDetailData.Inventory {
        var indicatorId: String? = null
        var text: String? = null
        // 0 is only a placeholder for the primitive local. When stock is absent, its bit stays set
        // and the default-argument constructor substitutes the declared default for this value.
        var stock: Int = 0
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) throw Util.unexpectedNull(
                        "indicatorId",
                        "indicatorId",
                        reader,
                    )
                    indicatorId = _v
                    mask = mask and 1.inv()
                }
                1 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) throw Util.unexpectedNull("text", "text", reader)
                    text = _v
                    mask = mask and 2.inv()
                }
                2 -> {
                    // A JSON null for stock throws rather than leaving the 0 placeholder in place.
                    val _v = intAdapter.fromJson(reader)
                    if (_v == null) throw Util.unexpectedNull("stock", "stock", reader)
                    stock = _v
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 means bits 0, 1 and 2 were all cleared, so the casts cannot meet null.
        if (mask == -8) {
            return ProductDetailData.Inventory(
                indicatorId = indicatorId as String,
                text = text as String,
                stock = stock,
            )
        }

        // Some fields are missing: the synthetic defaults constructor fills in those whose bit is still set in mask.
        val localConstructor: Constructor<ProductDetailData.Inventory> =
            this.constructorRef ?: ProductDetailData.Inventory::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Example: {"stock":5} gives a mask of -1 and ~4 = -5, so this call receives (null, null,
        // 5, -5, null). The set bits 0 and 1 make indicatorId and text take their defaults. The
        // second Int parameter in the lookup above is this mask.
        return localConstructor.newInstance(
            indicatorId,
            text,
            stock,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailData.Inventory?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("indicatorId")
        stringAdapter.toJson(writer, value_.indicatorId)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("stock")
        intAdapter.toJson(writer, value_.stock)
        writer.endObject()
    }
}
