/*
 * Converts AddGlobalPaymentDetailsRequest to and from a JSON object with Moshi, using one key per
 * constructor parameter. fromJson reads keys in any order into nullable locals and rejects
 * explicit nulls for non-null properties. It records in the _mask1 bit set which of the five
 * nullable properties appeared. After the object closes, it either calls the primary constructor,
 * when all five appeared, or calls the Kotlin defaults constructor, found by reflection and cached
 * in constructorRef. toJson writes all 23 keys in the fixed order of the options list.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per distinct value type, each obtained once from the given Moshi when
 * this adapter is built and reused for every property of that type.
 */
public class AddGlobalPaymentDetailsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddGlobalPaymentDetailsRequest>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson are tied to
   * this exact order, and inserting or reordering a name shifts every later index. The order
   * matches the constructor's parameter order, which the _mask1 bit positions also follow, and not
   * the order of the locals declared in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountHolderName",
      "billingAddress", "defaultPayment", "digitalPaymentCardType",
      "digitalPaymentDeviceDigits", "digitalPaymentMethod",
      "digitalPaymentToken", "isDigitalPayment", "pcfMastercard", "saved",
      "transientToken", "cardType", "numberLength", "paymentMethod",
      "first6Digits", "last4Digits", "expiryMonth", "expiryYear",
      "paymentProvider", "verificationData", "verificationResult",
      "paymentMethodAdditionAuthStatus", "paymentMethodAdditionAuthReason")

  /**
   * The capacity 52 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 30 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String =
      buildString(52) {
        append("GeneratedJsonAdapter(").append("AddGlobalPaymentDetailsRequest")
            .append(')')
      }

  /**
   * Serves every non-null String property, not only the one named here. fromJson turns a null
   * result from it into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accountHolderName")

  private val addGlobalPaymentAddressRequestAdapter:
      JsonAdapter<AddGlobalPaymentAddressRequest> = moshi.adapter(AddGlobalPaymentAddressRequest::class.java,
      emptySet(), "billingAddress")

  /**
   * Boolean::class.java is the primitive boolean type, used for the non-null flags; pcfMastercard
   * needs the boxed type below so that it can hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "defaultPayment")

  /**
   * Requests the same String type as stringAdapter. The difference lies only in how fromJson
   * treats its result: a null is stored instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "digitalPaymentCardType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "pcfMastercard")

  /**
   * Only numberLength uses this primitive int adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numberLength")

  private val globalPaymentVerificationDataAdapter: JsonAdapter<GlobalPaymentVerificationData> = moshi.adapter(GlobalPaymentVerificationData::class.java,
      emptySet(), "verificationData")

  /**
   * Each local starts as null, meaning "not seen yet". A required property given as JSON null
   * throws unexpectedNull at once, while one never seen throws missingProperty only after
   * endObject. If a key repeats, the later value replaces the earlier one.
   */
  public override fun fromJson(reader: JsonReader): AddGlobalPaymentDetailsRequest {
    var accountHolderName: String? = null
    var billingAddress: AddGlobalPaymentAddressRequest? = null
    var defaultPayment: Boolean? = null
    var isDigitalPayment: Boolean? = null
    var saved: Boolean? = null
    var transientToken: String? = null
    var cardType: String? = null
    var numberLength: Int? = null
    var paymentMethod: String? = null
    var first6Digits: String? = null
    var last4Digits: String? = null
    var expiryMonth: String? = null
    var expiryYear: String? = null
    var paymentProvider: String? = null
    var verificationData: GlobalPaymentVerificationData? = null
    var verificationResult: Boolean? = null
    var paymentMethodAdditionAuthStatus: String? = null
    var paymentMethodAdditionAuthReason: String? = null
    var digitalPaymentCardType: String? = null
    var digitalPaymentDeviceDigits: String? = null
    var digitalPaymentMethod: String? = null
    var digitalPaymentToken: String? = null
    var pcfMastercard: Boolean? = null
    // One bit per optional property; a cleared bit means the property was read from JSON
    var `_mask1`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Names not in options are consumed together with their values so that the reader stays
          // positioned at the next name.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // Every required branch follows this pattern: read through the non-null adapter, then
          // throw on null, naming the property.
          accountHolderName = this.stringAdapter.fromJson(reader)
          if (accountHolderName == null) {
            throw Util.unexpectedNull("accountHolderName", "accountHolderName", reader)
          }
        }

        1 -> {
          billingAddress = this.addGlobalPaymentAddressRequestAdapter.fromJson(reader)
          if (billingAddress == null) {
            throw Util.unexpectedNull("billingAddress", "billingAddress", reader)
          }
        }

        2 -> {
          defaultPayment = this.booleanAdapter.fromJson(reader)
          if (defaultPayment == null) {
            throw Util.unexpectedNull("defaultPayment", "defaultPayment", reader)
          }
        }

        3 -> {
          digitalPaymentCardType = this.nullableStringAdapter.fromJson(reader)
          // Clearing bit 3 (0x8) marks constructor parameter 3 as supplied, because bit positions
          // follow parameter order. An explicit JSON null still clears the bit, so null replaces
          // the property's default rather than falling back to it.
          `_mask1` = `_mask1` and 0xfffffff7.toInt()
        }

        4 -> {
          digitalPaymentDeviceDigits = this.nullableStringAdapter.fromJson(reader)
          // Bit 4 (0x10) for parameter 4; the next two branches clear bits 5 (0x20) and 6 (0x40)
          // in the same way.
          `_mask1` = `_mask1` and 0xffffffef.toInt()
        }

        5 -> {
          digitalPaymentMethod = this.nullableStringAdapter.fromJson(reader)
          `_mask1` = `_mask1` and 0xffffffdf.toInt()
        }

        6 -> {
          digitalPaymentToken = this.nullableStringAdapter.fromJson(reader)
          `_mask1` = `_mask1` and 0xffffffbf.toInt()
        }

        7 -> {
          isDigitalPayment = this.booleanAdapter.fromJson(reader)
          if (isDigitalPayment == null) {
            throw Util.unexpectedNull("isDigitalPayment", "isDigitalPayment", reader)
          }
        }

        8 -> {
          // Uses the boxed Boolean adapter so that a JSON null is kept, and clears bit 8 (0x100).
          // Bit 7 is skipped because isDigitalPayment, at position 7, is not tracked in the mask.
          pcfMastercard = this.nullableBooleanAdapter.fromJson(reader)
          `_mask1` = `_mask1` and 0xfffffeff.toInt()
        }

        9 -> {
          saved = this.booleanAdapter.fromJson(reader)
          if (saved == null) {
            throw Util.unexpectedNull("saved", "saved", reader)
          }
        }

        10 -> {
          transientToken = this.stringAdapter.fromJson(reader)
          if (transientToken == null) {
            throw Util.unexpectedNull("transientToken", "transientToken", reader)
          }
        }

        11 -> {
          cardType = this.stringAdapter.fromJson(reader)
          if (cardType == null) {
            throw Util.unexpectedNull("cardType", "cardType", reader)
          }
        }

        12 -> {
          // An explicit JSON null fails here even though the value is a number, because the int
          // adapter's result is checked like the others.
          numberLength = this.intAdapter.fromJson(reader)
          if (numberLength == null) {
            throw Util.unexpectedNull("numberLength", "numberLength", reader)
          }
        }

        13 -> {
          paymentMethod = this.stringAdapter.fromJson(reader)
          if (paymentMethod == null) {
            throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
          }
        }

        14 -> {
          first6Digits = this.stringAdapter.fromJson(reader)
          if (first6Digits == null) {
            throw Util.unexpectedNull("first6Digits", "first6Digits", reader)
          }
        }

        15 -> {
          last4Digits = this.stringAdapter.fromJson(reader)
          if (last4Digits == null) {
            throw Util.unexpectedNull("last4Digits", "last4Digits", reader)
          }
        }

        16 -> {
          expiryMonth = this.stringAdapter.fromJson(reader)
          if (expiryMonth == null) {
            throw Util.unexpectedNull("expiryMonth", "expiryMonth", reader)
          }
        }

        17 -> {
          expiryYear = this.stringAdapter.fromJson(reader)
          if (expiryYear == null) {
            throw Util.unexpectedNull("expiryYear", "expiryYear", reader)
          }
        }

        18 -> {
          paymentProvider = this.stringAdapter.fromJson(reader)
          if (paymentProvider == null) {
            throw Util.unexpectedNull("paymentProvider", "paymentProvider", reader)
          }
        }

        19 -> {
          verificationData = this.globalPaymentVerificationDataAdapter.fromJson(reader)
          if (verificationData == null) {
            throw Util.unexpectedNull("verificationData", "verificationData", reader)
          }
        }

        20 -> {
          verificationResult = this.booleanAdapter.fromJson(reader)
          if (verificationResult == null) {
            throw Util.unexpectedNull("verificationResult", "verificationResult", reader)
          }
        }

        21 -> {
          paymentMethodAdditionAuthStatus = this.stringAdapter.fromJson(reader)
          if (paymentMethodAdditionAuthStatus == null) {
            throw Util.unexpectedNull("paymentMethodAdditionAuthStatus",
                "paymentMethodAdditionAuthStatus", reader)
          }
        }

        22 -> {
          paymentMethodAdditionAuthReason = this.stringAdapter.fromJson(reader)
          if (paymentMethodAdditionAuthReason == null) {
            throw Util.unexpectedNull("paymentMethodAdditionAuthReason",
                "paymentMethodAdditionAuthReason", reader)
          }
        }
      }
    }
    // Required properties are checked only after this point, so their order in the JSON does not
    // matter.
    reader.endObject()
    // All optional properties were present, so the primary constructor can be called directly
    if (`_mask1` == -377) {
      // -377 is -1 with bits 3, 4, 5, 6 and 8 cleared: -1 - (8 + 16 + 32 + 64 + 256) = -377. This
      // path therefore runs only when all five nullable keys appeared, and it needs no reflection.
      // Any required property still null throws missingProperty here.
      return AddGlobalPaymentDetailsRequest(
        accountHolderName =
            if (accountHolderName != null) accountHolderName else throw Util.missingProperty("accountHolderName",
            "accountHolderName", reader),
        billingAddress =
            if (billingAddress != null) billingAddress else throw Util.missingProperty("billingAddress", "billingAddress", reader),
        defaultPayment = if (defaultPayment != null) defaultPayment else throw Util.missingProperty("defaultPayment",
            "defaultPayment", reader),
        digitalPaymentCardType = digitalPaymentCardType,
        digitalPaymentDeviceDigits = digitalPaymentDeviceDigits,
        digitalPaymentMethod = digitalPaymentMethod,
        digitalPaymentToken = digitalPaymentToken,
        isDigitalPayment =
            if (isDigitalPayment != null) isDigitalPayment else throw Util.missingProperty("isDigitalPayment", "isDigitalPayment", reader),
        pcfMastercard = pcfMastercard,
        saved = if (saved != null) saved else throw Util.missingProperty("saved", "saved", reader),
        transientToken =
            if (transientToken != null) transientToken else throw Util.missingProperty("transientToken", "transientToken", reader),
        cardType = if (cardType != null) cardType else throw Util.missingProperty("cardType",
            "cardType", reader),
        numberLength =
            if (numberLength != null) numberLength else throw Util.missingProperty("numberLength", "numberLength", reader),
        paymentMethod =
            if (paymentMethod != null) paymentMethod else throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
        first6Digits =
            if (first6Digits != null) first6Digits else throw Util.missingProperty("first6Digits", "first6Digits", reader),
        last4Digits =
            if (last4Digits != null) last4Digits else throw Util.missingProperty("last4Digits",
            "last4Digits", reader),
        expiryMonth =
            if (expiryMonth != null) expiryMonth else throw Util.missingProperty("expiryMonth", "expiryMonth", reader),
        expiryYear =
            if (expiryYear != null) expiryYear else throw Util.missingProperty("expiryYear",
            "expiryYear", reader),
        paymentProvider =
            if (paymentProvider != null) paymentProvider else throw Util.missingProperty("paymentProvider", "paymentProvider", reader),
        verificationData =
            if (verificationData != null) verificationData else throw Util.missingProperty("verificationData", "verificationData", reader),
        verificationResult =
            if (verificationResult != null) verificationResult else throw Util.missingProperty("verificationResult", "verificationResult", reader),
        paymentMethodAdditionAuthStatus =
            if (paymentMethodAdditionAuthStatus != null) paymentMethodAdditionAuthStatus else throw Util.missingProperty("paymentMethodAdditionAuthStatus", "paymentMethodAdditionAuthStatus",
            reader),
        paymentMethodAdditionAuthReason =
            if (paymentMethodAdditionAuthReason != null) paymentMethodAdditionAuthReason else throw Util.missingProperty("paymentMethodAdditionAuthReason", "paymentMethodAdditionAuthReason",
            reader),
      )
    }
    // Otherwise use the synthetic defaults constructor, which takes the mask and a marker argument
    var constructorRef: Constructor<AddGlobalPaymentDetailsRequest>? = this.constructorRef
    // The defaults constructor takes the 23 properties in declaration order, then the Int mask and
    // a DefaultConstructorMarker. Each listed class must match exactly, or getDeclaredConstructor
    // throws NoSuchMethodException. For that reason pcfMastercard uses javaObjectType while the
    // other flags and numberLength use primitive types.
    val constructor: Constructor<AddGlobalPaymentDetailsRequest> = if (constructorRef == null)
        AddGlobalPaymentDetailsRequest::class.java.getDeclaredConstructor(String::class.java,
            AddGlobalPaymentAddressRequest::class.java, Boolean::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Boolean::class.java,
            Boolean::class.javaObjectType, Boolean::class.java, String::class.java,
            String::class.java, Int::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            GlobalPaymentVerificationData::class.java, Boolean::class.java, String::class.java,
            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        // Stores the found constructor for later calls. Concurrent first calls may each perform
        // the lookup, and the volatile field makes whichever reference is stored visible to other
        // threads.
        this@AddGlobalPaymentDetailsRequestJsonAdapter.constructorRef = this
      } else constructorRef
    // A missing nullable property is passed as null, and its still-set bit in _mask1 tells the
    // constructor to use that property's default instead. For example, if only pcfMastercard is
    // absent, bits 3 to 6 are cleared and bit 8 stays set, so only pcfMastercard takes its
    // default. Required properties still throw missingProperty before the call, and the trailing
    // null fills the marker parameter.
    return constructor.newInstance(accountHolderName ?: throw Util.missingProperty("accountHolderName",
        "accountHolderName", reader), billingAddress ?: throw Util.missingProperty("billingAddress",
        "billingAddress", reader), defaultPayment ?: throw Util.missingProperty("defaultPayment",
        "defaultPayment", reader), digitalPaymentCardType, digitalPaymentDeviceDigits,
        digitalPaymentMethod, digitalPaymentToken, isDigitalPayment ?: throw
        Util.missingProperty("isDigitalPayment", "isDigitalPayment", reader), pcfMastercard, saved ?:
        throw Util.missingProperty("saved", "saved", reader), transientToken ?:
        throw Util.missingProperty("transientToken", "transientToken", reader),
        cardType ?: throw Util.missingProperty("cardType","cardType", reader), numberLength ?:
        throw Util.missingProperty("numberLength", "numberLength", reader), paymentMethod ?:
        throw Util.missingProperty("paymentMethod", "paymentMethod", reader), first6Digits ?:
        throw Util.missingProperty("first6Digits", "first6Digits", reader), last4Digits ?:
        throw Util.missingProperty("last4Digits", "last4Digits", reader), expiryMonth ?:
        throw Util.missingProperty("expiryMonth", "expiryMonth", reader), expiryYear ?:
        throw Util.missingProperty("expiryYear", "expiryYear", reader), paymentProvider ?:
        throw Util.missingProperty("paymentProvider", "paymentProvider", reader), verificationData ?:
        throw Util.missingProperty("verificationData", "verificationData", reader),
        verificationResult ?: throw Util.missingProperty("verificationResult", "verificationResult",
        reader), paymentMethodAdditionAuthStatus ?: throw
        Util.missingProperty("paymentMethodAdditionAuthStatus",
        "paymentMethodAdditionAuthStatus", reader), paymentMethodAdditionAuthReason ?: throw
        Util.missingProperty("paymentMethodAdditionAuthReason",
        "paymentMethodAdditionAuthReason", reader), `_mask1`, null)
  }

  /**
   * Writes every key in options order, passing null nullable properties to their nullable adapters
   * rather than leaving the key out. A null request throws instead of producing JSON null, so
   * callers that need null must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: AddGlobalPaymentDetailsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("accountHolderName")
    // Key names are repeated here as literals, so a rename must be made both here and in options.
    this.stringAdapter.toJson(writer, value_.accountHolderName)
    writer.name("billingAddress")
    this.addGlobalPaymentAddressRequestAdapter.toJson(writer, value_.billingAddress)
    writer.name("defaultPayment")
    this.booleanAdapter.toJson(writer, value_.defaultPayment)
    writer.name("digitalPaymentCardType")
    this.nullableStringAdapter.toJson(writer, value_.digitalPaymentCardType)
    writer.name("digitalPaymentDeviceDigits")
    this.nullableStringAdapter.toJson(writer, value_.digitalPaymentDeviceDigits)
    writer.name("digitalPaymentMethod")
    this.nullableStringAdapter.toJson(writer, value_.digitalPaymentMethod)
    writer.name("digitalPaymentToken")
    this.nullableStringAdapter.toJson(writer, value_.digitalPaymentToken)
    writer.name("isDigitalPayment")
    this.booleanAdapter.toJson(writer, value_.isDigitalPayment)
    writer.name("pcfMastercard")
    this.nullableBooleanAdapter.toJson(writer, value_.pcfMastercard)
    writer.name("saved")
    this.booleanAdapter.toJson(writer, value_.saved)
    writer.name("transientToken")
    this.stringAdapter.toJson(writer, value_.transientToken)
    writer.name("cardType")
    this.stringAdapter.toJson(writer, value_.cardType)
    writer.name("numberLength")
    this.intAdapter.toJson(writer, value_.numberLength)
    writer.name("paymentMethod")
    this.stringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("first6Digits")
    this.stringAdapter.toJson(writer, value_.first6Digits)
    writer.name("last4Digits")
    this.stringAdapter.toJson(writer, value_.last4Digits)
    writer.name("expiryMonth")
    this.stringAdapter.toJson(writer, value_.expiryMonth)
    writer.name("expiryYear")
    this.stringAdapter.toJson(writer, value_.expiryYear)
    writer.name("paymentProvider")
    this.stringAdapter.toJson(writer, value_.paymentProvider)
    writer.name("verificationData")
    this.globalPaymentVerificationDataAdapter.toJson(writer, value_.verificationData)
    writer.name("verificationResult")
    this.booleanAdapter.toJson(writer, value_.verificationResult)
    writer.name("paymentMethodAdditionAuthStatus")
    this.stringAdapter.toJson(writer, value_.paymentMethodAdditionAuthStatus)
    writer.name("paymentMethodAdditionAuthReason")
    this.stringAdapter.toJson(writer, value_.paymentMethodAdditionAuthReason)
    writer.endObject()
  }

  /**
   * Filled lazily by fromJson the first time any nullable key is missing, and stays null if every
   * parsed object contains all five.
   */
  @Volatile
  private var constructorRef: Constructor<AddGlobalPaymentDetailsRequest>? = null
}
