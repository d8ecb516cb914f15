/*
 * Converts InStoreInventoryRequestBody to and from JSON, reading five keys and skipping any
 * others. Because selectedStoreId has a default, fromJson records in a bit mask whether that key
 * appeared. It then calls either the primary constructor or the Kotlin defaults constructor. The
 * defaults constructor is found by reflection once and kept in constructorRef. toJson writes all
 * five keys in declaration order.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class InStoreInventoryRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<InStoreInventoryRequestBody>() {
    private val options = JsonReader.Options.of("latitude", "longitude", "productId", "selectedStoreId", "inStock")
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "latitude")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "productId")
    /**
     * Uses the boxed Integer type so that a JSON null can be read into selectedStoreId without
     * failing.
     */
    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "selectedStoreId")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "inStock")
    @Volatile
    private var constructorRef: Constructor<InStoreInventoryRequestBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InStoreInventoryRequestBody)"

    override fun fromJson(reader: JsonReader): InStoreInventoryRequestBody {
        reader.beginObject()
        // Starts with all bits set. A set bit tells the defaults constructor to use that
        // parameter's default, and only bit 3, for selectedStoreId, is ever cleared.
        var mask = -1
        var latitude: Double? = null
        var longitude: Double? = null
        var productId: String? = null
        var selectedStoreId: Int? = null
        var inStock: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude", "longitude", reader)
                2 -> productId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productId", "productId", reader)
                3 -> {
                    selectedStoreId = nullableIntAdapter.fromJson(reader)
                    // -9 has every bit set except the one worth 8, so this clears bit 3 even when
                    // the JSON value is null. An explicit null therefore stays null on the primary
                    // constructor path.
                    mask = mask and -9
                }

                4 -> inStock = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("inStock", "inStock", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every parameter was read: call the primary constructor directly
        if (mask == -9) {
            return InStoreInventoryRequestBody(
                latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw missingProperty("longitude", "longitude", reader),
                productId = productId ?: throw missingProperty("productId", "productId", reader),
                selectedStoreId = selectedStoreId,
                inStock = inStock ?: throw missingProperty("inStock", "inStock", reader)
            )
        }

        // Otherwise use the defaults constructor so selectedStoreId gets its default value
        var ctor = constructorRef
        if (ctor == null) {
            // The parameter list mirrors the synthetic constructor: the five properties, then an
            // Int mask, then the DefaultConstructorMarker. Any change to the data class's
            // properties must be mirrored here.
            ctor = InStoreInventoryRequestBody::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }

        // Example: JSON without selectedStoreId leaves mask at -1, so bit 3 is set and the
        // constructor supplies the default null. The trailing null fills the marker parameter, and
        // absent required fields still throw missingProperty.
        return ctor.newInstance(
            latitude ?: throw missingProperty("latitude", "latitude", reader),
            longitude ?: throw missingProperty("longitude", "longitude", reader),
            productId ?: throw missingProperty("productId", "productId", reader),
            selectedStoreId,
            inStock ?: throw missingProperty("inStock", "inStock", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InStoreInventoryRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("selectedStoreId")
        nullableIntAdapter.toJson(writer, value_.selectedStoreId)
        writer.name("inStock")
        booleanAdapter.toJson(writer, value_.inStock)
        writer.endObject()
    }
}
