package com.allelin.shoppersdrugmart.pharmacy.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.allelin.shoppersdrugmart.pharmacy.model.network.DrugImageRequest

@Keep
sealed class RequestRefillSteps(open val id: String?) {

    @Keep
    data class Prescription(
        override val id: String,
        val isSelected: Boolean,
        val isFillable: Boolean,
        val label: String,
        val din: String,
        val drugImageRequest: DrugImageRequest,
        val chemicalName: String?,
        val brandName: String,
        val prescriptionNumber: Int,
        val numFillsLeft: Int,
        val refillQuantity: String,
        val storeId: String?,
        val nextFillDate: String?,
        val refillStatusIcon: Int,
    ) : RequestRefillSteps(id), Parcelable {

        /**
         * Field order here is the wire format; createFromParcel must read in exactly this order,
         * and any field added or moved must change both sides together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeInt(if (isFillable) 1 else 0)
            parcel.writeString(label)
            parcel.writeString(din)
            // Written inline with no presence marker, so the reader always calls
            // DrugImageRequest.CREATOR at this position; the field is non-null, so none is needed.
            drugImageRequest.writeToParcel(parcel, 0)
            parcel.writeString(chemicalName)
            parcel.writeString(brandName)
            parcel.writeInt(prescriptionNumber)
            parcel.writeInt(numFillsLeft)
            parcel.writeString(refillQuantity)
            parcel.writeString(storeId)
            parcel.writeString(nextFillDate)
            parcel.writeInt(refillStatusIcon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Prescription> {
            override fun createFromParcel(parcel: Parcel): Prescription {
                // The !! reads match the non-null properties; a null written there fails here with
                // an exception.
                return Prescription(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    DrugImageRequest.CREATOR.createFromParcel(parcel) as DrugImageRequest,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Prescription?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class PharmacyStore(
        override val id: String,
        var isSelected: Boolean,
        val number: String,
        val name: String,
        val address: String,
        val maxLeadTime: Int,
    ) : RequestRefillSteps(id), Parcelable {

        /**
         * Booleans travel as 1 or 0 and are read back as "!= 0"; the order must match
         * createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeString(number)
            parcel.writeString(name)
            parcel.writeString(address)
            parcel.writeInt(maxLeadTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PharmacyStore> {
            override fun createFromParcel(parcel: Parcel): PharmacyStore {
                return PharmacyStore(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<PharmacyStore?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Title(override val id: String?) : RequestRefillSteps(id)

    data class EditTitle(
        override val id: String,
        val editButtonVisible: Boolean = true
    ) : RequestRefillSteps(id)

    data class Tab(override val id: String?) : RequestRefillSteps(id)

    data class AddPharmacy(override val id: String?) : RequestRefillSteps(id)

    data class EmptyState(override val id: String?) : RequestRefillSteps(id)

    data class AddPharmacyDetail(override val id: String?) : RequestRefillSteps(id)

    data class Note(override val id: String?) : RequestRefillSteps(id)

    class CaredPersonTopBanner protected constructor() : RequestRefillSteps(null) {
        var name: String? = null

        // Equal to any other banner whose name is unset; own name is not compared.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CaredPersonTopBanner && other.name == null
        }

        /**
         * Constant, so every pair of banners that compares equal also shares a hash code.
         */
        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "CaredPersonTopBanner(id=null, name=null)"
        }
    }

    /**
     * Relies on data-class equality for most steps, so every constructor property takes part in
     * the comparison.
     */
    fun areContentsTheSame(oldItem: RequestRefillSteps): Boolean {
        return oldItem == this
    }

    /**
     * Only ids are compared, so two steps of different types with the same id, or both with a null
     * id, count as the same item.
     */
    fun areItemsTheSame(oldItem: RequestRefillSteps): Boolean {
        return id == oldItem.id
    }
}
