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
 * Maps a regular-hours entry to and from a JSON object with three string fields. All three are
 * required and none may be null.
 */
public final class DRxRegularHoursResponseJsonAdapter extends r<DRxRegularHoursResponse> {
   public final r<String> stringAdapter;
   public final w.a options;

   public DRxRegularHoursResponseJsonAdapter(e0 moshi) {
      super();
      if(moshi == null) {
         h.g("moshi");
         throw null;
      }
      // The order of these names sets the case numbers in fromJson: closingHour is 0, dayOfWeek 1,
      // openingHour 2. Reordering the names without renumbering the cases would store values in
      // the wrong fields.
      w.a readerOptions = w.a.a("closingHour", "dayOfWeek", "openingHour");
      h.b(readerOptions, "JsonReader.Options.of(\"c\u2026ek\",\n      \"openingHour\")");
      this.options = readerOptions;
      // One string adapter serves all three fields because they share the same type and null
      // rules.
      r adapter = moshi.d(String.class, n.f, "closingHour");
      h.b(adapter, "moshi.adapter(String::cl\u2026t(),\n      \"closingHour\")");
      this.stringAdapter = adapter;
   }

   public DRxRegularHoursResponse fromJson(w reader) {
      if(reader == null) {
         h.g("reader");
         throw null;
      }
      reader.b();
      String closingHour = null;
      String dayOfWeek = null;
      String openingHour = null;

      // These loops exit only by returning a built object or by throwing.
      while(true) {
         while(true) {
            String value;
            if(!reader.hasNext()) {
               reader.f();
               // Fields are checked in this order, so an empty object reports closingHour as
               // missing even when all three are absent.
               if(closingHour == null) {
                  t error = c.j("closingHour", "closingHour", reader);
                  h.b(error, "Util.missingProperty(\"cl\u2026our\",\n            reader)");
                  throw error;
               } else if(dayOfWeek == null) {
                  t error = c.j("dayOfWeek", "dayOfWeek", reader);
                  h.b(error, "Util.missingProperty(\"da\u2026ek\", \"dayOfWeek\", reader)");
                  throw error;
               } else if(openingHour == null) {
                  t error = c.j("openingHour", "openingHour", reader);
                  h.b(error, "Util.missingProperty(\"op\u2026our\",\n            reader)");
                  throw error;
               } else {
                  return new DRxRegularHoursResponse(closingHour, dayOfWeek, openingHour);
               }
            } else {
               switch(reader.r(this.options)) {
               // Names not listed in the options are skipped along with their values, so extra
               // fields in the payload do not fail parsing.
               case -1:
                  reader.t();
                  reader.skipValue();
                  break;
               case 0:
                  value = this.stringAdapter.fromJson(reader);
                  // An explicit JSON null fails here, before the loop ends. This is a separate
                  // error from a field that never appears.
                  if(value == null) {
                     t error = c.r("closingHour", "closingHour", reader);
                     h.b(error, "Util.unexpectedNull(\"clo\u2026\", \"closingHour\", reader)");
                     throw error;
                  }

                  // If a key repeats, the last value read wins.
                  closingHour = value;
                  break;
               case 1:
                  value = this.stringAdapter.fromJson(reader);
                  if(value == null) {
                     t error = c.r("dayOfWeek", "dayOfWeek", reader);
                     h.b(error, "Util.unexpectedNull(\"day\u2026     \"dayOfWeek\", reader)");
                     throw error;
                  }

                  dayOfWeek = value;
                  break;
               case 2:
                  value = this.stringAdapter.fromJson(reader);
                  if(value == null) {
                     t error = c.r("openingHour", "openingHour", reader);
                     h.b(error, "Util.unexpectedNull(\"ope\u2026\", \"openingHour\", reader)");
                     throw error;
                  }

                  openingHour = value;
               }
            }
         }
      }
   }

   /**
    * A null value throws instead of writing JSON null. Keys are always written in the same order.
    */
   public void toJson(b0 writer, DRxRegularHoursResponse value) {
      if(writer == null) {
         h.g("writer");
         throw null;
      }
      if(value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.l("closingHour");
         this.stringAdapter.toJson(writer, value.getClosingHour());
         writer.l("dayOfWeek");
         this.stringAdapter.toJson(writer, value.getDayOfWeek());
         writer.l("openingHour");
         this.stringAdapter.toJson(writer, value.getOpeningHour());
         writer.i();
      }
   }

   public String toString() {
      // StringBuilder grows as needed. "GeneratedJsonAdapter(DRxRegularHoursResponse)" is 45
      // characters, so 42 only sets the starting size.
      StringBuilder builder = new StringBuilder(42);
      builder.append("GeneratedJsonAdapter(");
      builder.append("DRxRegularHoursResponse");
      builder.append(')');
      String result = builder.toString();
      h.b(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
