/*
 * Converts a product JSON object to ProductDetailData.Product and back through delegate adapters
 * obtained once from Moshi. The ProductImage and ProductMessage lists use parameterized List
 * types. fromJson tracks the twelve recognised keys in a bit mask and rejects JSON null for the
 * required ones. It then picks the plain constructor when every key appeared, or else the
 * reflective default-arguments constructor cached in constructorRef. toJson writes every property
 * under its key in options order.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailData_ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailData.Product>() {
    /**
     * Position n here is case n in fromJson and bit n of mask; name, description, imageAssets,
     * articleNumber, isVariant and primaryVariant are the keys that reject JSON null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "brand",
        "brandInfo", "imageAssets", "packageSize", "averageWeight", "articleNumber",
        "uom", "dietaryCallouts", "isVariant", "primaryVariant")

    /**
     * Shared by the three non-null string properties name, description and articleNumber, while
     * nullableStringAdapter serves brand, packageSize and uom.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "brand")

    private val nullableBrandInfoAdapter: JsonAdapter<ProductDetailData.BrandInfo?>  =
        moshi.adapter(ProductDetailData.BrandInfo::class.java, emptySet(), "brandInfo")

    /**
     * Non-null list delegate, so a JSON null for imageAssets is an error, whereas dietaryCallouts
     * uses the nullable list delegate and accepts null.
     */
    private val listOfProductImageAdapter: JsonAdapter<List<ProductDetailData.ProductImage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailData.ProductImage::class.java), emptySet(), "imageAssets")

    /**
     * Boxed Double so averageWeight can be null; the reflective lookup below names
     * Double::class.javaObjectType to match.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "averageWeight")

    private val nullableListOfProductMessageAdapter: JsonAdapter<List<ProductDetailData.ProductMessage>?>
        = moshi.adapter( Types.newParameterizedType(List::class.java,
        ProductDetailData.ProductMessage::class.java), emptySet(), "dietaryCallouts")


    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isVariant")

    @Volatile
    private var constructorRef: Constructor<ProductDetailData.Product>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ProductDetailData.Product").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailData.Product {
        var name: String? = null
        var description: String? = null
        var brand: String? = null
        var brandInfo: ProductDetailData.BrandInfo? = null
        var imageAssets: List<ProductDetailData.ProductImage>? = null
        var packageSize: String? = null
        var averageWeight: Double? = null
        var articleNumber: String? = null
        var uom: String? = null
        var dietaryCallouts: List<ProductDetailData.ProductMessage>? = null
        // Both flags start at false instead of null because the reflective path passes them to
        // primitive boolean parameters, where null cannot be unboxed.
        var isVariant: Boolean? = false
        var primaryVariant: Boolean? = false
        // Twelve options use bits 0 to 11; e.g. a body with every key except "uom" (index 8) ends
        // at 0xFFFFF100, leaving only bit 8 of the low twelve set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    brandInfo = nullableBrandInfoAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    imageAssets = listOfProductImageAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("imageAssets", "imageAssets", reader)
                    mask = mask and (16.inv())
                }

                5 -> {
                    packageSize = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    averageWeight = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    articleNumber = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("articleNumber", "articleNumber", reader)
                    mask = mask and (128.inv())
                }

                8 -> {
                    uom = nullableStringAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    dietaryCallouts = nullableListOfProductMessageAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                10 -> {
                    // isVariant and primaryVariant share booleanAdapter; either key set to JSON
                    // null fails, though an absent key simply leaves its bit set.
                    isVariant = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isVariant", "isVariant", reader)
                    mask = mask and (1024.inv())
                }
                11 -> {
                    primaryVariant = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("primaryVariant", "primaryVariant", reader)
                    mask = mask and (2048.inv())
                }
            }
        }
        reader.endObject()
        // Equality with 0xFFFFF000 means bits 0 to 11 are all clear, so each required local passed
        // its null check and the !! assertions hold.
        if (mask == 0xFFFFF000.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ProductDetailData.Product(name!!, description!!, brand,
                brandInfo, imageAssets!!, packageSize, averageWeight, articleNumber!!, uom, dietaryCallouts,
                isVariant!!, primaryVariant!!)
        } else {
            // Parameter classes follow property order, with primitive booleans for the flags and
            // boxed Double for averageWeight, then the Int mask and DefaultConstructorMarker; any
            // mismatch with the declared constructor makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<ProductDetailData.Product> =
                this.constructorRef
                    ?: ProductDetailData.Product::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, ProductDetailData.BrandInfo::class.java,
                        List::class.java, String::class.java, Double::class.javaObjectType,
                        String::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Each set bit in mask makes the constructor substitute that parameter's default, so
            // the local in its slot (null or false) is ignored; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(name, description, brand, brandInfo, imageAssets,
                packageSize, averageWeight, articleNumber, uom, dietaryCallouts, isVariant, primaryVariant,
                mask, null)
        }
    }

    /**
     * A null Product is rejected outright; use nullSafe() to write a whole-object JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetailData.Product?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("brandInfo")
        nullableBrandInfoAdapter.toJson(writer, value_.brandInfo)
        writer.name("imageAssets")
        // imageAssets goes through the non-null list delegate, matching fromJson's rule that this
        // key never carries null.
        listOfProductImageAdapter.toJson(writer, value_.imageAssets)
        writer.name("packageSize")
        nullableStringAdapter.toJson(writer, value_.packageSize)
        writer.name("averageWeight")
        nullableDoubleAdapter.toJson(writer, value_.averageWeight)
        writer.name("articleNumber")
        stringAdapter.toJson(writer, value_.articleNumber)
        writer.name("uom")
        nullableStringAdapter.toJson(writer, value_.uom)
        writer.name("dietaryCallouts")
        nullableListOfProductMessageAdapter.toJson(writer, value_.dietaryCallouts)
        writer.name("isVariant")
        booleanAdapter.toJson(writer, value_.isVariant)
        writer.name("primaryVariant")
        booleanAdapter.toJson(writer, value_.primaryVariant)
        writer.endObject()
    }
}
