/*
 * Carries a nullable store logo and nullable store name as one immutable value.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.storebanner

import com.allelin.sdui.sdk.uicomponent.data.ImageAsset

data class StoreUiState(val storeLogo: ImageAsset?, val storeName: String?)
