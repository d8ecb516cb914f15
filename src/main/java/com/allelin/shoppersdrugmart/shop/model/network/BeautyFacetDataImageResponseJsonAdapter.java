/*
 * Converts between JSON objects and BeautyFacetDataImageResponse values with Moshi, reading and
 * writing a single nullable url key through one String adapter.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeautyFacetDataImageResponseJsonAdapter extends JsonAdapter<BeautyFacetDataImageResponse> {
   public final JsonReader.Options options;
   /**
    * The only nested adapter; url is never checked for null, so whatever it returns is stored.
    */
   public final JsonAdapter<String> nullableStringAdapter;

   public BeautyFacetDataImageResponseJsonAdapter(Moshi moshi) {
      if (moshi == null) {
         Intrinsics.checkNotNullParameter(null, "moshi");
         throw null;
      }
      // A single option, so selectName yields 0 for url and -1 for any other key.
      JsonReader.Options readerOptions = JsonReader.Options.of("url");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"url\")");
      this.options = readerOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "url");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…\n      emptySet(), \"url\")");
      this.nullableStringAdapter = adapter;
   }

   /**
    * No property is required. An empty object, an explicit null or an absent url all produce a
    * response whose url is null, and a repeated url key keeps the last value.
    */
   public BeautyFacetDataImageResponse fromJson(JsonReader reader) throws IOException {
      if (reader == null) {
         Intrinsics.checkNotNullParameter(null, "reader");
         throw null;
      }
      reader.beginObject();
      String url = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown keys are skipped together with their values, so extra fields do not fail
         // parsing.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            url = (String)this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new BeautyFacetDataImageResponse(url);
   }

   /**
    * Always writes the url key and passes the value, null or not, to the String adapter. A null
    * response object throws NullPointerException unless the adapter is wrapped with nullSafe().
    */
   public void toJson(JsonWriter writer, BeautyFacetDataImageResponse value) throws IOException {
      if (writer == null) {
         Intrinsics.checkNotNullParameter(null, "writer");
         throw null;
      }
      if (value != null) {
         writer.beginObject();
         writer.name("url");
         this.nullableStringAdapter.toJson(writer, value.getUrl());
         writer.endObject();
      } else {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   /**
    * Returns "GeneratedJsonAdapter(BeautyFacetDataImageResponse)", 50 characters, within the
    * initial capacity of 52.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder(52);
      builder.append("GeneratedJsonAdapter(");
      builder.append("BeautyFacetDataImageResponse");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
