/*
 * Reads and writes InStoreInventoryData as JSON for Moshi. Reading stores each known property in a
 * local and tracks in a bit mask which optional ones appeared, then builds the object with the
 * plain constructor or with the reflected, cached Kotlin defaults constructor. Writing emits all
 * five properties in declaration order.
 */
package com.allelin.sdui.sdk.insiders.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InStoreInventoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<InStoreInventoryData>() {
    @Volatile
    private var constructorRef: Constructor<InStoreInventoryData>? = null

    /**
     * Positions here are the indexes selectName returns and must match the when branches and the
     * mask bit numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productId",
        "selectedStoreName",
        "selectedStoreStock",
        "alreadyRequestedPermissions",
        "firstRationalDisplayed"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "selectedStoreName")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "selectedStoreStock")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "alreadyRequestedPermissions")

    override fun fromJson(reader: JsonReader): InStoreInventoryData {
        var productId: String? = null
        var selectedStoreName: String? = null
        var selectedStoreStock: Int? = null
        // Starting at the data class defaults makes both construction paths give the same values
        // for absent properties.
        var alreadyRequestedPermissions = false
        var firstRationalDisplayed = false
        // A cleared bit marks an optional property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // productId has no mask bit because it has no default; a JSON null throws here,
                // and absence throws at construction.
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                1 -> {
                    // An explicit JSON null clears the bit too, giving the same null as the
                    // default.
                    selectedStoreName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    selectedStoreStock = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    // A JSON null here throws instead of falling back to false.
                    alreadyRequestedPermissions = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alreadyRequestedPermissions", "alreadyRequestedPermissions", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    firstRationalDisplayed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstRationalDisplayed", "firstRationalDisplayed", reader)
                    mask = mask and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown names are consumed and their values skipped, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 30 covers bits 1 to 4, so -31 means every optional property appeared. With only
        // productId and selectedStoreStock present, mask is -1 with bit 2 cleared, which is -5, so
        // the defaults path runs.
        if (mask == -31) {
            return InStoreInventoryData(
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                selectedStoreName = selectedStoreName,
                selectedStoreStock = selectedStoreStock,
                alreadyRequestedPermissions = alreadyRequestedPermissions,
                firstRationalDisplayed = firstRationalDisplayed
            )
        }

        // Some properties were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<InStoreInventoryData> = this.constructorRef
            ?: InStoreInventoryData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Arguments follow the defaults constructor: the five properties, then the mask whose
        // still-set bits pick defaults, then a null marker. Changing the data class means updating
        // options, the -31 constant and the looked-up parameter types together.
        return localConstructor.newInstance(
            productId ?: throw Util.missingProperty("productId", "productId", reader),
            selectedStoreName,
            selectedStoreStock,
            alreadyRequestedPermissions,
            firstRationalDisplayed,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InStoreInventoryData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null store name or stock values are written or dropped according to the writer's
        // serializeNulls setting.
        writer.name("productId"); stringAdapter.toJson(writer, value_.productId)
        writer.name("selectedStoreName"); nullableStringAdapter.toJson(writer, value_.selectedStoreName)
        writer.name("selectedStoreStock"); nullableIntAdapter.toJson(writer, value_.selectedStoreStock)
        writer.name("alreadyRequestedPermissions"); booleanAdapter.toJson(writer, value_.alreadyRequestedPermissions)
        writer.name("firstRationalDisplayed"); booleanAdapter.toJson(writer, value_.firstRationalDisplayed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InStoreInventoryData)"
}
