/*
 * Converts AddPaymentAddressRequest objects to and from JSON objects with nine named properties.
 * Each value is handled by an adapter that the constructor gets once from the Moshi instance.
 * Reading matches each key against the options table, whose positions fix the switch case numbers,
 * skips unknown keys, and keeps the last value seen for each key. After the object closes, it
 * checks that every required value arrived before building the request. Writing emits all nine
 * names in one fixed order. A JSON null for any property other than line2 is rejected while
 * reading, and a null request is rejected while writing.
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

public final class AddPaymentAddressRequestJsonAdapter
  extends JsonAdapter<AddPaymentAddressRequest>
{
  /**
   * Looked up with Boolean.TYPE, the primitive type, because the request stores defaultAddress as
   * a plain boolean; fromJson still keeps the result boxed so that an absent key can be told
   * apart.
   */
  public final JsonAdapter<Boolean> booleanAdapter;
  public final JsonAdapter<CountryPaymentRequest> countryPaymentRequestAdapter;
  /**
   * Comes from the same String lookup as stringAdapter and differs only in the field name passed.
   * What sets it apart is that fromJson accepts a null result from it, for line2 only, while it
   * rejects nulls from stringAdapter.
   */
  public final JsonAdapter<String> nullableStringAdapter;
  /**
   * Key table for selectName: a name's position in this array is its case number in fromJson's
   * switch, so reordering names without renumbering the cases would put values into the wrong
   * fields.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<RegionPaymentRequest> regionPaymentRequestAdapter;
  public final JsonAdapter<String> stringAdapter;
  
  public AddPaymentAddressRequestJsonAdapter(Moshi moshi)
  {
    // A null Moshi reaches checkNotNullParameter at the bottom, which throws, so the throw null
    // after it is never reached.
    if (moshi != null)
    {
      // The nine names get indices 0 to 8, for example "country" is 2 and "region" is 8, matching
      // the cases in fromJson.
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[] { "firstName", "lastName", "country", "line1", "line2", "town", "postalCode", "defaultAddress", "region" });
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"f…efaultAddress\", \"region\")");
      options = readerOptions;
      // This one String adapter is shared by firstName, lastName, line1, town and postalCode.
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "firstName");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…Set(),\n      \"firstName\")");
      stringAdapter = adapter;
      adapter = moshi.adapter(CountryPaymentRequest.class, SetsKt.emptySet(), "country");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(CountryPay…a, emptySet(), \"country\")");
      countryPaymentRequestAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "line2");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…     emptySet(), \"line2\")");
      nullableStringAdapter = adapter;
      adapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "defaultAddress");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…,\n      \"defaultAddress\")");
      booleanAdapter = adapter;
      adapter = moshi.adapter(RegionPaymentRequest.class, SetsKt.emptySet(), "region");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(RegionPaym…va, emptySet(), \"region\")");
      regionPaymentRequestAdapter = adapter;
      return;
    }
    Intrinsics.checkNotNullParameter(null, "moshi");
    throw null;
  }
  
  @Override
  public AddPaymentAddressRequest fromJson(JsonReader reader) throws IOException {
    // A null reader falls through to checkNotNullParameter, which throws before anything is read.
    if (reader != null)
    {
      reader.beginObject();
      // Every field starts as null so that, after the loop, null means the key never appeared;
      // defaultAddress is held as a Boolean for the same reason.
      String firstName = null;
      String lastName = null;
      CountryPaymentRequest country = null;
      String line1 = null;
      String line2 = null;
      String town = null;
      String postalCode = null;
      Boolean defaultAddress = null;
      RegionPaymentRequest region = null;
      // Keys may come in any order, and a repeated key overwrites the earlier value: two "town"
      // entries keep the second one.
      while (reader.hasNext())
      {
        // selectName gives the key's index in options, or -1 when the key is not in the table.
        switch (reader.selectName(options))
        {
        default: 
          break;
        // An explicit JSON null throws at once, with the property name and the reader's path,
        // instead of being treated as an absent key.
        case 8: 
          region = regionPaymentRequestAdapter.fromJson(reader);
          if (region == null)
          {
            JsonDataException error = Util.unexpectedNull("region", "region", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"region\", \"region\", reader)");
            throw error;
          }
          break;
        case 7: 
          defaultAddress = booleanAdapter.fromJson(reader);
          if (defaultAddress == null)
          {
            JsonDataException error = Util.unexpectedNull("defaultAddress", "defaultAddress", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"def…\"defaultAddress\", reader)");
            throw error;
          }
          break;
        case 6: 
          postalCode = stringAdapter.fromJson(reader);
          if (postalCode == null)
          {
            JsonDataException error = Util.unexpectedNull("postalCode", "postalCode", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pos…    \"postalCode\", reader)");
            throw error;
          }
          break;
        case 5: 
          town = stringAdapter.fromJson(reader);
          if (town == null)
          {
            JsonDataException error = Util.unexpectedNull("town", "town", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"tow…own\",\n            reader)");
            throw error;
          }
          break;
        case 4: 
          // line2 is the only optional field: an explicit null and a missing key both leave it
          // null, and no check follows.
          line2 = nullableStringAdapter.fromJson(reader);
          break;
        case 3: 
          line1 = stringAdapter.fromJson(reader);
          if (line1 == null)
          {
            JsonDataException error = Util.unexpectedNull("line1", "line1", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"lin…ne1\",\n            reader)");
            throw error;
          }
          break;
        case 2: 
          country = countryPaymentRequestAdapter.fromJson(reader);
          if (country == null)
          {
            JsonDataException error = Util.unexpectedNull("country", "country", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"country\", \"country\", reader)");
            throw error;
          }
          break;
        case 1: 
          lastName = stringAdapter.fromJson(reader);
          if (lastName == null)
          {
            JsonDataException error = Util.unexpectedNull("lastName", "lastName", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"las…      \"lastName\", reader)");
            throw error;
          }
          break;
        case 0: 
          firstName = stringAdapter.fromJson(reader);
          if (firstName == null)
          {
            JsonDataException error = Util.unexpectedNull("firstName", "firstName", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"fir…     \"firstName\", reader)");
            throw error;
          }
          break;
        // Unknown keys are discarded along with their values, so extra properties in the payload
        // do not fail parsing and the next hasNext sees the following key.
        case -1: 
          reader.skipName();
          reader.skipValue();
        }
      }
      // Consumes the closing brace before validation, so the required-field checks run only after
      // the whole object has been read.
      reader.endObject();
      // Required fields are checked in declaration order, and only the first missing one is
      // reported: JSON lacking both town and region fails with missingProperty for town.
      if (firstName != null)
      {
        if (lastName != null)
        {
          if (country != null)
          {
            if (line1 != null)
            {
              if (town != null)
              {
                if (postalCode != null)
                {
                  if (defaultAddress != null)
                  {
                    // Unboxing happens only after the null check has passed, so the constructor
                    // receives a plain boolean.
                    boolean defaultAddressValue = defaultAddress.booleanValue();
                    if (region != null) {
                      return new AddPaymentAddressRequest(firstName, lastName, country, line1, line2, town, postalCode, defaultAddressValue, region);
                    }
                    JsonDataException error = Util.missingProperty("region", "region", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"region\", \"region\", reader)");
                    throw error;
                  }
                  JsonDataException error = Util.missingProperty("defaultAddress", "defaultAddress", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"de…\"defaultAddress\", reader)");
                  throw error;
                }
                JsonDataException error = Util.missingProperty("postalCode", "postalCode", reader);
                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"po…e\", \"postalCode\", reader)");
                throw error;
              }
              JsonDataException error = Util.missingProperty("town", "town", reader);
              Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"town\", \"town\", reader)");
              throw error;
            }
            JsonDataException error = Util.missingProperty("line1", "line1", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"line1\", \"line1\", reader)");
            throw error;
          }
          JsonDataException error = Util.missingProperty("country", "country", reader);
          Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"country\", \"country\", reader)");
          throw error;
        }
        JsonDataException error = Util.missingProperty("lastName", "lastName", reader);
        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"la…ame\", \"lastName\", reader)");
        throw error;
      }
      JsonDataException error = Util.missingProperty("firstName", "firstName", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"fi…me\", \"firstName\", reader)");
      throw error;
    }
    // Reached only for a null reader; checkNotNullParameter throws, so throw null never runs.
    Intrinsics.checkNotNullParameter(null, "reader");
    throw null;
  }
  
  @Override
  public void toJson(JsonWriter writer, AddPaymentAddressRequest request) throws IOException {
    // A null writer fails through checkNotNullParameter, and a null request throws a
    // NullPointerException that tells the caller to wrap this adapter with nullSafe().
    if (writer != null)
    {
      if (request != null)
      {
        // Names are written in a fixed order that does not depend on options. A null line2 is
        // passed to nullableStringAdapter rather than skipped here.
        writer.beginObject();
        writer.name("firstName");
        stringAdapter.toJson(writer, request.getFirstName());
        writer.name("lastName");
        stringAdapter.toJson(writer, request.getLastName());
        writer.name("country");
        countryPaymentRequestAdapter.toJson(writer, request.getCountry());
        writer.name("line1");
        stringAdapter.toJson(writer, request.getLine1());
        writer.name("line2");
        nullableStringAdapter.toJson(writer, request.getLine2());
        writer.name("town");
        stringAdapter.toJson(writer, request.getTown());
        writer.name("postalCode");
        stringAdapter.toJson(writer, request.getPostalCode());
        writer.name("defaultAddress");
        // Boxes the primitive flag because booleanAdapter works on Boolean values.
        booleanAdapter.toJson(writer, Boolean.valueOf(request.getDefaultAddress()));
        writer.name("region");
        regionPaymentRequestAdapter.toJson(writer, request.getRegion());
        writer.endObject();
        return;
      }
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    Intrinsics.checkNotNullParameter(null, "writer");
    throw null;
  }
  
  @Override
  public String toString()
  {
    // The check is made on a constant, so it never throws, and the method always returns the same
    // label.
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AddPaymentAddressRequest)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(AddPaymentAddressRequest)";
  }
}
