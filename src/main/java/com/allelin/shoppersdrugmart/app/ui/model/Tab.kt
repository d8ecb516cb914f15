/*
 * Lists five tabs, each tied to the id resource stored in tabFragmentId, and the declaration order
 * here sets each constant's ordinal.
 */
package com.allelin.shoppersdrugmart.app.ui.model

import androidx.annotation.IdRes
import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.R

@Keep
enum class Tab(@IdRes val tabFragmentId: Int) {
    Dashboard(R.id.tab_shop_navigation),
    Pharmacy(R.id.tab_pharmacy_navigation),
    Offers(R.id.tab_offers_navigation),
    MyBag(R.id.tab_my_bag_navigation),
    Account(R.id.tab_account_navigation)
}
