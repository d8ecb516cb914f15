/*
 * A single shared instance counts calls and times them. recordCall bumps the count and stamps a
 * start time, and setStatus stores a message and a status code and stamps an end time. setStatus
 * also copies the current start into previousStartNanos, so the reported duration runs from that
 * start to the end. None of the fields are synchronized.
 */
package com.tortazo.threatmetrix.rl.tmxprofiling;

import com.tortazo.threatmetrix.rl.TMXStatusCode;

public class CallTracker {
    private static final CallTracker INSTANCE = new CallTracker();
	
    private int callCount = 0;
    private long startNanos = 0;
    private long previousStartNanos = 0;
	private long endNanos = 0;
	
	private TMXStatusCode statusCode = TMXStatusCode.TMX_OK;
	private String message = null;
	
    public static CallTracker getInstance() {
        return INSTANCE;
    }

    public void recordCall() {
        callCount++;
        startNanos = TimeUtil.Clock.currentTime();
    }

	public long getElapsedNanos() {
		// If recordCall has never run, startNanos is 0 and this returns the raw clock value.
		return TimeUtil.Clock.currentTime() - startNanos;
	}

	public int getCallCount() {
		return callCount;
	}
	
	public TMXStatusCode getStatusCode() {
		return statusCode;
	}
	
	public void setStatus(String msg, TMXStatusCode statusCode) {
        this.previousStartNanos = this.startNanos;
        this.endNanos = TimeUtil.Clock.currentTime();

        this.message = msg;
        this.statusCode = statusCode;
	}

    public String getMessage() {
        return this.message;
    }

    public long getStartNanos() {
        return this.startNanos;
    }

    public long getDurationNanos() {
        // Stays 0 until setStatus runs; a later recordCall moves startNanos but not
        // previousStartNanos, so this keeps reporting the last finished call.
        return this.endNanos == 0 ? 0 : this.endNanos - this.previousStartNanos;
    }

    public void setCallCount(int callCount) {
        this.callCount = callCount;
    }

}
