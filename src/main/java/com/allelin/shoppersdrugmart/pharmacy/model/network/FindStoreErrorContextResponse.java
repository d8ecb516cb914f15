package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.q.a.s;

import ha.z.c.h;

@s(generateAdapter = true)
public final class FindStoreErrorContextResponse {
    public final String entityId;
    public final String entityType;
    public final String message;
    public final String reason;
    public final String rejectedValue;

    /**
     * All five strings are required and must be non-null, but empty strings pass. The checks run
     * in parameter order, so the first null argument stops construction before any field is set.
     */
    public FindStoreErrorContextResponse(String entityId, String entityType, String message, String reason, String rejectedValue) {
        if (entityId == null) {
            h.g("entityId");
            throw null;
        }
        if (entityType == null) {
            h.g("entityType");
            throw null;
        }
        if (message == null) {
            h.g("message");
            throw null;
        }
        if (reason == null) {
            h.g("reason");
            throw null;
        }
        if (rejectedValue == null) {
            h.g("rejectedValue");
            throw null;
        }
        this.entityId = entityId;
        this.entityType = entityType;
        this.message = message;
        this.reason = reason;
        this.rejectedValue = rejectedValue;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getEntityType() {
        return this.entityType;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getRejectedValue() {
        return this.rejectedValue;
    }
}
