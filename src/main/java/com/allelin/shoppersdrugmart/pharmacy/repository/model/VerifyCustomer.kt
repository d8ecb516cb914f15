/*
 * Carries a verification status, an optional co-patient id and a list of questions, and flattens
 * them into a single Parcel. The nested questions are not written as separate Parcelable entries:
 * their count goes first, then each question's own fields inline. The Creator mirrors that layout
 * field for field, so any change to the write order must be matched in createFromParcel.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VerifyCustomer(
	val verificationStatus: String,
	val coPatientId: String? = null,
	val questions: List<VerifyCustomerQuestions>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyCustomer> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(verificationStatus)
        // coPatientId is the one field that may be null; writeString accepts null and the matching
        // readString below is not forced with !!.
        dest.writeString(coPatientId)
        // The count is what lets the reader know where the list ends, since each question is
        // written inline with no separator; an empty list writes just 0.
        dest.writeInt(questions.size)
        questions.forEach { question ->
            question.writeToParcel(dest, flags)
        }
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<VerifyCustomer> {
        override fun createFromParcel(source: Parcel): VerifyCustomer {
            val verificationStatus = source.readString()!!
            val coPatientId = source.readString()
            // The question count precedes the questions themselves
            val size = source.readInt()
            // Pre-sizing to the stored count avoids regrowth; with a count of 0, repeat runs no
            // times and the result is an empty list.
            val questions = ArrayList<VerifyCustomerQuestions>(size)
            repeat(size) {
                // Each call consumes exactly the fields one question wrote, leaving the parcel
                // positioned at the start of the next question.
                questions.add(VerifyCustomerQuestions.CREATOR.createFromParcel(source))
            }
            return VerifyCustomer(
                verificationStatus = verificationStatus,
                coPatientId = coPatientId,
                questions = questions
            )
        }

        override fun newArray(size: Int): Array<VerifyCustomer?> {
            return arrayOfNulls(size)
        }
    }
}
