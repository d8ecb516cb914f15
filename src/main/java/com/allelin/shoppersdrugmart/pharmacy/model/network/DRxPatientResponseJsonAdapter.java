package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.o.a.a.a.u;
import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;

import java.util.List;

/**
 * Maps DRxPatientResponse; id, prescriptions and store are all required.
 */
public final class DRxPatientResponseJsonAdapter extends r<DRxPatientResponse> {
  public final w.a options;

  public final r<String> stringAdapter;

  public final r<List<DRxPrescriptionResponse>> listOfDRxPrescriptionResponseAdapter;

  /**
   * Nested store objects are read and written by their own adapter.
   */
  public final r<DRxStoreResponse> dRxStoreResponseAdapter;

  public DRxPatientResponseJsonAdapter(e0 moshi) {
    super();
    options = w.a.a("id", "prescriptions", "store");
    stringAdapter = moshi.d(String.class, n.f, "id");
    // Adapter for the parameterized type List<DRxPrescriptionResponse>.
    listOfDRxPrescriptionResponseAdapter = moshi.d(
        u.k3(List.class, DRxPrescriptionResponse.class),
        n.f, "prescriptions");
    dRxStoreResponseAdapter = moshi.d(DRxStoreResponse.class, n.f, "store");
  }

  @Override
  public DRxPatientResponse fromJson(w reader) {
    reader.b();
    String id = null;
    List<DRxPrescriptionResponse> prescriptions = null;
    DRxStoreResponse store = null;
    while (reader.hasNext()) {
      switch (reader.r(options)) {
        case 0:
          id = stringAdapter.fromJson(reader);
          if (id == null) {
            throw c.r("id", "id", reader);
          }
          break;
        case 1:
          prescriptions = listOfDRxPrescriptionResponseAdapter.fromJson(reader);
          // Only null throws; an empty prescriptions list is accepted.
          if (prescriptions == null) {
            throw c.r("prescriptions", "prescriptions", reader);
          }
          break;
        case 2:
          store = dRxStoreResponseAdapter.fromJson(reader);
          if (store == null) {
            throw c.r("store", "store", reader);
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
    // Each required field absent from the object throws here, id checked first.
    if (id == null) {
      throw c.j("id", "id", reader);
    }
    if (prescriptions == null) {
      throw c.j("prescriptions", "prescriptions", reader);
    }
    if (store == null) {
      throw c.j("store", "store", reader);
    }
    return new DRxPatientResponse(id, prescriptions, store);
  }

  @Override
  public void toJson(b0 writer, DRxPatientResponse value) {
    // A null patient throws; nullable values need the wrapped adapter, as the message says.
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.b();
    writer.l("id");
    stringAdapter.toJson(writer, value.getId());
    writer.l("prescriptions");
    // The whole nested list is written by the list adapter.
    listOfDRxPrescriptionResponseAdapter.toJson(writer, value.getPrescriptions());
    writer.l("store");
    dRxStoreResponseAdapter.toJson(writer, value.getStore());
    writer.i();
  }

  @Override
  public String toString() {
    return new StringBuilder(40)
        .append("GeneratedJsonAdapter(").append("DRxPatientResponse").append(')').toString();
  }
}
