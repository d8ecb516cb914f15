/*
 * Holds one verification question, with its code, answer options and text, as a Parcelable that
 * VerifyFamilyMemberNav writes inline inside its own parcel.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VerifyFamilyMemberQuestionsNav(
    val questionCode: String,
    val options: List<String>,
    val questionText: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyFamilyMemberQuestionsNav> = VerifyFamilyMemberQuestionsNavCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(questionCode)
        // Options go out as a length-prefixed string list, so an empty list reads back as an empty
        // list.
        writeStringList(options)
        writeString(questionText)
    }
    class VerifyFamilyMemberQuestionsNavCreator : Parcelable.Creator<VerifyFamilyMemberQuestionsNav> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads in write order, and a null string or list throws at the non-null assertions.
            VerifyFamilyMemberQuestionsNav(
                readString()!!,
                createStringArrayList()!!,
                readString()!!
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<VerifyFamilyMemberQuestionsNav>(size)
    }
}
