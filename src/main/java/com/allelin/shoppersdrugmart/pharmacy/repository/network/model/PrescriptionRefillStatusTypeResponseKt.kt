/*
 * Translates a refill status into the app's RenewStatus by matching each constant to the
 * RenewStatus constant of the same name. The when covers all fourteen constants with no else
 * branch, so it is exhaustive, and adding a constant to the enum stops this expression compiling
 * until a matching branch is added. JvmName fixes the class name Java callers use to reach the
 * top-level function.
 */
@file:JvmName("PrescriptionRefillStatusTypeResponseKt")

package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import pharmacy.model.RenewStatus

/**
 * Needs nothing but the receiver and cannot fail: each constant has its own branch, so a call
 * always yields one RenewStatus constant.
 */
fun PrescriptionRefillStatusTypeResponse.toAppModel() = when (this) {
    PrescriptionRefillStatusTypeResponse.READY_FOR_REFILL ->
        RenewStatus.READY_FOR_REFILL

    PrescriptionRefillStatusTypeResponse.READY_FOR_PICKUP ->
        RenewStatus.READY_FOR_PICKUP

    PrescriptionRefillStatusTypeResponse.REFILL_REQUESTED ->
        RenewStatus.REFILL_REQUESTED

    PrescriptionRefillStatusTypeResponse.READY_FOR_REFILL_ON ->
        RenewStatus.READY_FOR_REFILL_ON

    PrescriptionRefillStatusTypeResponse.EXPIRED ->
        RenewStatus.EXPIRED

    PrescriptionRefillStatusTypeResponse.PARTIAL_QUANTITY_REMAINING ->
        RenewStatus.PARTIAL_QUANTITY_REMAINING

    PrescriptionRefillStatusTypeResponse.READY_FOR_REFILL_NO_DISPENSE ->
        RenewStatus.READY_FOR_REFILL_NO_DISPENSE

    PrescriptionRefillStatusTypeResponse.RENEWAL_REQUIRED ->
        RenewStatus.RENEWAL_REQUIRED

    PrescriptionRefillStatusTypeResponse.LOG_ON_HOLD ->
        RenewStatus.LOG_ON_HOLD

    PrescriptionRefillStatusTypeResponse.UNABLE_TO_REFILL_ONLINE ->
        RenewStatus.UNABLE_TO_REFILL_ONLINE

    PrescriptionRefillStatusTypeResponse.RENEWAL_REQUESTED ->
        RenewStatus.RENEWAL_REQUESTED

    PrescriptionRefillStatusTypeResponse.READY_FOR_RENEW_ON ->
        RenewStatus.READY_FOR_RENEW_ON

    PrescriptionRefillStatusTypeResponse.READY_FOR_RENEW ->
        RenewStatus.READY_FOR_RENEW

    PrescriptionRefillStatusTypeResponse.UNABLE_TO_RENEW_ONLINE ->
        RenewStatus.UNABLE_TO_RENEW_ONLINE
}
