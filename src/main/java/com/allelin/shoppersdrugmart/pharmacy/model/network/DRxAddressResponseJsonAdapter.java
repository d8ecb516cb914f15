package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;

/**
 * Maps DRxAddressResponse; only line1 is required, the other five parts may be missing or null.
 */
public final class DRxAddressResponseJsonAdapter extends r<DRxAddressResponse> {
  public final w.a options;

  public final r<String> stringAdapter;

  public final r<String> nullableStringAdapter;

  public DRxAddressResponseJsonAdapter(e0 moshi) {
    super();
    options = w.a.a("line1", "line2", "province", "postalCode",
        "city", "streetAddress");
    stringAdapter = moshi.d(String.class, n.f, "line1");
    // Same String type as stringAdapter; the fields read through it get no null check.
    nullableStringAdapter = moshi.d(String.class, n.f, "line2");
  }

  @Override
  public DRxAddressResponse fromJson(w reader) {
    reader.b();
    String line1 = null;
    String line2 = null;
    String province = null;
    String postalCode = null;
    String city = null;
    String streetAddress = null;
    while (reader.hasNext()) {
      switch (reader.r(options)) {
        case 0:
          line1 = stringAdapter.fromJson(reader);
          if (line1 == null) {
            throw c.r("line1", "line1", reader);
          }
          break;
        // Optional parts: a null or missing value leaves the field null with no error.
        case 1: line2 = nullableStringAdapter.fromJson(reader); break;
        case 2: province = nullableStringAdapter.fromJson(reader); break;
        case 3: postalCode = nullableStringAdapter.fromJson(reader); break;
        case 4: city = nullableStringAdapter.fromJson(reader); break;
        case 5: streetAddress = nullableStringAdapter.fromJson(reader); break;
        case -1:
          // Unknown name, skip it.
          reader.t();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.f();
    // Only a missing line1 fails the whole address.
    if (line1 == null) {
      throw c.j("line1", "line1", reader);
    }
    return new DRxAddressResponse(
        line1,
        line2,
        province,
        postalCode,
        city,
        streetAddress
    );
  }

  @Override
  public void toJson(b0 writer, DRxAddressResponse value) {
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.b();
    writer.l("line1");
    stringAdapter.toJson(writer, value.getLine1());
    // Every optional key is written, even when its value is null.
    writer.l("line2");
    nullableStringAdapter.toJson(writer, value.getLine2());
    writer.l("province");
    nullableStringAdapter.toJson(writer, value.getProvince());
    writer.l("postalCode");
    nullableStringAdapter.toJson(writer, value.getPostalCode());
    writer.l("city");
    nullableStringAdapter.toJson(writer, value.getCity());
    writer.l("streetAddress");
    nullableStringAdapter.toJson(writer, value.getStreetAddress());
    writer.i();
  }

  @Override
  public String toString() {
    return new StringBuilder(40)
        .append("GeneratedJsonAdapter(").append("DRxAddressResponse").append(')').toString();
  }
}
