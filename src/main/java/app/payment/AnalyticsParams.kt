package app.payment

import app.model2.DataHolder

/** The Facebook add-payment-info event, with its parameters (fb_success: 1 added, 0 not). */
class AnalyticsParams(private val parameters: Map<String, Any>) : DataHolder.DataRecord {
    override fun getName(): String = "fb_mobile_add_payment_info"
    override fun getData(): Map<String, Any> = parameters
}
