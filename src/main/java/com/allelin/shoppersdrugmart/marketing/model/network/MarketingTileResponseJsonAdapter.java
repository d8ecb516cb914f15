package com.allelin.shoppersdrugmart.marketing.model.network;

import f.o.a.a.a.u;
import f.q.a.b0;
import f.q.a.e0;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

import java.util.List;

/**
 * JsonAdapter for {@link MarketingTileResponse}.
 */
public final class MarketingTileResponseJsonAdapter extends r<MarketingTileResponse> {
  /**
   * JSON keys are snake_case and map to camelCase fields, for example "link_url" to linkUrl.
   */
  public final w.a options;

  public final r<String> nullableStringAdapter;

  public final r<List<String>> nullableListOfStringAdapter;

  public MarketingTileResponseJsonAdapter(e0 moshi) {
    if (moshi == null) {
      h.g("moshi");
      throw null;
    }
    super();
    // Case numbers in fromJson follow this order, from 0 for link_url through 4 for tags. Adding a
    // key means adding a case at its index.
    w.a opts = w.a.a("link_url", "alt_text", "image_url", "accessibility_hint", "tags");
    h.b(opts, "JsonReader.Options.of(\"l…essibility_hint\", \"tags\")");
    this.options = opts;
    // This single String adapter, looked up under the linkUrl name, also reads alt_text, image_url
    // and accessibility_hint.
    r linkUrlAdapter = moshi.d(String.class, n.f, "linkUrl");
    h.b(linkUrlAdapter, "moshi.adapter(String::cl…   emptySet(), \"linkUrl\")");
    this.nullableStringAdapter = linkUrlAdapter;
    r tagsAdapter = moshi.d(u.k3(List.class, String.class), n.f, "tags");
    h.b(tagsAdapter, "moshi.adapter(Types.newP…emptySet(),\n      \"tags\")");
    this.nullableListOfStringAdapter = tagsAdapter;
  }

  @Override
  public MarketingTileResponse fromJson(w reader) {
    if (reader == null) {
      h.g("reader");
      throw null;
    }
    reader.b();
    String linkUrl = null;
    String altText = null;
    String imageUrl = null;
    String accessibilityHint = null;
    List<String> tags = null;
    while (reader.hasNext()) {
      int index = reader.r(options);
      // A key outside these five gives -1 and its value is skipped, so added keys do not break
      // parsing.
      if (index != -1) {
        switch (index) {
          // Keys for each field.
          case 0:
            linkUrl = nullableStringAdapter.fromJson(reader);
            break;
          case 1:
            altText = nullableStringAdapter.fromJson(reader);
            break;
          case 2:
            imageUrl = nullableStringAdapter.fromJson(reader);
            break;
          case 3:
            accessibilityHint = nullableStringAdapter.fromJson(reader);
            break;
          case 4:
            tags = nullableListOfStringAdapter.fromJson(reader);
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
    return new MarketingTileResponse(linkUrl, altText, imageUrl, accessibilityHint, tags);
  }

  @Override
  public void toJson(b0 writer, MarketingTileResponse value) {
    if (writer == null) {
      h.g("writer");
      throw null;
    } else if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
          );
    }
    // Every key name is always written, in the same order as options, whether or not its value is
    // null.
    writer.b();
    writer.l("link_url");
    nullableStringAdapter.toJson(writer, value.getLinkUrl());
    writer.l("alt_text");
    nullableStringAdapter.toJson(writer, value.getAltText());
    writer.l("image_url");
    nullableStringAdapter.toJson(writer, value.getImageUrl());
    writer.l("accessibility_hint");
    nullableStringAdapter.toJson(writer, value.getAccessibilityHint());
    writer.l("tags");
    nullableListOfStringAdapter.toJson(writer, value.getTags());
    writer.i();
  }

  @Override
  public String toString() {
    h.b("GeneratedJsonAdapter(MarketingTileResponse)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(MarketingTileResponse)";
  }
}
