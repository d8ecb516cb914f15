/*
 * Reads and writes VerifyFamilyMemberResponse as a JSON object with four required keys:
 * verificationStatus, customer, questions and careMemberId. The constructor looks up one delegate
 * adapter per value type from Moshi. fromJson routes each key to its delegate by its index in the
 * name table, then constructs the response only when all four keys were seen with non-null values.
 * toJson writes the four keys back in the same order through the same delegates.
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

public final class VerifyFamilyMemberResponseJsonAdapter extends JsonAdapter<VerifyFamilyMemberResponse> {
    /**
     * Positions 0 to 3 are verificationStatus, customer, questions and careMemberId, matching the
     * selectName branches in fromJson, so a name moved here must move with its branch.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<CustomerResponse> customerResponseAdapter;

    public final JsonAdapter<List<VerifyFamilyMemberQuestionsResponse>> listOfVerifyFamilyMemberQuestionsResponseAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * How the status appears in JSON is decided by the adapter Moshi returns for
     * VerificationStatusResponse.
     */
    public final JsonAdapter<VerificationStatusResponse> verificationStatusResponseAdapter;

    public VerifyFamilyMemberResponseJsonAdapter(Moshi moshi) {
        super();
        // A null Moshi fails here with Kotlin's null-parameter error before any of the four
        // delegates is looked up.
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options of = JsonReader.Options.of("verificationStatus", "customer", "questions", "careMemberId");

        Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"v\u2026estions\", \"careMemberId\")");
        this.options = of;
        JsonAdapter<VerificationStatusResponse> adapter = moshi.adapter(VerificationStatusResponse.class,
                SetsKt.emptySet(), "verificationStatus");

        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Verificati\u2026(), \"verificationStatus\")");
        this.verificationStatusResponseAdapter = adapter;
        JsonAdapter<CustomerResponse> adapter2 = moshi.adapter(CustomerResponse.class, SetsKt.emptySet(), "customer");

        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(CustomerRe\u2026, emptySet(), \"customer\")");
        this.customerResponseAdapter = adapter2;
        // The parameterized List type keeps the element type, so each array entry goes through
        // Moshi's adapter for VerifyFamilyMemberQuestionsResponse rather than being read as an
        // untyped value.
        JsonAdapter<List<VerifyFamilyMemberQuestionsResponse>> adapter3 =
                moshi.adapter(Types.newParameterizedType(List.class, VerifyFamilyMemberQuestionsResponse.class), SetsKt.emptySet(), "questions");

        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(Types.newP\u2026 emptySet(), \"questions\")");
        this.listOfVerifyFamilyMemberQuestionsResponseAdapter = adapter3;
        // careMemberId is the only String field, so this adapter serves it alone.
        JsonAdapter<String> adapter4 = moshi.adapter(String.class, SetsKt.emptySet(), "careMemberId");

        Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(String::cl\u2026(),\n      \"careMemberId\")");
        this.stringAdapter = adapter4;
    }

    public VerifyFamilyMemberResponse fromJson(JsonReader reader) throws IOException {
        // Each local stays null until its key is read, and a null after the loop marks that key as
        // absent.
        VerificationStatusResponse verificationStatus = null;
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        CustomerResponse customer = null;
        List<VerifyFamilyMemberQuestionsResponse> questions = null;
        String careMemberId = null;
        while (reader.hasNext()) {
            // Index 0 to 3 picks the delegate; on -1 the unknown name is still unread, so it is
            // skipped with skipName and then its value with skipValue.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                VerificationStatusResponse fromJson = this.verificationStatusResponseAdapter.fromJson(reader);
                // An explicit null for any of the four keys throws at once, naming that key, and a
                // key given twice keeps its last value.
                if (fromJson != null) {
                    verificationStatus = fromJson;
                } else {
                    JsonDataException unexpectedNull = Util.unexpectedNull("verificationStatus", "verificationStatus", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ver\u2026ificationStatus\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 1) {
                CustomerResponse fromJson2 = this.customerResponseAdapter.fromJson(reader);
                if (fromJson2 != null) {
                    customer = fromJson2;
                } else {
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("customer", "customer", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"cus\u2026mer\", \"customer\", reader)");
                    throw unexpectedNull2;
                }
            } else if (selectName == 2) {
                // An empty questions array passes this check and gives an empty list; only null is
                // refused.
                List<VerifyFamilyMemberQuestionsResponse> fromJson3 =
                        this.listOfVerifyFamilyMemberQuestionsResponseAdapter.fromJson(reader);
                if (fromJson3 != null) {
                    questions = fromJson3;
                } else {
                    JsonDataException unexpectedNull3 = Util.unexpectedNull("questions", "questions", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "Util.unexpectedNull(\"que\u2026ns\", \"questions\", reader)");
                    throw unexpectedNull3;
                }
            } else if (selectName == 3) {
                String fromJson4 = this.stringAdapter.fromJson(reader);
                if (fromJson4 != null) {
                    careMemberId = fromJson4;
                } else {
                    JsonDataException unexpectedNull4 = Util.unexpectedNull("careMemberId", "careMemberId", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "Util.unexpectedNull(\"car\u2026, \"careMemberId\", reader)");
                    throw unexpectedNull4;
                }
            } else {
                continue;
            }
        }
        // endObject runs before the required-key checks, so a missing key is reported only after
        // the whole object has been read.
        reader.endObject();
        // Checks run in the order verificationStatus, customer, questions, careMemberId and stop
        // at the first absent key; for example, an object with only verificationStatus and
        // questions fails naming customer.
        if (verificationStatus == null) {
            JsonDataException missingProperty = Util.missingProperty("verificationStatus", "verificationStatus", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"ve\u2026ificationStatus\", reader)");
            throw missingProperty;
        } else if (customer == null) {
            JsonDataException missingProperty2 = Util.missingProperty("customer", "customer", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"cu\u2026mer\", \"customer\", reader)");
            throw missingProperty2;
        } else if (questions == null) {
            JsonDataException missingProperty3 = Util.missingProperty("questions", "questions", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "Util.missingProperty(\"qu\u2026ns\", \"questions\", reader)");
            throw missingProperty3;
        } else if (careMemberId != null) {
            // All four values are non-null at this point and are passed to the constructor in
            // table order.
            return new VerifyFamilyMemberResponse(verificationStatus, customer, questions, careMemberId);
        } else {
            JsonDataException missingProperty4 = Util.missingProperty("careMemberId", "careMemberId", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty4, "Util.missingProperty(\"ca\u2026rId\",\n            reader)");
            throw missingProperty4;
        }
    }

    public void toJson(JsonWriter writer, VerifyFamilyMemberResponse value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        // A null response is refused; each getter's value is handed to the same delegate used when
        // reading that key.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("verificationStatus");
        this.verificationStatusResponseAdapter.toJson(writer, value.getVerificationStatus());
        writer.name("customer");
        this.customerResponseAdapter.toJson(writer, value.getCustomer());
        writer.name("questions");
        this.listOfVerifyFamilyMemberQuestionsResponseAdapter.toJson(writer, value.getQuestions());
        writer.name("careMemberId");
        this.stringAdapter.toJson(writer, value.getCareMemberId());
        writer.endObject();
    }

    public String toString() {
        // The built string is 48 characters, within the 55 reserved.
        StringBuilder sb = new StringBuilder(55);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VerifyFamilyMemberResponse");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
