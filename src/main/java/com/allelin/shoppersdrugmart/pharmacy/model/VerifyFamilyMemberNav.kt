/*
 * Carries a family member's verification status, questions and care member id as a Parcelable. The
 * status is written by its enum name and rebuilt with valueOf. The questions follow as a count
 * plus each entry, and careMemberId comes last. Reading mirrors this order, so reordering either
 * side shifts every later field.
 */
package com.allelin.shoppersdrugmart.pharmacy.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VerifyFamilyMemberNav(val verificationStatus: VerificationStatusNav, val questions: List<VerifyFamilyMemberQuestionsNav>, val careMemberId: String) : Parcelable {

	/**
	 * valueOf throws IllegalArgumentException if the stored name matches no constant.
	 */
	constructor(parcel: Parcel) : this(
			VerificationStatusNav.valueOf(parcel.readString()!!),
			// list size followed by each question, without per-item null markers
			List(parcel.readInt()) { VerifyFamilyMemberQuestionsNav.createFromParcel(parcel) },
			parcel.readString()!!) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(verificationStatus.name)
		parcel.writeInt(questions.size)
		for (question in questions) {
			question.writeToParcel(parcel, 0)
		}
		// This is written after the question list, so the reader must consume every question
		// before it reads this string.
		parcel.writeString(careMemberId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<VerifyFamilyMemberNav> {
		override fun createFromParcel(parcel: Parcel): VerifyFamilyMemberNav {
			return VerifyFamilyMemberNav(parcel)
		}

		override fun newArray(size: Int): Array<VerifyFamilyMemberNav?> {
			return arrayOfNulls(size)
		}
	}
}
