/*
 * Holds optional page details for an analytics event and turns them into a map keyed by snake_case
 * names.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import java.util.HashMap

data class PageSchema(
    val pageName: String? = null,
    val sectionName: String? = null,
    val pageBreadcrumb: List<String>? = null,
    val pageTemplate: String? = null,
    val pageLanguage: String? = null,
    val contentfulPageId: String? = null,
    val pageCms: String? = null,
    val listingPageId: String? = null
) {
    /**
     * All eight keys are always written, so a null field still shows up as a key with a null
     * value; note that sectionName goes under page_section.
     */
    internal fun toSnowplowMap(): HashMap<String, Any?> = hashMapOf(
        "page_name" to pageName,
        "page_section" to sectionName,
        "page_breadcrumb" to pageBreadcrumb,
        "page_template" to pageTemplate,
        "page_language" to pageLanguage,
        "contentful_page_id" to contentfulPageId,
        "page_cms" to pageCms,
        "listing_page_id" to listingPageId
    )
}
