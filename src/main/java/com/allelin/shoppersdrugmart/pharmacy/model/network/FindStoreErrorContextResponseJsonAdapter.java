/*
 * Reads and writes a FindStoreErrorContextResponse as a JSON object of five required strings:
 * entityId, entityType, message, reason and rejectedValue. One Moshi String adapter handles every
 * value in both directions. fromJson walks the object member by member, stores each known name by
 * its index in the options table and skips the rest. After the object closes it checks that all
 * five values arrived before it builds the response. toJson writes the five members in the same
 * fixed order.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FindStoreErrorContextResponseJsonAdapter extends JsonAdapter<FindStoreErrorContextResponse> {
    /**
     * Indices follow the order of this list: 0 entityId, 1 entityType, 2 message, 3 reason, 4
     * rejectedValue; -1 marks an unknown name.
     */
    public final JsonReader.Options options;
    /**
     * All five members are String values with no qualifiers, so a single adapter serves all of
     * them.
     */
    public final JsonAdapter<String> stringAdapter;

    public FindStoreErrorContextResponseJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("entityId", "entityType", "message", "reason", "rejectedValue");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"e\u2026reason\", \"rejectedValue\")");
        this.options = readerOptions;
        // The field name passed here only labels this lookup; the adapter it returns is reused for
        // the other four members.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "entityId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ySet(),\n      \"entityId\")");
        this.stringAdapter = adapter;
    }

    @Override
    public FindStoreErrorContextResponse fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        // Each local stays null until its member is read, which is how the checks after endObject
        // detect an absent key.
        String entityId = null;
        String entityType = null;
        String message = null;
        String reason = null;
        String rejectedValue = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The nested not-equal tests dispatch on index. Each branch reads one string, assigns
            // it inside its condition and throws unexpectedNull if the JSON value was null.
            // Example: index 3 reads "reason".
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Index 4 is the last listed name, and selectName returns only
                                // listed indices or -1, so no other index reaches this point.
                                if (index == 4 && (rejectedValue = this.stringAdapter.fromJson(reader)) == null) {
                                    JsonDataException unexpectedNull = Util.unexpectedNull("rejectedValue", "rejectedValue", reader);
                                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"rej\u2026 \"rejectedValue\", reader)");
                                    throw unexpectedNull;
                                }
                            } else if ((reason = this.stringAdapter.fromJson(reader)) == null) {
                                JsonDataException unexpectedNull = Util.unexpectedNull("reason", "reason", reader);
                                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"rea\u2026        \"reason\", reader)");
                                throw unexpectedNull;
                            }
                        } else if ((message = this.stringAdapter.fromJson(reader)) == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("message", "message", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"mes\u2026       \"message\", reader)");
                            throw unexpectedNull;
                        }
                    } else if ((entityType = this.stringAdapter.fromJson(reader)) == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("entityType", "entityType", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ent\u2026    \"entityType\", reader)");
                        throw unexpectedNull;
                    }
                } else if ((entityId = this.stringAdapter.fromJson(reader)) == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("entityId", "entityId", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ent\u2026      \"entityId\", reader)");
                    throw unexpectedNull;
                }
            } else {
                // An unmatched name is still pending after selectName, so skipName consumes it and
                // skipValue consumes its value, whether that value is a scalar, an array or an
                // object.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent members are reported one at a time in list order, so an object holding only
        // "message" fails on entityId first. Each error carries the reader path from
        // missingProperty.
        if (entityId == null) {
            JsonDataException missing = Util.missingProperty("entityId", "entityId", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"en\u2026yId\", \"entityId\", reader)");
            throw missing;
        } else if (entityType == null) {
            JsonDataException missing = Util.missingProperty("entityType", "entityType", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"en\u2026e\", \"entityType\", reader)");
            throw missing;
        } else if (message == null) {
            JsonDataException missing = Util.missingProperty("message", "message", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"message\", \"message\", reader)");
            throw missing;
        } else if (reason == null) {
            JsonDataException missing = Util.missingProperty("reason", "reason", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"reason\", \"reason\", reader)");
            throw missing;
        } else if (rejectedValue != null) {
            // Reached only when all five locals are non-null, which matches the constructor's rule
            // against null arguments.
            return new FindStoreErrorContextResponse(entityId, entityType, message, reason, rejectedValue);
        } else {
            JsonDataException missing = Util.missingProperty("rejectedValue", "rejectedValue", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"re\u2026 \"rejectedValue\", reader)");
            throw missing;
        }
    }

    @Override
    public void toJson(JsonWriter writer, FindStoreErrorContextResponse findStoreErrorContextResponse) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        // A null response throws below rather than producing JSON null; nullSafe() is the wrapper
        // that allows null.
        if (findStoreErrorContextResponse != null) {
            writer.beginObject();
            writer.name("entityId");
            this.stringAdapter.toJson(writer, findStoreErrorContextResponse.getEntityId());
            writer.name("entityType");
            this.stringAdapter.toJson(writer, findStoreErrorContextResponse.getEntityType());
            writer.name("message");
            this.stringAdapter.toJson(writer, findStoreErrorContextResponse.getMessage());
            writer.name("reason");
            this.stringAdapter.toJson(writer, findStoreErrorContextResponse.getReason());
            writer.name("rejectedValue");
            this.stringAdapter.toJson(writer, findStoreErrorContextResponse.getRejectedValue());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity is an initial size hint for the text "GeneratedJsonAdapter(" plus the class
        // name plus ")".
        StringBuilder builder = new StringBuilder(62);
        builder.append("GeneratedJsonAdapter(");
        builder.append("FindStoreErrorContextResponse");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
