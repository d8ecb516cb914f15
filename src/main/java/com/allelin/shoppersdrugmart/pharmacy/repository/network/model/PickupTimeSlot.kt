/*
 * Holds one pickup time slot as float start and end times, with an id that defaults to a fresh
 * random UUID.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PickupTimeSlot(
    val id: String = UUID.randomUUID().toString(),
    val startTime: Float,
    val endTime: Float,
) : Parcelable
