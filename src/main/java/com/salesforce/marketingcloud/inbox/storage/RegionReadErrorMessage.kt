/*
 * Lambda yielding the error text when reading the region from the database fails.
 */
package com.salesforce.marketingcloud.inbox.storage

private val regionReadErrorMessage = { "Unable to read region from DB" }
