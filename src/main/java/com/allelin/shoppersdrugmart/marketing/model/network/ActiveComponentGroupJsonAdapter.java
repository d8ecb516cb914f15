package com.allelin.shoppersdrugmart.marketing.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * JsonAdapter for {@link ActiveComponentGroup}.
 */
public final class ActiveComponentGroupJsonAdapter extends r<ActiveComponentGroup> {
  /**
   * Maps the "en_CA" and "fr_CA" keys to the enCa and frCa fields. Both are optional, so either
   * may stay null.
   */
  public final w.a options;

  public final r<LocalizedActiveComponent> nullableLocalizedActiveComponentAdapter;

  public ActiveComponentGroupJsonAdapter(e0 moshi) {
    if (moshi == null) {
      h.g("moshi");
      throw null;
    }
    super();
    // The position of each key here is its case number in fromJson. Reordering these names without
    // changing the switch would swap the two locales.
    w.a opts = w.a.a("en_CA", "fr_CA");
    h.b(opts, "JsonReader.Options.of(\"en_CA\", \"fr_CA\")");
    this.options = opts;
    r enCaAdapter = moshi.d(LocalizedActiveComponent.class, n.f, "enCa");
    h.b(enCaAdapter, "moshi.adapter(LocalizedA…java, emptySet(), \"enCa\")");
    this.nullableLocalizedActiveComponentAdapter = enCaAdapter;
  }

  @Override
  public ActiveComponentGroup fromJson(w reader) {
    if (reader == null) {
      h.g("reader");
      throw null;
    }
    reader.b();
    LocalizedActiveComponent enCa = null;
    LocalizedActiveComponent frCa = null;
    while (reader.hasNext()) {
      int index = reader.r(options);
      // A key not in options gives -1 and its value is skipped, so extra keys never fail the
      // parse.
      if (index != -1) {
        switch (index) {
          // Keys for each field.
          case 0:
            // If a key repeats, the later value overwrites the earlier one, so the last one wins.
            enCa = nullableLocalizedActiveComponentAdapter.fromJson(reader);
            break;
          case 1:
            frCa = nullableLocalizedActiveComponentAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      } else {
        reader.t();
        reader.skipValue();
      }
    }
    reader.f();
    return new ActiveComponentGroup(enCa, frCa);
  }

  @Override
  public void toJson(b0 writer, ActiveComponentGroup value) {
    if (writer == null) {
      h.g("writer");
      throw null;
    } else if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
          );
    }
    writer.b();
    writer.l("en_CA");
    nullableLocalizedActiveComponentAdapter.toJson(writer, value.getEnCa());
    writer.l("fr_CA");
    nullableLocalizedActiveComponentAdapter.toJson(writer, value.getFrCa());
    writer.i();
  }

  @Override
  public String toString() {
    h.b("GeneratedJsonAdapter(ActiveComponentGroup)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ActiveComponentGroup)";
  }
}
