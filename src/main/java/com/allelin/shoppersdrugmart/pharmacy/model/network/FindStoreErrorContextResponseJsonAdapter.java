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
 * Maps FindStoreErrorContextResponse to and from a JSON object whose five string fields are all
 * required and non-null.
 */
public final class FindStoreErrorContextResponseJsonAdapter extends r<FindStoreErrorContextResponse> {
    public final w.a options;
    public final r<String> stringAdapter;

    public FindStoreErrorContextResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // The nested branches in fromJson test indexes in this order: 0 entityId, 1 entityType, 2
        // message, 3 reason, 4 rejectedValue. Inserting or moving a name shifts every later index.
        w.a readerOptions = w.a.a("entityId", "entityType", "message", "reason", "rejectedValue");
        h.b(readerOptions, "JsonReader.Options.of(\"e\u2026reason\", \"rejectedValue\")");
        this.options = readerOptions;
        // A single String adapter is shared by all five fields.
        r<String> adapter = moshi.d(String.class, n.f, "entityId");
        h.b(adapter, "moshi.adapter(String::cl\u2026ySet(),\n      \"entityId\")");
        this.stringAdapter = adapter;
    }

    @Override
    public FindStoreErrorContextResponse fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        String entityId = null;
        String entityType = null;
        String message = null;
        String reason = null;
        String rejectedValue = null;
        // Fields may arrive in any order, and a repeated key keeps the last value. A JSON null for
        // any field throws immediately and names that field.
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4 && (rejectedValue = this.stringAdapter.fromJson(reader)) == null) {
                                    t unexpectedNull = c.r("rejectedValue", "rejectedValue", reader);
                                    h.b(unexpectedNull, "Util.unexpectedNull(\"rej\u2026 \"rejectedValue\", reader)");
                                    throw unexpectedNull;
                                }
                            } else if ((reason = this.stringAdapter.fromJson(reader)) == null) {
                                t unexpectedNull = c.r("reason", "reason", reader);
                                h.b(unexpectedNull, "Util.unexpectedNull(\"rea\u2026        \"reason\", reader)");
                                throw unexpectedNull;
                            }
                        } else if ((message = this.stringAdapter.fromJson(reader)) == null) {
                            t unexpectedNull = c.r("message", "message", reader);
                            h.b(unexpectedNull, "Util.unexpectedNull(\"mes\u2026       \"message\", reader)");
                            throw unexpectedNull;
                        }
                    } else if ((entityType = this.stringAdapter.fromJson(reader)) == null) {
                        t unexpectedNull = c.r("entityType", "entityType", reader);
                        h.b(unexpectedNull, "Util.unexpectedNull(\"ent\u2026    \"entityType\", reader)");
                        throw unexpectedNull;
                    }
                } else if ((entityId = this.stringAdapter.fromJson(reader)) == null) {
                    t unexpectedNull = c.r("entityId", "entityId", reader);
                    h.b(unexpectedNull, "Util.unexpectedNull(\"ent\u2026      \"entityId\", reader)");
                    throw unexpectedNull;
                }
            } else {
                // Unlisted names are skipped, so added fields in the body are ignored.
                reader.t();
                reader.skipValue();
            }
        }
        reader.f();
        // Missing fields are checked in declaration order, and only the first absent one is
        // reported. For example, if entityId and reason are both absent, only entityId is named.
        if (entityId == null) {
            t missing = c.j("entityId", "entityId", reader);
            h.b(missing, "Util.missingProperty(\"en\u2026yId\", \"entityId\", reader)");
            throw missing;
        } else if (entityType == null) {
            t missing = c.j("entityType", "entityType", reader);
            h.b(missing, "Util.missingProperty(\"en\u2026e\", \"entityType\", reader)");
            throw missing;
        } else if (message == null) {
            t missing = c.j("message", "message", reader);
            h.b(missing, "Util.missingProperty(\"message\", \"message\", reader)");
            throw missing;
        } else if (reason == null) {
            t missing = c.j("reason", "reason", reader);
            h.b(missing, "Util.missingProperty(\"reason\", \"reason\", reader)");
            throw missing;
        } else if (rejectedValue != null) {
            return new FindStoreErrorContextResponse(entityId, entityType, message, reason, rejectedValue);
        } else {
            t missing = c.j("rejectedValue", "rejectedValue", reader);
            h.b(missing, "Util.missingProperty(\"re\u2026 \"rejectedValue\", reader)");
            throw missing;
        }
    }

    @Override
    public void toJson(b0 writer, FindStoreErrorContextResponse findStoreErrorContextResponse) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (findStoreErrorContextResponse != null) {
            writer.b();
            writer.l("entityId");
            this.stringAdapter.toJson(writer, findStoreErrorContextResponse.getEntityId());
            writer.l("entityType");
            this.stringAdapter.toJson(writer, findStoreErrorContextResponse.getEntityType());
            writer.l("message");
            this.stringAdapter.toJson(writer, findStoreErrorContextResponse.getMessage());
            writer.l("reason");
            this.stringAdapter.toJson(writer, findStoreErrorContextResponse.getReason());
            writer.l("rejectedValue");
            this.stringAdapter.toJson(writer, findStoreErrorContextResponse.getRejectedValue());
            writer.i();
            return;
        }
        // Writing a null response throws rather than emitting JSON null.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity is only a starting size; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(62);
        builder.append("GeneratedJsonAdapter(");
        builder.append("FindStoreErrorContextResponse");
        builder.append(')');
        String result = builder.toString();
        h.b(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
