/*
 * Converts a FamilyMemberVerificationQuestionAnswerRequest to and from a JSON object with two
 * string members, "questionCode" and "answer", using Moshi's streaming reader and writer. The
 * constructor builds the name table and gets one String adapter from Moshi, and both fromJson and
 * toJson pass every value through that adapter. fromJson requires both members and rejects an
 * explicit null for either one. toJson always writes the two members in the same order.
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

public final class FamilyMemberVerificationQuestionAnswerRequestJsonAdapter extends JsonAdapter<FamilyMemberVerificationQuestionAnswerRequest> {
    /**
     * A name's position in this table is the index selectName returns: 0 for "questionCode", 1 for
     * "answer", and -1 for any other name.
     */
    public final JsonReader.Options options;
    /**
     * Shared by both members, because both are plain String values with no qualifier annotations
     * (the empty set).
     */
    public final JsonAdapter<String> stringAdapter;

    public FamilyMemberVerificationQuestionAnswerRequestJsonAdapter(Moshi moshi) {
        // A null Moshi makes checkNotNullParameter throw with the parameter name, so the trailing
        // throw is never reached.
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("questionCode", "answer");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"questionCode\", \"answer\")");
        this.options = readerOptions;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "questionCode");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026(),\n      \"questionCode\")");
        this.stringAdapter = adapter;
    }

    @Override
    public FamilyMemberVerificationQuestionAnswerRequest fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        // Null here means "not seen yet", which is how the checks after endObject tell an absent
        // member from a present one.
        String answer = null;
        String questionCode = null;
        // A repeated member overwrites its earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Index 0 reads questionCode here; the else-if below reads answer by assigning
                // inside its condition, so that value is stored and null-checked in one step.
                if (index == 0) {
                    questionCode = this.stringAdapter.fromJson(reader);
                    if (questionCode == null) {
                        // An explicit JSON null is reported as unexpectedNull, which is separate
                        // from the missingProperty error raised for an absent key.
                        JsonDataException unexpectedNull = Util.unexpectedNull("questionCode", "questionCode", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"que\u2026, \"questionCode\", reader)");
                        throw unexpectedNull;
                    }
                } else if (index == 1 && (answer = this.stringAdapter.fromJson(reader)) == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("answer", "answer", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ans\u2026        \"answer\", reader)");
                    throw unexpectedNull;
                }
            } else {
                // selectName leaves an unmatched name unconsumed, so both the name and its value
                // are skipped to keep the reader on the next member. Example:
                // {"questionCode":"q1","extra":5,"answer":"a"} skips "extra" and still yields both
                // fields.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // questionCode is checked first, so an object that lacks both members reports only
        // questionCode.
        if (questionCode == null) {
            JsonDataException missing = Util.missingProperty("questionCode", "questionCode", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"qu\u2026ode\",\n            reader)");
            throw missing;
        } else if (answer != null) {
            return new FamilyMemberVerificationQuestionAnswerRequest(questionCode, answer);
        } else {
            JsonDataException missing = Util.missingProperty("answer", "answer", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"answer\", \"answer\", reader)");
            throw missing;
        }
    }

    @Override
    public void toJson(JsonWriter writer, FamilyMemberVerificationQuestionAnswerRequest familyMemberVerificationQuestionAnswerRequest) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        // A null value is not written as JSON null; callers must wrap the adapter with nullSafe()
        // to allow that.
        if (familyMemberVerificationQuestionAnswerRequest != null) {
            writer.beginObject();
            writer.name("questionCode");
            this.stringAdapter.toJson(writer, familyMemberVerificationQuestionAnswerRequest.getQuestionCode());
            writer.name("answer");
            this.stringAdapter.toJson(writer, familyMemberVerificationQuestionAnswerRequest.getAnswer());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity is only a sizing hint, and the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(67);
        builder.append("GeneratedJsonAdapter(");
        builder.append("FamilyMemberVerificationQuestionAnswerRequest");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
