/*
 * Builds the address selection list in a fixed order: one cell per address, a blank cell, an
 * optional disclaimer and an optional PC Pay cell.
 */
package app.productlist

import app.ui.adapters.CellType
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import app.interop.regionDisplayName
import auth.AuthLanguage

class ShippingAddressListMapper(
    val viewModel: AddressSelectionViewModel
) : Function1<Triple<Pair<List<BeautyShippingAddress>, String?>, Boolean, Boolean>, List<CellType>> {
    override fun invoke(p1: Triple<Pair<List<BeautyShippingAddress>, String?>, Boolean, Boolean>): List<CellType> {
        val address = p1.first.first
        val selectedId = p1.first.second
        val enablePhx = p1.second
        val isPCPayEnabled = p1.third
        val addresses = ArrayList<CellType>()
        for (i in address) {
            // An address is marked selected when its id equals the selected id from the pair.
            addresses.add(CellType.ShippingAddressCellType(address = i, isSelected = i.id == selectedId))
        }
        addresses.add(CellType.BlankCellType)

        // With enablePhx on, the disclaimer appears only if some address is in Quebec. With it
        // off, the plain disclaimer always appears, without a download button.
        if (enablePhx) {
            // Addresses in Quebec get the disclaimer with the PHX app download action
            val hasQuebecAddress = address.any { regionDisplayName(it.region) == "Quebec" }
            // Example: two addresses, one of them in Quebec, with PHX on and PC Pay off, give four
            // cells: two addresses, a blank cell and the disclaimer.
            if (hasQuebecAddress) {
                val disclaimerText = viewModel.addressSelector(R.string.beauty_select_shipping_address_disclaimer_with_phx_app)
                addresses.add(
                    CellType.DisclaimerCellType(
                        disclaimerText = disclaimerText,
                        downloadAppBtnText = viewModel.addressSelector(R.string.select_shipping_address_download_PHX_cta)
                    )
                )
            }
        } else {
            addresses.add(
                CellType.DisclaimerCellType(
                    disclaimerText = viewModel.addressSelector(R.string.beauty_select_shipping_address_disclaimer),
                    downloadAppBtnText = null
                )
            )
        }
        if (isPCPayEnabled) {
            // The cell's language follows the tracker's isEnglish flag; any other case is French.
            addresses.add(CellType.WhatIsPCPayCellType(if (viewModel.eventTracker.isEnglish) AuthLanguage.ENGLISH else AuthLanguage.FRENCH))
        }
        return addresses.toList()
    }
}
