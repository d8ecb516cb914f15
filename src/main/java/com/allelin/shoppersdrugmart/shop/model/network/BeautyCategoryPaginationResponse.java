/*
 * Holds a page's position in a paged result: the current page number, the page count and the total
 * number of results. All three are primitive ints, so none can be null.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
@Keep
public final class BeautyCategoryPaginationResponse {
    public final int currentPage;
    public final int totalPages;
    public final int totalResults;

    public BeautyCategoryPaginationResponse(int currentPage, int totalPages, int totalResults) {
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.totalResults = totalResults;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final int getTotalResults() {
        return this.totalResults;
    }
}
