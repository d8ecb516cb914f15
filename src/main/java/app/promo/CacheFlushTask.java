/*
 * Calls flush(true) on each listener in EventQueue.listeners, then clears EventQueue.flushing even
 * if a flush threw. It does nothing once CrashGuard has recorded a crash for EventQueue, and it
 * reports any throwable to CrashGuard.
 */
package app.promo;

import java.util.Iterator;

import fensatix.CrashGuard;

public final class CacheFlushTask implements Runnable {

  @Override
  public final void run() {
    if (CrashGuard.isReported(EventQueue.class)) {
      return;
    }
    try {
      try {
        Iterator iterator = EventQueue.listeners.iterator();

        while (true) {
          if (!iterator.hasNext()) {
            break;
          }

          EventQueue.Listener listener = (EventQueue.Listener)iterator.next();
          listener.flush(true);
        }
      }
      finally {
        EventQueue.flushing.set(false);
      }
    } catch (Throwable e) {
      CrashGuard.reportCrash(EventQueue.class, e);
    }
  }
}
