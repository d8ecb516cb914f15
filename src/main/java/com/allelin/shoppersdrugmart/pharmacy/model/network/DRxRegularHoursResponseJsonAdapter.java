/*
 * Reads and writes DRxRegularHoursResponse values as JSON objects that hold three strings:
 * closingHour, dayOfWeek and openingHour. The constructor builds a key table and one String
 * adapter, and fromJson and toJson share both. fromJson walks the object's keys, maps each one to
 * a table index with selectName, and reads its value with the shared adapter. It builds the
 * response only after the object has closed and all three fields are set. Unknown keys are
 * skipped, a JSON null for any field fails at once, and an absent field fails only after the whole
 * object has been read.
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

public final class DRxRegularHoursResponseJsonAdapter extends JsonAdapter<DRxRegularHoursResponse> {
   public final JsonAdapter<String> stringAdapter;
   public final JsonReader.Options options;

   public DRxRegularHoursResponseJsonAdapter(Moshi moshi) {
      super();
      if(moshi == null) {
         // Intrinsics.checkNotNullParameter throws a NullPointerException naming the parameter, so
         // a null Moshi stops here before any adapter lookup.
         Intrinsics.checkNotNullParameter(null, "moshi");
         throw null;
      }
      // Each name's position is the index selectName returns, so closingHour is 0, dayOfWeek is 1
      // and openingHour is 2. The switch in fromJson is keyed on these numbers, so it must change
      // with any reordering of the names.
      JsonReader.Options readerOptions = JsonReader.Options.of("closingHour", "dayOfWeek", "openingHour");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"c\u2026ek\",\n      \"openingHour\")");
      this.options = readerOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "closingHour");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026t(),\n      \"closingHour\")");
      this.stringAdapter = adapter;
   }

   public DRxRegularHoursResponse fromJson(JsonReader reader) throws IOException {
      if(reader == null) {
         Intrinsics.checkNotNullParameter(null, "reader");
         throw null;
      }
      reader.beginObject();
      String closingHour = null;
      String dayOfWeek = null;
      String openingHour = null;

      // Both loops are endless. The method leaves only by returning the built object or by
      // throwing, and each pass consumes one key and its value.
      while(true) {
         while(true) {
            String value;
            if(!reader.hasNext()) {
               // endObject runs before the checks, and the checks run in a fixed order. When
               // closingHour and openingHour are both absent, the error names closingHour.
               reader.endObject();
               if(closingHour == null) {
                  JsonDataException error = Util.missingProperty("closingHour", "closingHour", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"cl\u2026our\",\n            reader)");
                  throw error;
               } else if(dayOfWeek == null) {
                  JsonDataException error = Util.missingProperty("dayOfWeek", "dayOfWeek", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"da\u2026ek\", \"dayOfWeek\", reader)");
                  throw error;
               } else if(openingHour == null) {
                  JsonDataException error = Util.missingProperty("openingHour", "openingHour", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"op\u2026our\",\n            reader)");
                  throw error;
               } else {
                  return new DRxRegularHoursResponse(closingHour, dayOfWeek, openingHour);
               }
            } else {
               switch(reader.selectName(this.options)) {
               case -1:
                  // For a key not in the table, selectName gives -1. Skipping the name and then
                  // the value, even a nested object or array, leaves the reader at the next key.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  value = this.stringAdapter.fromJson(reader);
                  // A present key holding JSON null is reported here as an unexpected null. An
                  // absent key is reported as a missing property, and only after the loop.
                  if(value == null) {
                     JsonDataException error = Util.unexpectedNull("closingHour", "closingHour", reader);
                     Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"clo\u2026\", \"closingHour\", reader)");
                     throw error;
                  }

                  // If a key appears twice, the later value replaces the earlier one.
                  closingHour = value;
                  break;
               case 1:
                  value = this.stringAdapter.fromJson(reader);
                  if(value == null) {
                     JsonDataException error = Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader);
                     Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"day\u2026     \"dayOfWeek\", reader)");
                     throw error;
                  }

                  dayOfWeek = value;
                  break;
               case 2:
                  value = this.stringAdapter.fromJson(reader);
                  if(value == null) {
                     JsonDataException error = Util.unexpectedNull("openingHour", "openingHour", reader);
                     Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"ope\u2026\", \"openingHour\", reader)");
                     throw error;
                  }

                  openingHour = value;
               }
            }
         }
      }
   }

   public void toJson(JsonWriter writer, DRxRegularHoursResponse value) throws IOException {
      if(writer == null) {
         Intrinsics.checkNotNullParameter(null, "writer");
         throw null;
      }
      if(value == null) {
         // A null object is rejected outright, and the message points callers to nullSafe() for
         // writing nullable values.
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in the same order as the read table, and each value goes through the
         // shared String adapter.
         writer.beginObject();
         writer.name("closingHour");
         this.stringAdapter.toJson(writer, value.getClosingHour());
         writer.name("dayOfWeek");
         this.stringAdapter.toJson(writer, value.getDayOfWeek());
         writer.name("openingHour");
         this.stringAdapter.toJson(writer, value.getOpeningHour());
         writer.endObject();
      }
   }

   public String toString() {
      // Builds the text GeneratedJsonAdapter(DRxRegularHoursResponse). The capacity is only the
      // builder's starting size, and the builder grows as needed.
      StringBuilder builder = new StringBuilder(42);
      builder.append("GeneratedJsonAdapter(");
      builder.append("DRxRegularHoursResponse");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
