/*
 * Holds an error payload made of a code string, an int status and a list of
 * FindStoreErrorContextResponse details. @JsonClass asks Moshi to use the generated
 * FindStoreErrorResponseJsonAdapter.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class FindStoreErrorResponse {
    public final List<FindStoreErrorContextResponse> context;
    public final String code;
    public final int status;

    /**
     * code and context must be non-null, while status is a primitive and needs no check. The list
     * reference is stored exactly as it is passed in.
     */
    public FindStoreErrorResponse(String code, int status, List<FindStoreErrorContextResponse> context) {
        if (code == null) {
            Intrinsics.checkNotNullParameter(null, "code");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.code = code;
        this.status = status;
        this.context = context;
    }

    public final String getCode() {
        return this.code;
    }

    public final List<FindStoreErrorContextResponse> getContext() {
        return this.context;
    }

    public final int getStatus() {
        return this.status;
    }
}
