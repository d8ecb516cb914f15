/*
 * Holds a private constant for the query parameter name "key".
 */
@file:JvmName("PlacesApiConfigKt")

package com.allelin.sdui.sdk.insiders.api

private const val API_KEY_NAME = "key"
