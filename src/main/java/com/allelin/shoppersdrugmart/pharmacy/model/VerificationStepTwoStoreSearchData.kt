/*
 * Sealed Parcelable root for store search input; StoreById and StoreByLatLong each write their own
 * format.
 */
package com.allelin.shoppersdrugmart.pharmacy.model

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class VerificationStepTwoStoreSearchData : Parcelable
