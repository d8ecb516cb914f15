/*
 * Holds one verification question, made of its code, answer options and text, and writes it to a
 * Parcel. Fields are written and read in the same order: code, option list, text.
 */
package com.allelin.shoppersdrugmart.pharmacy.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VerifyCustomerQuestions(val questionCode: String, val options: List<String>, val questionText: String): Parcelable {

	/**
	 * All three fields are non-null, so a null string or list read back here throws
	 * NullPointerException.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.createStringArrayList()!!,
			parcel.readString()!!)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(questionCode)
		// writeStringList stores the size and then each string, and createStringArrayList reads
		// that back as an ArrayList.
		parcel.writeStringList(options)
		parcel.writeString(questionText)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * VerifyCustomer calls this to read each question directly from its own parcel.
	 */
	companion object CREATOR : Parcelable.Creator<VerifyCustomerQuestions> {
		override fun createFromParcel(parcel: Parcel): VerifyCustomerQuestions {
			return VerifyCustomerQuestions(parcel)
		}

		override fun newArray(size: Int): Array<VerifyCustomerQuestions?> {
			return arrayOfNulls(size)
		}
	}

}
