/*
 * Builds the flat list of screen items for the prescriptions screen from the patients, the
 * signed-in user, an optional cared person and a flag that gates every automatic-payment item.
 * Items appear in this order: title, selected-member header, auto-refill item, one block per
 * patient, an optional empty item, an optional RetryItem, a spacer, two navigation footers and a
 * closing spacer. Patients with no ready-for-pickup prescription come before those with one.
 * Inside each store block, prescriptions that are not ready come before ready ones.
 */
package app.pharmacy.refill

import account.menu.DrxUser
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import support.StoreTimeFormats
import display.isBorderActive
import display.isDarkerColor
import display.toBackground
import display.toColor
import display.toLabel
import io.reactivex.functions.Function4
import pharmacy.autopay.ListItem
import pharmacy.autopay.NavigationEvent
import pharmacy.model.CaredPersonType
import pharmacy.model.DRxPatient
import pharmacy.model.DRxPrescription
import pharmacy.model.RenewStatus
import app.di5.Option

/**
 * Builder that constructs list
 */
class PrescriptionListBuilder(val stringProvider: (Int) -> String) :
    Function4<List<DRxPatient>, DrxUser, Option<CaredPerson>, Boolean, List<ListItem>> {

    override fun apply(
        t1: List<DRxPatient>,
        t2: DrxUser,
        t3: Option<CaredPerson>,
        t4: Boolean
    ): List<ListItem> {

        // With a cared person, the header shows that person's name and the cared-account label;
        // otherwise it shows the user's name, with nulls replaced by empty strings, and the
        // own-account label.
        fun map(caredPerson: CaredPerson?): ListItem {
            if (caredPerson != null) {
                return ListItem.FamilyMemberSelectionItem(
                    caredPerson!!.firstName,
                    caredPerson!!.lastName,
                    stringProvider(R.string.family_members_select_account_cared_account)
                )
            } else {
                return ListItem.FamilyMemberSelectionItem(
                    t2.firstName ?: "",
                    t2.lastName ?: "",
                    stringProvider(R.string.family_members_select_account_own_account)
                )
            }
        }

        val titleItem = ListItem.TitleItem()
        val selectedFamilyMember = map(t3.getOrNull())
        // The auto-refill value comes from the cared person when one is present and from the user
        // otherwise.
        val autoFill = if (t3 != Option.None) ListItem.AutoRefillItem(
            (t3.getOrThrow() as CaredPerson).globalAutoFill
        ) else ListItem.AutoRefillItem(t2.globalAutoFill)
        val spacerItem = ListItem.SpacerItem(R.color.main_background)

        // The key is true when any of the patient's prescriptions is ready for pickup; groupBy
        // keeps the input order within each group.
        val groupedByRenewStatus = t1.groupBy { patient ->
            patient.prescriptions.any { it.status.type == RenewStatus.READY_FOR_PICKUP }
        }
        val patientList = arrayListOf<ListItem>()
        // Puts the false group first, and a missing group adds nothing. For example, patients A
        // (ready), B (none ready) and C (ready) come out as B, A, C.
        val orderedPatients = groupedByRenewStatus[false].orEmpty().plus(groupedByRenewStatus[true].orEmpty())
        orderedPatients
            .forEach { patient ->

                val listForStore = arrayListOf<ListItem>()
                // A patient without a store adds no items except the trailing spacer.
                patient.store?.let { store ->

                    val storeItem = ListItem.StoreItem(
                        storeId = store.storeId.toInt(),
                        storeNumber = store.storeId,
                        storeName = store.storeName,
                        storeAddress = AddressFormatter(store),
                        isProxy = t1.size > 1,
                        maxLeadTime = store.maxLeadTime,
                        isEligibleSmarterPickup = store.isEligibleSmarterPickup,
                        storeHours = store.regularHours
                    )
                    listForStore.add(storeItem)

                    // The not-available and available banners exclude each other through
                    // isEligiblePayment, so a block holds at most one. This one's id is the store
                    // number plus 5, so store "123" gives 128.
                    if (store.isEligiblePayment.not() && t4) {
                        listForStore.add(
                            ListItem.StoreNotAvailableAutomaticPaymentsItem(
                                storeId = store.storeId,
                                id = store.storeId.toInt() + 5,
                                isMoreThanOnePatient = t1.size > 1
                            )
                        )
                        listForStore.add(ListItem.SpacerItem(R.color.content_background))
                    }
                    // This banner is shown only when the patient has not yet enabled payments, and
                    // it uses the plain store number as its id.
                    if (store.isEligiblePayment && t4 && !patient.isPaymentEnabled) {
                        listForStore.add(
                            ListItem.StoreAvailableAutomaticPaymentsItem(
                                storeId = store.storeId,
                                id = store.storeId.toInt(),
                                isMoreThanOnePatient = t1.size > 1
                            )
                        )
                        listForStore.add(ListItem.SpacerItem(R.color.content_background))
                    }

                    // A patient with no prescriptions gets an ErrorItem, and no drug cards follow
                    // it.
                    if (patient.prescriptions.isEmpty())
                        listForStore.add(ListItem.ErrorItem)

                    val fillableList: MutableList<DRxPrescription> = mutableListOf()
                    val notFillableList: MutableList<DRxPrescription> = mutableListOf()

                    // Splits the prescriptions in one pass, keeping their relative order, so that
                    // ready-for-pickup cards come last.
                    patient.prescriptions.forEach { prescription ->
                        if (prescription.status.type == RenewStatus.READY_FOR_PICKUP) {
                            fillableList.add(prescription)
                        } else {
                            notFillableList.add(prescription)
                        }
                    }

                    notFillableList.plus(fillableList).forEach { prescription ->
                        listForStore.add(
                            ListItem.DrugCardItem(
                                prescription.prescriptionNumber,
                                prescription.id,
                                prescription.status.isFillable,
                                prescription.status.label,
                                prescription.chemicalName,
                                prescription.prescriptionNumber.toString(),
                                prescription.brandName ?: "",
                                prescription.nextFillDate
                                    ?: stringProvider(R.string.pharmacy_prescription_detail_next_refill_date_na),
                                prescription.numRefillsLeft.toString(),
                                "%s %s".format(
                                    prescription.refillQuantity.toString(),
                                    prescription.dosageForm ?: ""
                                ),
                                prescription.isAutoFillOn,
                                prescription.din ?: "",
                                prescription.drugImageRequest,
                                store.storeId,
                                prescription.isAutoFillEligible,
                                prescription.status.type.toColor(),
                                prescription.status.type.toLabel(stringProvider),
                                prescription.status.type.toBackground(),
                                prescription.status.date?.let {
                                    // Formats the status date for display, falling back to the
                                    // not-available text when there is no date.
                                    StoreTimeFormats.displayFormatter().format(it)
                                } ?: stringProvider(
                                    R.string.pharmacy_prescription_detail_refill_amount_not_available
                                ),
                                prescription.status.type.isBorderActive(),
                                prescription.status.type.isDarkerColor()
                            )
                        )
                    }
                }
                // A spacer follows every patient except the one that is last in the ordered list.
                if (orderedPatients.last() != patient) listForStore.add(
                    ListItem.SpacerItem(
                        R.color.main_background
                    )
                )
                patientList.addAll(listForStore)
            }
        // EmptyItem is kept only for an unverified user with no patient items; otherwise it is
        // null and listOfNotNull drops it.
        val emptyItem = (ListItem.EmptyItem).takeIf {
            !t2.isVerified && patientList.isEmpty()
        }
        val listItem = ListItem.SpacerItem(R.color.main_background)
        // The footers use the fixed ids 10001 and 10000.
        val addFamilyMember = ListItem.NavFooterItem(
            id = 10001,
            title = stringProvider(R.string.family_members_add_family_member_cta),
            event = NavigationEvent.ADD_FAMILY_MEMBER
        )
        val viewTransactionHistoryItem = ListItem.NavFooterItem(
            id = 10000,
            title = stringProvider(R.string.my_prescriptions_history_cta),
            event = NavigationEvent.HISTORY
        )
        // True when at least one patient's store accepts payment; a missing store counts as not
        // eligible.
        val isPaymentEligible = t1.any { it.store?.isEligiblePayment ?: false }
        // With a cared person, the RetryItem also requires that person to be of type PATIENT.
        // Without one, it needs only an eligible store, the flag, and the user's payments being
        // off; the user's payment setting is checked in both cases.
        val enterShopperCard = if (t3.getOrNull()?.let {
                isPaymentEligible && it.caredPersonType == CaredPersonType.PATIENT && !t2.isPaymentEnabled && t4
            } ?: (isPaymentEligible && t4 && !t2.isPaymentEnabled))
            listOf(ListItem.RetryItem) else listOf()
        // listOfNotNull removes the absent empty item and the absent RetryItem from the list.
        return listOfNotNull(
            titleItem, selectedFamilyMember, autoFill,
            *patientList.toTypedArray(), emptyItem, enterShopperCard.firstOrNull(),
            listItem, addFamilyMember, viewTransactionHistoryItem,
            spacerItem
        )
    }
}
