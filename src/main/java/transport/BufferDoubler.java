/*
 * Runnable that makes one compare-and-set attempt to double a FlowController's shared value, using
 * the value captured in a Window2 as the expected current value, and logs a warning on success.
 */
package transport;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class BufferDoubler implements Runnable {
    public final rpc.FlowController.Window2 target;

    public BufferDoubler(rpc.FlowController.Window2 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        rpc.FlowController.Window2 target = this.target;
        rpc.FlowController controller = target.outer;
        long current = target.currentValue;
        // doubles the value, keeping the current one if the product overflows
        long doubled = Math.max(2L * current, current);
        // Succeeds only if no other thread changed the value since currentValue was read;
        // otherwise nothing is changed or logged and there is no retry.
        boolean updated = controller.value.compareAndSet(current, doubled);
        if (updated) {
            Logger logger = rpc.FlowController.logger;
            Level level = Level.WARNING;
            Long boxed = doubled;
            Object[] args = new Object[2];
            Object name = controller.name;
            args[0] = name;
            args[1] = boxed;
            // For example, a current value of 64 becomes 128 and is logged as "Increased <name> to
            // 128".
            logger.log(level, "Increased {0} to {1}", args);
        }
    }
}
