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
 * captureContext is required: it must be present and non-null. Any string passes, including an
 * empty one.
 */
public final class CaptureContextResponseJsonAdapter extends r<CaptureContextResponse> {

    public final w.a options;

    public final r<String> stringAdapter;

    public CaptureContextResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // The single name sits at index 0, which is the only index fromJson reads.
        w.a readerOptions = w.a.a("captureContext");
        h.b(readerOptions, "JsonReader.Options.of(\"captureContext\")");
        this.options = readerOptions;
        r<String> adapter = moshi.d(String.class, n.f, "captureContext");
        h.b(adapter, "moshi.adapter(String::cl…,\n      \"captureContext\")");
        this.stringAdapter = adapter;
    }

    @Override // f.q.a.r
    public CaptureContextResponse fromJson(w reader) {
        if (reader != null) {
            reader.b();
            String captureContext = null;
            while (reader.hasNext()) {
                int index = reader.r(this.options);
                if (index != -1) {
                    if (index == 0) {
                        captureContext = this.stringAdapter.fromJson(reader);
                        // A key that is present but null fails here. This is separate from the
                        // missing-key error after the loop.
                        if (captureContext == null) {
                            t exception = c.r("captureContext", "captureContext", reader);
                            h.b(exception, "Util.unexpectedNull(\"cap…\"captureContext\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    // Any other name is skipped together with its value.
                    reader.t();
                    reader.skipValue();
                }
            }
            reader.f();
            // captureContext can only still be null here if the key never appeared.
            if (captureContext != null) {
                return new CaptureContextResponse(captureContext);
            }
            t exception = c.j("captureContext", "captureContext", reader);
            h.b(exception, "Util.missingProperty(\"ca…\"captureContext\", reader)");
            throw exception;
        }
        h.g("reader");
        throw null;
    }

    @Override
    public void toJson(b0 writer, CaptureContextResponse value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        } else if (value != null) {
            writer.b();
            writer.l("captureContext");
            this.stringAdapter.toJson(writer, value.getCaptureContext());
            writer.i();
        } else {
            // A null value is rejected rather than written out.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        h.b("GeneratedJsonAdapter(CaptureContextResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(CaptureContextResponse)";
    }
}
