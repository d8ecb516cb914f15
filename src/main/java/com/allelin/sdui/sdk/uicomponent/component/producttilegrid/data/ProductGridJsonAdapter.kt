/*
 * Reads and writes ProductGrid objects as JSON with Moshi, mapping the keys componentId,
 * pagination and productTiles onto its three constructor parameters. fromJson walks the object
 * once and hands each value to a nested adapter fetched from the Moshi instance at construction.
 * It also records in a bitmask whether componentId appeared. After the object closes it requires
 * pagination and productTiles, then builds the result through either the plain constructor or the
 * cached Kotlin default-arguments constructor. toJson writes the same three keys in fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductGridJsonAdapter(moshi: Moshi) : JsonAdapter<ProductGrid>() {
    /**
     * The index order here is what selectName returns, so it must match the when branches 0, 1 and
     * 2 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("componentId", "pagination", "productTiles")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "componentId")

    private val paginationAdapter: JsonAdapter<Pagination> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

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
     * Looked up the first time defaults are needed and then reused; volatile so other threads see
     * the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductGrid>? = null

    override fun fromJson(reader: JsonReader): ProductGrid {
        var componentId: String? = null
        var pagination: Pagination? = null
        var productTiles: List<ProductTileDetails>? = null
        // Every bit starts set, and a set bit tells the defaults constructor to use that
        // parameter's declared default. Reading componentId clears bit 0 even when the JSON value
        // is null, so an explicit null is passed as null rather than replaced by the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    componentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                // An explicit JSON null for pagination fails here with unexpectedNull, whereas an
                // absent key fails later with missingProperty.
                1 -> pagination =
                    paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pagination",
                        "pagination",
                        reader,
                    )
                2 -> productTiles =
                    listOfProductTileDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productTiles",
                        "productTiles",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals 0xfffffffe only when bit 0 was cleared, e.g. -1 and not 1 gives 0xfffffffe,
        // meaning componentId was present and no default is needed, so the plain constructor is
        // called once the required fields are checked.
        if (mask0 == 0xfffffffe.toInt()) {
            if (pagination == null) {
                throw Util.missingProperty("pagination", "pagination", reader)
            } else {
                if (productTiles == null) {
                    throw Util.missingProperty("productTiles", "productTiles", reader)
                } else {
                    return ProductGrid(
                        componentId,
                        pagination,
                        productTiles,
                    )
                }
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    ProductGrid::class.java.getDeclaredConstructor(
                        String::class.java,
                        Pagination::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            }
            // mask0 still has bit 0 set, so the absent componentId takes its declared default; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                componentId,
                pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
                productTiles
                    ?: throw Util.missingProperty("productTiles", "productTiles", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ProductGrid?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentId")
        nullableStringAdapter.toJson(writer, value.componentId)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("productTiles")
        listOfProductTileDetailsAdapter.toJson(writer, value.productTiles)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductGrid)"
}
