/*
 * Declares two string keys that are private, so no other file can use them.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

private const val REQUESTED_PERMISSIONS = "requestedPermissions"
private const val FIRST_RATIONAL_DISPLAYED = "firstRationalDisplayed"
