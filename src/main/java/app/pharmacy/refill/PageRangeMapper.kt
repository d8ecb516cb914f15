package app.pharmacy.refill

import account.menu.DialogDate

/**
 * A block which converts a [DialogDate] with a zero-based month into a date.
 */
class PageRangeMapper(private val pager: VerifyFamilyMemberViewModel) : (DialogDate) -> Any? by ({
    /**
     * The month is zero-based, so January arrives as 0 and is passed as 1.
     */
    pager.resourceSource.dateOf(it.year, it.month + 1, it.dayOfMonth)
})
