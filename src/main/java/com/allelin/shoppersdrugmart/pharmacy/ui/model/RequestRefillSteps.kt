/*
 * Models every row of a list for requesting prescription refills and renewals, from tabs, titles,
 * notes and buttons to prescription, store, pickup and payment rows. Each row carries an id:
 * `areItemsTheSame` compares ids to decide whether two rows are the same item, and
 * `areContentsTheSame` uses equality to decide whether that item changed. Most marker rows have a
 * fixed default id, so two rows of one kind match as the same item. `Prescription` and
 * `PharmacyStore` write their parcels by hand, while `ConfirmFillPrescription` gets its
 * `Parcelable` code from `@Parcelize`.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.model.DRxCardInfo
import app.productlist.model.StoreHoursEntry
import com.allelin.shoppersdrugmart.common.model.DrugImageRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.model.StoreRegularHours
import kotlinx.parcelize.Parcelize

@Keep
sealed class RequestRefillSteps(open val id: String?) {

    /**
     * A selectable prescription row. Its `id` is non-null here, although the base type allows
     * null, because the parcel reader asserts it back with `!!`.
     */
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
        val isRenewal: Boolean,
        val isRenewable: Boolean,
        val infoTextBackgroundColor: Int,
        val infoText: String,
        val statusDate: String,
        /** A renewal's request came before its renewal threshold (the pharmacy's answer); null until confirmed. */
        val isRequestedBeforeRenewalThreshold: Boolean? = null,
    ) : RequestRefillSteps(id), Parcelable {

        /**
         * The write order is the parcel format. `createFromParcel` must read the same fields in
         * exactly this order, so adding, removing or moving a field means changing both methods
         * together. Booleans go out as 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeInt(if (isFillable) 1 else 0)
            parcel.writeString(label)
            parcel.writeString(din)
            // The image request is written inline, with no null marker. That works only because
            // the property is non-null and is read back directly with `DrugImageRequest.CREATOR`.
            drugImageRequest.writeToParcel(parcel, 0)
            parcel.writeString(chemicalName)
            parcel.writeString(brandName)
            parcel.writeInt(prescriptionNumber)
            parcel.writeInt(numFillsLeft)
            parcel.writeString(refillQuantity)
            parcel.writeString(storeId)
            parcel.writeString(nextFillDate)
            parcel.writeInt(refillStatusIcon)
            parcel.writeInt(if (isRenewal) 1 else 0)
            parcel.writeInt(if (isRenewable) 1 else 0)
            parcel.writeInt(infoTextBackgroundColor)
            parcel.writeString(infoText)
            parcel.writeString(statusDate)
            // `writeValue` writes a type tag before the value, so a null `Boolean?` survives the
            // round trip, unlike the plain `writeInt` used for the non-null flags.
            parcel.writeValue(isRequestedBeforeRenewalThreshold)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Prescription> {
            override fun createFromParcel(parcel: Parcel): Prescription {
                // The arguments follow the write order one for one. Each `!!` turns a null string
                // in the parcel into an exception, and `readInt() != 0` turns the 1 or 0 back into
                // a Boolean.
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
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                )
            }

            /**
             * Returns an empty array of the requested size, as `Parcelable.Creator` needs for
             * parcelled arrays.
             */
            override fun newArray(size: Int): Array<Prescription?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * `isSelected` is a `var` and is part of the data-class equality. Flipping it on an instance
     * changes what `areContentsTheSame` reports for that instance.
     */
    @Keep
    data class PharmacyStore(
        override val id: String,
        var isSelected: Boolean,
        val number: String,
        val name: String,
        val address: String,
        val maxLeadTime: Int,
        val isEligibleSmarterPickup: Boolean = false,
        val regularHours: List<StoreRegularHours> = emptyList(),
    ) : RequestRefillSteps(id), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeString(number)
            parcel.writeString(name)
            parcel.writeString(address)
            parcel.writeInt(maxLeadTime)
            parcel.writeInt(if (isEligibleSmarterPickup) 1 else 0)
            // `writeTypedList` writes the element count and then each store-hours entry. An empty
            // list writes a count of zero and reads back as an empty list.
            parcel.writeTypedList(regularHours)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PharmacyStore> {
            override fun createFromParcel(parcel: Parcel): PharmacyStore {
                // `createTypedArrayList` rebuilds the hours list with `StoreRegularHours.CREATOR`.
                // The `!!` fails only if the parcel held a null list, which `writeTypedList`
                // writes only for a null list.
                return PharmacyStore(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.createTypedArrayList(StoreRegularHours.CREATOR)!!,
                )
            }

            override fun newArray(size: Int): Array<PharmacyStore?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The id is passed in, so titles with distinct ids count as separate items.
     */
    data class Title(override val id: String?) : RequestRefillSteps(id)

    data class EditTitle(
        override val id: String,
        val editButtonVisible: Boolean = true
    ) : RequestRefillSteps(id)

    /**
     * Default ids like `"tab"` make every instance of a marker row share one id, so any two match
     * in `areItemsTheSame`.
     */
    data class Tab(override val id: String? = "tab") : RequestRefillSteps(id)

    data class Tab2(override val id: String? = "tab2") : RequestRefillSteps(id)

    data class RenewalsTab(override val id: String? = "renewalsTab") : RequestRefillSteps(id)

    data class AddPharmacy(override val id: String? = "addPharmacy") : RequestRefillSteps(id)

    data class EmptyState(override val id: String? = "emptyState") : RequestRefillSteps(id)

    data class AddPharmacyDetail(override val id: String? = "addPharmacyDetail") : RequestRefillSteps(id)

    data class Note(override val id: String? = "note") : RequestRefillSteps(id)

    data class Spacer(override val id: String? = "spacer") : RequestRefillSteps(id)

    /**
     * `Divider` has no default id. Dividers built with the same id, including two null ids, are
     * treated as the same item.
     */
    data class Divider(override val id: String?) : RequestRefillSteps(id)

    data class PrimaryCta(override val id: String? = "primaryCta") : RequestRefillSteps(id)

    /** The confirmation's second button; its text depends on whether the main account asked. */
    data class SecondaryCta(val isMainAccount: Boolean) : RequestRefillSteps("secondaryCta")

    data class RequestSentBanner(override val id: String? = "requestSentBanner") : RequestRefillSteps(id)

    data class RefillTitle(override val id: String? = "refillTitle") : RequestRefillSteps(id)

    data class RenewalTitle(override val id: String? = "renewalTitle") : RequestRefillSteps(id)

    data class RefillsRequestedTitle(override val id: String? = "refillsRequestedTitle") : RequestRefillSteps(id)

    data class RenewalsRequestedTitle(override val id: String? = "renewalsRequestedTitle") : RequestRefillSteps(id)

    data class StepTwoRefillHeader(override val id: String? = "stepTwoRefillHeader") : RequestRefillSteps(id)

    data class StepTwoRenewalHeader(override val id: String? = "stepTwoRenewalHeader") : RequestRefillSteps(id)

    /** The refill note of the review: the holidays count shows when smarter promise time is on. */
    data class RefillNote(val enableSmarterPromiseTime: Boolean, val daysToHold: Int?) : RequestRefillSteps("refillNote")

    /** The confirmation's refill note: the pickup date, or the holidays count with smarter promise time. */
    data class RefillReadyNote(
        val date: String,
        val enableSmarterPromiseTime: Boolean,
        val daysToHold: Int?,
    ) : RequestRefillSteps("refillReadyNote")

    /**
     * The id is fixed as `"renewalNote"`. A name or text change therefore shows up as a content
     * change of the same item, not as a new item.
     */
    data class RenewalNote(
        val firstName: String?,
        val lastName: String?,
        val renewalNoteText: String,
    ) : RequestRefillSteps("renewalNote")

    data class RenewalReadyNote(
        val firstName: String?,
        val lastName: String?,
        val renewalReadyNoteText: String,
    ) : RequestRefillSteps("renewalReadyNote")

    /** The store, its opening hours and the chosen pickup date and time. */
    data class PickupDetails(
        override val id: String,
        val store: PharmacyStore,
        val storeHoursAdapterData: List<StoreHoursEntry>,
        val pickupDate: PickupDate?,
        val pickupTimeInfo: PickupTimeInfo?,
    ) : RequestRefillSteps(id)

    /** Automatic payment's state for the request, with the card when one is on file. */
    data class AutomaticPayment(
        override val id: String,
        val showAutomaticPaymentsView: Boolean,
        val showSetupAutomaticPaymentsView: Boolean,
        val cardInfo: DRxCardInfo?,
    ) : RequestRefillSteps(id)

    /** A prescription that the pharmacy confirmed it will fill. */
    @Parcelize
    data class ConfirmFillPrescription(
        val prescriptionNumber: Int,
        val isRequestedBeforeRenewalThreshold: Boolean?,
    ) : RequestRefillSteps(prescriptionNumber.toString()), Parcelable

    /**
     * The id is always null, and `name` is mutable state outside the constructor, so data-class
     * equality does not apply. The banner defines its own `equals`, `hashCode` and `toString`.
     */
    class CaredPersonTopBanner protected constructor() : RequestRefillSteps(null) {
        var name: String? = null

        // Equal to any other banner whose name is unset; own name is not compared.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CaredPersonTopBanner && other.name == null
        }

        /**
         * A constant hash keeps the hash contract for banners that `equals` reports as equal.
         */
        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "CaredPersonTopBanner(id=null, name=null)"
        }
    }

    /**
     * Compares by `equals`, which for data classes checks every constructor property, so rows of
     * different subclasses are never equal. For example, two `Prescription` rows differing only in
     * `isSelected` have different contents.
     */
    fun areContentsTheSame(oldItem: RequestRefillSteps): Boolean {
        return oldItem == this
    }

    /**
     * Compares ids alone. For example, a `ConfirmFillPrescription` for prescription 1234 has id
     * `"1234"` and matches any row whose id is `"1234"`, whatever its kind or fields.
     */
    fun areItemsTheSame(oldItem: RequestRefillSteps): Boolean {
        return id == oldItem.id
    }
}
