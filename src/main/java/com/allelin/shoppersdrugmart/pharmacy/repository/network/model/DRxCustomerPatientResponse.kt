/*
 * Carries a customer patient returned by the service, with id and storeId required and
 * paymentEnabled allowed to be null. toAppModel turns it into the app's DRxCustomerPatient.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import pharmacy.model.DRxCustomerPatient

@JsonClass(generateAdapter = true)
@Keep
data class DRxCustomerPatientResponse(
    val id: String,
    val storeId: Int,
    val paymentEnabled: Boolean?
)
{
    /**
     * The fields pass through unchanged.
     */
    fun toAppModel(): DRxCustomerPatient
    {
        return DRxCustomerPatient(
            id = id,
            storeId = storeId,
            paymentEnabled = paymentEnabled
        )
    }
}
