/*
 * A module-internal zero-argument callable whose invoke just returns Unit.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui

internal object ShowUnCheckAllAlertNoOpAction :  () -> Unit {
	override  operator fun invoke() = Unit
}
