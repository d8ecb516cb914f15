/*
 * Moshi adapter that turns a JSON object into CartItemData and back. fromJson reads keys in any
 * order through per-type delegate adapters built once from the Moshi instance. It records in mask0
 * which defaulted properties appeared, then builds the object one of two ways. When all seven
 * defaulted properties were seen it calls the ordinary constructor; otherwise it uses the Kotlin
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * all nine properties in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.allelin.sdui.sdk.uicomponent.component.alert.data.AlertData
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@kotlin.OptIn(ExperimentalStdlibApi::class)
class CartItemDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartItemData>() {
  /**
   * selectName returns the position of a matched name in this list, so the branch numbers in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productTile", "quantity",
      "cartPrice", "addOns", "itemOptions", "giftCard", "importantMessages", "pcoPoints", "pdpUrl",)

  private val productTileDetailsAdapter: JsonAdapter<ProductTileDetails> =
      moshi.adapter(ProductTileDetails::class.java, emptySet(), "productTile")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

  private val cartPriceDataAdapter: JsonAdapter<CartPriceData> =
      moshi.adapter(CartPriceData::class.java, emptySet(), "cartPrice")

  private val nullableAddOnsDataAdapter: JsonAdapter<AddOnsData?> =
      moshi.adapter(AddOnsData::class.java, emptySet(), "addOns")

  private val nullableItemOptionsDataAdapter: JsonAdapter<ItemOptionsData?> =
        moshi.adapter(ItemOptionsData::class.java, emptySet(), "itemOptions")

  private val nullableGiftCardDataAdapter: JsonAdapter<GiftCardData?> =
      moshi.adapter(GiftCardData::class.java, emptySet(), "giftCard")

  private val nullableListOfAlertDataAdapter: JsonAdapter<List<AlertData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AlertData::class.java), emptySet(), "importantMessages")

  /**
   * Serves both pcoPoints and pdpUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pcoPoints")

  @Volatile
  private var constructorRef: Constructor<CartItemData>? = null

  override fun toString(): kotlin.String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CartItemData").append(')') }

  override fun fromJson(reader: JsonReader): CartItemData {
    var productTile: ProductTileDetails? = null
    // Starts at 0 rather than null so the reflective path can pass a non-null value for the
    // primitive int parameter when the key is absent; the constructor ignores it because bit 1 is
    // still set.
    var quantity: Int? = 0
    var cartPrice: CartPriceData? = null
    var addOns: AddOnsData? = null
    var itemOptions: ItemOptionsData? = null
    var giftCard: GiftCardData? = null
    var importantMessages: List<AlertData>? = null
    var pcoPoints: String? = null
    var pdpUrl: String? = null
    // Every bit starts set, and reading defaulted parameter n clears bit n, so a bit still set
    // tells the defaults constructor to use the default. productTile (bit 0) and cartPrice (bit 2)
    // have no default and never clear a bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            productTile = productTileDetailsAdapter.fromJson(reader)
            // An explicit JSON null for a required property fails here; a key that is missing
            // altogether is caught after endObject instead.
            if (productTile == null) {
              throw Util.unexpectedNull("productTile", "productTile", reader)
            }
        }
        1 -> {
          quantity = intAdapter.fromJson(reader)
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader)
          }
          mask0 = mask0 and 2.inv()
        }
        2 -> {
            cartPrice = cartPriceDataAdapter.fromJson(reader)
            if (cartPrice == null) {
              throw Util.unexpectedNull("cartPrice", "cartPrice", reader)
            }
        }
        3 -> {
            addOns = nullableAddOnsDataAdapter.fromJson(reader)
            // A JSON null still clears the bit, so an explicit null counts as provided rather than
            // defaulted.
            mask0 = mask0 and 8.inv()
        }
        4 -> {
            itemOptions = nullableItemOptionsDataAdapter.fromJson(reader)
            mask0 = mask0 and 16.inv()
        }
        5 -> {
            giftCard = nullableGiftCardDataAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
            importantMessages = nullableListOfAlertDataAdapter.fromJson(reader)
            mask0 = mask0 and 64.inv()
        }
        7 -> {
            pcoPoints = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          pdpUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
      }
    }
    reader.endObject()
    // Among the low nine bits, 0xfffffe05 keeps only bits 0 and 2 set, meaning all seven defaulted
    // properties were read. Example: if pdpUrl is absent, bit 8 (256) stays set, mask0 is
    // 0xffffff05 and the else branch runs.
    if (mask0 == 0xfffffe05.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
        if (productTile == null) {
            throw Util.missingProperty("productTile", "productTile", reader)
        }

        // Never null here: it starts at 0 and its read branch throws on null.
        val quantity = quantity!!

        if (cartPrice == null) {
            throw Util.missingProperty("cartPrice", "cartPrice", reader)
        }

        return CartItemData(
          productTile = productTile,
            quantity = quantity,
            cartPrice = cartPrice,
            addOns = addOns,
            itemOptions = itemOptions,
            giftCard = giftCard,
            importantMessages = importantMessages,
            pcoPoints = pcoPoints,
            pdpUrl = pdpUrl)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: CartItemData::class.java.getDeclaredConstructor(
          ProductTileDetails::class.java, Int::class.javaPrimitiveType,
          CartPriceData::class.java, AddOnsData::class.java,
              ItemOptionsData::class.java, GiftCardData::class.java,
          List::class.java, String::class.java,
              String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The parameter list is the nine properties followed by the int bitmask and Moshi's
            // DefaultConstructorMarker class.
            constructorRef = it
      }

        // Required properties are checked after the constructor lookup; a missing key throws
        // missingProperty on either path.
        if (productTile == null) {
            throw Util.missingProperty("productTile", "productTile", reader)
        }

        if (cartPrice == null) {
            throw Util.missingProperty("cartPrice", "cartPrice", reader)
        }

      // mask0 tells the constructor which arguments to replace with their defaults; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(productTile, quantity, cartPrice, addOns, itemOptions, giftCard,
          importantMessages, pcoPoints, pdpUrl,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nulls included; whether a null name/value pair reaches the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("productTile")
      productTileDetailsAdapter.toJson(writer, value_.productTile)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("cartPrice")
        cartPriceDataAdapter.toJson(writer, value_.cartPrice)
    writer.name("addOns")
    nullableAddOnsDataAdapter.toJson(writer, value_.addOns)
    writer.name("itemOptions")
    nullableItemOptionsDataAdapter.toJson(writer, value_.itemOptions)
    writer.name("giftCard")
    nullableGiftCardDataAdapter.toJson(writer, value_.giftCard)
    writer.name("importantMessages")
    nullableListOfAlertDataAdapter.toJson(writer, value_.importantMessages)

      writer.name("pcoPoints")
    nullableStringAdapter.toJson(writer, value_.pcoPoints)

      writer.name("pdpUrl")
      nullableStringAdapter.toJson(writer, value_.pdpUrl)

      writer.endObject()
  }
}
