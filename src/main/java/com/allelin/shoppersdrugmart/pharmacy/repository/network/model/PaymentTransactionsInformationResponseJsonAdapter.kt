/*
 * Converts between JSON objects and PaymentTransactionsInformationResponse values with Moshi,
 * reading by matching each key against a fixed table of 27 names and writing every property back
 * under the same names. fromJson gathers each value into a nullable local and ignores keys outside
 * the table. Only after the closing brace does it check that every required property arrived, and
 * then it builds the object. Required properties reject an explicit JSON null as soon as it is
 * read, while pickupDate, chemicalName, dosageForm, pcoPoints and walletId accept null or absence.
 * The delegate adapters are looked up once from the Moshi instance at construction and reused in
 * both directions.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PaymentTransactionsInformationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentTransactionsInformationResponse>() {
  /**
   * The position of each name in this table is the index selectName returns, so the when branches
   * in fromJson depend on this exact order. Inserting a name shifts every later index; for
   * example, adding one before "din" would make index 13 mean the new key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeId", "storeName", "userId",
      "patientName", "prescriptionNumber", "dispenseNumber", "orderNumber", "orderDate",
      "pickupDate", "numFillsLeft", "prescriberName", "chemicalName", "brandName", "din",
      "refillQuantity", "dosageForm", "fee", "cost", "cardLastFour", "cardType", "insurancePaid",
      "patientPaid", "insuranceProvider", "userType", "status", "pcoPoints", "walletId")

  /**
   * One String adapter serves every required text property, not just storeId. When it yields null,
   * the caller turns that into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  /**
   * Int::class.java is the primitive int type, used for the four required numeric properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "prescriptionNumber")

  /**
   * This is the same String type as stringAdapter but held as String?, so the four optional text
   * properties keep a null result instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pickupDate")

  /**
   * Status values are decoded by whatever adapter Moshi supplies for the
   * PaymentTransactionsStatusResponse enum. With Moshi's built-in enum handling, a string that
   * matches no constant fails the read.
   */
  private val paymentTransactionsStatusResponseAdapter:
      JsonAdapter<PaymentTransactionsStatusResponse> = moshi.adapter(
      PaymentTransactionsStatusResponse::class.java, emptySet(), "status")

  /**
   * javaObjectType asks for the boxed Integer type, which lets pcoPoints take a JSON null, unlike
   * the primitive type behind intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pcoPoints")

  /**
   * The capacity 60 is the exact result length: 21 characters for the prefix, 38 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PaymentTransactionsInformationResponse").append(')')
      }

  /**
   * Reads one JSON object. A null required value throws a JsonDataException while reading, and an
   * absent required value throws one after the object ends.
   */
  override fun fromJson(reader: JsonReader): PaymentTransactionsInformationResponse {
    // Every local starts as null so that, after the loop, null means the key never appeared (or
    // was an allowed null for an optional property). A key that appears twice keeps its last
    // value.
    var storeId: String? = null
    var storeName: String? = null
    var userId: String? = null
    var patientName: String? = null
    var prescriptionNumber: Int? = null
    var dispenseNumber: Int? = null
    var orderNumber: String? = null
    var orderDate: String? = null
    var pickupDate: String? = null
    var numFillsLeft: Int? = null
    var prescriberName: String? = null
    var chemicalName: String? = null
    var brandName: String? = null
    var din: String? = null
    var refillQuantity: Int? = null
    var dosageForm: String? = null
    var fee: String? = null
    var cost: String? = null
    var cardLastFour: String? = null
    var cardType: String? = null
    var insurancePaid: String? = null
    var patientPaid: String? = null
    var insuranceProvider: String? = null
    var userType: String? = null
    var status: PaymentTransactionsStatusResponse? = null
    var pcoPoints: Int? = null
    var walletId: String? = null
    // beginObject fails if the next token is not an object, so a top-level array or string is
    // rejected before any property is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a known name and returns its table index. For an unknown name it
      // returns -1 without consuming anything.
      when (reader.selectName(options)) {
        // Example: {"storeId": null} reaches the elvis and throws unexpectedNull naming storeId
        // and the reader's path, before any later key is read.
        0 -> storeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("storeId", "storeId",
              reader)
        1 -> storeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("storeName",
              "storeName", reader)
        2 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
              reader)
        3 -> patientName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("patientName",
              "patientName", reader)
        4 -> prescriptionNumber = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("prescriptionNumber", "prescriptionNumber", reader)
        5 -> dispenseNumber = intAdapter.fromJson(reader) ?: throw unexpectedNull("dispenseNumber",
            "dispenseNumber", reader)
        6 -> orderNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderNumber",
              "orderNumber", reader)
        7 -> orderDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderDate",
              "orderDate", reader)
        // For this optional property, null and absence both leave pickupDate null, and no later
        // check is made.
        8 -> pickupDate = nullableStringAdapter.fromJson(reader)
        9 -> numFillsLeft = intAdapter.fromJson(reader) ?: throw unexpectedNull("numFillsLeft",
            "numFillsLeft", reader)
        10 -> prescriberName = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("prescriberName", "prescriberName", reader)
        11 -> chemicalName = nullableStringAdapter.fromJson(reader)
        12 -> brandName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("brandName",
            "brandName", reader)
        13 -> din = stringAdapter.fromJson(reader) ?: throw unexpectedNull("din", "din", reader)
        14 -> refillQuantity = intAdapter.fromJson(reader) ?: throw unexpectedNull("refillQuantity",
            "refillQuantity", reader)
        15 -> dosageForm = nullableStringAdapter.fromJson(reader)
        16 -> fee = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fee", "fee", reader)
        17 -> cost = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cost", "cost", reader)
        18 -> cardLastFour = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cardLastFour",
            "cardLastFour", reader)
        19 -> cardType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cardType",
            "cardType", reader)
        20 -> insurancePaid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("insurancePaid",
            "insurancePaid", reader)
        21 -> patientPaid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("patientPaid",
            "patientPaid", reader)
        22 -> insuranceProvider = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("insuranceProvider", "insuranceProvider", reader)
        23 -> userType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userType",
            "userType", reader)
        24 -> status = paymentTransactionsStatusResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("status", "status", reader)
        25 -> pcoPoints = nullableIntAdapter.fromJson(reader)
        26 -> walletId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // selectName did not consume the unmatched name, so both the name and its whole value,
          // including any nested object or array, must be skipped to stay aligned for the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required checks below, so a missing property is reported only once
    // the entire object has been consumed.
    reader.endObject()
    // Any required local still null here means its key was absent; for example, a body without
    // "din" throws missingProperty for din. The five optional ones are passed through even when
    // null.
    return PaymentTransactionsInformationResponse(
        storeId = storeId ?: throw missingProperty("storeId", "storeId", reader),
        storeName = storeName ?: throw missingProperty("storeName", "storeName", reader),
        userId = userId ?: throw missingProperty("userId", "userId", reader),
        patientName = patientName ?: throw missingProperty("patientName", "patientName", reader),
        prescriptionNumber = prescriptionNumber ?: throw
            missingProperty("prescriptionNumber", "prescriptionNumber", reader),
        dispenseNumber = dispenseNumber ?: throw missingProperty("dispenseNumber",
            "dispenseNumber", reader),
        orderNumber = orderNumber ?: throw missingProperty("orderNumber", "orderNumber", reader),
        orderDate = orderDate ?: throw missingProperty("orderDate", "orderDate", reader),
        pickupDate = pickupDate,
        numFillsLeft = numFillsLeft ?: throw missingProperty("numFillsLeft", "numFillsLeft",
            reader),
        prescriberName = prescriberName ?: throw missingProperty("prescriberName",
            "prescriberName", reader),
        chemicalName = chemicalName,
        brandName = brandName ?: throw missingProperty("brandName", "brandName", reader),
        din = din ?: throw missingProperty("din", "din", reader),
        refillQuantity = refillQuantity ?: throw missingProperty("refillQuantity",
            "refillQuantity", reader),
        dosageForm = dosageForm,
        fee = fee ?: throw missingProperty("fee", "fee", reader),
        cost = cost ?: throw missingProperty("cost", "cost", reader),
        cardLastFour = cardLastFour ?: throw missingProperty("cardLastFour", "cardLastFour", reader),
        cardType = cardType ?: throw missingProperty("cardType", "cardType", reader),
        insurancePaid = insurancePaid ?: throw missingProperty("insurancePaid", "insurancePaid",
            reader),
        patientPaid = patientPaid ?: throw missingProperty("patientPaid", "patientPaid", reader),
        insuranceProvider = insuranceProvider ?: throw missingProperty("insuranceProvider",
            "insuranceProvider", reader),
        userType = userType ?: throw missingProperty("userType", "userType", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        pcoPoints = pcoPoints,
        walletId = walletId
    )
  }

  /**
   * Writes all 27 properties in table order, and refuses a null top-level value rather than
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentTransactionsInformationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Property order in the output is fixed by these calls, not by the order of the JSON that was
    // read.
    writer.beginObject()
    writer.name("storeId")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("storeName")
    stringAdapter.toJson(writer, value_.storeName)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("patientName")
    stringAdapter.toJson(writer, value_.patientName)
    writer.name("prescriptionNumber")
    intAdapter.toJson(writer, value_.prescriptionNumber)
    writer.name("dispenseNumber")
    intAdapter.toJson(writer, value_.dispenseNumber)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.name("orderDate")
    stringAdapter.toJson(writer, value_.orderDate)
    writer.name("pickupDate")
    // Null optional properties go to the nullable adapters. Whether the name and a null then
    // appear in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.pickupDate)
    writer.name("numFillsLeft")
    intAdapter.toJson(writer, value_.numFillsLeft)
    writer.name("prescriberName")
    stringAdapter.toJson(writer, value_.prescriberName)
    writer.name("chemicalName")
    nullableStringAdapter.toJson(writer, value_.chemicalName)
    writer.name("brandName")
    stringAdapter.toJson(writer, value_.brandName)
    writer.name("din")
    stringAdapter.toJson(writer, value_.din)
    writer.name("refillQuantity")
    intAdapter.toJson(writer, value_.refillQuantity)
    writer.name("dosageForm")
    nullableStringAdapter.toJson(writer, value_.dosageForm)
    writer.name("fee")
    stringAdapter.toJson(writer, value_.fee)
    writer.name("cost")
    stringAdapter.toJson(writer, value_.cost)
    writer.name("cardLastFour")
    stringAdapter.toJson(writer, value_.cardLastFour)
    writer.name("cardType")
    stringAdapter.toJson(writer, value_.cardType)
    writer.name("insurancePaid")
    stringAdapter.toJson(writer, value_.insurancePaid)
    writer.name("patientPaid")
    stringAdapter.toJson(writer, value_.patientPaid)
    writer.name("insuranceProvider")
    stringAdapter.toJson(writer, value_.insuranceProvider)
    writer.name("userType")
    stringAdapter.toJson(writer, value_.userType)
    writer.name("status")
    // The enum is written through its own adapter, so the emitted string follows that adapter's
    // naming for the constant.
    paymentTransactionsStatusResponseAdapter.toJson(writer, value_.status)
    writer.name("pcoPoints")
    nullableIntAdapter.toJson(writer, value_.pcoPoints)
    writer.name("walletId")
    nullableStringAdapter.toJson(writer, value_.walletId)
    writer.endObject()
  }
}
