/*
 * Converts ClpRequestBody to and from a JSON object with six named fields. fromJson accepts the
 * fields in any order, skips unknown names, and clears one mask bit for each defaulted property it
 * reads. fulfillmentInfo has no bit because it has no default and must be present and non-null.
 * After the object closes, the mask chooses between the direct constructor and a reflected
 * synthetic constructor that fills in defaults for the bits still set. toJson writes all six
 * fields in declaration order.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [ClpRequestBody].
 *
 * When properties with default values are missing from the JSON payload, the constructor's
 * default values are used.
 */
class ClpRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ClpRequestBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("cart", "user",
      "fulfillmentInfo", "banner", "listingInfo", "options")

  private val cartAdapter: JsonAdapter<Cart> = moshi.adapter(Cart::class.java, emptySet(), "cart")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  private val fulfillmentInfoAdapter: JsonAdapter<FulfillmentInfo> = moshi.adapter(
      FulfillmentInfo::class.java, emptySet(), "fulfillmentInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "banner")

  private val nullableListingInfoAdapter: JsonAdapter<ListingInfo?> = moshi.adapter(
      ListingInfo::class.java, emptySet(), "listingInfo")

  private val nullableListOfListingOptionAdapter: JsonAdapter<List<ListingOption>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, ListingOption::class.java), emptySet(),
      "options")

  @Volatile
  private var constructorRef: Constructor<ClpRequestBody>? = null

  override fun fromJson(reader: JsonReader): ClpRequestBody {
    var cart: Cart? = null
    var user: User? = null
    var fulfillmentInfo: FulfillmentInfo? = null
    var banner: String? = null
    var listingInfo: ListingInfo? = null
    var listingOptions: List<ListingOption>? = null
    // Bit layout: 1 is cart, 2 is user, 8 is banner, 0x10 is listingInfo and 0x20 is options. Bit
    // 4 is never cleared because fulfillmentInfo has no default.
    var mask: Int = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cart = cartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cart", "cart", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // No mask update happens here. An explicit null fails right away through unexpectedNull,
          // while an absent field is only caught after the loop through missingProperty.
          fulfillmentInfo = fulfillmentInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "fulfillmentInfo", "fulfillmentInfo", reader)
        }
        3 -> {
          banner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner", "banner",
              reader)
          mask = mask and 8.inv()
        }
        4 -> {
          // An explicit JSON null is accepted and still clears the bit, so null is passed to the
          // constructor instead of the default.
          listingInfo = nullableListingInfoAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          listingOptions = nullableListOfListingOptionAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
      }
    }

    reader.endObject()
    // Clearing 0x01, 0x02, 0x08, 0x10 and 0x20 from -1 leaves 0xffffffc4. For example, a payload
    // without banner ends with 0xffffffcc, so bit 8 stays set and the else branch lets the
    // constructor default banner to an empty string.
    if (mask == 0xffffffc4.toInt()) {
      return ClpRequestBody(
          cart = cart as Cart,
          user = user as User,
          fulfillmentInfo = fulfillmentInfo ?: throw Util.missingProperty("fulfillmentInfo",
              "fulfillmentInfo", reader),
          banner = banner as String,
          listingInfo = listingInfo,
          options = listingOptions
      )
    } else {
      // Find the constructor with the correct signature (includes DefaultConstructorMarker)
      var localConstructor: Constructor<ClpRequestBody>? = this.constructorRef
      // The lookup runs until a constructor is cached. Its parameter types mirror the primary
      // constructor, followed by the mask int and the default-constructor marker.
      if (localConstructor == null) {
        val constructorParams = arrayOf(
            Cart::class.java, // cart
            User::class.java, // user
            FulfillmentInfo::class.java, // fulfillmentInfo
            String::class.java, // banner
            ListingInfo::class.java, // listingInfo
            List::class.java, // options
            Int::class.javaPrimitiveType!!, // mask
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        localConstructor =
            ClpRequestBody::class.java.getDeclaredConstructor(*constructorParams).apply {
              this@ClpRequestBodyJsonAdapter.constructorRef = this
            }
      }

      // Invoke the constructor with all properties, mask, and null for the DefaultConstructorMarker
      return localConstructor.newInstance(
          cart, // cart
          user, // user
          fulfillmentInfo ?: throw Util.missingProperty("fulfillmentInfo", "fulfillmentInfo",
              reader), // fulfillmentInfo
          banner, // banner
          listingInfo, // listingInfo
          listingOptions, // options
          mask, // mask
          null // DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClpRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cart")
    cartAdapter.toJson(writer, value_.cart)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("fulfillmentInfo")
    fulfillmentInfoAdapter.toJson(writer, value_.fulfillmentInfo)
    writer.name("banner")
    stringAdapter.toJson(writer, value_.banner)
    writer.name("listingInfo")
    // A null listingInfo is handed to its nullable adapter rather than skipped here, and options
    // is handled the same way below.
    nullableListingInfoAdapter.toJson(writer, value_.listingInfo)
    writer.name("options")
    nullableListOfListingOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ClpRequestBody").append(')')
  }
}
