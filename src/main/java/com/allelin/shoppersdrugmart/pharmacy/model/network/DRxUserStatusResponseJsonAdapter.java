/*
 * Reads and writes DRxUserStatusResponse values as JSON objects with two required strings, status
 * and userId. The constructor builds a two-name key table and one String adapter that both
 * directions share. fromJson stores each matched value, skips unknown keys and rejects a JSON null
 * at once. After the object closes, it fails if either field never appeared. toJson writes both
 * fields back in table order.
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

public final class DRxUserStatusResponseJsonAdapter extends JsonAdapter<DRxUserStatusResponse> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public DRxUserStatusResponseJsonAdapter(Moshi moshi) {
      super();
      if(moshi == null) {
         Intrinsics.checkNotNullParameter(null, "moshi");
         // checkNotNullParameter throws a NullPointerException naming moshi, so a null Moshi never
         // reaches the table or the adapter lookup.
         throw null;
      }
      // status is index 0 and userId is index 1; these are the numbers the switch in fromJson
      // matches.
      JsonReader.Options readerOptions = JsonReader.Options.of("status", "userId");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"status\", \"userId\")");
      this.options = readerOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "status");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"status\")");
      this.stringAdapter = adapter;
   }

   public DRxUserStatusResponse fromJson(JsonReader reader) throws IOException {
      if(reader == null) {
         Intrinsics.checkNotNullParameter(null, "reader");
         throw null;
      }
      reader.beginObject();
      String status = null;
      String userId = null;

      // The outer loop never repeats: once the inner loop has drained the keys, its body always
      // ends in a throw or a return.
      while(true) {
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // Unknown keys give -1 and are skipped together with their values, nested or not.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               status = this.stringAdapter.fromJson(reader);
               if(status == null) {
                  JsonDataException error = Util.unexpectedNull("status", "status", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sta\u2026        \"status\", reader)");
                  throw error;
               }
               break;
            // This last case needs no break because control leaves the switch after it anyway. A
            // second userId key overwrites the first.
            case 1:
               userId = this.stringAdapter.fromJson(reader);
               if(userId == null) {
                  JsonDataException error = Util.unexpectedNull("userId", "userId", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"use\u2026        \"userId\", reader)");
                  throw error;
               }
            }
         }

         // The checks run after endObject with status first, so an empty object {} fails naming
         // status.
         reader.endObject();
         if(status == null) {
            JsonDataException error = Util.missingProperty("status", "status", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"status\", \"status\", reader)");
            throw error;
         }

         if(userId == null) {
            JsonDataException error = Util.missingProperty("userId", "userId", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"userId\", \"userId\", reader)");
            throw error;
         }

         return new DRxUserStatusResponse(status, userId);
      }
   }

   public void toJson(JsonWriter writer, DRxUserStatusResponse value) throws IOException {
      if(writer == null) {
         Intrinsics.checkNotNullParameter(null, "writer");
         throw null;
      }
      if(value == null) {
         // A null response is rejected, and the message suggests wrapping the adapter with
         // nullSafe() to write nulls.
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("status");
         this.stringAdapter.toJson(writer, value.getStatus());
         writer.name("userId");
         this.stringAdapter.toJson(writer, value.getUserId());
         writer.endObject();
      }
   }

   public String toString() {
      // Returns GeneratedJsonAdapter(DRxUserStatusResponse). The value 43 is only the builder's
      // starting capacity.
      StringBuilder builder = new StringBuilder(43);
      builder.append("GeneratedJsonAdapter(");
      builder.append("DRxUserStatusResponse");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
