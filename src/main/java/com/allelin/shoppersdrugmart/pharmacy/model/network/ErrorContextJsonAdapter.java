package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * Reads and writes ErrorContext. reason and message are required and non-null. entityId and
 * rejectedValue may be null or absent.
 */
public final class ErrorContextJsonAdapter extends r<ErrorContext> {
  public final w.a options;

  public final r<String> stringAdapter;

  public final r<String> nullableStringAdapter;

  public ErrorContextJsonAdapter(e0 moshi) {
    super();
    if (moshi == null) {
      h.g("moshi");
      throw null;
    }
    // Index order matters: 0 is reason, 1 is entityId, 2 is rejectedValue and 3 is message.
    w.a options = w.a.a("reason", "entityId", "rejectedValue", "message");
    h.b(options, "JsonReader.Options.of(\"r\u2026ejectedValue\", \"message\")");
    this.options = options;
    r adapter = moshi.d(String.class, n.f, "reason");
    h.b(adapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"reason\")");
    this.stringAdapter = adapter;
    r adapter2 = moshi.d(String.class, n.f, "entityId");
    h.b(adapter2, "moshi.adapter(String::cl\u2026  emptySet(), \"entityId\")");
    this.nullableStringAdapter = adapter2;
  }

  @Override
  public ErrorContext fromJson(w reader) {
    String reason = null;
    if (reader == null) {
      h.g("reader");
      throw null;
    }
    reader.b();
    String entityId = null;
    String rejectedValue = null;
    String message = null;
    // The nested ifs act as a switch on the index. -1 skips the value, and 0 to 3 follow the order
    // in options. A repeated key keeps its last value.
    while (reader.hasNext()) {
      int index = reader.r(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index == 3) {
                message = this.stringAdapter.fromJson(reader);
                if (message == null) {
                  t exception = c.r("message", "message", reader);
                  h.b(exception, "Util.unexpectedNull(\"mes\u2026       \"message\", reader)");
                  throw exception;
                }
              }
            } else {
              // No null check here, so a JSON null leaves the field null.
              rejectedValue = this.nullableStringAdapter.fromJson(reader);
            }
          } else {
            entityId = this.nullableStringAdapter.fromJson(reader);
          }
        } else {
          reason = this.stringAdapter.fromJson(reader);
          if (reason == null) {
            t exception = c.r("reason", "reason", reader);
            h.b(exception, "Util.unexpectedNull(\"rea\u2026        \"reason\", reader)");
            throw exception;
          }
        }
      } else {
        reader.t();
        reader.skipValue();
      }
    }
    reader.f();
    // After the object is read, reason is checked before message, so an object lacking both
    // reports reason.
    if (reason == null) {
      t exception = c.j("reason", "reason", reader);
      h.b(exception, "Util.missingProperty(\"reason\", \"reason\", reader)");
      throw exception;
    }
    if (message != null) {
      return new ErrorContext(reason, entityId, rejectedValue, message);
    }
    t exception = c.j("message", "message", reader);
    h.b(exception, "Util.missingProperty(\"message\", \"message\", reader)");
    throw exception;
  }

  @Override
  public void toJson(b0 writer, ErrorContext errorContext) {
    if (writer == null) {
      h.g("writer");
      throw null;
    }
    // A null value is rejected instead of being written as JSON null.
    if (errorContext == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    // All four keys are always written, with optional ones possibly null.
    writer.b();
    writer.l("reason");
    this.stringAdapter.toJson(writer, errorContext.getReason());
    writer.l("entityId");
    this.nullableStringAdapter.toJson(writer, errorContext.getEntityId());
    writer.l("rejectedValue");
    this.nullableStringAdapter.toJson(writer, errorContext.getRejectedValue());
    writer.l("message");
    this.stringAdapter.toJson(writer, errorContext.getMessage());
    writer.i();
  }

  @Override
  public String toString() {
    h.b("GeneratedJsonAdapter(ErrorContext)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(ErrorContext)";
  }
}
