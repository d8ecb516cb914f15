package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * Maps a user status to and from a JSON object with two required, non-null string fields.
 */
public final class DRxUserStatusResponseJsonAdapter extends r<DRxUserStatusResponse> {
   public final w.a options;
   public final r<String> stringAdapter;

   public DRxUserStatusResponseJsonAdapter(e0 moshi) {
      super();
      if(moshi == null) {
         h.g("moshi");
         throw null;
      }
      // status is case 0 and userId is case 1. Changing this order means swapping the cases too.
      w.a readerOptions = w.a.a("status", "userId");
      h.b(readerOptions, "JsonReader.Options.of(\"status\", \"userId\")");
      this.options = readerOptions;
      r adapter = moshi.d(String.class, n.f, "status");
      h.b(adapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"status\")");
      this.stringAdapter = adapter;
   }

   public DRxUserStatusResponse fromJson(w reader) {
      if(reader == null) {
         h.g("reader");
         throw null;
      }
      reader.b();
      String status = null;
      String userId = null;

      // The outer loop runs once. It leaves by returning the result or by throwing on a missing
      // field.
      while(true) {
         while(reader.hasNext()) {
            switch(reader.r(this.options)) {
            case -1:
               reader.t();
               reader.skipValue();
               break;
            case 0:
               status = this.stringAdapter.fromJson(reader);
               if(status == null) {
                  t error = c.r("status", "status", reader);
                  h.b(error, "Util.unexpectedNull(\"sta\u2026        \"status\", reader)");
                  throw error;
               }
               break;
            // This is the last case, so leaving out a break does not fall into other code.
            case 1:
               userId = this.stringAdapter.fromJson(reader);
               if(userId == null) {
                  t error = c.r("userId", "userId", reader);
                  h.b(error, "Util.unexpectedNull(\"use\u2026        \"userId\", reader)");
                  throw error;
               }
            }
         }

         reader.f();
         // status is checked before userId, so an empty object reports status as missing.
         if(status == null) {
            t error = c.j("status", "status", reader);
            h.b(error, "Util.missingProperty(\"status\", \"status\", reader)");
            throw error;
         }

         if(userId == null) {
            t error = c.j("userId", "userId", reader);
            h.b(error, "Util.missingProperty(\"userId\", \"userId\", reader)");
            throw error;
         }

         return new DRxUserStatusResponse(status, userId);
      }
   }

   public void toJson(b0 writer, DRxUserStatusResponse value) {
      if(writer == null) {
         h.g("writer");
         throw null;
      }
      // A null value throws instead of writing JSON null.
      if(value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.l("status");
         this.stringAdapter.toJson(writer, value.getStatus());
         writer.l("userId");
         this.stringAdapter.toJson(writer, value.getUserId());
         writer.i();
      }
   }

   public String toString() {
      // "GeneratedJsonAdapter(DRxUserStatusResponse)" is 43 characters, which matches the starting
      // capacity.
      StringBuilder builder = new StringBuilder(43);
      builder.append("GeneratedJsonAdapter(");
      builder.append("DRxUserStatusResponse");
      builder.append(')');
      String result = builder.toString();
      h.b(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
