/*
 * Converts a ProductTileGridRequestBody to and from a JSON object with ten keys that match the
 * property names. fromJson requires nine of the keys and rejects an explicit null on any of the
 * ten. Only promotionalProductsOnly may be absent, and it then falls back to the data class
 * default of false. An int bitmask records whether that key was seen, and the mask decides how the
 * object is built. When the key was seen, the plain constructor is called. When it was absent,
 * Kotlin's default-arguments constructor is called through reflection, and that constructor is
 * looked up once and cached. toJson always writes all ten keys in declaration order.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ProductTileGridRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ProductTileGridRequestBody>() {

  /**
   * The position in this list is the index returned by selectName, and it also matches the
   * constructor parameter position. Bit 8 of the mask therefore refers to promotionalProductsOnly
   * at index 8.
   */
  private val options = JsonReader.Options.of(
    "lang",
    "cartId",
    "pcId",
    "storeId",
    "offerType",
    "pagination",
    "banner",
    "pickupType",
    "promotionalProductsOnly",
    "categories",
  )

  /**
   * This single adapter reads and writes all seven string properties.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "lang")

  private val paginationRequestAdapter = moshi.adapter<PaginationRequest>(
    PaginationRequest::class.java,
    emptySet(),
    "pagination",
  )

  /**
   * This uses the primitive boolean type, because the property is a non-null Boolean.
   */
  private val booleanAdapter = moshi.adapter<Boolean>(
    Boolean::class.javaPrimitiveType!!,
    emptySet(),
    "promotionalProductsOnly",
  )

  private val listOfStringAdapter = moshi.adapter<List<String>>(
    Types.newParameterizedType(List::class.java, String::class.java),
    emptySet(),
    "categories",
  )

  @Volatile
  private var constructorRef: Constructor<ProductTileGridRequestBody>? = null

  override fun fromJson(reader: JsonReader): ProductTileGridRequestBody {
    var lang: String? = null
    var cartId: String? = null
    var pcId: String? = null
    var storeId: String? = null
    var offerType: String? = null
    var pagination: PaginationRequest? = null
    var banner: String? = null
    var pickupType: String? = null
    // The slot starts as false rather than null, so the later cast to Boolean succeeds even when
    // the key is absent. In that case the value is only a placeholder, and the default-arguments
    // constructor ignores it because bit 8 of the mask is set.
    var promotionalProductsOnly: Boolean? = false
    var categories: List<String>? = null
    // -1 has every bit set. A set bit tells the default-arguments constructor to use the
    // parameter's default, and only bit 8 is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lang = stringAdapter.fromJson(reader)
          if (lang == null) {
            throw unexpectedNull(
              "lang",
              "lang",
              reader,
            )
          }
        }
        1 -> {
          cartId = stringAdapter.fromJson(reader)
          if (cartId == null) {
            throw unexpectedNull("cartId", "cartId", reader)
          }
        }
        2 -> {
          pcId = stringAdapter.fromJson(reader)
          if (pcId == null) {
            throw unexpectedNull("pcId", "pcId", reader)
          }
        }
        3 -> {
          storeId = stringAdapter.fromJson(reader)
          if (storeId == null) {
            throw unexpectedNull("storeId", "storeId", reader)
          }
        }
        4 -> {
          offerType = stringAdapter.fromJson(reader)
          if (offerType == null) {
            throw unexpectedNull(
              "offerType",
              "offerType",
              reader,
            )
          }
        }
        5 -> {
          pagination = paginationRequestAdapter.fromJson(reader)
          if (pagination == null) {
            throw unexpectedNull(
              "pagination",
              "pagination",
              reader,
            )
          }
        }
        6 -> {
          banner = stringAdapter.fromJson(reader)
          if (banner == null) {
            throw unexpectedNull("banner", "banner", reader)
          }
        }
        7 -> {
          pickupType = stringAdapter.fromJson(reader)
          if (pickupType == null) {
            throw unexpectedNull(
              "pickupType",
              "pickupType",
              reader,
            )
          }
        }
        8 -> {
          promotionalProductsOnly = booleanAdapter.fromJson(reader)
          if (promotionalProductsOnly == null) {
            throw unexpectedNull(
              "promotionalProductsOnly",
              "promotionalProductsOnly",
              reader,
            )
          }
          // -257 is -1 with bit 8 (the value 256) cleared: 0xFFFFFFFF and 0xFFFFFEFF gives
          // 0xFFFFFEFF, which is -257. Reading the key a second time leaves the same value.
          mask0 = mask0 and -257
        }
        9 -> {
          categories = listOfStringAdapter.fromJson(reader)
          if (categories == null) {
            throw unexpectedNull(
              "categories",
              "categories",
              reader,
            )
          }
        }
      }
    }
    // From this point every slot is final, and the mask shows whether promotionalProductsOnly
    // appeared in the JSON.
    reader.endObject()

    // A mask of -257 means promotionalProductsOnly was present, so every argument is known and the
    // ordinary constructor is used. A mask of -1 means the key was absent, and the else branch
    // lets Kotlin apply the default.
    return if (mask0 == -257) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      if (lang == null) {
        // The required fields are checked in declaration order, so the error names the first
        // absent key in that order. For example, if both cartId and banner are missing, the error
        // reports cartId.
        throw missingProperty("lang", "lang", reader)
      }

      if (cartId == null) {
        throw missingProperty("cartId", "cartId", reader)
      }

      if (pcId == null) {
        throw missingProperty("pcId", "pcId", reader)
      }

      if (storeId == null) {
        throw missingProperty("storeId", "storeId", reader)
      }

      if (offerType == null) {
        throw missingProperty(
          "offerType",
          "offerType",
          reader,
        )
      }

      if (pagination == null) {
        throw missingProperty("pagination", "pagination", reader)
      }

      if (banner == null) {
        throw missingProperty("banner", "banner", reader)
      }

      if (pickupType == null) {
        throw missingProperty("pickupType", "pickupType", reader)
      }

      if (categories == null) {
        throw missingProperty("categories", "categories", reader)
      }

      // The cast succeeds because the slot was set to a non-null value either by its initialiser
      // or by the null-checked read.
      ProductTileGridRequestBody(
        lang = lang,
        cartId = cartId,
        pcId = pcId,
        storeId = storeId,
        offerType = offerType,
        pagination = pagination,
        banner = banner,
        pickupType = pickupType,
        promotionalProductsOnly = promotionalProductsOnly as Boolean,
        categories = categories,
      )
    } else {
      // Reflectively invoke the synthetic constructor
      val localConstructor: Constructor<ProductTileGridRequestBody> =
        this.constructorRef ?: ProductTileGridRequestBody::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          PaginationRequest::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      // The synthetic constructor takes the ten properties, then the int mask, then a marker
      // argument that is passed as null. With mask -1, bit 8 is set and promotionalProductsOnly
      // becomes false. The Elvis throws are evaluated in argument order, so they report absent
      // keys in declaration order, the same as the direct branch.
      localConstructor.newInstance(
        lang ?: throw missingProperty("lang", "lang", reader),
        cartId ?: throw missingProperty("cartId", "cartId", reader),
        pcId ?: throw missingProperty("pcId", "pcId", reader),
        storeId ?: throw missingProperty("storeId", "storeId", reader),
        offerType ?: throw missingProperty("offerType", "offerType", reader),
        pagination ?: throw missingProperty("pagination", "pagination", reader),
        banner ?: throw missingProperty("banner", "banner", reader),
        pickupType ?: throw missingProperty("pickupType", "pickupType", reader),
        promotionalProductsOnly as Boolean,
        categories ?: throw missingProperty("categories", "categories", reader),
        mask0,
        null,
      )
    }
  }

  /**
   * Every key is written, including promotionalProductsOnly when it is false, so the output never
   * depends on the default.
   */
  override fun toJson(writer: JsonWriter, value_: ProductTileGridRequestBody?) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("lang")
    stringAdapter.toJson(writer, value_.lang)
    writer.name("cartId")
    stringAdapter.toJson(writer, value_.cartId)
    writer.name("pcId")
    stringAdapter.toJson(writer, value_.pcId)
    writer.name("storeId")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("offerType")
    stringAdapter.toJson(writer, value_.offerType)
    writer.name("pagination")
    paginationRequestAdapter.toJson(writer, value_.pagination)
    writer.name("banner")
    stringAdapter.toJson(writer, value_.banner)
    writer.name("pickupType")
    stringAdapter.toJson(writer, value_.pickupType)
    writer.name("promotionalProductsOnly")
    booleanAdapter.toJson(writer, value_.promotionalProductsOnly)
    writer.name("categories")
    listOfStringAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }

  /**
   * The capacity 48 is the exact length of the result: 21 characters of prefix, 26 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(")
    append("ProductTileGridRequestBody")
    append(')')
  }
}
