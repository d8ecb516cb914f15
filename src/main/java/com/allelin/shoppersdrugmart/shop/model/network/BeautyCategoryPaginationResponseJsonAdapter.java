/*
 * Converts JSON objects to and from BeautyCategoryPaginationResponse, treating all three
 * properties as required. One primitive int adapter, looked up once in the constructor, serves
 * currentPage, totalPages and totalResults. fromJson collects values into boxed locals so that
 * null can mark a key not yet seen. It rejects a null value as soon as it is read, and after the
 * object ends it throws if any key never appeared. toJson boxes the three ints and writes them in
 * a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeautyCategoryPaginationResponseJsonAdapter extends JsonAdapter<BeautyCategoryPaginationResponse> {
    /**
     * These positions are what selectName returns: 0 currentPage, 1 totalPages, 2 totalResults.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"currentPage", "totalPages", "totalResults"});
    public final JsonAdapter<Integer> intAdapter;

    public BeautyCategoryPaginationResponseJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        // Integer.TYPE asks Moshi for the primitive int adapter, and this same adapter reads all
        // three keys. The trailing name only goes along with the lookup.
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "currentPage");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…t(),\n      \"currentPage\")");
        this.intAdapter = adapter;
    }

    @Override
    public BeautyCategoryPaginationResponse fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        // These boxed locals use null to mean the key has not been seen yet, which the checks
        // after endObject rely on.
        Integer currentPage = null;
        Integer totalPages = null;
        Integer totalResults = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unknown key is skipped with its value, and a repeated key overwrites the earlier
            // value.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                Integer parsedCurrentPage = this.intAdapter.fromJson(reader);
                // A null result for a key that is present is an error, not a missing value.
                // Util.unexpectedNull builds a JsonDataException naming the property and the
                // reader's path.
                if (parsedCurrentPage != null) {
                    currentPage = Integer.valueOf(parsedCurrentPage.intValue());
                } else {
                    JsonDataException error = Util.unexpectedNull("currentPage", "currentPage", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"cur…   \"currentPage\", reader)");
                    throw error;
                }
            } else if (index == 1) {
                Integer parsedTotalPages = this.intAdapter.fromJson(reader);
                if (parsedTotalPages != null) {
                    totalPages = Integer.valueOf(parsedTotalPages.intValue());
                } else {
                    JsonDataException error = Util.unexpectedNull("totalPages", "totalPages", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"tot…    \"totalPages\", reader)");
                    throw error;
                }
            } else if (index == 2) {
                Integer parsedTotalResults = this.intAdapter.fromJson(reader);
                if (parsedTotalResults != null) {
                    totalResults = Integer.valueOf(parsedTotalResults.intValue());
                } else {
                    JsonDataException error = Util.unexpectedNull("totalResults", "totalResults", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"tot…  \"totalResults\", reader)");
                    throw error;
                }
            }
        }
        // Missing keys are checked only after the whole object is read, in the order currentPage,
        // totalPages, totalResults, so only the first absent one is reported. For
        // {"currentPage":1,"totalPages":5}, the last branch throws a missingProperty error for
        // totalResults.
        reader.endObject();
        if (currentPage == null) {
            JsonDataException error = Util.missingProperty("currentPage", "currentPage", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"cu…age\",\n            reader)");
            throw error;
        } else if (totalPages == null) {
            JsonDataException error = Util.missingProperty("totalPages", "totalPages", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"to…s\", \"totalPages\", reader)");
            throw error;
        } else if (totalResults != null) {
            // All three locals are non-null at this point, so unboxing them cannot throw.
            return new BeautyCategoryPaginationResponse(currentPage.intValue(), totalPages.intValue(), totalResults.intValue());
        } else {
            JsonDataException error = Util.missingProperty("totalResults", "totalResults", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"to…lts\",\n            reader)");
            throw error;
        }
    }

    @Override
    public void toJson(JsonWriter writer, BeautyCategoryPaginationResponse value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (value != null) {
            writer.beginObject();
            writer.name("currentPage");
            // The ints are boxed only because the delegate adapter takes Integer; these boxed
            // values are never null.
            this.intAdapter.toJson(writer, Integer.valueOf(value.getCurrentPage()));
            writer.name("totalPages");
            this.intAdapter.toJson(writer, Integer.valueOf(value.getTotalPages()));
            writer.name("totalResults");
            this.intAdapter.toJson(writer, Integer.valueOf(value.getTotalResults()));
            writer.endObject();
            return;
        }
        // A null response object is refused here, and wrapping the adapter with nullSafe is needed
        // to write null.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // The capacity only presizes the buffer, and the text is always
        // "GeneratedJsonAdapter(BeautyCategoryPaginationResponse)".
        StringBuilder sb = new StringBuilder(54);
        sb.append("GeneratedJsonAdapter(");
        sb.append("BeautyCategoryPaginationResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
