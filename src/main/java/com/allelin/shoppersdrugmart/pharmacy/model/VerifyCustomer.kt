/*
 * Holds a customer verification result and its questions, and passes it between Android components
 * as a Parcelable. The secondary constructor reads fields in the same order that writeToParcel
 * writes them: status, optional co-patient id, question count, then each question through its own
 * parcel code.
 */
package com.allelin.shoppersdrugmart.pharmacy.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VerifyCustomer(val verificationStatus: String, val coPatientId: String? = null, val questions: List<VerifyCustomerQuestions>) : Parcelable {

	/**
	 * A null status in the parcel throws NullPointerException here, while a null coPatientId is
	 * kept as null.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString(),
			// list size followed by each question, without per-item null markers
			List(parcel.readInt()) { VerifyCustomerQuestions.createFromParcel(parcel) })

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(verificationStatus)
		parcel.writeString(coPatientId)
		parcel.writeInt(questions.size)
		for (question in questions) {
			// Each question is written inline with no null marker, which matches the direct
			// createFromParcel call in the constructor.
			question.writeToParcel(parcel, 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<VerifyCustomer> {
		override fun createFromParcel(parcel: Parcel): VerifyCustomer {
			return VerifyCustomer(parcel)
		}

		override fun newArray(size: Int): Array<VerifyCustomer?> {
			return arrayOfNulls(size)
		}
	}
}
