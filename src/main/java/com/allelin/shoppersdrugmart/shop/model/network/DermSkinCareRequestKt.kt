/*
 * Builds a DermSkinCareRequest from DermSkinCareData, sending its subject as the request's reason.
 */
@file:JvmName("DermSkinCareRequestKt")

package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.DermSkinCareData

fun DermSkinCareData.toRequestData() = DermSkinCareRequest(firstName, lastName, email, subject, message)
