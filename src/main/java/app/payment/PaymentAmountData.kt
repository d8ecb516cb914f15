package app.payment

import app.model2.DataHolder

/** The Facebook checkout event: the cart's total as its value, with the cart's parameters. */
class PaymentAmountData(private val amount: Double, private val parameters: Map<String, Any>) :
    DataHolder.MeasuredDataRecord {
    override fun getName(): String = "fb_mobile_initiated_checkout"
    override fun getData(): Map<String, Any> = parameters
    override fun getValue(): Double = amount
}
