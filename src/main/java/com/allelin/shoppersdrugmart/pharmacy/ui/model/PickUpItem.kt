/*
 * Base for parcelable pickup list entries, each tagged by a pickup item type.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcelable

import pharmacy.autopay.PickupItemType

abstract class PickUpItem(
    open val pickupItemType: PickupItemType,
) : Parcelable
