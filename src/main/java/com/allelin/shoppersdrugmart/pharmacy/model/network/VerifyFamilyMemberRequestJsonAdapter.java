/*
 * Reads and writes VerifyFamilyMemberRequest as a JSON object whose one key, questions, holds an
 * array handled by a delegate List adapter for FamilyMemberVerificationQuestionAnswerRequest
 * elements. The constructor fetches that delegate once. fromJson skips unknown keys, rejects a
 * null array and requires the key to be present, and toJson writes the single key back.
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
import java.util.Objects;

public final class VerifyFamilyMemberRequestJsonAdapter extends JsonAdapter<VerifyFamilyMemberRequest> {
    /**
     * Holds only questions, so selectName returns 0 for it and -1 for any other key.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<List<FamilyMemberVerificationQuestionAnswerRequest>> listOfFamilyMemberVerificationQuestionAnswerRequestAdapter;

    public VerifyFamilyMemberRequestJsonAdapter(Moshi moshi) {
        super();
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options of = JsonReader.Options.of("questions");

        Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"questions\")");
        this.options = of;
        // The element adapter comes from the Moshi instance, so how each question-answer object is
        // read or written depends on what that instance supplies.
        JsonAdapter<List<FamilyMemberVerificationQuestionAnswerRequest>> adapter = moshi.adapter(Types.newParameterizedType(List.class,
                FamilyMemberVerificationQuestionAnswerRequest.class), SetsKt.emptySet(), "questions");

        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026 emptySet(), \"questions\")");
        this.listOfFamilyMemberVerificationQuestionAnswerRequestAdapter = adapter;
    }

    public VerifyFamilyMemberRequest fromJson(JsonReader reader) throws IOException {
        List<FamilyMemberVerificationQuestionAnswerRequest> questions = null;
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        // Every index selectName can return needs a branch that consumes the value; with only
        // questions in options, the 0 and -1 branches cover all cases.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                List<FamilyMemberVerificationQuestionAnswerRequest> fromJson =
                        this.listOfFamilyMemberVerificationQuestionAnswerRequestAdapter.fromJson(reader);
                // An empty array is accepted and yields an empty list; only an explicit null is
                // rejected.
                if (fromJson != null) {
                    questions = fromJson;
                } else {
                    JsonDataException unexpectedNull = Util.unexpectedNull("questions", "questions", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"que\u2026ns\", \"questions\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        reader.endObject();
        // A missing questions key fails with a missing-property error after the whole object has
        // been consumed.
        if (questions != null) {
            return new VerifyFamilyMemberRequest(questions);
        }
        JsonDataException missingProperty = Util.missingProperty("questions", "questions", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"qu\u2026ns\", \"questions\", reader)");
        throw missingProperty;
    }

    public void toJson(JsonWriter writer, VerifyFamilyMemberRequest value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        // A null request is refused here; the questions key is always written, followed by
        // whatever the list adapter emits for getQuestions().
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("questions");
        this.listOfFamilyMemberVerificationQuestionAnswerRequestAdapter.toJson(writer, value.getQuestions());
        writer.endObject();
    }

    public String toString() {
        // The built string has 47 characters, within the 54 reserved.
        StringBuilder sb = new StringBuilder(54);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VerifyFamilyMemberRequest");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
