/*
 * Reads and writes FindStoreErrorResponse for Moshi: a string code, an integer status and a list
 * of context entries, each element handled by the adapter Moshi supplies for
 * FindStoreErrorContextResponse. fromJson gathers the three values in nullable locals while
 * scanning the object and constructs the result after endObject, so all three keys are required.
 * toJson emits code, status, context in that order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FindStoreErrorResponseJsonAdapter (moshi: Moshi): JsonAdapter<FindStoreErrorResponse>() {

    /**
     * Positions here are the selectName results matched by branches 0, 1 and 2.
     */
    private val options = JsonReader.Options.of("code","status","context")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * Int::class.java is the primitive int type, so Moshi reads it with nextInt; a fraction such
     * as 2.5 or a number outside Int range fails the read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    /**
     * The List<FindStoreErrorContextResponse> type is built explicitly because generic element
     * types are erased at runtime; the list adapter delegates each element to the element adapter.
     */
    private val listOfFindStoreErrorContextResponseAdapter: JsonAdapter<List<FindStoreErrorContextResponse>> = moshi.adapter<List<FindStoreErrorContextResponse>>(Types.newParameterizedType(List::class.java, FindStoreErrorContextResponse::class.java), emptySet(), "context")

    override fun fromJson(reader: JsonReader): FindStoreErrorResponse {
        var code: String? = null
        var status: Int? = null
        var context: List<FindStoreErrorContextResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = this.stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "code",
                            "code",
                            reader,
                        )
                }
                1 -> {
                        status = this.intAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                }
                2 -> {
                        // A JSON null is rejected here, while an empty array [] is accepted as an
                        // empty list.
                        context = this.listOfFindStoreErrorContextResponseAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "context",
                            "context",
                            reader,
                        )
                }
                -1 -> {
                    // Unknown keys are skipped name first, then value, since selectName leaves an
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in the order code, status, context.
        return FindStoreErrorResponse(
            code = code ?: throw com.squareup.moshi.internal.Util.missingProperty("code", "code", reader),
            status = status ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "status", "status", reader
            ),
            context = context ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "context", "context", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, response: FindStoreErrorResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, response.code)
        writer.name("status")
        this.intAdapter.toJson(writer, response.status)
        writer.name("context")
        this.listOfFindStoreErrorContextResponseAdapter.toJson(writer, response.context)
        writer.endObject()

    }

    override fun toString() = "GeneratedJsonAdapter(FindStoreErrorResponse)"

}
