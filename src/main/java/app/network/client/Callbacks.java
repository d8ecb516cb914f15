/*
 * Groups the callback types the client hands its results to.
 */
package app.network.client;

public interface Callbacks {

    @FunctionalInterface
    public interface DataCallback {
        /**
         * Receives one DataResponse per finished call, whether it succeeded or failed.
         */
        void onResult(DataResponse dataResponse);
    }

    /**
     * Declares no methods, so holders must cast it to a concrete handler type.
     */
    public interface ErrorCallback {
    }
}
