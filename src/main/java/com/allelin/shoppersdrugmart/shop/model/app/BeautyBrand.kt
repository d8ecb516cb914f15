/*
 * Lists beauty brands, each tied to an uppercase id string such as "DIOR".
 */
package com.allelin.shoppersdrugmart.shop.model.app

import androidx.annotation.Keep

@Keep
enum class BeautyBrand(val id: String) {
    Dior("DIOR"),
    Lancome("LANCOME"),
    TooFaced("TOO,FACED"),
    Dyson("DYSON"),
    Olay("OLAY"),
    Loreal("L'OREAL");
}
