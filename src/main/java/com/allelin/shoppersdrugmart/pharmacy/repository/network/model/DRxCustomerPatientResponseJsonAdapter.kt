/*
 * Reads and writes DRxCustomerPatientResponse JSON for Moshi. fromJson collects the three known
 * keys into nullable locals and skips any others. After the object closes, it requires id and
 * storeId but lets paymentEnabled stay null. The class declares no default values, so the
 * constructor is called directly and no bit mask is kept.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DRxCustomerPatientResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DRxCustomerPatientResponse>()
{
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "paymentEnabled")
    /**
     * The index order here is what selectName returns: 0 is id, 1 is storeId and 2 is
     * paymentEnabled. The when branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "storeId", "paymentEnabled")

    override fun fromJson(reader: JsonReader): DRxCustomerPatientResponse
    {
        var id: String? = null
        var storeId: Int? = null
        var paymentEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext())
        {
            when (reader.selectName(options))
            {
                -1  ->
                {
                    reader.skipName()
                    reader.skipValue()
                }
                0   ->
                {
                    // A key present with a JSON null value fails here with unexpectedNull, before
                    // the rest of the object is read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1   ->
                {
                    storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId", reader)
                }
                2   ->
                {
                    paymentEnabled = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here with missingProperty. For example, an object with
        // only id throws for storeId, while id plus storeId 3 builds a response with
        // paymentEnabled null.
        return DRxCustomerPatientResponse(id = id ?: throw Util.missingProperty("id", "id", reader), storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                paymentEnabled = paymentEnabled)
    }

    override fun toJson(writer: JsonWriter, value: DRxCustomerPatientResponse?)
    {
        // A null value throws; wrap the adapter with nullSafe() to write nulls.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("storeId")
        intAdapter.toJson(writer, value.storeId)
        writer.name("paymentEnabled")
        nullableBooleanAdapter.toJson(writer, value.paymentEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("DRxCustomerPatientResponse").append(')') }
}
