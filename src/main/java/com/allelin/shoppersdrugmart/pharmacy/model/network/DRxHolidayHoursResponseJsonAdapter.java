package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;

/**
 * Maps DRxHolidayHoursResponse; all four fields are required strings.
 */
public final class DRxHolidayHoursResponseJsonAdapter extends
    r<DRxHolidayHoursResponse> {
  public final w.a options;

  public final r<String> stringAdapter;

  public DRxHolidayHoursResponseJsonAdapter(e0 moshi) {
    super();
    options = w.a.a("closingHour", "date", "holidayDescription",
        "openingHour");
    // One adapter serves all four fields, each with its own null check.
    stringAdapter = moshi.d(String.class, n.f, "closingHour");
  }

  @Override
  public DRxHolidayHoursResponse fromJson(w reader) {
    reader.b();
    String closingHour = null;
    String date = null;
    String holidayDescription = null;
    String openingHour = null;
    while (reader.hasNext()) {
      switch (reader.r(options)) {
        case 0:
          closingHour = stringAdapter.fromJson(reader);
          if (closingHour == null) {
            throw c.r("closingHour", "closingHour", reader);
          }
          break;
        case 1:
          date = stringAdapter.fromJson(reader);
          if (date == null) {
            throw c.r("date", "date", reader);
          }
          break;
        case 2:
          holidayDescription = stringAdapter.fromJson(reader);
          if (holidayDescription == null) {
            throw c.r("holidayDescription", "holidayDescription", reader);
          }
          break;
        case 3:
          openingHour = stringAdapter.fromJson(reader);
          if (openingHour == null) {
            throw c.r("openingHour", "openingHour", reader);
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
    // The checks run in this order, so with several fields missing, closingHour is reported first.
    if (closingHour == null) {
      throw c.j("closingHour", "closingHour", reader);
    }
    if (date == null) {
      throw c.j("date", "date", reader);
    }
    if (holidayDescription == null) {
      throw c.j("holidayDescription", "holidayDescription", reader);
    }
    if (openingHour == null) {
      throw c.j("openingHour", "openingHour", reader);
    }
    // Argument order must match the constructor: closingHour, date, holidayDescription,
    // openingHour.
    return new DRxHolidayHoursResponse(closingHour, date, holidayDescription, openingHour);
  }

  @Override
  public void toJson(b0 writer, DRxHolidayHoursResponse value) {
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.b();
    writer.l("closingHour");
    stringAdapter.toJson(writer, value.getClosingHour());
    writer.l("date");
    stringAdapter.toJson(writer, value.getDate());
    writer.l("holidayDescription");
    stringAdapter.toJson(writer, value.getHolidayDescription());
    writer.l("openingHour");
    stringAdapter.toJson(writer, value.getOpeningHour());
    writer.i();
  }

  @Override
  public String toString() {
    return new StringBuilder(46)
        .append("GeneratedJsonAdapter(").append("DRxHolidayHoursResponse").append(')').toString();
  }
}
