/*
 * Converts between a JSON object holding a single dispenses array and PrescriptionHistoryResponse,
 * delegating each element to the adapter Moshi provides for DispensesResponse. fromJson ignores
 * every other key, requires dispenses to be present and non-null, and constructs the result
 * directly from the list. toJson writes only that one key.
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

public final class PrescriptionHistoryResponseJsonAdapter extends JsonAdapter<PrescriptionHistoryResponse> {
    public final JsonAdapter<List<DispensesResponse>> listOfDispensesResponseAdapter;
    public final JsonReader.Options options;

    public PrescriptionHistoryResponseJsonAdapter(Moshi moshi) {
        super();
        if (moshi != null) {
            // With only one name listed, selectName yields 0 for dispenses and -1 for every other
            // key.
            JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"dispenses"});
            Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"dispenses\")");
            this.options = readerOptions;
            // The parameterized List type makes Moshi resolve an element adapter for
            // DispensesResponse; the empty set means no qualifier annotations.
            JsonAdapter<List<DispensesResponse>> dispensesAdapter = moshi.adapter(Types.newParameterizedType(List.class, DispensesResponse.class), SetsKt.emptySet(), "dispenses");
            Intrinsics.checkNotNullExpressionValue(dispensesAdapter, "moshi.adapter(Types.newP\u2026 emptySet(), \"dispenses\")");
            this.listOfDispensesResponseAdapter = dispensesAdapter;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "moshi");
        throw null;
    }

    /**
     * If dispenses appears more than once, the last array read is kept. An empty array is valid. A
     * JSON null fails immediately, and an absent key fails after endObject.
     */
    @Override
    public PrescriptionHistoryResponse fromJson(JsonReader reader) throws IOException {
        if (reader != null) {
            reader.beginObject();
            List<DispensesResponse> list = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        List<DispensesResponse> dispenses = this.listOfDispensesResponseAdapter.fromJson(reader);
                        if (dispenses != null) {
                            list = dispenses;
                        } else {
                            JsonDataException error = Util.unexpectedNull("dispenses", "dispenses", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"dis\u2026es\", \"dispenses\", reader)");
                            throw error;
                        }
                    }
                } else {
                    // Skipping both the name and its value, however deeply nested, keeps the
                    // reader aligned for the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // For example, {"other":1} skips the only key, leaves list null and throws
            // missingProperty for dispenses, while {"dispenses":[]} returns a response holding an
            // empty list.
            if (list != null) {
                return new PrescriptionHistoryResponse(list);
            }
            JsonDataException error = Util.missingProperty("dispenses", "dispenses", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"di\u2026es\", \"dispenses\", reader)");
            throw error;
        }
        Intrinsics.checkNotNullParameter(null, "reader");
        throw null;
    }

    /**
     * A null response throws rather than writing JSON null; wrapping the adapter in nullSafe
     * allows it.
     */
    @Override
    public void toJson(JsonWriter writer, PrescriptionHistoryResponse prescriptionHistoryResponse) throws IOException {
        if (writer != null) {
            if (prescriptionHistoryResponse != null) {
                writer.beginObject();
                writer.name("dispenses");
                this.listOfDispensesResponseAdapter.toJson(writer, prescriptionHistoryResponse.getDispenses());
                writer.endObject();
                return;
            }
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        Intrinsics.checkNotNullParameter(null, "writer");
        throw null;
    }

    /**
     * Returns a fixed label; the null check on a string literal cannot fail.
     */
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(PrescriptionHistoryResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(PrescriptionHistoryResponse)";
    }
}
