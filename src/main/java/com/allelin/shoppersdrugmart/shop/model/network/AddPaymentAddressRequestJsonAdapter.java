package com.allelin.shoppersdrugmart.shop.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * Reads and writes AddPaymentAddressRequest as a JSON object with nine named fields. line2 is the
 * only one that may be absent or null.
 */
public final class AddPaymentAddressRequestJsonAdapter
  extends r<AddPaymentAddressRequest>
{
  public final r<Boolean> booleanAdapter;
  public final r<CountryPaymentRequest> countryPaymentRequestAdapter;
  public final r<String> nullableStringAdapter;
  /**
   * The order of names here sets the indexes the switch in fromJson matches on: firstName is 0 and
   * region is 8. Reordering the array without renumbering the cases sends values to the wrong
   * fields.
   */
  public final w.a options;
  public final r<RegionPaymentRequest> regionPaymentRequestAdapter;
  public final r<String> stringAdapter;
  
  public AddPaymentAddressRequestJsonAdapter(e0 moshi)
  {
    // A null moshi ends in an exception here, before any adapter field is assigned.
    if (moshi != null)
    {
      w.a readerOptions = w.a.a(new String[] { "firstName", "lastName", "country", "line1", "line2", "town", "postalCode", "defaultAddress", "region" });
      h.b(readerOptions, "JsonReader.Options.of(\"f…efaultAddress\", \"region\")");
      options = readerOptions;
      r adapter = moshi.d(String.class, n.f, "firstName");
      h.b(adapter, "moshi.adapter(String::cl…Set(),\n      \"firstName\")");
      stringAdapter = adapter;
      adapter = moshi.d(CountryPaymentRequest.class, n.f, "country");
      h.b(adapter, "moshi.adapter(CountryPay…a, emptySet(), \"country\")");
      countryPaymentRequestAdapter = adapter;
      adapter = moshi.d(String.class, n.f, "line2");
      h.b(adapter, "moshi.adapter(String::cl…     emptySet(), \"line2\")");
      nullableStringAdapter = adapter;
      // The primitive Boolean.TYPE is requested because the request holds defaultAddress as a
      // plain boolean.
      adapter = moshi.d(Boolean.TYPE, n.f, "defaultAddress");
      h.b(adapter, "moshi.adapter(Boolean::c…,\n      \"defaultAddress\")");
      booleanAdapter = adapter;
      adapter = moshi.d(RegionPaymentRequest.class, n.f, "region");
      h.b(adapter, "moshi.adapter(RegionPaym…va, emptySet(), \"region\")");
      regionPaymentRequestAdapter = adapter;
      return;
    }
    h.g("moshi");
    throw null;
  }
  
  @Override
  public AddPaymentAddressRequest fromJson(w reader)
  {
    if (reader != null)
    {
      reader.b();
      // Each slot stays null until its name is read. A repeated name overwrites the earlier value,
      // so the last one wins.
      String firstName = null;
      String lastName = null;
      CountryPaymentRequest country = null;
      String line1 = null;
      String line2 = null;
      String town = null;
      String postalCode = null;
      Boolean defaultAddress = null;
      RegionPaymentRequest region = null;
      while (reader.hasNext())
      {
        switch (reader.r(options))
        {
        default: 
          break;
        case 8: 
          region = regionPaymentRequestAdapter.fromJson(reader);
          // An explicit JSON null for a required field fails at once and names the field. It does
          // not wait for the missing-field checks after the loop.
          if (region == null)
          {
            t error = c.r("region", "region", reader);
            h.b(error, "Util.unexpectedNull(\"region\", \"region\", reader)");
            throw error;
          }
          break;
        case 7: 
          defaultAddress = booleanAdapter.fromJson(reader);
          if (defaultAddress == null)
          {
            t error = c.r("defaultAddress", "defaultAddress", reader);
            h.b(error, "Util.unexpectedNull(\"def…\"defaultAddress\", reader)");
            throw error;
          }
          break;
        case 6: 
          postalCode = stringAdapter.fromJson(reader);
          if (postalCode == null)
          {
            t error = c.r("postalCode", "postalCode", reader);
            h.b(error, "Util.unexpectedNull(\"pos…    \"postalCode\", reader)");
            throw error;
          }
          break;
        case 5: 
          town = stringAdapter.fromJson(reader);
          if (town == null)
          {
            t error = c.r("town", "town", reader);
            h.b(error, "Util.unexpectedNull(\"tow…own\",\n            reader)");
            throw error;
          }
          break;
        case 4: 
          // line2 is stored as read, with no null check. A null value and an absent key both reach
          // the constructor as null.
          line2 = nullableStringAdapter.fromJson(reader);
          break;
        case 3: 
          line1 = stringAdapter.fromJson(reader);
          if (line1 == null)
          {
            t error = c.r("line1", "line1", reader);
            h.b(error, "Util.unexpectedNull(\"lin…ne1\",\n            reader)");
            throw error;
          }
          break;
        case 2: 
          country = countryPaymentRequestAdapter.fromJson(reader);
          if (country == null)
          {
            t error = c.r("country", "country", reader);
            h.b(error, "Util.unexpectedNull(\"country\", \"country\", reader)");
            throw error;
          }
          break;
        case 1: 
          lastName = stringAdapter.fromJson(reader);
          if (lastName == null)
          {
            t error = c.r("lastName", "lastName", reader);
            h.b(error, "Util.unexpectedNull(\"las…      \"lastName\", reader)");
            throw error;
          }
          break;
        case 0: 
          firstName = stringAdapter.fromJson(reader);
          if (firstName == null)
          {
            t error = c.r("firstName", "firstName", reader);
            h.b(error, "Util.unexpectedNull(\"fir…     \"firstName\", reader)");
            throw error;
          }
          break;
        // Names outside options land here and their values are skipped, so extra keys do not fail
        // the read.
        case -1: 
          reader.t();
          reader.skipValue();
        }
      }
      reader.f();
      // Required fields are checked in declaration order. When several are absent, only the first
      // one, counting from firstName, is reported.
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
                    // Unboxed only after the null check above, so this cannot throw.
                    boolean defaultAddressValue = defaultAddress.booleanValue();
                    if (region != null) {
                      return new AddPaymentAddressRequest(firstName, lastName, country, line1, line2, town, postalCode, defaultAddressValue, region);
                    }
                    t error = c.j("region", "region", reader);
                    h.b(error, "Util.missingProperty(\"region\", \"region\", reader)");
                    throw error;
                  }
                  t error = c.j("defaultAddress", "defaultAddress", reader);
                  h.b(error, "Util.missingProperty(\"de…\"defaultAddress\", reader)");
                  throw error;
                }
                t error = c.j("postalCode", "postalCode", reader);
                h.b(error, "Util.missingProperty(\"po…e\", \"postalCode\", reader)");
                throw error;
              }
              t error = c.j("town", "town", reader);
              h.b(error, "Util.missingProperty(\"town\", \"town\", reader)");
              throw error;
            }
            t error = c.j("line1", "line1", reader);
            h.b(error, "Util.missingProperty(\"line1\", \"line1\", reader)");
            throw error;
          }
          t error = c.j("country", "country", reader);
          h.b(error, "Util.missingProperty(\"country\", \"country\", reader)");
          throw error;
        }
        t error = c.j("lastName", "lastName", reader);
        h.b(error, "Util.missingProperty(\"la…ame\", \"lastName\", reader)");
        throw error;
      }
      t error = c.j("firstName", "firstName", reader);
      h.b(error, "Util.missingProperty(\"fi…me\", \"firstName\", reader)");
      throw error;
    }
    h.g("reader");
    throw null;
  }
  
  @Override
  public void toJson(b0 writer, AddPaymentAddressRequest request)
  {
    // Keys are written in the same order as options. The line2 key is always written, even when
    // its value is null.
    if (writer != null)
    {
      if (request != null)
      {
        writer.b();
        writer.l("firstName");
        stringAdapter.toJson(writer, request.getFirstName());
        writer.l("lastName");
        stringAdapter.toJson(writer, request.getLastName());
        writer.l("country");
        countryPaymentRequestAdapter.toJson(writer, request.getCountry());
        writer.l("line1");
        stringAdapter.toJson(writer, request.getLine1());
        writer.l("line2");
        nullableStringAdapter.toJson(writer, request.getLine2());
        writer.l("town");
        stringAdapter.toJson(writer, request.getTown());
        writer.l("postalCode");
        stringAdapter.toJson(writer, request.getPostalCode());
        writer.l("defaultAddress");
        booleanAdapter.toJson(writer, Boolean.valueOf(request.getDefaultAddress()));
        writer.l("region");
        regionPaymentRequestAdapter.toJson(writer, request.getRegion());
        writer.i();
        return;
      }
      // A null request is refused rather than written. The message says how to write nullable
      // values instead.
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    h.g("writer");
    throw null;
  }
  
  @Override
  public String toString()
  {
    h.b("GeneratedJsonAdapter(AddPaymentAddressRequest)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(AddPaymentAddressRequest)";
  }
}
