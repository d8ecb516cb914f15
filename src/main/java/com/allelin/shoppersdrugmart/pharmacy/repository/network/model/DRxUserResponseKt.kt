/*
 * Sets the JVM class name and holds a private two-value, slash-joined format.
 */
@file:JvmName("DRxUserResponseKt")

package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

private const val EXPIRY_DATE_FORMAT = "%s/%s"
