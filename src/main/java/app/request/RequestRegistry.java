package app.request;

import rpc.MethodDescriptor;

public final class RequestRegistry {
    /**
     * Volatile so a descriptor assigned on one thread is visible to readers on other threads.
     */
    public static volatile MethodDescriptor<RequestKey, RequestResult> requests;

    public static final class RequestEntry extends stub.AbstractStub<RequestEntry> {
        public RequestEntry(rpc.Channel descriptor, rpc.CallOptions options) {
            super(descriptor, options);
        }
    }
}
