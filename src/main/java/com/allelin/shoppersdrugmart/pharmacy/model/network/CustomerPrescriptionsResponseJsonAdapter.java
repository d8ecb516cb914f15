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
 * Maps CustomerPrescriptionsResponse to an object whose only field, patients, is required.
 */
public final class CustomerPrescriptionsResponseJsonAdapter extends r<CustomerPrescriptionsResponse> {
  public final w.a options;

  public final r<List<DRxPatientResponse>> listOfDRxPatientResponseAdapter;

  public CustomerPrescriptionsResponseJsonAdapter(e0 moshi) {
    super();
    // Index 0 in the switch below is patients.
    options = w.a.a("patients");
    // Adapter for the parameterized type List<DRxPatientResponse>.
    listOfDRxPatientResponseAdapter = moshi.d(u.k3(List.class, DRxPatientResponse.class), n.f,
        "patients");
  }

  @Override
  public CustomerPrescriptionsResponse fromJson(w reader) {
    reader.b();
    List<DRxPatientResponse> patients = null;
    while (reader.hasNext()) {
      switch (reader.r(options)) {
        case 0:
          patients = listOfDRxPatientResponseAdapter.fromJson(reader);
          // Only null throws here; an empty patients list is accepted.
          if (patients == null) {
            throw c.r("patients", "patients", reader);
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
    // Throws when the patients key was absent, so the result always holds a non-null list.
    if (patients == null) {
      throw c.j("patients", "patients", reader);
    }
    return new CustomerPrescriptionsResponse(patients);
  }

  @Override
  public void toJson(b0 writer, CustomerPrescriptionsResponse value) {
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.b();
    writer.l("patients");
    listOfDRxPatientResponseAdapter.toJson(writer, value.getPatients());
    writer.i();
  }

  @Override
  public String toString() {
    return new StringBuilder(51)
        .append("GeneratedJsonAdapter(").append("CustomerPrescriptionsResponse").append(')')
        .toString();
  }
}
