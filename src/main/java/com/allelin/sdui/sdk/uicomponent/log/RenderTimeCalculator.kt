package com.allelin.sdui.sdk.uicomponent.log

class RenderTimeCalculator {
    private var startTime: Long = 0
    private var endTime: Long = 0

    /**
     * Records the start time in milliseconds.
     */
    fun startTimer() {
        startTime = System.currentTimeMillis()
    }

    /**
     * Records the end time in milliseconds.
     */
    fun endTimer() {
        endTime = System.currentTimeMillis()
    }

    /**
     * Milliseconds between the two marks. This is negative if endTimer was not called after
     * startTimer.
     */
    fun delta(): Long  {
        return endTime - startTime
    }

    fun deltaInString() = (endTime - startTime).toString()
}
