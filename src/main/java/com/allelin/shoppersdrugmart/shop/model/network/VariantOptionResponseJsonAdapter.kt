/*
 * Converts between JSON objects and VariantOptionResponse through Moshi, reading the 22 known keys
 * by index and skipping any others. fromJson keeps each value in a local and rejects an explicit
 * null for a required key as it is read. It rejects a missing required key when it builds the
 * result. When both defaulted keys appeared it calls the primary constructor directly. Otherwise
 * it passes a bitmask of supplied defaults to the defaults constructor, which is found by
 * reflection and cached in constructorRef, while toJson writes all 22 keys in one fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes VariantOptionResponse. Five keys must be present and non-null: code,
 * canBeGiftWrapped, maxOrderQuantity, stock and url. selverelEnabled and modernizedSelverelData
 * may be absent and then take the class defaults.
 */
class VariantOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VariantOptionResponse>() {
    /**
     * Holds the defaults constructor after the first lookup so later calls skip reflection;
     * concurrent first calls may each look it up, and the field is then just overwritten with an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VariantOptionResponse>? = null

    /**
     * selectName returns the index of the matched key in this list, or -1 for an unknown key, so
     * the branch numbers in fromJson and the mask bits for the last two keys depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "brandName",
        "canBeGiftWrapped", "editorialColor", "featuresBenefit", "howToApply", "ingredients",
        "languageAvailability", "maxOrderQuantity", "normalizedColor", "priceData", "size",
        "specialPrice", "stock", "swatchColor", "swatchImage", "unit", "url",
        "variantApprovalStatus", "variantProductType", "selverelEnabled",
        "modernizedSelverelData")

    /**
     * Shared by code and url; fromJson turns a null result from it into an unexpectedNull error,
     * unlike the results of nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * Shared by every optional String property, so a JSON null just leaves that property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brandName")

    /**
     * Also used for selverelEnabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "canBeGiftWrapped")

    /**
     * Used only for maxOrderQuantity, which fromJson treats as required.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "maxOrderQuantity")

    /**
     * Shared by priceData and specialPrice, both of which accept null.
     */
    private val nullablePriceResponseAdapter: JsonAdapter<PriceResponse?> =
        moshi.adapter(PriceResponse::class.java, emptySet(), "priceData")

    /**
     * Reads the required stock object; fromJson rejects a null result from it.
     */
    private val stockResponseAdapter: JsonAdapter<StockResponse> =
        moshi.adapter(StockResponse::class.java, emptySet(), "stock")

    private val nullableModernizedSelverelDataResponseAdapter:
        JsonAdapter<ModernizedSelverelDataResponse?> =
        moshi.adapter(ModernizedSelverelDataResponse::class.java, emptySet(),
            "modernizedSelverelData")

    /**
     * For each required key, an explicit null fails with unexpectedNull while the key is read, and
     * absence fails with missingProperty after the object ends. For example, {"code": null} fails
     * inside the loop, whereas an object lacking "code" fails only when the result is built. A
     * repeated key overwrites the earlier value, since each branch reassigns its local.
     */
    override fun fromJson(reader: JsonReader): VariantOptionResponse {
        reader.beginObject()
        // Required values start as null so that their absence can be detected after the loop.
        var code: String? = null
        var brandName: String? = null
        var canBeGiftWrapped: Boolean? = null
        var editorialColor: String? = null
        var featuresBenefit: String? = null
        var howToApply: String? = null
        var ingredients: String? = null
        var languageAvailability: String? = null
        var maxOrderQuantity: Int? = null
        var normalizedColor: String? = null
        var priceData: PriceResponse? = null
        var size: String? = null
        var specialPrice: PriceResponse? = null
        var stock: StockResponse? = null
        var swatchColor: String? = null
        var swatchImage: String? = null
        var unit: String? = null
        var url: String? = null
        var variantApprovalStatus: String? = null
        var variantProductType: String? = null
        // This false is only a placeholder: if the key never appears, bit 20 stays set and the
        // defaults constructor ignores this argument in favour of the class default.
        var selverelEnabled: Boolean = false
        var modernizedSelverelData: ModernizedSelverelDataResponse? = null
        // Each parameter with a default value clears its bit once it has been read
        var mask = -1
        // Keys may arrive in any order; the loop stops at the closing brace of the object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "code", reader)
                1 -> brandName = nullableStringAdapter.fromJson(reader)
                // Boolean and Int values are rejected on null in the same way as code, so a
                // required key that is present but null never reaches a constructor.
                2 -> canBeGiftWrapped = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "canBeGiftWrapped", "canBeGiftWrapped", reader)
                3 -> editorialColor = nullableStringAdapter.fromJson(reader)
                4 -> featuresBenefit = nullableStringAdapter.fromJson(reader)
                5 -> howToApply = nullableStringAdapter.fromJson(reader)
                6 -> ingredients = nullableStringAdapter.fromJson(reader)
                7 -> languageAvailability = nullableStringAdapter.fromJson(reader)
                8 -> maxOrderQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxOrderQuantity", "maxOrderQuantity", reader)
                9 -> normalizedColor = nullableStringAdapter.fromJson(reader)
                10 -> priceData = nullablePriceResponseAdapter.fromJson(reader)
                11 -> size = nullableStringAdapter.fromJson(reader)
                12 -> specialPrice = nullablePriceResponseAdapter.fromJson(reader)
                13 -> stock = stockResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stock", "stock", reader)
                14 -> swatchColor = nullableStringAdapter.fromJson(reader)
                15 -> swatchImage = nullableStringAdapter.fromJson(reader)
                16 -> unit = nullableStringAdapter.fromJson(reader)
                17 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
                18 -> variantApprovalStatus = nullableStringAdapter.fromJson(reader)
                19 -> variantProductType = nullableStringAdapter.fromJson(reader)
                20 -> {
                    selverelEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selverelEnabled", "selverelEnabled", reader)
                    // Bit 20 matches selverelEnabled's parameter position (index 20), which is how
                    // the defaults constructor knows the value was supplied.
                    mask = mask and (1 shl 20).inv()
                }
                21 -> {
                    modernizedSelverelData =
                        nullableModernizedSelverelDataResponseAdapter.fromJson(reader)
                    // Bit 21 matches modernizedSelverelData's parameter position.
                    mask = mask and (1 shl 21).inv()
                }
                -1 -> {
                    // Both calls are needed: skipName consumes the unmatched key and skipValue its
                    // whole value, including any nested object or array, so the next selectName
                    // starts at a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // (3 shl 20) is 0x300000, so its inverse is -3145729: every bit set except 20 and 21.
        // Equality therefore means both defaulted keys were seen, even when modernizedSelverelData
        // was an explicit null.
        if (mask == (3 shl 20).inv()) {
            // All defaulted parameters were present, so the primary constructor is used
            return VariantOptionResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                brandName = brandName,
                canBeGiftWrapped = canBeGiftWrapped
                    ?: throw Util.missingProperty("canBeGiftWrapped", "canBeGiftWrapped", reader),
                editorialColor = editorialColor,
                featuresBenefit = featuresBenefit,
                howToApply = howToApply,
                ingredients = ingredients,
                languageAvailability = languageAvailability,
                maxOrderQuantity = maxOrderQuantity
                    ?: throw Util.missingProperty("maxOrderQuantity", "maxOrderQuantity", reader),
                normalizedColor = normalizedColor,
                priceData = priceData,
                size = size,
                specialPrice = specialPrice,
                stock = stock ?: throw Util.missingProperty("stock", "stock", reader),
                swatchColor = swatchColor,
                swatchImage = swatchImage,
                unit = unit,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                variantApprovalStatus = variantApprovalStatus,
                variantProductType = variantProductType,
                selverelEnabled = selverelEnabled,
                modernizedSelverelData = modernizedSelverelData
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<VariantOptionResponse> = this.constructorRef
            ?: VariantOptionResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                PriceResponse::class.java,
                String::class.java,
                PriceResponse::class.java,
                StockResponse::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                ModernizedSelverelDataResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order, then the mask and a null marker, and
        // the type list given to getDeclaredConstructor above must match them one for one, with
        // primitive boolean and int for the non-null Boolean and Int properties. With mask still
        // -1, both selverelEnabled and modernizedSelverelData take the class defaults and the
        // false and null passed here are ignored. If only selverelEnabled was read, bit 20 is
        // clear, so its value is used and only modernizedSelverelData is defaulted.
        return localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            brandName,
            canBeGiftWrapped ?: throw Util.missingProperty("canBeGiftWrapped", "canBeGiftWrapped", reader),
            editorialColor,
            featuresBenefit,
            howToApply,
            ingredients,
            languageAvailability,
            maxOrderQuantity ?: throw Util.missingProperty("maxOrderQuantity", "maxOrderQuantity", reader),
            normalizedColor,
            priceData,
            size,
            specialPrice,
            stock ?: throw Util.missingProperty("stock", "stock", reader),
            swatchColor,
            swatchImage,
            unit,
            url ?: throw Util.missingProperty("url", "url", reader),
            variantApprovalStatus,
            variantProductType,
            selverelEnabled,
            modernizedSelverelData,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes all 22 keys in the order of options, nullable ones included; whether a null value
     * actually appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VariantOptionResponse?) {
        // Only a non-null value can be written; null input throws instead of producing a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("canBeGiftWrapped")
        booleanAdapter.toJson(writer, value_.canBeGiftWrapped)
        writer.name("editorialColor")
        nullableStringAdapter.toJson(writer, value_.editorialColor)
        writer.name("featuresBenefit")
        nullableStringAdapter.toJson(writer, value_.featuresBenefit)
        writer.name("howToApply")
        nullableStringAdapter.toJson(writer, value_.howToApply)
        writer.name("ingredients")
        nullableStringAdapter.toJson(writer, value_.ingredients)
        writer.name("languageAvailability")
        nullableStringAdapter.toJson(writer, value_.languageAvailability)
        writer.name("maxOrderQuantity")
        intAdapter.toJson(writer, value_.maxOrderQuantity)
        writer.name("normalizedColor")
        nullableStringAdapter.toJson(writer, value_.normalizedColor)
        writer.name("priceData")
        nullablePriceResponseAdapter.toJson(writer, value_.priceData)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("specialPrice")
        nullablePriceResponseAdapter.toJson(writer, value_.specialPrice)
        writer.name("stock")
        stockResponseAdapter.toJson(writer, value_.stock)
        writer.name("swatchColor")
        nullableStringAdapter.toJson(writer, value_.swatchColor)
        writer.name("swatchImage")
        nullableStringAdapter.toJson(writer, value_.swatchImage)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("variantApprovalStatus")
        nullableStringAdapter.toJson(writer, value_.variantApprovalStatus)
        writer.name("variantProductType")
        nullableStringAdapter.toJson(writer, value_.variantProductType)
        writer.name("selverelEnabled")
        booleanAdapter.toJson(writer, value_.selverelEnabled)
        writer.name("modernizedSelverelData")
        nullableModernizedSelverelDataResponseAdapter.toJson(writer, value_.modernizedSelverelData)
        writer.endObject()
    }

    /**
     * The capacity 43 equals the length of the resulting text
     * GeneratedJsonAdapter(VariantOptionResponse), which is 21 + 21 + 1 characters, so the builder
     * never grows.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VariantOptionResponse").append(')')
    }
}
