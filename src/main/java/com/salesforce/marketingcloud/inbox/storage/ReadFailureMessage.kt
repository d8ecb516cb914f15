/*
 * Lambda yielding the error text when reading a stored inbox message fails.
 */
package com.salesforce.marketingcloud.inbox.storage

private val readFailureMessage = { "Failed to read InboxMessage from our local storage." }
