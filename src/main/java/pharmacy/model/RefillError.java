/*
 * A Throwable family for refill errors, with one singleton case, BlockedException.
 */
package pharmacy.model;

public abstract class RefillError extends Throwable {

    public static final class BlockedException extends RefillError {
        public static final BlockedException INSTANCE = new BlockedException();
    }
}
