/*
 * Sealed Parcelable base that every navigation payload here extends.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class NavData : Parcelable
