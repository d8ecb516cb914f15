package pharmacy.ui.callbacks

import pharmacy.autopay.PharmacyListItem

/** A row of the account selection's list, under the name its list callback takes. */
typealias SelectableAccountViewModel = PharmacyListItem
