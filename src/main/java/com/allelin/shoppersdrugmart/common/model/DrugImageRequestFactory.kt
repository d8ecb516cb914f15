package com.allelin.shoppersdrugmart.common.model


fun DrugImageRequest.Factory.create(
    authToken: String,
    securityToken: String,
    userAgent: String,
    din: String?
): DrugImageRequest {
    // String.format writes a null din into the query as the text "null".
    val url = String.format(
        "%spharmacy/v1/drug-image?din=%s&dimension=96&resolution=23",
        "https://api.storefront.example/",
        din
    )
    val headers = mapOf(
        "Authorization" to authToken,
        "X-Security-Authorization" to securityToken,
        "X-DRx-Client" to "MOBILEAPP",
        "User-Agent" to userAgent
    )
    return DrugImageRequest(url, headers)
}
