/*
 * Holds one shared constant, the channel type string MOBILE_APP.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

public final class ConfirmRefillRequestKt {
    public static final String CHANNEL_TYPE = "MOBILE_APP";
}
