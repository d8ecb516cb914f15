/*
 * Sealed Parcelable parent that StoreById and StoreByLatLong extend as store-search choices.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class VerificationStepTwoStoreSearchData : Parcelable
