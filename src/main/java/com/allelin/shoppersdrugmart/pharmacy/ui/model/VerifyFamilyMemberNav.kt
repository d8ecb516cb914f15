/*
 * Carries a verification status, its questions and a care member id as a Parcelable. The status is
 * written as its enum name, the questions as a count followed by one inline record each, and then
 * the id.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VerifyFamilyMemberNav(
    val verificationStatus: VerificationStatusNav,
    val questions: List<VerifyFamilyMemberQuestionsNav>,
    val careMemberId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyFamilyMemberNav> = VerifyFamilyMemberNavCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(verificationStatus.name)
        writeInt(questions.size)
        // Records carry no length of their own, so the reader relies on the count: 2 questions
        // write 2 and then two records, and the loop reads exactly two back.
        questions.forEach { it.writeToParcel(out, flags) }
        writeString(careMemberId)
    }
    class VerifyFamilyMemberNavCreator : Parcelable.Creator<VerifyFamilyMemberNav> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            VerifyFamilyMemberNav(
                VerificationStatusNav.valueOf(readString()!!),
                (0 until readInt()).mapTo(ArrayList<VerifyFamilyMemberQuestionsNav>()) { VerifyFamilyMemberQuestionsNav.CREATOR.createFromParcel(this) },
                readString()!!
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<VerifyFamilyMemberNav>(size)
    }
}
