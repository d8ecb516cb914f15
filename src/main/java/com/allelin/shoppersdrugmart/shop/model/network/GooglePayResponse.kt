/*
 * Models the Google Pay payment result and turns it into the place-order request. toRequestModel
 * reads the card network, card details, billing address and token from paymentMethodData. It
 * splits the billing name, Base64-encodes the token and fills a PaymentWsDTO with a
 * BillingAddress, Country and Region. Private helpers map the card network to the value the API
 * accepts and turn country and region codes into display names, with a fixed fallback string for
 * unknown codes.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.google.gson.annotations.SerializedName
import android.util.Base64
import java.nio.charset.Charset

/**
 * Parsed through Gson field annotations, unlike the Moshi-adapted request types. email may be null
 * and is copied as-is into the billing address, while paymentMethodData supplies the card, billing
 * and token data.
 */
data class GooglePayResponse(
    @field:SerializedName("apiVersion")
    val apiVersion : Int,
    @field:SerializedName("apiVersionMinor")
    val apiVersionMinor : Int,
    @field:SerializedName("email")
    val email : String?,
    @field:SerializedName("paymentMethodData")
    val paymentMethodData: PaymentMethodData
)

/**
 * formattedAddress joins address1, city, region and postal code with commas and no spaces.
 */
private const val ADDRESS_FORMAT = "%s,%s,%s,%s"
/**
 * Joins the country code and the region code, so "CA" and "ON" give "CA-ON".
 */
private const val REGION_ISO_CODE_FORMAT = "%s-%s"
/**
 * This is Google Pay's Mastercard network name, which getCardType renames to the value in
 * API_SUPPORT_MASTER_CARD_TYPE.
 */
private const val GOOGLE_PAY_RESPONSE_MASTER_CARD_TYPE = "MASTERCARD"
private const val API_SUPPORT_MASTER_CARD_TYPE = "MASTER"
/**
 * Sent as digitalPaymentMethod on every request built here.
 */
private const val DIGITAL_PAYMENT_METHOD = "GOOGLEPAY"

/**
 * Builds the place-order request for the given cart from a Google Pay payment result. The billing
 * name is used whole as accountHolderName and is also split into first and last names.
 */
fun GooglePayResponse.toRequestModel(cartId: String): GooglePayPlaceOrderRequest {

    // Raw token string from Google Pay, which is Base64-encoded below before being sent.
    val encodedToken = paymentMethodData.tokenizationData.token

    // split name into first name and last name at the first space, trimming the last name
    val name = paymentMethodData.info.billingAddress.name
    val firstName: String
    var lastName = ""
    // Example: "First Middle Last" gives firstName "First" and lastName "Middle Last". A single
    // word leaves lastName empty, and a leading space makes firstName empty with the rest as
    // lastName.
    if (name.split(" ").size > 1) {
        val indexOfSpace = name.indexOf(" ")
        firstName = name.substring(0, indexOfSpace)
        lastName = name.substring(indexOfSpace).trim()
    } else {
        firstName = name
    }

    // The token's UTF-8 bytes are Base64-encoded with NO_WRAP so the result has no line breaks.
    // The region isocode pairs the billing country with the region code, while the region name is
    // looked up from the region code alone.
    val paymentWsDTO = PaymentWsDTO(
        digitalPaymentDeviceDigits = paymentMethodData.info.cardDetails,
        accountHolderName = paymentMethodData.info.billingAddress.name,
        digitalPaymentMethod = DIGITAL_PAYMENT_METHOD,
        digitalPaymentCardType = getCardType(paymentMethodData.info.cardNetwork),
        digitalPaymentToken = encodedToken.toByteArray(Charset.forName("UTF-8"))
            .run { Base64.encodeToString(this, Base64.NO_WRAP) },
        isDigitalPayment = true,
        billingAddress = BillingAddress(
            country = Country(
                isocode = paymentMethodData.info.billingAddress.countryCode,
                name = getCountryName(paymentMethodData.info.billingAddress.countryCode)
            ),
            email = this.email,
            firstName = firstName,
            lastName = lastName,
            line1 = paymentMethodData.info.billingAddress.address1,
            formattedAddress = String.format(
                ADDRESS_FORMAT,
                paymentMethodData.info.billingAddress.address1,
                paymentMethodData.info.billingAddress.city,
                paymentMethodData.info.billingAddress.region,
                paymentMethodData.info.billingAddress.postalCode
            ),
            postalCode = paymentMethodData.info.billingAddress.postalCode,
            region = Region(
                isocode = String.format(
                    REGION_ISO_CODE_FORMAT,
                    paymentMethodData.info.billingAddress.countryCode,
                    paymentMethodData.info.billingAddress.region
                ),
                name = getRegionName(paymentMethodData.info.billingAddress.region)
            ),
            town = paymentMethodData.info.billingAddress.city
        )
    )
    // isPaymentAuthorized is always false for requests built by this function.
    return GooglePayPlaceOrderRequest(
        cartId = cartId,
        isPaymentAuthorized = false,
        paymentWsDTO = paymentWsDTO
    )
}

/**
 * Exact, case-sensitive match: only "MASTERCARD" is renamed, and every other network passes
 * through unchanged.
 */
private fun getCardType(cardNetwork: String): String =
    when (cardNetwork) {
        GOOGLE_PAY_RESPONSE_MASTER_CARD_TYPE -> API_SUPPORT_MASTER_CARD_TYPE
        else -> cardNetwork
    }

/**
 * Only "US" and "CA" are recognized; any other code, including lowercase forms, yields
 * "OTHER_COUNTRY".
 */
private fun getCountryName(countryCode: String) =
    when (countryCode) {
        "US" -> "Usa"
        "CA" -> "Canada"
        else -> "OTHER_COUNTRY"

    }

/**
 * Covers Canadian province and territory codes and US state codes, plus DC. It is not given the
 * country, so "CA" here always means California. Unknown codes return the same "OTHER_COUNTRY"
 * fallback as getCountryName.
 */
private fun getRegionName(regionCode: String) =
    when (regionCode) {
        "ON" -> "Ontario"
        "BC" -> "British Columbia"
        "AB" -> "Alberta"
        "NS" -> "Nova Scotia"
        "MB" -> "Manitoba"
        "SK" -> "Saskatchewan"
        "NB" -> "New Brunswick"
        "NL" -> "Newfoundland and Labrador"
        "PE" -> "Prince Edward Island"
        "YT" -> "Yukon"
        "NT" -> "Northwest Territories"
        "NU" -> "Nunavut"
        "OK" -> "Oklahoma"
        "WY" -> "Wyoming"
        "MA" -> "Massachusetts"
        "IL" -> "Illinois"
        "AZ" -> "Arizona"
        "WI" -> "Wisconsin"
        "OH" -> "Ohio"
        "ME" -> "Maine"
        "AK" -> "Alaska"
        "MD" -> "Maryland"
        "AR" -> "Arkansas"
        "KY" -> "Kentucky"
        "ND" -> "North Dakota"
        "WV" -> "West Virginia"
        "MS" -> "Mississippi"
        "IN" -> "Indiana"
        "TN" -> "Tennessee"
        "RI" -> "Rhode Island"
        "MN" -> "Minnesota"
        "QC" -> "Quebec"
        "DC" -> "District Of Columbia"
        "KS" -> "Kansas"
        "TX" -> "Texas"
        "LA" -> "Louisiana"
        "HI" -> "Hawaii"
        "AL" -> "Alabama"
        "IA" -> "Iowa"
        "NM" -> "New Mexico"
        "SD" -> "South Dakota"
        "MT" -> "Montana"
        "WA" -> "Washington"
        "CT" -> "Connecticut"
        "VT" -> "Vermont"
        "ID" -> "Idaho"
        "CA" -> "California"
        "MI" -> "Michigan"
        "UT" -> "Utah"
        "FL" -> "Florida"
        "MO" -> "Missouri"
        "NE" -> "Nebraska"
        "NC" -> "North Carolina"
        "NY" -> "New York"
        "PA" -> "Pennsylvania"
        "SC" -> "South Carolina"
        "VA" -> "Virginia"
        "CO" -> "Colorado"
        "DE" -> "Delaware"
        "OR" -> "Oregon"
        "NV" -> "Nevada"
        "NH" -> "New Hampshire"
        "NJ" -> "New Jersey"
        "GA" -> "Georgia"
        else -> "OTHER_COUNTRY"

    }
