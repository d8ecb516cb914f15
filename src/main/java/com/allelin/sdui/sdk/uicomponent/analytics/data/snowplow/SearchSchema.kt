/*
 * Holds the fields describing one search and flattens them into a map keyed by the snake_case
 * field names declared in the private constants above. Callers inside the module read that map
 * through toSnowplowMap.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

private const val SearchSchemaVersionNumber = "1-0-0"
private const val SearchSchemaName = "search"

private const val KeySearchRequestId = "search_request_id"
private const val KeySearchTerms = "search_terms"
private const val KeyTypedSearchTerms = "typed_search_terms"
private const val KeySearchTermType = "search_terms_type"
private const val KeySearchFeature = "search_feature"
private const val KeySearchResultCount = "search_results_count"

data class SearchSchema(
    val searchRequestId: String,
    val searchTerms: String,
    val typedSearchTerms: String,
    val searchTermType: String,
    val searchFeature: String,
    val searchResultCount: Int
) {
    /**
     * Converts a [SearchSchema] instance to a [HashMap] keyed by its Snowplow field names.
     */
    internal fun toSnowplowMap(): HashMap<String, Any> {
        // Each call builds a new map with exactly six entries. The result count stays a boxed Int
        // while the other five values are strings, so readers of the map must not assume every
        // value is text.
        return hashMapOf(
            KeySearchRequestId to searchRequestId,
            KeySearchTerms to searchTerms,
            KeyTypedSearchTerms to typedSearchTerms,
            KeySearchTermType to searchTermType,
            KeySearchFeature to searchFeature,
            KeySearchResultCount to searchResultCount
        )
    }
}
