package app.pharmacy.refill

import app.model.Result

/** The outcome of adding the payment page's card to the pharmacy account: a success, or why not. */
typealias HPPCardDetails = Result<Unit>
