/*
 * Holds one family-member verification question as a code, options and text, and writes it to and
 * reads it from a Parcel in that order.
 */
package com.allelin.shoppersdrugmart.pharmacy.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VerifyFamilyMemberQuestionsNav(val questionCode: String, val options: List<String>, val questionText: String) : Parcelable {
	/**
	 * All three reads must be non-null; a null string or list read here throws
	 * NullPointerException.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.createStringArrayList()!!,
		parcel.readString()!!
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(questionCode)
		// The list is stored as its size followed by the strings, and createStringArrayList reads
		// it back.
		parcel.writeStringList(options)
		parcel.writeString(questionText)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * VerifyFamilyMemberNav calls this to read each question directly from the shared parcel,
	 * right after reading the question count.
	 */
	companion object CREATOR : Parcelable.Creator<VerifyFamilyMemberQuestionsNav> {
		override fun createFromParcel(parcel: Parcel): VerifyFamilyMemberQuestionsNav {
			return VerifyFamilyMemberQuestionsNav(parcel)
		}

		override fun newArray(size: Int): Array<VerifyFamilyMemberQuestionsNav?> {
			return arrayOfNulls(size)
		}
	}
}
