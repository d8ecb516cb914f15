package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;

/**
 * Reads and writes ConfirmFillResponse as an object with one required string, promiseTime; other
 * names are skipped.
 */
public final class ConfirmFillResponseJsonAdapter extends r<ConfirmFillResponse> {
  public final w.a options;

  public final r<String> stringAdapter;

  public ConfirmFillResponseJsonAdapter(e0 moshi) {
    super();
    // The position of each name here is the case number in the switch below.
    options = w.a.a("promiseTime");
    stringAdapter = moshi.d(String.class, n.f, "promiseTime");
  }

  @Override
  public ConfirmFillResponse fromJson(w reader) {
    reader.b();
    String promiseTime = null;
    while (reader.hasNext()) {
      // Match the next property name against the known options.
      switch (reader.r(options)) {
        case 0:
          promiseTime = stringAdapter.fromJson(reader);
          // A promiseTime present as null throws at once.
          if (promiseTime == null) {
            throw c.r("promiseTime", "promiseTime", reader);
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
    // Reached when promiseTime never appeared, so no response is built without it.
    if (promiseTime == null) {
      throw c.j("promiseTime", "promiseTime", reader);
    }
    return new ConfirmFillResponse(promiseTime);
  }

  @Override
  public void toJson(b0 writer, ConfirmFillResponse value) {
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.b();
    writer.l("promiseTime");
    stringAdapter.toJson(writer, value.getPromiseTime());
    writer.i();
  }

  @Override
  public String toString() {
    return new StringBuilder(40)
        .append("GeneratedJsonAdapter(").append("ConfirmFillResponse").append(')').toString();
  }
}
