package com.allelin.shoppersdrugmart.shop.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * Moshi adapter for BeautyFacetDataImageResponse. The single url field is optional, and a null
 * value never fails.
 */
public final class BeautyFacetDataImageResponseJsonAdapter extends r<BeautyFacetDataImageResponse> {
   public final w.a options;
   public final r<String> nullableStringAdapter;

   public BeautyFacetDataImageResponseJsonAdapter(e0 moshi) {
      if (moshi == null) {
         h.g("moshi");
         throw null;
      }
      w.a readerOptions = w.a.a("url");
      h.b(readerOptions, "JsonReader.Options.of(\"url\")");
      this.options = readerOptions;
      r adapter = moshi.d(String.class, n.f, "url");
      h.b(adapter, "moshi.adapter(String::cl…\n      emptySet(), \"url\")");
      this.nullableStringAdapter = adapter;
   }

   public BeautyFacetDataImageResponse fromJson(w reader) {
      if (reader == null) {
         h.g("reader");
         throw null;
      }
      reader.b();
      String url = null;

      // Unknown names are skipped together with their value, and a repeated url keeps its last
      // value. An empty object yields a response with a null url.
      while(reader.hasNext()) {
         switch(reader.r(this.options)) {
         case -1:
            reader.t();
            reader.skipValue();
            break;
         case 0:
            url = (String)this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.f();
      return new BeautyFacetDataImageResponse(url);
   }

   public void toJson(b0 writer, BeautyFacetDataImageResponse value) {
      if (writer == null) {
         h.g("writer");
         throw null;
      }
      if (value != null) {
         writer.b();
         writer.l("url");
         this.nullableStringAdapter.toJson(writer, value.getUrl());
         writer.i();
      } else {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   public String toString() {
      // 52 covers the 50 characters appended: 21 for the prefix, 28 for the class name and 1 for
      // the parenthesis.
      StringBuilder builder = new StringBuilder(52);
      builder.append("GeneratedJsonAdapter(");
      builder.append("BeautyFacetDataImageResponse");
      builder.append(')');
      String result = builder.toString();
      h.b(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
