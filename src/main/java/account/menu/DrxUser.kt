package account.menu

import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import app.model.DRxCardInfo
import pharmacy.model.DRxCustomerPatient
import pharmacy.model.DRxStore

/**
 * Model class that will hold DRx user details
 * */
data class DrxUser(
        val id: String,
        val url: String,
        val firstName: String?,
        val lastName: String?,
        val email: String,
        val phoneNumber: String?,
        val detailedNotification: Boolean,
        val receiveSmsPickupNotification: String,
        val receiveSmsFillNotification: String,
        val receiveEmailPickupNotification: Boolean,
        val receiveEmailFillNotification: Boolean,
        val securityQuestion: String,
        val status: String,
        val accountType: String,
        val isVerified: Boolean,
        val isPreVerified: Boolean,
        val globalAutoFill: Boolean,
        val receiveMarketingEmail: Boolean,
        val languagePreference: String?,
        val isPaymentEnabled: Boolean,
        val caredPersons: List<CaredPerson>?,
        val stores: List<DRxStore>,
        val patients: List<DRxCustomerPatient>,
        val cardInfo: DRxCardInfo?,
        val multiStorePaymentEligibleCount: Int,
        val caregiverPaymentsEnabled: Boolean,
        val isRenewalInProgressBySms: Boolean,
        val isRenewalInProgressByWeb: Boolean,
        val isNotificationConsolidationFeatureEnabled: Boolean
)
