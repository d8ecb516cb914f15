// Stand-in for com.google.android.gms.location.places.internal.PlaceEntity (the old Places
// library, which no registry here serves): a place read from a parcel. It keeps each value under
// the parcel field id that it came from (see places.PlaceEntityCreator).
package com.google.android.gms.location.places.internal;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

public final class PlaceEntity {
    public final String field1;
    public final ArrayList<?> field20;
    public final ArrayList<?> field13;
    public final Bundle field2;
    public final String field19;
    public final String field14;
    public final String field15;
    public final String field16;
    public final ArrayList<?> field17;
    public final LatLng field4;
    public final float field5;
    public final LatLngBounds field6;
    public final String field7;
    public final Uri field8;
    public final boolean field9;
    public final float field10;
    public final int field11;
    public final Object field3;
    public final Object field21;
    public final Object field22;

    public PlaceEntity(String field1, ArrayList<?> field20, ArrayList<?> field13, Bundle field2,
            String field19, String field14, String field15, String field16, ArrayList<?> field17,
            LatLng field4, float field5, LatLngBounds field6, String field7, Uri field8,
            boolean field9, float field10, int field11, Object field3, Object field21,
            Object field22) {
        this.field1 = field1;
        this.field20 = field20;
        this.field13 = field13;
        this.field2 = field2;
        this.field19 = field19;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field17 = field17;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field3 = field3;
        this.field21 = field21;
        this.field22 = field22;
    }
}
