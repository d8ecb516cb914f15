/*
 * Converts ProductTileListData to and from JSON with Moshi. The header and the tile list are
 * handled by adapters built once from the given Moshi instance. Reading collects both fields and
 * uses a bit mask to record whether headerGroup appeared, then calls either the plain constructor
 * or a cached synthetic defaults constructor. Writing always emits both names in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilelist.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductTileListDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductTileListData>() {
    /**
     * The order of names here fixes the indices that selectName returns: 0 for headerGroup and 1
     * for productTiles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headerGroup", "productTiles")

    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
        moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

    private val listOfProductTileDetailsAdapter: JsonAdapter<List<ProductTileDetails>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductTileDetails::class.java,
            ),
            emptySet(),
            "productTiles",
        )

    /**
     * The synthetic defaults constructor is looked up by reflection the first time it is needed
     * and then reused. If several first calls run at once, each may look it up, and the last write
     * is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ProductTileListData>? = null

    override fun fromJson(reader: JsonReader): ProductTileListData {
        var headerGroup: HeaderGroupData? = null
        var productTiles: List<ProductTileDetails>? = null

        // Bit 0 is cleared once headerGroup has been read explicitly.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown name (-1) is skipped together with its value, so extra fields do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    headerGroup = this.nullableHeaderGroupDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // An explicit JSON null is rejected here. This is separate from a missing key,
                    // which fails after the loop.
                    productTiles =
                        this.listOfProductTileDetailsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("productTiles", "productTiles", reader)
                }
            }
        }
        reader.endObject()

        // Example: {"headerGroup":null,"productTiles":[]} leaves mask at -2 and takes this direct
        // path, while {"productTiles":[]} leaves it at -1 and goes to the else branch.
        if (mask == 0xfffffffe.toInt()) {
            return ProductTileListData(
                headerGroup,
                productTiles ?: throw Util.missingProperty("productTiles", "productTiles", reader),
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ProductTileListData>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor =
                    ProductTileListData::class.java.getDeclaredConstructor(
                        HeaderGroupData::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructor
            }

            // Because mask bit 0 is still set, the synthetic constructor uses headerGroup's
            // default of null instead of the passed value.
            return localConstructor.newInstance(
                headerGroup,
                productTiles ?: throw Util.missingProperty("productTiles", "productTiles", reader),
                Integer.valueOf(mask),
                /* DefaultConstructorMarker= */null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductTileListData?,
    ) {
        // Null values are supported only through nullSafe(); a raw null is refused.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("headerGroup")
        this.nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
        writer.name("productTiles")
        this.listOfProductTileDetailsAdapter.toJson(writer, value_.productTiles)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length of "GeneratedJsonAdapter(ProductTileListData)": 21 + 19 + 1
        // characters.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ProductTileListData").append(')')
        }
    }
}
