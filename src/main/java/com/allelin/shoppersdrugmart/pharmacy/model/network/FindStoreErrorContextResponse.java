/*
 * Immutable holder for one error detail: five strings for the entity id and type, the message, the
 * reason and the rejected value, read back through getters. @JsonClass(generateAdapter = true)
 * tells Moshi to use the generated FindStoreErrorContextResponseJsonAdapter instead of reflection.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FindStoreErrorContextResponse {
    public final String entityId;
    public final String entityType;
    public final String message;
    public final String reason;
    public final String rejectedValue;

    /**
     * Every argument must be non-null. The first null argument makes checkNotNullParameter throw
     * with its name, so no partly built object is created. The generated adapter checks the same
     * five values before it calls this constructor.
     */
    public FindStoreErrorContextResponse(String entityId, String entityType, String message, String reason, String rejectedValue) {
        if (entityId == null) {
            Intrinsics.checkNotNullParameter(null, "entityId");
            throw null;
        }
        if (entityType == null) {
            Intrinsics.checkNotNullParameter(null, "entityType");
            throw null;
        }
        if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }
        if (reason == null) {
            Intrinsics.checkNotNullParameter(null, "reason");
            throw null;
        }
        if (rejectedValue == null) {
            Intrinsics.checkNotNullParameter(null, "rejectedValue");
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
