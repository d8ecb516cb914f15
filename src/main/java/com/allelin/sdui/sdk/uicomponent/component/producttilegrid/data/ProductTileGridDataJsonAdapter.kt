/*
 * Reads and writes ProductTileGridData as JSON with Moshi, handling the keys contentId, headline,
 * pagination and productTiles. fromJson reads each present key through a nested adapter and tracks
 * in a two-bit mask which of the two optional strings appeared. After the object closes it
 * requires pagination and productTiles. When both optional strings were present it calls the
 * primary constructor; otherwise it uses the cached Kotlin default-arguments constructor so absent
 * strings take their null defaults. toJson always writes all four keys in declaration order.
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

class ProductTileGridDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProductTileGridData>() {

    /**
     * Indices 0 to 3 from selectName follow this order and drive the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("contentId", "headline", "pagination", "productTiles")

    /**
     * Shared by contentId and headline, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentId")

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
     * Filled on the first fromJson call that needs defaults, then reused across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ProductTileGridData>? = null

    override fun fromJson(reader: JsonReader): ProductTileGridData {
        var contentId: String? = null
        var headline: String? = null
        var pagination: Pagination? = null
        var productTiles: List<ProductTileDetails>? = null
        // Bit 0 stands for contentId and bit 1 for headline, and a bit left set means the
        // constructor should use that parameter's default. Clearing happens on any read, including
        // an explicit JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0b10.inv())
                }
                // A null pagination or productTiles value in the JSON throws unexpectedNull,
                // because these fields have no default to fall back on.
                2 -> pagination =
                    paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pagination",
                        "pagination",
                        reader,
                    )

                3 -> productTiles = listOfProductTileDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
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
        // 0xfffffffc means both bits 0 and 1 were cleared, i.e. -1 and not 1 and not 2. If only
        // headline was sent the mask is 0xfffffffd, bit 0 stays set, and the reflective path gives
        // contentId its null default.
        if (mask0 == 0xfffffffc.toInt()) {
            if (pagination == null) {
                throw Util.missingProperty("pagination", "pagination", reader)
            } else {
                if (productTiles == null) {
                    throw Util.missingProperty("productTiles", "productTiles", reader)
                } else {
                    return ProductTileGridData(
                        contentId,
                        headline,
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
                    ProductTileGridData::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Pagination::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            }
            // The required fields are still checked here before the mask and the null marker
            // argument are passed.
            return localConstructor.newInstance(
                contentId,
                headline,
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
        value: ProductTileGridData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("productTiles")
        listOfProductTileDetailsAdapter.toJson(writer, value.productTiles)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductTileGridData)"
}
