/*
 * Holds one verification question: a code, its answer options and its display text, parcelled by
 * hand. writeToParcel writes code, options and text in that order, and the Creator reads them back
 * in the same order. The options list is stored with the Parcel string-list helpers, which keep
 * the list's length along with its items.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VerifyCustomerQuestions(
	val questionCode: String,
	val options: List<String>,
	val questionText: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyCustomerQuestions> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(questionCode)
        // writeStringList pairs with createStringArrayList in the Creator; the reader rebuilds a
        // new ArrayList, so the restored options are a separate list from the original.
        dest.writeStringList(options)
        dest.writeString(questionText)
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<VerifyCustomerQuestions> {
        override fun createFromParcel(source: Parcel): VerifyCustomerQuestions {
            // All three reads are forced with !!, so a null code, a null option list or a null
            // text in the parcel throws instead of building a question.
            return VerifyCustomerQuestions(
                questionCode = source.readString()!!,
                options = source.createStringArrayList()!!,
                questionText = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VerifyCustomerQuestions?> {
            return arrayOfNulls(size)
        }
    }
}
