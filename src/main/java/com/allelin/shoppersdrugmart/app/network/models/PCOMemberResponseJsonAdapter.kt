/*
 * Converts between JSON objects and PCOMemberResponse values using Moshi's streaming reader and
 * writer. The constructor gets one delegate adapter per value shape from the supplied Moshi, and
 * both directions reuse them. fromJson matches each key against a fixed name table and keeps the
 * values in local nullable slots. Only after the whole object is consumed does it check that all
 * seven required values were seen, and then it builds the result. toJson writes all eleven keys in
 * one fixed order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PCOMemberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PCOMemberResponse>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it: email is 0 and status is 10, so inserting or reordering a name shifts
     * every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "homeStores",
            "householdId", "id", "languagePreference", "memberSinceDate", "pcInsider", "preferredName",
            "roles", "segments", "status")
    /**
     * Shared by email, languagePreference and preferredName, the three optional text values, while
     * stringAdapter serves memberSinceDate and status, which fromJson rejects when null.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableHomeStoresAdapter: JsonAdapter<HomeStores?>
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    private val pcInsiderAdapter: JsonAdapter<PcInsider>
    /**
     * One List<String> adapter serves both roles and segments.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>>
    init {
        val stringClass = String::class.java
        val noAnnotations = emptySet<Annotation>()
        this.nullableStringAdapter = moshi.adapter(stringClass, noAnnotations, "email")
        this.nullableHomeStoresAdapter = moshi.adapter(HomeStores::class.java, noAnnotations, "homeStores")
        this.intAdapter = moshi.adapter(Int::class.java, noAnnotations, "householdId")
        this.stringAdapter = moshi.adapter(String::class.java, noAnnotations, "memberSinceDate")
        this.pcInsiderAdapter = moshi.adapter(PcInsider::class.java, noAnnotations, "pcInsider")
        // Types.newParameterizedType builds the List<String> type, which a plain Class object
        // cannot express because generic type arguments are erased.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), noAnnotations, "roles")
    }
    override fun fromJson(reader: JsonReader): PCOMemberResponse? {
        reader.beginObject()
        var email: String? = null
        var homeStores: HomeStores? = null
        var householdId: Int? = null
        var id: Int? = null
        var languagePreference: String? = null
        var memberSinceDate: String? = null
        var pcInsider: PcInsider? = null
        var preferredName: String? = null
        var roles: List<String>? = null
        var segments: List<String>? = null
        var status: String? = null
        // A repeated key overwrites its slot, so the last occurrence wins; for an optional key, an
        // explicit null can also replace an earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value can be.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> email = this.nullableStringAdapter.fromJson(reader)
                1 -> homeStores = this.nullableHomeStoresAdapter.fromJson(reader)
                // A required key whose adapter yields null fails right away with unexpectedNull,
                // which is a different error from the missingProperty raised after endObject when
                // the key never appeared.
                2 -> {
                    householdId = this.intAdapter.fromJson(reader)
                    if (householdId == null) {
                        throw Util.unexpectedNull("householdId", "householdId", reader)
                    }
                }
                3 -> {
                    id = this.intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                                "id", "id", reader)
                    }
                }
                4 -> languagePreference = this.nullableStringAdapter.fromJson(reader)
                5 -> {
                    memberSinceDate = this.stringAdapter.fromJson(reader)
                    if (memberSinceDate == null) {
                        throw Util.unexpectedNull(
                                "memberSinceDate", "memberSinceDate", reader)
                    }
                }
                6 -> {
                    pcInsider = this.pcInsiderAdapter.fromJson(reader)
                    if (pcInsider == null) {
                        throw Util.unexpectedNull(
                                "pcInsider", "pcInsider", reader)
                    }
                }
                7 -> preferredName = this.nullableStringAdapter.fromJson(reader)
                8 -> {
                    roles = this.listOfStringAdapter.fromJson(reader)
                    if (roles == null) {
                        throw Util.unexpectedNull(
                                "roles", "roles", reader)
                    }
                }
                9 -> {
                    segments = this.listOfStringAdapter.fromJson(reader)
                    if (segments == null) {
                        throw Util.unexpectedNull(
                                "segments", "segments", reader)
                    }
                }
                10 -> {
                    status = this.stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                                "status", "status", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, in field order. For input such as {"id": 5}, the
        // first error reported is the missing householdId, even though other required keys are
        // also absent.
        if (householdId == null) {
            throw Util.missingProperty("householdId", "householdId", reader)
        }
        val intValue1 = householdId.toInt()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        val intValue2 = id.toInt()
        if (memberSinceDate == null) {
            throw Util.missingProperty("memberSinceDate", "memberSinceDate", reader)
        }
        if (pcInsider == null) {
            throw Util.missingProperty("pcInsider", "pcInsider", reader)
        }
        if (roles == null) {
            throw Util.missingProperty("roles", "roles", reader)
        }
        if (segments == null) {
            throw Util.missingProperty("segments", "segments", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        // The four optional values email, homeStores, languagePreference and preferredName stay
        // null when their keys were absent.
        return PCOMemberResponse(email, homeStores, intValue1, intValue2,
                languagePreference, memberSinceDate, pcInsider, preferredName, roles, segments, status)
    }

    override fun toJson(writer: JsonWriter, value_: PCOMemberResponse?) {
        if (value_ == null) {
            // A null value is refused rather than written; the message points callers to
            // nullSafe(), which wraps this adapter so that it can handle null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Optional values go through the nullable adapters, so a null email reaches the writer as
        // a JSON null; whether that entry then appears depends on the writer's serializeNulls
        // setting.
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("homeStores")
        this.nullableHomeStoresAdapter.toJson(writer, value_.homeStores)
        writer.name("householdId")
        this.intAdapter.toJson(writer, value_.householdId)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("languagePreference")
        this.nullableStringAdapter.toJson(writer, value_.languagePreference)
        writer.name("memberSinceDate")
        this.stringAdapter.toJson(writer, value_.memberSinceDate)
        writer.name("pcInsider")
        this.pcInsiderAdapter.toJson(writer, value_.pcInsider)
        writer.name("preferredName")
        this.nullableStringAdapter.toJson(writer, value_.preferredName)
        writer.name("roles")
        this.listOfStringAdapter.toJson(writer, value_.roles)
        writer.name("segments")
        this.listOfStringAdapter.toJson(writer, value_.segments)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39 is the exact length of the result: 20 characters for GeneratedJsonAdapter,
        // two parentheses and 17 characters for PCOMemberResponse.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("PCOMemberResponse")
        sb.append(')')
        return sb.toString()
    }
}
