package app.productlist

import app.ui.adapters.ShippingMethodItem

/**
 * The outcome of a next-step tap: the chosen row once the cart took it as its delivery mode, or
 * no row when none was chosen or the cart refused it.
 */
class NextStepResult(val deliveryMode: ShippingMethodItem.ShippingMethodCellType?)
