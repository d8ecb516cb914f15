/*
 * Holds one sort option as read from the network, with code, name and selected all nullable, and
 * turns it into the app's Sort through toAppModel.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import androidx.annotation.Keep;

import com.allelin.shoppersdrugmart.shop.model.app.Sort;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
@Keep
public final class BeautySortResponse {
    public final String code;
    public final String name;
    public final Boolean selected;

    public BeautySortResponse(String code, String name, Boolean selected) {
        this.code = code;
        this.name = name;
        this.selected = selected;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getSelected() {
        return this.selected;
    }

    /**
     * Requires all three fields to be non-null, checking code, then name, then selected, and
     * throws a null-pointer exception at the first one missing. Otherwise selected is unboxed, so
     * code "a", name "b" and selected true give Sort("a", "b", true).
     */
    public final Sort toAppModel() {
        String code = this.code;
        if (code != null) {
            String name = this.name;
            if (name == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Boolean selected = this.selected;
            if (selected == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return new Sort(code, name, selected.booleanValue());
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
