/*
 * Holds one facet value read from JSON, with every property nullable, and turns it into the
 * app-side FacetValue. toAppModel is where missing data is caught: code, count, name and selected
 * must all be present. The image is optional and is converted through its own toAppModel.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import androidx.annotation.Keep;

import com.allelin.shoppersdrugmart.shop.model.app.FacetDataImage;
import com.allelin.shoppersdrugmart.shop.model.app.FacetValue;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
@Keep
public final class BeautyCategoryFacetValueResponse {
    public final String code;
    public final Integer count;
    public final BeautyFacetDataImageResponse facetDataImage;
    public final String name;
    public final Boolean selected;

    /**
     * The parameter order is code, count, name, selected, facetDataImage, which differs from the
     * order the fields are declared in. The JSON adapter calls the constructor in this parameter
     * order.
     */
    public BeautyCategoryFacetValueResponse(String code, Integer count, String name, Boolean selected, BeautyFacetDataImageResponse facetDataImage) {
        this.code = code;
        this.count = count;
        this.name = name;
        this.selected = selected;
        this.facetDataImage = facetDataImage;
    }

    public final String getCode() {
        return this.code;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final BeautyFacetDataImageResponse getFacetDataImage() {
        return this.facetDataImage;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getSelected() {
        return this.selected;
    }

    /**
     * Checks run in the order code, count, name, selected, and the first null one throws a
     * NullPointerException through Intrinsics.throwNpe. For example, code "x", count 3, name "n",
     * selected false and no image give FacetValue("x", 3, "n", false, null). The same data without
     * count throws here even though parsing succeeded.
     */
    public final FacetValue toAppModel() {
        String code = this.code;
        FacetDataImage image = null;
        if (code != null) {
            Integer count = this.count;
            if (count != null) {
                // count is unboxed here, so FacetValue receives a primitive int.
                int intValue = count.intValue();
                String name = this.name;
                if (name != null) {
                    Boolean selected = this.selected;
                    if (selected != null) {
                        boolean booleanValue = selected.booleanValue();
                        BeautyFacetDataImageResponse imageResponse = this.facetDataImage;
                        if (imageResponse != null) {
                            image = imageResponse.toAppModel();
                        }
                        return new FacetValue(code, intValue, name, booleanValue, image);
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
