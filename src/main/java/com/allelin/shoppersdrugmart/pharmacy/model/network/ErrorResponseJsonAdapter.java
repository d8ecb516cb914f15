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

import java.util.List;

/**
 * Reads and writes ErrorResponse as an object holding a required string code and a required list
 * of ErrorContext entries under context.
 */
public final class ErrorResponseJsonAdapter extends r<ErrorResponse> {
  public final w.a options;

  public final r<String> stringAdapter;

  public final r<List<ErrorContext>> listOfErrorContextAdapter;

  public ErrorResponseJsonAdapter(e0 moshi) {
    super();
    if (moshi == null) {
      h.g("moshi");
      throw null;
    }
    // Index 0 is code and index 1 is context, as the branches in fromJson expect.
    w.a options = w.a.a("code", "context");
    h.b(options, "JsonReader.Options.of(\"code\", \"context\")");
    this.options = options;
    r adapter = moshi.d(String.class, n.f, "code");
    h.b(adapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"code\")");
    this.stringAdapter = adapter;
    r adapter2 = moshi.d(u.k3(List.class, ErrorContext.class), n.f, "context");
    h.b(adapter2, "moshi.adapter(Types.newP\u2026   emptySet(), \"context\")");
    this.listOfErrorContextAdapter = adapter2;
  }

  @Override
  public ErrorResponse fromJson(w reader) {
    String code = null;
    if (reader == null) {
      h.g("reader");
      throw null;
    }
    reader.b();
    List<ErrorContext> context = null;
    while (reader.hasNext()) {
      int index = reader.r(this.options);
      // Names other than code and context are skipped together with their value.
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            // A JSON null for context fails at once. An empty array passes, and the result then
            // holds an empty list. Elements are not null-checked here.
            context = this.listOfErrorContextAdapter.fromJson(reader);
            if (context == null) {
              t exception = c.r("context", "context", reader);
              h.b(exception, "Util.unexpectedNull(\"context\", \"context\", reader)");
              throw exception;
            }
          }
        } else {
          code = this.stringAdapter.fromJson(reader);
          if (code == null) {
            t exception = c.r("code", "code", reader);
            h.b(exception, "Util.unexpectedNull(\"cod\u2026ode\",\n            reader)");
            throw exception;
          }
        }
      } else {
        reader.t();
        reader.skipValue();
      }
    }
    reader.f();
    // code is checked first, so an object lacking both keys reports code.
    if (code == null) {
      t exception = c.j("code", "code", reader);
      h.b(exception, "Util.missingProperty(\"code\", \"code\", reader)");
      throw exception;
    }
    if (context != null) {
      return new ErrorResponse(code, context);
    }
    t exception = c.j("context", "context", reader);
    h.b(exception, "Util.missingProperty(\"context\", \"context\", reader)");
    throw exception;
  }

  @Override
  public void toJson(b0 writer, ErrorResponse errorResponse) {
    if (writer == null) {
      h.g("writer");
      throw null;
    }
    // A null value is rejected instead of being written as JSON null.
    if (errorResponse == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.b();
    writer.l("code");
    this.stringAdapter.toJson(writer, errorResponse.getCode());
    writer.l("context");
    this.listOfErrorContextAdapter.toJson(writer, errorResponse.getContext());
    writer.i();
  }

  @Override
  public String toString() {
    h.b("GeneratedJsonAdapter(ErrorResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(ErrorResponse)";
  }
}
