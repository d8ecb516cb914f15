/*
 * Reads and writes ProductInfoData JSON objects, in which all four keys are optional. headerGroup,
 * longText and the "displayTex1" string may be null, while infoItems, if present, must be a
 * non-null array read element by element as InfoItemData. fromJson records the keys it has seen in
 * a bitmask and uses it to choose between the plain constructor and the reflective
 * default-arguments one.
 */
package com.allelin.sdui.sdk.uicomponent.component.productinfo.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.longtext.data.LongTextData
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProductInfoData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("headerGroup", "longText", "displayTex1", "infoItems")
    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
        moshi.adapter<HeaderGroupData?>(HeaderGroupData::class.java, emptySet(), "headerGroup")
    private val nullableLongTextDataAdapter: JsonAdapter<LongTextData?> =
        moshi.adapter<LongTextData?>(LongTextData::class.java, emptySet(), "longText")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "skuDetails")
    private val listOfInfoItemDataAdapter: JsonAdapter<List<InfoItemData>> =
        moshi.adapter<List<InfoItemData>>(Types.newParameterizedType(List::class.java, InfoItemData::class.java), emptySet(), "infoItems")

    @Volatile private var constructorRef: Constructor<ProductInfoData>? = null

    override fun fromJson(reader: JsonReader): ProductInfoData {
        // Bits 0x1, 0x2, 0x4 and 0x8 track headerGroup, longText, displayTex1 and infoItems, and
        // each is cleared once its key has been read.
        var localMask = -1
        var headerGroup1: HeaderGroupData? = null
        var longText1: LongTextData? = null
        var skuDetails1: String? = null
        var infoItems1: List<InfoItemData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headerGroup1 = nullableHeaderGroupDataAdapter.fromJson(reader)
                    localMask = localMask and 0x1.inv()
                }
                1 -> {
                    longText1 = nullableLongTextDataAdapter.fromJson(reader)
                    localMask = localMask and 0x2.inv()
                }
                2 -> {
                    skuDetails1 = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x4.inv()
                }
                3 -> {
                    infoItems1 = listOfInfoItemDataAdapter.fromJson(reader)
                    // An explicit null for infoItems fails immediately rather than falling back to
                    // the empty-list default, which only an absent key gets.
                    infoItems1 ?: throw Util.unexpectedNull("infoItems", "infoItems", reader)
                    localMask = localMask and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used directly.
        if (localMask == -16) {
            return ProductInfoData(
                headerGroup = headerGroup1,
                longText = longText1,
                skuDetails = skuDetails1,
                infoItems = infoItems1 as List<InfoItemData>,
            )
        } else {
            // Example: an object holding only "infoItems": [] leaves the mask at -9, so this path
            // runs and headerGroup, longText and skuDetails take their null defaults. The
            // constructor found here is stored in constructorRef for later parses.
            val localConstructor: Constructor<ProductInfoData> = this.constructorRef ?: ProductInfoData::class.java.getDeclaredConstructor(HeaderGroupData::class.java,
                LongTextData::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                headerGroup1,//0
                longText1,//1
                skuDetails1,//2
                infoItems1,//3
                localMask,//4
                null,//5
            )
        }
    }

    /**
     * Null properties are passed to the nullable adapters as they are; whether a null-valued name
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProductInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerGroup")
        nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
        writer.name("longText")
        nullableLongTextDataAdapter.toJson(writer, value_.longText)
        writer.name("displayTex1")
        nullableStringAdapter.toJson(writer, value_.skuDetails)
        writer.name("infoItems")
        listOfInfoItemDataAdapter.toJson(writer, value_.infoItems)
        writer.endObject()
    }

    /**
     * The capacity matches the built text: 21 + 15 + 1 = 37 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProductInfoData").append(')')
    }
}
