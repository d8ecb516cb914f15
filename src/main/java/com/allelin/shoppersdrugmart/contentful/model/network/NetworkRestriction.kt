/*
 * Sealed parent of the restriction kinds, each exposing a nullable id.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

sealed interface NetworkRestriction {
    val id: String?
}
