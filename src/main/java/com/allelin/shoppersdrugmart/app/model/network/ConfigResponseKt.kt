/*
 * Holds a compile-time waiting room policy default, exposed to Java through ConfigResponseKt.
 */
@file:JvmName("ConfigResponseKt")

package com.allelin.shoppersdrugmart.app.model.network

const val DEFAULT_WAITING_ROOM_POLICY: Int = 100
