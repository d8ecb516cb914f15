/*
 * Converts PatchPrescriptionResponse to and from a JSON object of three required booleans:
 * "isAutoFillOn", "isReminderOn" and "isArchived". The constructor builds the name table and one
 * adapter for the primitive boolean type, which both directions share. fromJson reads members in
 * any order into boxed locals and rejects an explicit null as soon as it sees one. After the
 * object closes it checks presence in the order isAutoFillOn, isReminderOn, isArchived before
 * unboxing. toJson writes the three flags in that same order.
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

public final class PatchPrescriptionResponseJsonAdapter extends JsonAdapter<PatchPrescriptionResponse> {

    /**
     * Obtained for Boolean.TYPE, the primitive boolean class; values pass through it boxed.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Index 0 is "isAutoFillOn", 1 is "isReminderOn" and 2 is "isArchived"; -1 marks any other
     * name.
     */
    public final JsonReader.Options options;

    public PatchPrescriptionResponseJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("isAutoFillOn", "isReminderOn", "isArchived");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"i\u2026rOn\",\n      \"isArchived\")");
        this.options = readerOptions;
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isAutoFillOn");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c\u2026(),\n      \"isAutoFillOn\")");
        this.booleanAdapter = adapter;
    }

    @Override
    public PatchPrescriptionResponse fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        // Boxed so that null means "not read yet"; with a primitive, false could not be told apart
        // from an absent member.
        Boolean autoFillOn = null;
        Boolean reminderOn = null;
        Boolean archived = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Indices 0 and 1 are handled in the outer branches and -1 in the final
                        // else, so only index 2 is tested at this depth.
                        if (index == 2) {
                            // Each flag is first read into a local so that a JSON null can be
                            // rejected before unboxing.
                            Boolean value = this.booleanAdapter.fromJson(reader);
                            if (value == null) {
                                JsonDataException unexpectedNull = Util.unexpectedNull("isArchived", "isArchived", reader);
                                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"isA\u2026    \"isArchived\", reader)");
                                throw unexpectedNull;
                            }
                            // Unboxes the checked value and boxes it again into archived; the last
                            // occurrence of a repeated member wins.
                            archived = value.booleanValue();
                        }
                    } else {
                        Boolean value = this.booleanAdapter.fromJson(reader);
                        if (value == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("isReminderOn", "isReminderOn", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"isR\u2026, \"isReminderOn\", reader)");
                            throw unexpectedNull;
                        }
                        reminderOn = value.booleanValue();
                    }
                } else {
                    Boolean value = this.booleanAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("isAutoFillOn", "isAutoFillOn", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"isA\u2026, \"isAutoFillOn\", reader)");
                        throw unexpectedNull;
                    }
                    autoFillOn = value.booleanValue();
                }
            } else {
                // A name that selectName did not match is still pending, so the name and its value
                // are both skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Each flag is checked and unboxed in turn, so the first absent one in table order is the
        // one reported. Example: {"isAutoFillOn":true,"isReminderOn":false} passes the first two
        // checks and fails on isArchived.
        if (autoFillOn == null) {
            JsonDataException missing = Util.missingProperty("isAutoFillOn", "isAutoFillOn", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"is\u2026lOn\",\n            reader)");
            throw missing;
        }
        boolean autoFillOnValue = autoFillOn.booleanValue();
        if (reminderOn == null) {
            JsonDataException missing = Util.missingProperty("isReminderOn", "isReminderOn", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"is\u2026rOn\",\n            reader)");
            throw missing;
        }
        boolean reminderOnValue = reminderOn.booleanValue();
        if (archived != null) {
            return new PatchPrescriptionResponse(autoFillOnValue, reminderOnValue, archived.booleanValue());
        }
        JsonDataException missing = Util.missingProperty("isArchived", "isArchived", reader);
        Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"is\u2026d\", \"isArchived\", reader)");
        throw missing;
    }

    @Override
    public void toJson(JsonWriter writer, PatchPrescriptionResponse patchPrescriptionResponse) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (patchPrescriptionResponse != null) {
            writer.beginObject();
            writer.name("isAutoFillOn");
            // The flags are boxed because the adapter takes Boolean.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(patchPrescriptionResponse.isAutoFillOn()));
            writer.name("isReminderOn");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(patchPrescriptionResponse.isReminderOn()));
            writer.name("isArchived");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(patchPrescriptionResponse.isArchived()));
            writer.endObject();
            return;
        }
        // A null input throws instead of being written as JSON null; wrap the adapter with
        // nullSafe() to allow null.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(52);
        builder.append("GeneratedJsonAdapter(");
        builder.append("PatchPrescriptionResponse");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
