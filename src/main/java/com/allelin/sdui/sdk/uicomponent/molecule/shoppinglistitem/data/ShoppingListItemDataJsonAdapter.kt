/*
 * Converts ShoppingListItemData to and from a JSON object with Moshi, matching each known key by
 * its position in a fixed name table and writing every property back under the same keys. fromJson
 * collects each value into a local and clears a bit in an Int mask for each defaulted constructor
 * parameter it sees. It then calls the constructor directly when all of those were present, or
 * calls the Kotlin defaults constructor through reflection so that absent ones take their
 * defaults. The reflective constructor is looked up once and cached in a volatile field that later
 * calls share. The nested adapters are built once from the supplied Moshi and reused by both
 * directions.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.allelin.sdui.sdk.uicomponent.data.ImageAsset

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ShoppingListItemData].
 */
public class ShoppingListItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingListItemData>() {
  /**
   * The position in this list is the index selectName returns, so the when branches in fromJson
   * depend on this exact order, and adding or moving a key means renumbering them. Four JSON keys
   * differ from the property they fill: productIdentifierType, imageStyle, pricingStyleText and
   * offerDisplayTextStyle go to the fields ending in String or Text, and toJson writes those same
   * keys back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productItemId",
      "productIdentifier", "productIdentifierType", "banner", "storeId", "aisle", "productText",
      "productImage", "imageStyle", "detailProductCta", "expiryDateText", "pricingText",
      "pricingStyleText", "unitText", "wasPriceText", "isChecked", "offerDisplayText",
      "offerDisplayTextStyle", "subCopy", "productBrand", "removeProductCta", "updateProductCta",
      "accessibility")

  /**
   * Used only for productItemId and productText. It yields null for a JSON null, which fromJson
   * turns into an unexpectedNull error, so both fields must be present and non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productItemId")

  /**
   * Shared by every nullable String property; a JSON null is kept as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productIdentifier")

  private val nullableListOfImageAssetAdapter: JsonAdapter<List<ImageAsset>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ImageAsset::class.java), emptySet(), "productImage")

  /**
   * One adapter serves detailProductCta, removeProductCta and updateProductCta.
   */
  private val nullableProductCtaAdapter: JsonAdapter<ProductCta?> = moshi.adapter(ProductCta::class.java,
      emptySet(), "detailProductCta")

  /**
   * Looked up with the Boolean class; a JSON null read through it is rejected in fromJson with
   * unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isChecked")

  private val nullableShoppingListItemAccessibilityAdapter: JsonAdapter<ShoppingListItemAccessibility?> = moshi.adapter(ShoppingListItemAccessibility::class.java, emptySet(), "accessibility")

  /**
   * Holds the synthetic defaults constructor found by the first fromJson call that needs it.
   * Because the field is volatile, the stored value is visible to other threads. Two concurrent
   * first calls may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ShoppingListItemData>? = null

  /**
   * The 42 is only the builder's starting capacity; the text names the target type.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ShoppingListItemData").append(')') }

  /**
   * Reads one JSON object whose keys may come in any order. If a key repeats, the later value
   * wins, since each branch simply reassigns its local.
   */
  public override fun fromJson(reader: JsonReader): ShoppingListItemData {
    var productItemId: String? = null
    var productIdentifier: String? = null
    var productIdentifierString: String? = null
    var banner: String? = null
    var storeId: String? = null
    var aisle: String? = null
    var productText: String? = null
    var productImage: List<ImageAsset>? = null
    var imageStyleText: String? = null
    var detailProductCta: ProductCta? = null
    var expiryDateText: String? = null
    var pricingText: String? = null
    var pricingStyleTextString: String? = null
    var unitText: String? = null
    var wasPriceText: String? = null
    // Starts as false only as a placeholder for the defaults constructor path: when the key is
    // absent, bit 15 stays set, so the constructor ignores this value and uses its own default.
    var isChecked: Boolean? = false
    var offerDisplayText: String? = null
    var offerDisplayTextStyleString: String? = null
    var subCopy: String? = null
    var productBrand: String? = null
    var removeProductCta: ProductCta? = null
    var updateProductCta: ProductCta? = null
    var accessibility: ShoppingListItemAccessibility? = null
    // Each cleared bit marks a parameter with a default value that was read from JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null fails here at once with the field name and reader path, while an absent
            // key is caught only after the loop by missingProperty.
            productItemId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("productItemId", "productItemId", reader)
        }
        1 -> {
            productIdentifier = nullableStringAdapter.fromJson(reader)
            // Bit n matches constructor parameter n, counting from 0. productIdentifier is
            // parameter 1, so ANDing with 0xfffffffd clears bit 1 (value 2) and marks it as
            // supplied.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        // No mask bit is cleared for this key. The completion check after the loop expects bit 2
        // to stay set, just like bits 0 and 6 for productItemId and productText.
        2 -> productIdentifierString = nullableStringAdapter.fromJson(reader)
        3 -> {
            banner = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            storeId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            aisle = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            productText = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("productText", "productText", reader)
        }
        7 -> {
            productImage = nullableListOfImageAssetAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            imageStyleText = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            detailProductCta = nullableProductCtaAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            expiryDateText = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            pricingText = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            pricingStyleTextString = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            unitText = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
            wasPriceText = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
            // An explicit null here throws instead of falling back to a default, because the
            // constructor takes a primitive boolean for this parameter.
            isChecked = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isChecked", "isChecked", reader)
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
            offerDisplayText = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
            offerDisplayTextStyleString = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
            subCopy = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
            productBrand = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
            removeProductCta = nullableProductCtaAdapter.fromJson(reader)
            mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
            updateProductCta = nullableProductCtaAdapter.fromJson(reader)
            mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
            accessibility = nullableShoppingListItemAccessibilityAdapter.fromJson(reader)
            // This is the highest bit cleared, bit 22. Bits 23 to 31 never change, which is why
            // the completion value keeps its top nine bits set.
            mask0 = mask0 and 0xffbfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so skipName must run first.
          // skipValue then discards the whole value, including nested objects or arrays, and the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The required fields are checked for absence only after the object is closed, so a missing
    // key and a JSON null produce different errors at different points.
    reader.endObject()
    // The mask 0xff800045 has bits 0, 2, 6 and 23 to 31 still set, with every defaulted bit from 1
    // to 22 cleared. If the JSON lacks only banner, bit 3 stays set, the mask is 0xff80004d and
    // the reflective path runs, so banner takes its default. On the direct path bit 15 is clear,
    // so isChecked was read and non-null and its cast succeeds.
    if (mask0 == 0xff800045.toInt()) {
      // Every parameter with a default was read, so the constructor is called directly.
      return ShoppingListItemData(
          productItemId = productItemId ?: throw Util.missingProperty("productItemId",
              "productItemId", reader),
          productIdentifier = productIdentifier,
          productIdentifierString = productIdentifierString,
          banner = banner,
          storeId = storeId,
          aisle = aisle,
          productText = productText ?: throw Util.missingProperty("productText", "productText",
              reader),
          productImage = productImage,
          imageStyleText = imageStyleText,
          detailProductCta = detailProductCta,
          expiryDateText = expiryDateText,
          pricingText = pricingText,
          pricingStyleTextString = pricingStyleTextString,
          unitText = unitText,
          wasPriceText = wasPriceText,
          isChecked = isChecked as Boolean,
          offerDisplayText = offerDisplayText,
          offerDisplayTextStyleString = offerDisplayTextStyleString,
          subCopy = subCopy,
          productBrand = productBrand,
          removeProductCta = removeProductCta,
          updateProductCta = updateProductCta,
          accessibility = accessibility
      )
    } else {
      // Some defaults are needed: call the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<ShoppingListItemData> = this.constructorRef ?:
          ShoppingListItemData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          ProductCta::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ProductCta::class.java, ProductCta::class.java,
          ShoppingListItemAccessibility::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the same order as the parameter types in the lookup: the 23 properties,
      // then mask0 and a null marker. A property whose mask bit is still set gets its constructor
      // default, and the value passed here, null or the false placeholder, is ignored. Changing
      // the ShoppingListItemData constructor means updating the type list, this argument list and
      // the mask bits together.
      return localConstructor.newInstance(
          productItemId ?: throw Util.missingProperty("productItemId", "productItemId", reader),
          productIdentifier,
          productIdentifierString,
          banner,
          storeId,
          aisle,
          productText ?: throw Util.missingProperty("productText", "productText", reader),
          productImage,
          imageStyleText,
          detailProductCta,
          expiryDateText,
          pricingText,
          pricingStyleTextString,
          unitText,
          wasPriceText,
          isChecked,
          offerDisplayText,
          offerDisplayTextStyleString,
          subCopy,
          productBrand,
          removeProductCta,
          updateProductCta,
          accessibility,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 23 keys in a fixed order. A null root value throws. Nullable properties go through
   * the writer's null handling, so whether their keys appear depends on its serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ShoppingListItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("productItemId")
    stringAdapter.toJson(writer, value_.productItemId)
    writer.name("productIdentifier")
    nullableStringAdapter.toJson(writer, value_.productIdentifier)
    // Written under productIdentifierType, the key fromJson reads into productIdentifierString, so
    // the output reads back into the same fields.
    writer.name("productIdentifierType")
    nullableStringAdapter.toJson(writer, value_.productIdentifierString)
    writer.name("banner")
    nullableStringAdapter.toJson(writer, value_.banner)
    writer.name("storeId")
    nullableStringAdapter.toJson(writer, value_.storeId)
    writer.name("aisle")
    nullableStringAdapter.toJson(writer, value_.aisle)
    writer.name("productText")
    stringAdapter.toJson(writer, value_.productText)
    writer.name("productImage")
    nullableListOfImageAssetAdapter.toJson(writer, value_.productImage)
    writer.name("imageStyle")
    nullableStringAdapter.toJson(writer, value_.imageStyleText)
    writer.name("detailProductCta")
    nullableProductCtaAdapter.toJson(writer, value_.detailProductCta)
    writer.name("expiryDateText")
    nullableStringAdapter.toJson(writer, value_.expiryDateText)
    writer.name("pricingText")
    nullableStringAdapter.toJson(writer, value_.pricingText)
    writer.name("pricingStyleText")
    nullableStringAdapter.toJson(writer, value_.pricingStyleTextString)
    writer.name("unitText")
    nullableStringAdapter.toJson(writer, value_.unitText)
    writer.name("wasPriceText")
    nullableStringAdapter.toJson(writer, value_.wasPriceText)
    writer.name("isChecked")
    // isChecked is always written as true or false, never null.
    booleanAdapter.toJson(writer, value_.isChecked)
    writer.name("offerDisplayText")
    nullableStringAdapter.toJson(writer, value_.offerDisplayText)
    writer.name("offerDisplayTextStyle")
    nullableStringAdapter.toJson(writer, value_.offerDisplayTextStyleString)
    writer.name("subCopy")
    nullableStringAdapter.toJson(writer, value_.subCopy)
    writer.name("productBrand")
    nullableStringAdapter.toJson(writer, value_.productBrand)
    writer.name("removeProductCta")
    nullableProductCtaAdapter.toJson(writer, value_.removeProductCta)
    writer.name("updateProductCta")
    nullableProductCtaAdapter.toJson(writer, value_.updateProductCta)
    writer.name("accessibility")
    nullableShoppingListItemAccessibilityAdapter.toJson(writer, value_.accessibility)
    writer.endObject()
  }
}
