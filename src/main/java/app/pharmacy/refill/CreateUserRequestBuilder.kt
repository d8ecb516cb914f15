package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxCreateUserRequest
import pharmacy.autopay.OptionalCreateUserModel
import pharmacy.autopay.RequiredCreateUserModel

object CreateUserRequestBuilder :
    (Pair<RequiredCreateUserModel, OptionalCreateUserModel>) -> DRxCreateUserRequest {
    override fun invoke(value: Pair<RequiredCreateUserModel, OptionalCreateUserModel>): DRxCreateUserRequest {
        val required = value.first
        val optional = value.second
        // Dob, security question and answer, email and names come from the required model.
        // Notification flags, autofill, idToken and phoneNumber come from the optional model.
        return DRxCreateUserRequest(
            dateOfBirth = required.dob,
            globalAutoFill = optional.globalAutoFill,
            eMailNotification = optional.emailChecked,
            remindMe = optional.remindMe,
            smsNotification = optional.smsChecked,
            sec_question = required.securityQuestion,
            sec_answer = required.securityAnswer,
            eMail = required.email,
            firstName = required.firstName,
            idToken = optional.idToken,
            lastName = required.lastName,
            phoneNumber = optional.phoneNumber,
        )
    }
}
