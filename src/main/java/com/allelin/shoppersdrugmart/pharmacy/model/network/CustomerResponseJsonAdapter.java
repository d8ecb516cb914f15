package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;

/**
 * Maps CustomerResponse; both storeId and coPatientId are required.
 */
public final class CustomerResponseJsonAdapter extends r<CustomerResponse> {
  public final w.a options;

  public final r<Integer> intAdapter;

  public final r<String> stringAdapter;

  public CustomerResponseJsonAdapter(e0 moshi) {
    super();
    // Cases 0 and 1 below follow this order: storeId, then coPatientId.
    options = w.a.a("storeId", "coPatientId");
    intAdapter = moshi.d(int.class, n.f, "storeId");
    stringAdapter = moshi.d(String.class, n.f, "coPatientId");
  }

  @Override
  public CustomerResponse fromJson(w reader) {
    reader.b();
    // Boxed so null can mark a storeId not yet seen.
    Integer storeId = null;
    String coPatientId = null;
    while (reader.hasNext()) {
      switch (reader.r(options)) {
        case 0:
          storeId = intAdapter.fromJson(reader);
          if (storeId == null) {
            throw c.r("storeId", "storeId", reader);
          }
          break;
        case 1:
          coPatientId = stringAdapter.fromJson(reader);
          if (coPatientId == null) {
            throw c.r("coPatientId", "coPatientId", reader);
          }
          break;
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
    if (storeId == null) {
      throw c.j("storeId", "storeId", reader);
    }
    if (coPatientId == null) {
      throw c.j("coPatientId", "coPatientId", reader);
    }
    // Both checks passed, so unboxing storeId cannot fail here.
    return new CustomerResponse(storeId.intValue(), coPatientId);
  }

  @Override
  public void toJson(b0 writer, CustomerResponse value) {
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.b();
    writer.l("storeId");
    // Boxed because the adapter is typed on Integer.
    intAdapter.toJson(writer, Integer.valueOf(value.getStoreId()));
    writer.l("coPatientId");
    stringAdapter.toJson(writer, value.getCoPatientId());
    writer.i();
  }

  @Override
  public String toString() {
    return new StringBuilder(38)
        .append("GeneratedJsonAdapter(").append("CustomerResponse").append(')').toString();
  }
}
