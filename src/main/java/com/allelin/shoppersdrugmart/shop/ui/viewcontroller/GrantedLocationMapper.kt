package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.location.Location
import app.di5.Option

/** The location found once the shopper granted the permission, passed on to the store search as it is. */
internal object GrantedLocationMapper : (Option<Location>) -> Option<Location> {
    override fun invoke(location: Option<Location>): Option<Location> = location
}
