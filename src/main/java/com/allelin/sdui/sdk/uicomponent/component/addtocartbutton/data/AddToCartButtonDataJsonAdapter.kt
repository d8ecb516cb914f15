/*
 * Reads and writes AddToCartButtonData as a JSON object with Moshi. fromJson walks the object's
 * keys and hands each known key to a per-type adapter, skipping unknown keys. It builds the result
 * directly when disableKeyboard was present. Otherwise it uses the Kotlin default-argument
 * constructor, found once by reflection and then cached. toJson writes all three fields in a fixed
 * order.
 */
package com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData

import java.lang.reflect.Constructor

class AddToCartButtonDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddToCartButtonData>() {
    /**
     * Key order sets the indices that selectName returns: 0 is buttonText, 1 is productDetail, 2
     * is disableKeyboard, and -1 is an unknown key.
     */
    private val options = JsonReader.Options.of("buttonText", "productDetail", "disableKeyboard")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "buttonText")

    private val productDetailsAdapter: JsonAdapter<ProductDetailData.ProductDetails> =
        moshi.adapter(ProductDetailData.ProductDetails::class.java, emptySet(), "productDetail")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "disableKeyboard")

    @Volatile private var constructorRef: Constructor<AddToCartButtonData>? = null

    override fun fromJson(reader: JsonReader): AddToCartButtonData {
        var buttonText: String? = null
        var productDetail: ProductDetailData.ProductDetails? = null
        var disableKeyboard = false
        // Each set bit marks a parameter that still needs its default, and -1 starts with every
        // bit set. Bit 2 (value 4) belongs to disableKeyboard, the third parameter.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any of the three fields throws instead of being
                    // stored.
                    buttonText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buttonText", "buttonText", reader)
                }

                1 -> {
                    productDetail =
                        productDetailsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("productDetail", "productDetail", reader)
                }

                2 -> {
                    disableKeyboard =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("disableKeyboard", "disableKeyboard", reader)
                    // Clears bit 2, because -1 with 4 removed is -5, recording that
                    // disableKeyboard was supplied.
                    mask = -5
                }

                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields don't stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A mask of -5 means every defaulted parameter was given, so the primary constructor is
        // enough. Any other mask leaves the default false to the synthetic constructor. A missing
        // buttonText or productDetail throws in both branches.
        return if (mask == -5) {
            // All parameters with defaults are set, happy path
            AddToCartButtonData(
                buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader),
                productDetail = productDetail ?: throw Util.missingProperty("productDetail", "productDetail", reader),
                disableKeyboard = disableKeyboard,
            )
        } else {
            // Reflection fallback for synthetic constructors
            val localConstructor: Constructor<AddToCartButtonData> = constructorRef ?: AddToCartButtonData::class.java.getDeclaredConstructor(
                String::class.java,
                ProductDetailData.ProductDetails::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorRef = it
            }
            // The last two arguments are the mask, which picks the defaults to apply, and null for
            // the marker parameter.
            localConstructor.newInstance(
                buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader),
                productDetail ?: throw Util.missingProperty("productDetail", "productDetail", reader),
                disableKeyboard,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddToCartButtonData?) {
        if (value_ == null) {
            // Null values are rejected here, so callers must wrap the adapter with nullSafe to
            // write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttonText")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("productDetail")
        productDetailsAdapter.toJson(writer, value_.productDetail)
        writer.name("disableKeyboard")
        booleanAdapter.toJson(writer, value_.disableKeyboard)
        writer.endObject()
    }

    /**
     * The capacity 41 matches the output exactly: 21 characters for the prefix, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("AddToCartButtonData").append(')')
        }
}
