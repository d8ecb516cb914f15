/*
 * Abstract NavData subtype that the pharmacy navigation targets extend.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
abstract class Pharmacy : NavData(), Parcelable
