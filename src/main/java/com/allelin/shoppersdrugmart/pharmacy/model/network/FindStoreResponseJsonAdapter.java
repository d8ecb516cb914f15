/*
 * Maps a FindStoreResponse to and from a JSON object whose single required member, "stores", is an
 * array of DRxStoreResponse. The only state is the name table and a list adapter built for
 * List<DRxStoreResponse>. Both fromJson and toJson hand the array to that adapter, so how elements
 * are handled depends on the adapter Moshi resolves for DRxStoreResponse.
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

public final class FindStoreResponseJsonAdapter extends JsonAdapter<FindStoreResponse> {
    public final JsonReader.Options options;
    /**
     * Created from a parameterized List type, so Moshi pairs its collection adapter with the
     * adapter for the element type.
     */
    public final JsonAdapter<List<DRxStoreResponse>> listOfDRxStoreResponseAdapter;

    public FindStoreResponseJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("stores");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"stores\")");
        this.options = readerOptions;
        JsonAdapter<List<DRxStoreResponse>> adapter = moshi.adapter(Types.newParameterizedType(List.class, DRxStoreResponse.class), SetsKt.emptySet(), "stores");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026    emptySet(), \"stores\")");
        this.listOfDRxStoreResponseAdapter = adapter;
    }

    @Override
    public FindStoreResponse fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        // Stays null until "stores" is read; after endObject, that null is the signal that the
        // member was absent.
        List<DRxStoreResponse> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                } else {
                    // An explicit "stores": null is rejected here, while an empty array gives an
                    // empty list and is accepted.
                    list = this.listOfDRxStoreResponseAdapter.fromJson(reader);
                    if (list == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("stores", "stores", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"stores\", \"stores\", reader)");
                        throw unexpectedNull;
                    }
                }
            } else {
                // An unknown name and its value are both consumed so the reader moves on to the
                // next member. Example: {"page":1,"stores":[]} skips "page" and returns a response
                // with an empty list.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (list != null) {
            return new FindStoreResponse(list);
        }
        // Reached only when no non-null "stores" member appeared; the error carries the reader
        // path.
        JsonDataException missing = Util.missingProperty("stores", "stores", reader);
        Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"stores\", \"stores\", reader)");
        throw missing;
    }

    @Override
    public void toJson(JsonWriter writer, FindStoreResponse findStoreResponse) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        // A null value throws below rather than being written as JSON null.
        if (findStoreResponse != null) {
            writer.beginObject();
            writer.name("stores");
            this.listOfDRxStoreResponseAdapter.toJson(writer, findStoreResponse.getStores());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(37);
        builder.append("GeneratedJsonAdapter(");
        builder.append("FindStoreResponse");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
