/*
 * Carries one offer identifier as a non-null string, compared by value.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

data class Offer (
    val offerId : String
    )
