/*
 * Converts the error context object, five string properties, between JSON and
 * FindStoreErrorContextResponse for Moshi. fromJson scans the object once, keeps each matched
 * value in a nullable local, and builds the instance only after endObject, so all five keys must
 * be present with non-null strings. toJson writes the five keys in a fixed order through one
 * shared String adapter.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FindStoreErrorContextResponseJsonAdapter(moshi: Moshi): JsonAdapter<FindStoreErrorContextResponse>(){
    /**
     * The index of each name is what selectName returns, so branches 0 to 4 depend on this order.
     */
    private val options = JsonReader.Options.of("entityId", "entityType", "message", "reason", "rejectedValue")
    /**
     * One String adapter serves all five properties; the "entityId" argument labels lookup errors.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "entityId")

    override fun fromJson(reader: JsonReader): FindStoreErrorContextResponse
    {
        var entityId: String? = null
        var entityType: String? = null
        var message: String? = null
        var reason: String? = null
        var rejectedValue: String? = null
        reader.beginObject()

        while (reader.hasNext()){
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected at once with a JsonDataException naming the property
                    // and reader path; a repeated key simply overwrites the earlier value.
                    entityId = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("entityId", "entityId", reader)
                }
                1 -> {
                    entityType = this.stringAdapter.fromJson(reader) ?: throw  com.squareup.moshi.internal.Util.unexpectedNull("entityType", "entityType", reader)
                }
                2 -> {
                    message = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message", "message", reader)
                }
                3 -> {
                    reason = this.stringAdapter.fromJson(reader) ?: throw  com.squareup.moshi.internal.Util.unexpectedNull("reason", "reason", reader)
                }
                4 -> {
                    rejectedValue = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("rejectedValue", "rejectedValue", reader)

                }
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // must be skipped before its value; skipValue discards nested objects or
                    // arrays whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()

        // Keys that never appeared are reported here, checked in argument order, so for an empty
        // object {} the error names entityId first.
        return FindStoreErrorContextResponse(
            entityId = entityId ?: throw com.squareup.moshi.internal.Util.missingProperty("entityId", "entityId", reader),
            entityType = entityType ?: throw com.squareup.moshi.internal.Util.missingProperty("entityType", "entityType", reader),
            message = message ?: throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader),
            reason = reason ?: throw com.squareup.moshi.internal.Util.missingProperty("reason", "reason", reader),
            rejectedValue = rejectedValue ?: throw com.squareup.moshi.internal.Util.missingProperty("rejectedValue", "rejectedValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: FindStoreErrorContextResponse?) {
        if (response == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entityId")
        this.stringAdapter.toJson(writer, response.entityId)
        writer.name("entityType")
        this.stringAdapter.toJson(writer, response.entityType)
        writer.name("message")
        this.stringAdapter.toJson(writer, response.message)
        writer.name("reason")
        this.stringAdapter.toJson(writer, response.reason)
        writer.name("rejectedValue")
        this.stringAdapter.toJson(writer, response.rejectedValue)
        writer.endObject()

    }

    override fun toString() = "GeneratedJsonAdapter(FindStoreErrorContextResponse)"
}
