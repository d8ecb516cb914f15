/*
 * Converts FindStoreErrorResponse to and from JSON with three required members: "code" as a
 * string, "status" as an int and "context" as an array of FindStoreErrorContextResponse objects.
 * The constructor asks Moshi for one adapter per value type. The list adapter reads each element
 * through the adapter Moshi resolves for the annotated context class. fromJson collects members in
 * any order and then checks their presence in the order code, status, context; toJson writes them
 * in that same order.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FindStoreErrorResponseJsonAdapter extends JsonAdapter<FindStoreErrorResponse> {
    /**
     * Built from the parameterized type List<FindStoreErrorContextResponse>, so each array element
     * is read as a full context object.
     */
    public final JsonAdapter<List<FindStoreErrorContextResponse>> listOfFindStoreErrorContextResponseAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Obtained for the primitive int type; values pass through it boxed as Integer.
     */
    public final JsonAdapter<Integer> intAdapter;

    public FindStoreErrorResponseJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("code", "status", "context");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"code\", \"status\", \"context\")");
        this.options = readerOptions;
        JsonAdapter<String> codeAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
        Intrinsics.checkNotNullExpressionValue(codeAdapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"code\")");
        this.stringAdapter = codeAdapter;
        // Integer.TYPE is int.class, so this asks Moshi for its adapter for primitive ints.
        JsonAdapter<Integer> statusAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "status");
        Intrinsics.checkNotNullExpressionValue(statusAdapter, "moshi.adapter(Int::class\u2026va, emptySet(), \"status\")");
        this.intAdapter = statusAdapter;
        JsonAdapter<List<FindStoreErrorContextResponse>> contextAdapter = moshi.adapter(Types.newParameterizedType(List.class, FindStoreErrorContextResponse.class), SetsKt.emptySet(), "context");
        Intrinsics.checkNotNullExpressionValue(contextAdapter, "moshi.adapter(Types.newP\u2026), emptySet(), \"context\")");
        this.listOfFindStoreErrorContextResponseAdapter = contextAdapter;
    }

    @Override
    public FindStoreErrorResponse fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        String code = null;
        List<FindStoreErrorContextResponse> list = null;
        // Kept boxed so that null can mean "not read yet"; with a primitive, 0 could not be told
        // apart from an absent member. Example: "status":0 is a valid read and passes the later
        // check.
        Integer status = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Index 2 is "context". A JSON null here fails at once and is not replaced
                        // with an empty list.
                        if (index == 2 && (list = this.listOfFindStoreErrorContextResponseAdapter.fromJson(reader)) == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("context", "context", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"context\", \"context\", reader)");
                            throw unexpectedNull;
                        }
                    } else {
                        // Read into a separate Integer so that a null can be caught before
                        // unboxing.
                        Integer value = this.intAdapter.fromJson(reader);
                        if (value == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("status", "status", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"sta\u2026tus\",\n            reader)");
                            throw unexpectedNull;
                        }
                        // Unboxes the checked value and boxes it again into status; a repeated
                        // member overwrites the earlier one.
                        status = value.intValue();
                    }
                } else if ((code = this.stringAdapter.fromJson(reader)) == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("code", "code", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"cod\u2026ode\",\n            reader)");
                    throw unexpectedNull;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing members are reported one at a time in the order code, status, context. Example:
        // {"status":404,"context":[]} fails on code. An empty context array counts as present and
        // is accepted.
        if (code == null) {
            JsonDataException missing = Util.missingProperty("code", "code", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"code\", \"code\", reader)");
            throw missing;
        } else if (status == null) {
            JsonDataException missing = Util.missingProperty("status", "status", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"status\", \"status\", reader)");
            throw missing;
        } else if (list != null) {
            return new FindStoreErrorResponse(code, status.intValue(), list);
        } else {
            JsonDataException missing = Util.missingProperty("context", "context", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"context\", \"context\", reader)");
            throw missing;
        }
    }

    @Override
    public void toJson(JsonWriter writer, FindStoreErrorResponse findStoreErrorResponse) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (findStoreErrorResponse != null) {
            writer.beginObject();
            writer.name("code");
            this.stringAdapter.toJson(writer, findStoreErrorResponse.getCode());
            writer.name("status");
            // status is boxed because the adapter takes Integer.
            this.intAdapter.toJson(writer, Integer.valueOf(findStoreErrorResponse.getStatus()));
            writer.name("context");
            this.listOfFindStoreErrorContextResponseAdapter.toJson(writer, findStoreErrorResponse.getContext());
            writer.endObject();
            return;
        }
        // A null input throws here; nullSafe() is needed to write JSON null.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(56);
        builder.append("GeneratedJsonAdapter(");
        builder.append("FindStoreErrorResponse");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
