/*
 * Heading entry with public nullable fields, whose headline text sits inside a nested Headline
 * wrapper behind a getter.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

class NetworkHeading(
    val id: String?,
    val contentTypeId: String?,
    val headline: NetworkHeading.Headline?
){
    data class Headline(
        private val headline: String?
    ) {
        fun getHeadline() = headline
    }
}
