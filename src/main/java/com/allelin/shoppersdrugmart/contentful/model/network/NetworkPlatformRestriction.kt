/*
 * A restriction carrying target platform names; the list and its items may be null.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

data class NetworkPlatformRestriction(
    override val id: String?,
    val targetPlatform: List<String?>?
) : NetworkRestriction
