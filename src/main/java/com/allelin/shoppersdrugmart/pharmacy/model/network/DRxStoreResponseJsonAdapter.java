/*
 * Reads and writes DRxStoreResponse values as JSON objects with twenty keys covering store names
 * and ids, contact details, eligibility flags, coordinates, holiday and regular hours, an address
 * and maxLeadTime. The constructor fetches one Moshi adapter per value type, and both fromJson and
 * toJson send each key through the adapter for its type. fromJson collects values into local
 * variables while walking the object. After the object closes, it checks that every required field
 * was seen before calling the constructor. Only displayableAddress and faxNumber may be null or
 * absent; any other field fails on a JSON null at once and on absence after the object is read.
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

import java.math.BigDecimal;
import java.util.List;

public final class DRxStoreResponseJsonAdapter extends JsonAdapter<DRxStoreResponse> {
   public final JsonAdapter<BigDecimal> bigDecimalAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   public final JsonAdapter<DRxAddressResponse> dRxAddressResponseAdapter;
   public final JsonAdapter<Integer> intAdapter;
   public final JsonAdapter<List<DRxHolidayHoursResponse>> listOfDRxHolidayHoursResponseAdapter;
   public final JsonAdapter<List<DRxRegularHoursResponse>> listOfDRxRegularHoursResponseAdapter;
   /**
    * This adapter is fetched with the same String lookup as stringAdapter. The difference lies in
    * use: fromJson accepts a null from it for displayableAddress and faxNumber, while every
    * stringAdapter result is checked for null.
    */
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public DRxStoreResponseJsonAdapter(Moshi moshi) {
      super();
      if(moshi == null) {
         // checkNotNullParameter throws a NullPointerException naming moshi, so no adapter is ever
         // fetched from a null Moshi.
         Intrinsics.checkNotNullParameter(null, "moshi");
         throw null;
      }
      // Each name's position is both the index selectName returns and the case number in
      // fromJson's switch. For example, storeName is 0, id is 7, latitude is 12 and maxLeadTime is
      // 19. Reordering the names without renumbering the cases would store values in the wrong
      // variables.
      JsonReader.Options readerOptions = JsonReader.Options.of("storeName", "storeId", "associateName", "dispensingSystem", "displayableAddress", "emailAddress", "faxNumber", "id", "isEligibleAutoFill", "isEligibleOnlineServices", "isEligibleOptimumLookup", "isOpen", "latitude", "longitude", "phoneNumber", "url", "holidayHours", "regularHours", "address", "maxLeadTime");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"s\u2026ss\",\n      \"maxLeadTime\")");
      this.options = readerOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "storeName");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026Set(),\n      \"storeName\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "displayableAddress");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026(), \"displayableAddress\")");
      this.nullableStringAdapter = adapter;
      // Integer.TYPE and Boolean.TYPE request adapters for primitive int and boolean, which match
      // the response constructor's int and boolean parameters. One intAdapter serves both id and
      // maxLeadTime, and one booleanAdapter serves all four flags.
      adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
      this.intAdapter = adapter;
      adapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isEligibleAutoFill");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c\u2026    \"isEligibleAutoFill\")");
      this.booleanAdapter = adapter;
      adapter = moshi.adapter(BigDecimal.class, SetsKt.emptySet(), "latitude");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(BigDecimal\u2026  emptySet(), \"latitude\")");
      this.bigDecimalAdapter = adapter;
      // Types.newParameterizedType builds the type List<DRxHolidayHoursResponse>, so Moshi returns
      // a list adapter whose elements go through the adapter it resolves for
      // DRxHolidayHoursResponse. The regular-hours list below is built the same way.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, DRxHolidayHoursResponse.class), SetsKt.emptySet(), "holidayHours");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026ptySet(), \"holidayHours\")");
      this.listOfDRxHolidayHoursResponseAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, DRxRegularHoursResponse.class), SetsKt.emptySet(), "regularHours");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026ptySet(), \"regularHours\")");
      this.listOfDRxRegularHoursResponseAdapter = adapter;
      adapter = moshi.adapter(DRxAddressResponse.class, SetsKt.emptySet(), "address");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(DRxAddress\u2026a, emptySet(), \"address\")");
      this.dRxAddressResponseAdapter = adapter;
   }

   public DRxStoreResponse fromJson(JsonReader reader) throws IOException {
      if(reader == null) {
         Intrinsics.checkNotNullParameter(null, "reader");
         throw null;
      }
      // beginObject requires the reader to be at the start of an object; otherwise Moshi throws
      // before any field is read.
      reader.beginObject();
      String storeName = null;
      String storeId = null;
      String associateName = null;
      String dispensingSystem = null;
      String displayableAddress = null;
      String emailAddress = null;
      String faxNumber = null;
      // Numbers and flags are held in boxed locals so that null can mean "not yet seen". They are
      // unboxed only when the response is built.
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

      // Each pass consumes one key and its value, and the loop ends when the reader reaches the
      // object's closing brace.
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Keys outside the table come back as -1. The name and its whole value, nested or not,
         // are skipped so that parsing resumes at the next key.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A present key holding JSON null raises an unexpected-null error at once rather than
            // a missing-property error. A repeated key simply overwrites the earlier value.
            storeName = this.stringAdapter.fromJson(reader);
            if(storeName == null) {
               JsonDataException error = Util.unexpectedNull("storeName", "storeName", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sto\u2026     \"storeName\", reader)");
               throw error;
            }
            break;
         case 1:
            storeId = this.stringAdapter.fromJson(reader);
            if(storeId == null) {
               JsonDataException error = Util.unexpectedNull("storeId", "storeId", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sto\u2026       \"storeId\", reader)");
               throw error;
            }
            break;
         case 2:
            associateName = this.stringAdapter.fromJson(reader);
            if(associateName == null) {
               JsonDataException error = Util.unexpectedNull("associateName", "associateName", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"ass\u2026 \"associateName\", reader)");
               throw error;
            }
            break;
         case 3:
            dispensingSystem = this.stringAdapter.fromJson(reader);
            if(dispensingSystem == null) {
               JsonDataException error = Util.unexpectedNull("dispensingSystem", "dispensingSystem", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"dis\u2026ispensingSystem\", reader)");
               throw error;
            }
            break;
         case 4:
            // There is no null check here, so a JSON null leaves displayableAddress null.
            // faxNumber below is handled the same way.
            displayableAddress = this.nullableStringAdapter.fromJson(reader);
            break;
         case 5:
            emailAddress = this.stringAdapter.fromJson(reader);
            if(emailAddress == null) {
               JsonDataException error = Util.unexpectedNull("emailAddress", "emailAddress", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"ema\u2026, \"emailAddress\", reader)");
               throw error;
            }
            break;
         case 6:
            faxNumber = this.nullableStringAdapter.fromJson(reader);
            break;
         case 7:
            id = this.intAdapter.fromJson(reader);
            if(id == null) {
               JsonDataException error = Util.unexpectedNull("id", "id", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"id\", \"id\", reader)");
               throw error;
            }
            break;
         case 8:
            isEligibleAutoFill = this.booleanAdapter.fromJson(reader);
            if(isEligibleAutoFill == null) {
               JsonDataException error = Util.unexpectedNull("isEligibleAutoFill", "isEligibleAutoFill", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"isE\u2026ligibleAutoFill\", reader)");
               throw error;
            }
            break;
         case 9:
            isEligibleOnlineServices = this.booleanAdapter.fromJson(reader);
            if(isEligibleOnlineServices == null) {
               JsonDataException error = Util.unexpectedNull("isEligibleOnlineServices", "isEligibleOnlineServices", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"isE\u2026ces\",\n            reader)");
               throw error;
            }
            break;
         case 10:
            isEligibleOptimumLookup = this.booleanAdapter.fromJson(reader);
            if(isEligibleOptimumLookup == null) {
               JsonDataException error = Util.unexpectedNull("isEligibleOptimumLookup", "isEligibleOptimumLookup", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"isE\u2026leOptimumLookup\", reader)");
               throw error;
            }
            break;
         case 11:
            isOpen = this.booleanAdapter.fromJson(reader);
            if(isOpen == null) {
               JsonDataException error = Util.unexpectedNull("isOpen", "isOpen", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"isO\u2026        \"isOpen\", reader)");
               throw error;
            }
            break;
         case 12:
            // latitude and longitude share one BigDecimal adapter, and both must be present and
            // non-null.
            latitude = this.bigDecimalAdapter.fromJson(reader);
            if(latitude == null) {
               JsonDataException error = Util.unexpectedNull("latitude", "latitude", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"lat\u2026      \"latitude\", reader)");
               throw error;
            }
            break;
         case 13:
            longitude = this.bigDecimalAdapter.fromJson(reader);
            if(longitude == null) {
               JsonDataException error = Util.unexpectedNull("longitude", "longitude", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"lon\u2026de\", \"longitude\", reader)");
               throw error;
            }
            break;
         case 14:
            phoneNumber = this.stringAdapter.fromJson(reader);
            if(phoneNumber == null) {
               JsonDataException error = Util.unexpectedNull("phoneNumber", "phoneNumber", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pho\u2026\", \"phoneNumber\", reader)");
               throw error;
            }
            break;
         case 15:
            url = this.stringAdapter.fromJson(reader);
            if(url == null) {
               JsonDataException error = Util.unexpectedNull("url", "url", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"url\u2026url\",\n            reader)");
               throw error;
            }
            break;
         case 16:
            // The list adapter reads the whole array. An empty array yields an empty list, which
            // passes the null check, so an empty holidayHours is accepted.
            holidayHours = this.listOfDRxHolidayHoursResponseAdapter.fromJson(reader);
            if(holidayHours == null) {
               JsonDataException error = Util.unexpectedNull("holidayHours", "holidayHours", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"hol\u2026, \"holidayHours\", reader)");
               throw error;
            }
            break;
         case 17:
            regularHours = this.listOfDRxRegularHoursResponseAdapter.fromJson(reader);
            if(regularHours == null) {
               JsonDataException error = Util.unexpectedNull("regularHours", "regularHours", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"reg\u2026, \"regularHours\", reader)");
               throw error;
            }
            break;
         case 18:
            // address is a nested object decoded by the adapter Moshi resolves for
            // DRxAddressResponse; a JSON null here fails immediately.
            address = this.dRxAddressResponseAdapter.fromJson(reader);
            if(address == null) {
               JsonDataException error = Util.unexpectedNull("address", "address", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"address\", \"address\", reader)");
               throw error;
            }
            break;
         case 19:
            maxLeadTime = this.intAdapter.fromJson(reader);
            if(maxLeadTime == null) {
               JsonDataException error = Util.unexpectedNull("maxLeadTime", "maxLeadTime", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"max\u2026   \"maxLeadTime\", reader)");
               throw error;
            }
            break;
         // selectName returns only -1 or an index into the table, and every one of those has a
         // case, so this branch is not taken.
         default:
            break;
         }
      }

      // The requirement checks run after endObject and follow the table order, so only the first
      // absent field is reported. For example, an object lacking both storeId and url fails naming
      // storeId.
      reader.endObject();
      if(storeName == null) {
         JsonDataException error = Util.missingProperty("storeName", "storeName", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"st\u2026me\", \"storeName\", reader)");
         throw error;
      }

      if(storeId == null) {
         JsonDataException error = Util.missingProperty("storeId", "storeId", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"storeId\", \"storeId\", reader)");
         throw error;
      }

      if(associateName == null) {
         JsonDataException error = Util.missingProperty("associateName", "associateName", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"as\u2026 \"associateName\", reader)");
         throw error;
      }

      if(dispensingSystem == null) {
         JsonDataException error = Util.missingProperty("dispensingSystem", "dispensingSystem", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"di\u2026ispensingSystem\", reader)");
         throw error;
      }

      if(emailAddress == null) {
         JsonDataException error = Util.missingProperty("emailAddress", "emailAddress", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"em\u2026ess\",\n            reader)");
         throw error;
      }

      if(id == null) {
         JsonDataException error = Util.missingProperty("id", "id", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"id\", \"id\", reader)");
         throw error;
      }

      if(isEligibleAutoFill == null) {
         JsonDataException error = Util.missingProperty("isEligibleAutoFill", "isEligibleAutoFill", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"is\u2026ligibleAutoFill\", reader)");
         throw error;
      }

      if(isEligibleOnlineServices == null) {
         JsonDataException error = Util.missingProperty("isEligibleOnlineServices", "isEligibleOnlineServices", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"is\u2026ces\",\n            reader)");
         throw error;
      }

      if(isEligibleOptimumLookup == null) {
         JsonDataException error = Util.missingProperty("isEligibleOptimumLookup", "isEligibleOptimumLookup", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"is\u2026kup\",\n            reader)");
         throw error;
      }

      if(isOpen == null) {
         JsonDataException error = Util.missingProperty("isOpen", "isOpen", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"isOpen\", \"isOpen\", reader)");
         throw error;
      }

      if(latitude == null) {
         JsonDataException error = Util.missingProperty("latitude", "latitude", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"la\u2026ude\", \"latitude\", reader)");
         throw error;
      }

      if(longitude == null) {
         JsonDataException error = Util.missingProperty("longitude", "longitude", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"lo\u2026de\", \"longitude\", reader)");
         throw error;
      }

      if(phoneNumber == null) {
         JsonDataException error = Util.missingProperty("phoneNumber", "phoneNumber", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"ph\u2026ber\",\n            reader)");
         throw error;
      }

      if(url == null) {
         JsonDataException error = Util.missingProperty("url", "url", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"url\", \"url\", reader)");
         throw error;
      }

      if(holidayHours == null) {
         JsonDataException error = Util.missingProperty("holidayHours", "holidayHours", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"ho\u2026urs\",\n            reader)");
         throw error;
      }

      if(regularHours == null) {
         JsonDataException error = Util.missingProperty("regularHours", "regularHours", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"re\u2026urs\",\n            reader)");
         throw error;
      }

      if(address == null) {
         JsonDataException error = Util.missingProperty("address", "address", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"address\", \"address\", reader)");
         throw error;
      }

      if(maxLeadTime == null) {
         JsonDataException error = Util.missingProperty("maxLeadTime", "maxLeadTime", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"ma\u2026ime\",\n            reader)");
         throw error;
      }

      // Every boxed value was checked non-null above, so intValue and booleanValue cannot meet
      // null here. displayableAddress and faxNumber pass through as read, possibly null.
      return new DRxStoreResponse(storeName, storeId, associateName, dispensingSystem, displayableAddress, emailAddress, faxNumber, id.intValue(), isEligibleAutoFill.booleanValue(), isEligibleOnlineServices.booleanValue(), isEligibleOptimumLookup.booleanValue(), isOpen.booleanValue(), latitude, longitude, phoneNumber, url, holidayHours, regularHours, address, maxLeadTime.intValue());
   }

   public void toJson(JsonWriter writer, DRxStoreResponse value) throws IOException {
      if(writer == null) {
         Intrinsics.checkNotNullParameter(null, "writer");
         throw null;
      }
      if(value == null) {
         // A null response is rejected, and the message tells callers to wrap the adapter with
         // nullSafe() when a null must be written.
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Fields are written in the same order as the read table, so output from toJson reads
         // back field for field through fromJson.
         writer.beginObject();
         writer.name("storeName");
         this.stringAdapter.toJson(writer, value.getStoreName());
         writer.name("storeId");
         this.stringAdapter.toJson(writer, value.getStoreId());
         writer.name("associateName");
         this.stringAdapter.toJson(writer, value.getAssociateName());
         writer.name("dispensingSystem");
         this.stringAdapter.toJson(writer, value.getDispensingSystem());
         writer.name("displayableAddress");
         // Whatever the getter returns, including null, goes to the nullable adapter; faxNumber
         // below is handled the same way.
         this.nullableStringAdapter.toJson(writer, value.getDisplayableAddress());
         writer.name("emailAddress");
         this.stringAdapter.toJson(writer, value.getEmailAddress());
         writer.name("faxNumber");
         this.nullableStringAdapter.toJson(writer, value.getFaxNumber());
         writer.name("id");
         // Primitive getters are boxed with Integer.valueOf and Boolean.valueOf because the
         // adapters take object values.
         this.intAdapter.toJson(writer, Integer.valueOf(value.getId()));
         writer.name("isEligibleAutoFill");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value.isEligibleAutoFill()));
         writer.name("isEligibleOnlineServices");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value.isEligibleOnlineServices()));
         writer.name("isEligibleOptimumLookup");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value.isEligibleOptimumLookup()));
         writer.name("isOpen");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value.isOpen()));
         writer.name("latitude");
         this.bigDecimalAdapter.toJson(writer, value.getLatitude());
         writer.name("longitude");
         this.bigDecimalAdapter.toJson(writer, value.getLongitude());
         writer.name("phoneNumber");
         this.stringAdapter.toJson(writer, value.getPhoneNumber());
         writer.name("url");
         this.stringAdapter.toJson(writer, value.getUrl());
         writer.name("holidayHours");
         // Each list is written as a JSON array, and its elements go through the element adapter
         // Moshi resolved for that type.
         this.listOfDRxHolidayHoursResponseAdapter.toJson(writer, value.getHolidayHours());
         writer.name("regularHours");
         this.listOfDRxRegularHoursResponseAdapter.toJson(writer, value.getRegularHours());
         writer.name("address");
         // The nested address is written as an object through the same adapter that reads it.
         this.dRxAddressResponseAdapter.toJson(writer, value.getAddress());
         writer.name("maxLeadTime");
         this.intAdapter.toJson(writer, Integer.valueOf(value.getMaxLeadTime()));
         writer.endObject();
      }
   }

   public String toString() {
      // Returns GeneratedJsonAdapter(DRxStoreResponse). The value 37 is only the builder's
      // starting capacity.
      StringBuilder builder = new StringBuilder(37);
      builder.append("GeneratedJsonAdapter(");
      builder.append("DRxStoreResponse");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
