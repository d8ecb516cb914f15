package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.o.a.a.a.u;
import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

import java.math.BigDecimal;
import java.util.List;

/**
 * Maps a store record to and from JSON. displayableAddress and faxNumber may be null or absent.
 * Every other field must appear with a non-null value.
 */
public final class DRxStoreResponseJsonAdapter extends r<DRxStoreResponse> {
   public final r<BigDecimal> bigDecimalAdapter;
   public final r<Boolean> booleanAdapter;
   public final r<DRxAddressResponse> dRxAddressResponseAdapter;
   public final r<Integer> intAdapter;
   public final r<List<DRxHolidayHoursResponse>> listOfDRxHolidayHoursResponseAdapter;
   public final r<List<DRxRegularHoursResponse>> listOfDRxRegularHoursResponseAdapter;
   public final r<String> nullableStringAdapter;
   public final w.a options;
   public final r<String> stringAdapter;

   public DRxStoreResponseJsonAdapter(e0 moshi) {
      super();
      if(moshi == null) {
         h.g("moshi");
         throw null;
      }
      // The position of each name is its case number in fromJson, from storeName at 0 to
      // maxLeadTime at 19. Inserting or reordering names means renumbering every case after that
      // point.
      w.a readerOptions = w.a.a("storeName", "storeId", "associateName", "dispensingSystem", "displayableAddress", "emailAddress", "faxNumber", "id", "isEligibleAutoFill", "isEligibleOnlineServices", "isEligibleOptimumLookup", "isOpen", "latitude", "longitude", "phoneNumber", "url", "holidayHours", "regularHours", "address", "maxLeadTime");
      h.b(readerOptions, "JsonReader.Options.of(\"s\u2026ss\",\n      \"maxLeadTime\")");
      this.options = readerOptions;
      r adapter = moshi.d(String.class, n.f, "storeName");
      h.b(adapter, "moshi.adapter(String::cl\u2026Set(),\n      \"storeName\")");
      this.stringAdapter = adapter;
      // This adapter is requested the same way as stringAdapter. It is kept separate because its
      // fields skip the null checks in fromJson and may stay null.
      adapter = moshi.d(String.class, n.f, "displayableAddress");
      h.b(adapter, "moshi.adapter(String::cl\u2026(), \"displayableAddress\")");
      this.nullableStringAdapter = adapter;
      // id and maxLeadTime share this adapter. Both are unboxed with intValue when the result is
      // built.
      adapter = moshi.d(Integer.TYPE, n.f, "id");
      h.b(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
      this.intAdapter = adapter;
      adapter = moshi.d(Boolean.TYPE, n.f, "isEligibleAutoFill");
      h.b(adapter, "moshi.adapter(Boolean::c\u2026    \"isEligibleAutoFill\")");
      this.booleanAdapter = adapter;
      // BigDecimal keeps the coordinate digits from the JSON exactly, rather than rounding them to
      // a binary double. Latitude and longitude share this adapter.
      adapter = moshi.d(BigDecimal.class, n.f, "latitude");
      h.b(adapter, "moshi.adapter(BigDecimal\u2026  emptySet(), \"latitude\")");
      this.bigDecimalAdapter = adapter;
      adapter = moshi.d(u.k3(List.class, DRxHolidayHoursResponse.class), n.f, "holidayHours");
      h.b(adapter, "moshi.adapter(Types.newP\u2026ptySet(), \"holidayHours\")");
      this.listOfDRxHolidayHoursResponseAdapter = adapter;
      adapter = moshi.d(u.k3(List.class, DRxRegularHoursResponse.class), n.f, "regularHours");
      h.b(adapter, "moshi.adapter(Types.newP\u2026ptySet(), \"regularHours\")");
      this.listOfDRxRegularHoursResponseAdapter = adapter;
      adapter = moshi.d(DRxAddressResponse.class, n.f, "address");
      h.b(adapter, "moshi.adapter(DRxAddress\u2026a, emptySet(), \"address\")");
      this.dRxAddressResponseAdapter = adapter;
   }

   public DRxStoreResponse fromJson(w reader) {
      if(reader == null) {
         h.g("reader");
         throw null;
      }
      reader.b();
      String storeName = null;
      String storeId = null;
      String associateName = null;
      String dispensingSystem = null;
      String displayableAddress = null;
      String emailAddress = null;
      String faxNumber = null;
      // id, maxLeadTime and the four flags are boxed here so that null can mean "not seen yet"
      // until the checks after the loop.
      Integer id = null;
      Boolean isEligibleAutoFill = null;
      Boolean isEligibleOnlineServices = null;
      Boolean isEligibleOptimumLookup = null;
      Boolean isOpen = null;
      BigDecimal latitude = null;
      BigDecimal longitude = null;
      String phoneNumber = null;
      String url = null;
      List<DRxHolidayHoursResponse> holidayHours = null;
      List<DRxRegularHoursResponse> regularHours = null;
      DRxAddressResponse address = null;
      Integer maxLeadTime = null;

      while(reader.hasNext()) {
         switch(reader.r(this.options)) {
         // An unknown name is skipped together with its value, so new server fields do not break
         // parsing.
         case -1:
            reader.t();
            reader.skipValue();
            break;
         // A JSON null for a required field fails at once and names the field. If a key repeats,
         // the later value replaces the earlier one.
         case 0:
            storeName = this.stringAdapter.fromJson(reader);
            if(storeName == null) {
               t error = c.r("storeName", "storeName", reader);
               h.b(error, "Util.unexpectedNull(\"sto\u2026     \"storeName\", reader)");
               throw error;
            }
            break;
         case 1:
            storeId = this.stringAdapter.fromJson(reader);
            if(storeId == null) {
               t error = c.r("storeId", "storeId", reader);
               h.b(error, "Util.unexpectedNull(\"sto\u2026       \"storeId\", reader)");
               throw error;
            }
            break;
         case 2:
            associateName = this.stringAdapter.fromJson(reader);
            if(associateName == null) {
               t error = c.r("associateName", "associateName", reader);
               h.b(error, "Util.unexpectedNull(\"ass\u2026 \"associateName\", reader)");
               throw error;
            }
            break;
         case 3:
            dispensingSystem = this.stringAdapter.fromJson(reader);
            if(dispensingSystem == null) {
               t error = c.r("dispensingSystem", "dispensingSystem", reader);
               h.b(error, "Util.unexpectedNull(\"dis\u2026ispensingSystem\", reader)");
               throw error;
            }
            break;
         // There is no null check here, so an explicit null is accepted. A later null also
         // overwrites an earlier non-null value.
         case 4:
            displayableAddress = this.nullableStringAdapter.fromJson(reader);
            break;
         case 5:
            emailAddress = this.stringAdapter.fromJson(reader);
            if(emailAddress == null) {
               t error = c.r("emailAddress", "emailAddress", reader);
               h.b(error, "Util.unexpectedNull(\"ema\u2026, \"emailAddress\", reader)");
               throw error;
            }
            break;
         // faxNumber follows the same null rules as displayableAddress.
         case 6:
            faxNumber = this.nullableStringAdapter.fromJson(reader);
            break;
         case 7:
            id = this.intAdapter.fromJson(reader);
            if(id == null) {
               t error = c.r("id", "id", reader);
               h.b(error, "Util.unexpectedNull(\"id\", \"id\", reader)");
               throw error;
            }
            break;
         case 8:
            isEligibleAutoFill = this.booleanAdapter.fromJson(reader);
            if(isEligibleAutoFill == null) {
               t error = c.r("isEligibleAutoFill", "isEligibleAutoFill", reader);
               h.b(error, "Util.unexpectedNull(\"isE\u2026ligibleAutoFill\", reader)");
               throw error;
            }
            break;
         case 9:
            isEligibleOnlineServices = this.booleanAdapter.fromJson(reader);
            if(isEligibleOnlineServices == null) {
               t error = c.r("isEligibleOnlineServices", "isEligibleOnlineServices", reader);
               h.b(error, "Util.unexpectedNull(\"isE\u2026ces\",\n            reader)");
               throw error;
            }
            break;
         case 10:
            isEligibleOptimumLookup = this.booleanAdapter.fromJson(reader);
            if(isEligibleOptimumLookup == null) {
               t error = c.r("isEligibleOptimumLookup", "isEligibleOptimumLookup", reader);
               h.b(error, "Util.unexpectedNull(\"isE\u2026leOptimumLookup\", reader)");
               throw error;
            }
            break;
         case 11:
            isOpen = this.booleanAdapter.fromJson(reader);
            if(isOpen == null) {
               t error = c.r("isOpen", "isOpen", reader);
               h.b(error, "Util.unexpectedNull(\"isO\u2026        \"isOpen\", reader)");
               throw error;
            }
            break;
         case 12:
            latitude = this.bigDecimalAdapter.fromJson(reader);
            if(latitude == null) {
               t error = c.r("latitude", "latitude", reader);
               h.b(error, "Util.unexpectedNull(\"lat\u2026      \"latitude\", reader)");
               throw error;
            }
            break;
         case 13:
            longitude = this.bigDecimalAdapter.fromJson(reader);
            if(longitude == null) {
               t error = c.r("longitude", "longitude", reader);
               h.b(error, "Util.unexpectedNull(\"lon\u2026de\", \"longitude\", reader)");
               throw error;
            }
            break;
         case 14:
            phoneNumber = this.stringAdapter.fromJson(reader);
            if(phoneNumber == null) {
               t error = c.r("phoneNumber", "phoneNumber", reader);
               h.b(error, "Util.unexpectedNull(\"pho\u2026\", \"phoneNumber\", reader)");
               throw error;
            }
            break;
         case 15:
            url = this.stringAdapter.fromJson(reader);
            if(url == null) {
               t error = c.r("url", "url", reader);
               h.b(error, "Util.unexpectedNull(\"url\u2026url\",\n            reader)");
               throw error;
            }
            break;
         // An empty list passes this check, so only null or absence is rejected.
         case 16:
            holidayHours = this.listOfDRxHolidayHoursResponseAdapter.fromJson(reader);
            if(holidayHours == null) {
               t error = c.r("holidayHours", "holidayHours", reader);
               h.b(error, "Util.unexpectedNull(\"hol\u2026, \"holidayHours\", reader)");
               throw error;
            }
            break;
         case 17:
            regularHours = this.listOfDRxRegularHoursResponseAdapter.fromJson(reader);
            if(regularHours == null) {
               t error = c.r("regularHours", "regularHours", reader);
               h.b(error, "Util.unexpectedNull(\"reg\u2026, \"regularHours\", reader)");
               throw error;
            }
            break;
         case 18:
            address = this.dRxAddressResponseAdapter.fromJson(reader);
            if(address == null) {
               t error = c.r("address", "address", reader);
               h.b(error, "Util.unexpectedNull(\"address\", \"address\", reader)");
               throw error;
            }
            break;
         case 19:
            maxLeadTime = this.intAdapter.fromJson(reader);
            if(maxLeadTime == null) {
               t error = c.r("maxLeadTime", "maxLeadTime", reader);
               h.b(error, "Util.unexpectedNull(\"max\u2026   \"maxLeadTime\", reader)");
               throw error;
            }
            break;
         default:
            break;
         }
      }

      // After the object closes, required fields are checked in declaration order, and the first
      // missing one is reported. displayableAddress and faxNumber are not checked, so leaving them
      // out gives null.
      reader.f();
      if(storeName == null) {
         t error = c.j("storeName", "storeName", reader);
         h.b(error, "Util.missingProperty(\"st\u2026me\", \"storeName\", reader)");
         throw error;
      }

      if(storeId == null) {
         t error = c.j("storeId", "storeId", reader);
         h.b(error, "Util.missingProperty(\"storeId\", \"storeId\", reader)");
         throw error;
      }

      if(associateName == null) {
         t error = c.j("associateName", "associateName", reader);
         h.b(error, "Util.missingProperty(\"as\u2026 \"associateName\", reader)");
         throw error;
      }

      if(dispensingSystem == null) {
         t error = c.j("dispensingSystem", "dispensingSystem", reader);
         h.b(error, "Util.missingProperty(\"di\u2026ispensingSystem\", reader)");
         throw error;
      }

      if(emailAddress == null) {
         t error = c.j("emailAddress", "emailAddress", reader);
         h.b(error, "Util.missingProperty(\"em\u2026ess\",\n            reader)");
         throw error;
      }

      if(id == null) {
         t error = c.j("id", "id", reader);
         h.b(error, "Util.missingProperty(\"id\", \"id\", reader)");
         throw error;
      }

      if(isEligibleAutoFill == null) {
         t error = c.j("isEligibleAutoFill", "isEligibleAutoFill", reader);
         h.b(error, "Util.missingProperty(\"is\u2026ligibleAutoFill\", reader)");
         throw error;
      }

      if(isEligibleOnlineServices == null) {
         t error = c.j("isEligibleOnlineServices", "isEligibleOnlineServices", reader);
         h.b(error, "Util.missingProperty(\"is\u2026ces\",\n            reader)");
         throw error;
      }

      if(isEligibleOptimumLookup == null) {
         t error = c.j("isEligibleOptimumLookup", "isEligibleOptimumLookup", reader);
         h.b(error, "Util.missingProperty(\"is\u2026kup\",\n            reader)");
         throw error;
      }

      if(isOpen == null) {
         t error = c.j("isOpen", "isOpen", reader);
         h.b(error, "Util.missingProperty(\"isOpen\", \"isOpen\", reader)");
         throw error;
      }

      if(latitude == null) {
         t error = c.j("latitude", "latitude", reader);
         h.b(error, "Util.missingProperty(\"la\u2026ude\", \"latitude\", reader)");
         throw error;
      }

      if(longitude == null) {
         t error = c.j("longitude", "longitude", reader);
         h.b(error, "Util.missingProperty(\"lo\u2026de\", \"longitude\", reader)");
         throw error;
      }

      if(phoneNumber == null) {
         t error = c.j("phoneNumber", "phoneNumber", reader);
         h.b(error, "Util.missingProperty(\"ph\u2026ber\",\n            reader)");
         throw error;
      }

      if(url == null) {
         t error = c.j("url", "url", reader);
         h.b(error, "Util.missingProperty(\"url\", \"url\", reader)");
         throw error;
      }

      if(holidayHours == null) {
         t error = c.j("holidayHours", "holidayHours", reader);
         h.b(error, "Util.missingProperty(\"ho\u2026urs\",\n            reader)");
         throw error;
      }

      if(regularHours == null) {
         t error = c.j("regularHours", "regularHours", reader);
         h.b(error, "Util.missingProperty(\"re\u2026urs\",\n            reader)");
         throw error;
      }

      if(address == null) {
         t error = c.j("address", "address", reader);
         h.b(error, "Util.missingProperty(\"address\", \"address\", reader)");
         throw error;
      }

      if(maxLeadTime == null) {
         t error = c.j("maxLeadTime", "maxLeadTime", reader);
         h.b(error, "Util.missingProperty(\"ma\u2026ime\",\n            reader)");
         throw error;
      }

      // intValue and booleanValue cannot meet null here because each of those values was checked
      // above.
      return new DRxStoreResponse(storeName, storeId, associateName, dispensingSystem, displayableAddress, emailAddress, faxNumber, id.intValue(), isEligibleAutoFill.booleanValue(), isEligibleOnlineServices.booleanValue(), isEligibleOptimumLookup.booleanValue(), isOpen.booleanValue(), latitude, longitude, phoneNumber, url, holidayHours, regularHours, address, maxLeadTime.intValue());
   }

   public void toJson(b0 writer, DRxStoreResponse value) {
      if(writer == null) {
         h.g("writer");
         throw null;
      }
      // Writing a null store needs the adapter wrapped as the message says. Without that wrapping,
      // this path always throws.
      if(value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in the same order as the options list, including the two nullable
         // strings.
         writer.b();
         writer.l("storeName");
         this.stringAdapter.toJson(writer, value.getStoreName());
         writer.l("storeId");
         this.stringAdapter.toJson(writer, value.getStoreId());
         writer.l("associateName");
         this.stringAdapter.toJson(writer, value.getAssociateName());
         writer.l("dispensingSystem");
         this.stringAdapter.toJson(writer, value.getDispensingSystem());
         writer.l("displayableAddress");
         this.nullableStringAdapter.toJson(writer, value.getDisplayableAddress());
         writer.l("emailAddress");
         this.stringAdapter.toJson(writer, value.getEmailAddress());
         writer.l("faxNumber");
         this.nullableStringAdapter.toJson(writer, value.getFaxNumber());
         writer.l("id");
         // Primitive getters are boxed so they can pass through the shared Integer and Boolean
         // adapters.
         this.intAdapter.toJson(writer, Integer.valueOf(value.getId()));
         writer.l("isEligibleAutoFill");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value.isEligibleAutoFill()));
         writer.l("isEligibleOnlineServices");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value.isEligibleOnlineServices()));
         writer.l("isEligibleOptimumLookup");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value.isEligibleOptimumLookup()));
         writer.l("isOpen");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value.isOpen()));
         writer.l("latitude");
         this.bigDecimalAdapter.toJson(writer, value.getLatitude());
         writer.l("longitude");
         this.bigDecimalAdapter.toJson(writer, value.getLongitude());
         writer.l("phoneNumber");
         this.stringAdapter.toJson(writer, value.getPhoneNumber());
         writer.l("url");
         this.stringAdapter.toJson(writer, value.getUrl());
         writer.l("holidayHours");
         this.listOfDRxHolidayHoursResponseAdapter.toJson(writer, value.getHolidayHours());
         writer.l("regularHours");
         this.listOfDRxRegularHoursResponseAdapter.toJson(writer, value.getRegularHours());
         writer.l("address");
         this.dRxAddressResponseAdapter.toJson(writer, value.getAddress());
         writer.l("maxLeadTime");
         this.intAdapter.toJson(writer, Integer.valueOf(value.getMaxLeadTime()));
         writer.i();
      }
   }

   public String toString() {
      // "GeneratedJsonAdapter(DRxStoreResponse)" is 38 characters. The builder grows past the
      // starting capacity of 37.
      StringBuilder builder = new StringBuilder(37);
      builder.append("GeneratedJsonAdapter(");
      builder.append("DRxStoreResponse");
      builder.append(')');
      String result = builder.toString();
      h.b(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
