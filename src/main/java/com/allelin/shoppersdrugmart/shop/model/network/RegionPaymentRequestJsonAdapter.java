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
 * Reads and writes RegionPaymentRequest as a JSON object with the string fields isocode and name.
 * Both fields are required when reading.
 */
public final class RegionPaymentRequestJsonAdapter extends r<RegionPaymentRequest> {
  public final w.a options;
  public final r<String> stringAdapter;
  
  public RegionPaymentRequestJsonAdapter(e0 moshi) {
    super();
    if (moshi == null) {
      h.g("moshi");
      throw null;
    }
    w.a opts;
    // The order of these names sets the indices that fromJson switches on: 0 is isocode and 1 is
    // name.
    opts = w.a.a("isocode","name");
    h.b(opts, "JsonReader.Options.of(\"isocode\", \"name\")");
    this.options = opts;
    r adapter;
    // A single string adapter serves both fields.
    adapter = moshi.d(String.class, n.f, "isocode");
    h.b(adapter, "moshi.adapter(String::cl\u2026tySet(),\n      \"isocode\")");
    this.stringAdapter = adapter;
  }
  
  @Override
  public RegionPaymentRequest fromJson(w reader) {
    String _isocode;
    String _name;
    if (reader == null) {
      h.g("reader");
      throw null;
    }
    reader.b();
    _isocode = null;
    _name = null;
    // A repeated field overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      int value;
      value = reader.r(this.options);
      if (value != -1) {
        if (value != 0) {
          if (value != 1) {
            continue;
          }
          // 1: name
          _name = this.stringAdapter.fromJson(reader);
          // An explicit JSON null is rejected at once rather than treated as absent.
          if (_name == null) {
            t exception;
            exception = c.r("name", "name", reader);
            h.b(exception, "Util.unexpectedNull(\"nam\u2026ame\",\n            reader)");
            throw exception;
          }
          continue;
        }
        // 0: isocode
        _isocode = this.stringAdapter.fromJson(reader);
        if (_isocode == null) {
          t exception;
          exception = c.r("isocode", "isocode", reader);
          h.b(exception, "Util.unexpectedNull(\"iso\u2026       \"isocode\", reader)");
          throw exception;
        }
        continue;
      }
      // Names not in options are skipped along with their values, so extra fields are tolerated.
      reader.t();
      reader.skipValue();
    }
    reader.f();
    // The presence checks run only after the whole object is read, so the fields may arrive in any
    // order.
    if (_isocode == null) {
      t exception;
      exception = c.j("isocode", "isocode", reader);
      h.b(exception, "Util.missingProperty(\"isocode\", \"isocode\", reader)");
      throw exception;
    }
    if (_name == null) {
      t exception;
      exception = c.j("name", "name", reader);
      h.b(exception, "Util.missingProperty(\"name\", \"name\", reader)");
      throw exception;
    }
    return new RegionPaymentRequest(_isocode, _name);
  }
  
  @Override
  public void toJson(b0 writer, RegionPaymentRequest value) {
    if (writer == null) {
      h.g("writer");
      throw null;
    }
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Always writes both fields, isocode first and then name.
    writer.b();
    writer.l("isocode");
    this.stringAdapter.toJson(writer, value.getIsocode());
    writer.l("name");
    this.stringAdapter.toJson(writer, value.getName());
    writer.i();
  }
  
  @Override
  public String toString() {
    String string;
    string = "GeneratedJsonAdapter(RegionPaymentRequest)";
    h.b(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }
}
