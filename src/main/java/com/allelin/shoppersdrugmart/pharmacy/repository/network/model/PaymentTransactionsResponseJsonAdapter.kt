/*
 * Reads and writes PaymentTransactionsResponse as a JSON object whose only recognised key is
 * "transactions". It delegates the array to a List adapter that Moshi builds from the element
 * type, so each element is decoded by Moshi's adapter for PaymentTransactionsInformationResponse.
 * Unknown keys are skipped. An absent or null transactions key fails the read, while an empty
 * array yields an empty list.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PaymentTransactionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentTransactionsResponse>() {
  /**
   * Index 0 is the only match selectName can return here besides -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactions")

  private val
      listOfPaymentTransactionsInformationResponseAdapter:
      JsonAdapter<List<PaymentTransactionsInformationResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PaymentTransactionsInformationResponse::class.java), emptySet(), "transactions")

  /**
   * The capacity 49 is the exact length: a 21-character prefix, a 27-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PaymentTransactionsResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): PaymentTransactionsResponse {
    var transactions: List<PaymentTransactionsInformationResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> transactions = listOfPaymentTransactionsInformationResponseAdapter.fromJson(reader) ?:
            throw unexpectedNull("transactions", "transactions", reader)
        -1 -> {
          // selectName leaves an unknown name unconsumed, so both the name and its value must be
          // skipped before the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentTransactionsResponse(
        transactions = transactions ?: throw missingProperty("transactions", "transactions", reader)
    )
  }

  /**
   * A null value is refused with a NullPointerException; wrapping the adapter with nullSafe is
   * what allows writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentTransactionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactions")
    listOfPaymentTransactionsInformationResponseAdapter.toJson(writer, value_.transactions)
    writer.endObject()
  }
}
