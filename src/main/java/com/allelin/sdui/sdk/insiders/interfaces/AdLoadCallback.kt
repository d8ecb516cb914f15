package com.allelin.sdui.sdk.insiders.interfaces

/**
 * Interface for handling ad loading events within Insiders.
 */
public interface AdLoadCallback {
    /**
     * Called when an ad slot fails to load.
     *
     * @param viewArea The view area identifier of the slot that failed
     */
    public fun onAdLoadFailed(viewArea: Int)

    /**
     * Called when an ad slot loads; viewArea identifies the slot, as in onAdLoadFailed.
     */
    public fun onAdLoadSuccessful(viewArea: Int)
}
