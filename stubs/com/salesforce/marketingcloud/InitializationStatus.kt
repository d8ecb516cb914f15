// Stand-in for com.salesforce.marketingcloud.InitializationStatus (Salesforce Marketing Cloud,
// which no registry here serves): how an init ended.
package com.salesforce.marketingcloud

class InitializationStatus(private val status: Status, private val unrecoverableException: Throwable?) {

    enum class Status { SUCCESS, COMPLETED_WITH_DEGRADED_FUNCTIONALITY, FAILED }

    fun status(): Status = status

    fun unrecoverableException(): Throwable? = unrecoverableException
}
