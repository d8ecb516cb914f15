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
 * Reads and writes DaysOfWeekText as a JSON object with one string per weekday. All seven keys are
 * required, and none of them may be null.
 */
public final class DaysOfWeekTextJsonAdapter extends r<DaysOfWeekText> {
  public final w.a options;

  public final r<String> stringAdapter;

  public DaysOfWeekTextJsonAdapter(e0 moshi) {
    super();
    if (moshi == null) {
      h.g("moshi");
      throw null;
    }
    // Names are matched by position: index 0 is "monday" and index 6 is "sunday". The switch cases
    // in fromJson depend on this order, so reordering these names would map values to the wrong
    // days.
    w.a options = w.a.a("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday");
    h.b(options, "JsonReader.Options.of(\"m\u2026y\", \"saturday\", \"sunday\")");
    this.options = options;
    // One string adapter serves all seven days. Non-null is enforced by the checks in fromJson,
    // not by this adapter.
    r adapter = moshi.d(String.class, n.f, "monday");
    h.b(adapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"monday\")");
    this.stringAdapter = adapter;
  }

  @Override
  public DaysOfWeekText fromJson(w reader) {
    if (reader == null) {
      h.g("reader");
      throw null;
    }
    reader.b();
    // Each day stays null until its key is read, so null after the loop means the key never
    // appeared. If a key is repeated, the later value overwrites the earlier one.
    String monday = null;
    String tuesday = null;
    String wednesday = null;
    String thursday = null;
    String friday = null;
    String saturday = null;
    String sunday = null;
    while (reader.hasNext()) {
      switch (reader.r(this.options)) {
        // Any name outside options lands here and its value is skipped, so extra fields in the
        // payload do not fail the parse.
        case -1:
          reader.t();
          reader.skipValue();
          break;
        case 0:
          monday = this.stringAdapter.fromJson(reader);
          // A key that is present with a JSON null fails here at once, before the rest of the
          // object is read.
          if (monday == null) {
            t exception = c.r("monday", "monday", reader);
            h.b(exception, "Util.unexpectedNull(\"mon\u2026        \"monday\", reader)");
            throw exception;
          }
          break;
        case 1:
          tuesday = this.stringAdapter.fromJson(reader);
          if (tuesday == null) {
            t exception = c.r("tuesday", "tuesday", reader);
            h.b(exception, "Util.unexpectedNull(\"tue\u2026       \"tuesday\", reader)");
            throw exception;
          }
          break;
        case 2:
          wednesday = this.stringAdapter.fromJson(reader);
          if (wednesday == null) {
            t exception = c.r("wednesday", "wednesday", reader);
            h.b(exception, "Util.unexpectedNull(\"wed\u2026     \"wednesday\", reader)");
            throw exception;
          }
          break;
        case 3:
          thursday = this.stringAdapter.fromJson(reader);
          if (thursday == null) {
            t exception = c.r("thursday", "thursday", reader);
            h.b(exception, "Util.unexpectedNull(\"thu\u2026      \"thursday\", reader)");
            throw exception;
          }
          break;
        case 4:
          friday = this.stringAdapter.fromJson(reader);
          if (friday == null) {
            t exception = c.r("friday", "friday", reader);
            h.b(exception, "Util.unexpectedNull(\"fri\u2026        \"friday\", reader)");
            throw exception;
          }
          break;
        case 5:
          saturday = this.stringAdapter.fromJson(reader);
          if (saturday == null) {
            t exception = c.r("saturday", "saturday", reader);
            h.b(exception, "Util.unexpectedNull(\"sat\u2026      \"saturday\", reader)");
            throw exception;
          }
          break;
        case 6:
          sunday = this.stringAdapter.fromJson(reader);
          if (sunday == null) {
            t exception = c.r("sunday", "sunday", reader);
            h.b(exception, "Util.unexpectedNull(\"sun\u2026        \"sunday\", reader)");
            throw exception;
          }
          break;
      }
    }
    reader.f();
    // Missing keys are checked only after the whole object has been read, in weekday order. For
    // example, an object lacking both tuesday and friday reports tuesday.
    if (monday == null) {
      t exception = c.j("monday", "monday", reader);
      h.b(exception, "Util.missingProperty(\"monday\", \"monday\", reader)");
      throw exception;
    }
    if (tuesday == null) {
      t exception = c.j("tuesday", "tuesday", reader);
      h.b(exception, "Util.missingProperty(\"tuesday\", \"tuesday\", reader)");
      throw exception;
    }
    if (wednesday == null) {
      t exception = c.j("wednesday", "wednesday", reader);
      h.b(exception, "Util.missingProperty(\"we\u2026ay\", \"wednesday\", reader)");
      throw exception;
    }
    if (thursday == null) {
      t exception = c.j("thursday", "thursday", reader);
      h.b(exception, "Util.missingProperty(\"th\u2026day\", \"thursday\", reader)");
      throw exception;
    }
    if (friday == null) {
      t exception = c.j("friday", "friday", reader);
      h.b(exception, "Util.missingProperty(\"friday\", \"friday\", reader)");
      throw exception;
    }
    if (saturday == null) {
      t exception = c.j("saturday", "saturday", reader);
      h.b(exception, "Util.missingProperty(\"sa\u2026day\", \"saturday\", reader)");
      throw exception;
    }
    if (sunday != null) {
      return new DaysOfWeekText(monday, tuesday, wednesday, thursday, friday, saturday, sunday);
    }
    t exception = c.j("sunday", "sunday", reader);
    h.b(exception, "Util.missingProperty(\"sunday\", \"sunday\", reader)");
    throw exception;
  }

  @Override
  public void toJson(b0 writer, DaysOfWeekText text) {
    if (writer == null) {
      h.g("writer");
      throw null;
    }
    // A null value is rejected instead of being written as JSON null.
    if (text == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    // All seven keys are always written, in weekday order.
    writer.b();
    writer.l("monday");
    this.stringAdapter.toJson(writer, text.getMonday());
    writer.l("tuesday");
    this.stringAdapter.toJson(writer, text.getTuesday());
    writer.l("wednesday");
    this.stringAdapter.toJson(writer, text.getWednesday());
    writer.l("thursday");
    this.stringAdapter.toJson(writer, text.getThursday());
    writer.l("friday");
    this.stringAdapter.toJson(writer, text.getFriday());
    writer.l("saturday");
    this.stringAdapter.toJson(writer, text.getSaturday());
    writer.l("sunday");
    this.stringAdapter.toJson(writer, text.getSunday());
    writer.i();
  }

  @Override
  public String toString() {
    h.b("GeneratedJsonAdapter(DaysOfWeekText)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(DaysOfWeekText)";
  }
}
