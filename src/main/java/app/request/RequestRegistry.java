/*
 * Keeps a shared gRPC method descriptor for RequestKey-to-RequestResult calls and a stub type
 * bound to a channel and call options.
 */
package app.request;

import io.grpc.MethodDescriptor;

public final class RequestRegistry {
    public static volatile MethodDescriptor<RequestKey, RequestResult> requests;

    public static final class RequestEntry extends io.grpc.stub.AbstractStub<RequestEntry> {
        public RequestEntry(io.grpc.Channel descriptor, io.grpc.CallOptions options) {
            super(descriptor, options);
        }

        /**
         * AbstractStub calls this when it derives a stub with new options.
         */
        @Override
        protected RequestEntry build(io.grpc.Channel descriptor, io.grpc.CallOptions options) {
            return new RequestEntry(descriptor, options);
        }
    }
}
