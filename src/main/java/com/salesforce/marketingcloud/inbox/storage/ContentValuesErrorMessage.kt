/*
 * Lambda yielding the error text for a failed inbox message update.
 */
package com.salesforce.marketingcloud.inbox.storage

private val contentValuesErrorMessage = {
    "Unable to create ContentValues for InboxMessage.  Update failed"
}
