/*
 * Holds a page layout built from the page-layout query, with every field nullable and each child
 * kept only as id, title and content type.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

class NetworkPageLayout(
    val id: String?,
    val title: String?,
    val variant: String?,
    val contentTypeId: String?,
    val sectionHeading: String?,
    val children: List<Children?>?,
) {
    data class Children(
        val id: String?,
        val title: String?,
        val contentTypeId: String?
    )
}
