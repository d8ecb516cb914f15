package app.pharmacy.status

import display.isBorderActive
import display.isDarkerColor
import display.toBackground
import display.toColor
import display.toLabel
import pharmacy.model.RenewStatus

/** A prescription's renewal status as its refill row shows it (the display extensions, called from Java-style code). */
object RenewStatusExtensions {
    fun statusColorRes(status: RenewStatus): Int = status.toColor()
    fun isStatusActive(status: RenewStatus): Boolean = status.isBorderActive()
    fun isStatusAlert(status: RenewStatus): Boolean = status.isDarkerColor()
    fun statusIconRes(status: RenewStatus): Int = status.toBackground()
    fun statusText(status: RenewStatus, stringProvider: (Int) -> String): String = status.toLabel(stringProvider) ?: ""
}
