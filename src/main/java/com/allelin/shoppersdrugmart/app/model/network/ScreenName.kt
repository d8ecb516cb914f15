/*
 * Lists four fixed screen identifiers as enum constants with no properties.
 */
package com.allelin.shoppersdrugmart.app.model.network

enum class ScreenName {
    NAV_CHANGE,
    DASHBOARD_VIEW,
    ACCOUNT_VIEW,
    SHOP_VIEW
}
