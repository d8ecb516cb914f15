/*
 * Models the rows of a prescription detail list as a sealed hierarchy in which each subtype passes
 * a distinct integer viewType (0, 1, 2, 3, 5, 6, 7, 8 or 9) to the base, so one integer identifies
 * the subtype. Title, ViewDetails, EmptyState, Prescription and PCODisclaimer get their id from a
 * fixed string through a public constructor. Divider, OrderStatus, PaymentHistoryData and CardData
 * take the id from the caller.
 */
package pharmacy.autopay

import android.text.SpannableStringBuilder
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.common.model.DrugImageRequest

/**
 * id is open so each subtype can declare it as its own constructor property and hand the same
 * value up to the base.
 */
sealed class PrescriptionDetailItem(open val id: String, val viewType: Int) {
    /**
     * Only the title text varies, so two Title rows with the same text are equal.
     */
    data class Title private constructor(override val id: String, val title: String) :
        PrescriptionDetailItem(id = id, viewType = 0) {
        constructor(title: String) : this("com.allelin.shoppersdrugmart.pharmacy.viewmodel.TITLE_VIEW_ID", title)
    }

    data class Divider(override val id: String) :
        PrescriptionDetailItem(id = id, viewType = 1)

    data class OrderStatus(override val id: String, val status: String, val color: Int) :
        PrescriptionDetailItem(id = id, viewType = 2)

    /**
     * cardData defaults to null, so rows without card details can omit it. dataValue is a
     * CharSequence, so styled text can be passed as well as a plain String.
     */
    data class PaymentHistoryData(
        override val id: String,
        val dataLabel: String,
        val dataValue: CharSequence,
        val color: Int,
        val cardData: SpannableStringBuilder? = null
    ) : PrescriptionDetailItem(id = id, viewType = 3)

    data class CardData private constructor(
        override val id: String,
        val dataLabel: String,
        val color: Int,
        val cardData: SpannableStringBuilder
    ) : PrescriptionDetailItem(id = id, viewType = 8) {
        /**
         * Callers cannot choose color: it is always the resource id R.color.content_background,
         * unlike PaymentHistoryData, where the caller supplies it.
         */
        constructor(id: String, dataLabel: String, cardData: SpannableStringBuilder) :
            this(id, dataLabel, R.color.content_background, cardData)
    }

    /**
     * Every ViewDetails shares one id, so instances differ only by orderNumber.
     */
    data class ViewDetails private constructor(override val id: String, val orderNumber: String) :
        PrescriptionDetailItem(id = id, viewType = 5) {
        constructor(orderNumber: String) :
            this("com.allelin.shoppersdrugmart.pharmacy.viewmodel.VERIFY_DETAILS_VIEW_ID", orderNumber)
    }

    /**
     * With a single fixed id and no other property, all EmptyState instances are equal.
     */
    data class EmptyState private constructor(override val id: String) :
        PrescriptionDetailItem(id = id, viewType = 6) {
        constructor() : this("com.allelin.shoppersdrugmart.pharmacy.viewmodel.EMPTY_STATE_VIEW_ID")
    }

    /**
     * All Prescription rows share one id, so the id alone cannot tell two prescriptions apart.
     * Data-class equality compares all twelve properties instead, and chemicalName is the only one
     * that may be null.
     */
    data class Prescription private constructor(
        override val id: String,
        val prescriptionName: String,
        val prescriberName: String,
        val quantity: String,
        val fillDate: String,
        val cost: String,
        val fee: String,
        val total: String,
        val insurance: String,
        val chemicalName: String?,
        val prescriptionNumber: String,
        val drugImageRequest: DrugImageRequest
    ) : PrescriptionDetailItem(id = id, viewType = 7) {
        constructor(
            prescriptionName: String,
            prescriberName: String,
            quantity: String,
            fillDate: String,
            cost: String,
            fee: String,
            total: String,
            insurance: String,
            chemicalName: String?,
            prescriptionNumber: String,
            drugImageRequest: DrugImageRequest
        ) : this(
            "com.allelin.shoppersdrugmart.pharmacy.viewmodel.PRESCRIPTION_VIEW_ID",
            prescriptionName,
            prescriberName,
            quantity,
            fillDate,
            cost,
            fee,
            total,
            insurance,
            chemicalName,
            prescriptionNumber,
            drugImageRequest
        )
    }

    /**
     * Like EmptyState, every PCODisclaimer has the same id and compares equal.
     */
    data class PCODisclaimer private constructor(override val id: String) :
        PrescriptionDetailItem(id = id, viewType = 9) {
        constructor() : this("com.allelin.shoppersdrugmart.pharmacy.viewmodel.PCO_DISCLAIMER_ID")
    }
}
