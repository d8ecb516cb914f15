/*
 * Runs one of four actions on a target object, chosen by kind. Kind 1 does the main work: it
 * checks a ConstraintTrackingWorker's delegate class name, builds the delegate, loads its
 * WorkSpec, checks its constraints and starts it. Each early exit settles the worker's future with
 * Failure or Retry.
 */
package app.tasks

import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.search.n_2
import com.onetrust.otpublishers.headless.UI.fragment.r0_2
import constraints.WorkConstraintsTracker
import delegation.DelegateCompleteListener
import delegation.WorkLogTags
import androidx.work.impl.WorkManagerImpl

/**
 * Each kind expects target to be a specific type, and the cast at the top of each branch throws
 * ClassCastException if it is not.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as ScreenHost
                // this path always ends in a NullPointerException
                throw NullPointerException()
            }
            1 -> {
                target as ConstraintTrackingWorker
                // A cancelled worker's future is already settled, so nothing is built or started.
                if (target.future.isCancelled) {
                    return
                }
                val delegateClassName = target.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = androidx.work.Logger.get()
                // A null or empty class name settles the future as Failure before the factory is
                // ever called.
                if (delegateClassName == null || delegateClassName.length == 0) {
                    logger.b(WorkLogTags.TAG, "No worker to delegate to.")
                    target.future.set(androidx.work.ListenableWorker.Result.Failure())
                    return
                }
                val loader = target.f
                // The delegate is stored on target so the catch block and the completion listener
                // can reach the same instance.
                target.delegate = target.workerFactory.a(target.applicationContext, delegateClassName, loader)
                if (target.delegate == null) {
                    logger.a(WorkLogTags.TAG, "No worker to delegate to.")
                    target.future.set(androidx.work.ListenableWorker.Result.Failure())
                    return
                }
                val workManagerInstance = WorkManagerImpl.getInstance(target.applicationContext)
                val workSpecDao = workManagerInstance.workDatabase.workSpecDao()
                val workSpecId = target.id.toString()
                // The WorkSpec is looked up by this worker's own id; without it there are no
                // constraints to check, so the run fails.
                val workSpec = workSpecDao.getWorkSpec(workSpecId)
                if (workSpec == null) {
                    target.future.set(androidx.work.ListenableWorker.Result.Failure())
                    return
                }
                val trackers = workManagerInstance.trackers
                val listener = WorkConstraintsTracker(trackers, target)
                // The tracker gets a one-element list, so the check below covers only this
                // worker's constraints.
                listener.replace(listOf(workSpec) as Iterable<*>)
                val delegateId = target.id.toString()
                // Unmet constraints yield Retry rather than Failure, so WorkManager runs the work
                // again later.
                if (!listener.areAllConstraintsMet(delegateId)) {
                    logger.a(WorkLogTags.TAG, "Constraints not met for delegate $delegateClassName. Requesting retry.")
                    target.future.set(androidx.work.ListenableWorker.Result.Retry())
                    return
                }
                logger.a(WorkLogTags.TAG, "Constraints met for delegate $delegateClassName")
                try {
                    // Non-null is guaranteed by the check after the factory call.
                    val delegate = target.delegate!!
                    val delegateFuture = delegate.startWork()
                    val listener2 = DelegateCompleteListener(0, target, delegateFuture)
                    // This run returns without settling the future; DelegateCompleteListener does
                    // that when the delegate's future completes, on the background executor.
                    delegateFuture.addListener(listener2, target.backgroundExecutor)
                } catch (e: Throwable) {
                    val delegateTag = WorkLogTags.TAG
                    if ((logger as androidx.work.Logger.LogcatLogger).c <= 3) {
                        Log.d(delegateTag, "Delegated worker $delegateClassName threw exception in startWork.", e)
                    }
                    // When startWork throws, h, read under the lock on g, decides the result: true
                    // gives Retry, false gives Failure.
                    synchronized(target.g) {
                        if (target.h) {
                            logger.a(delegateTag, "Constraints were unmet, Retrying.")
                            target.future.set(androidx.work.ListenableWorker.Result.Retry())
                        } else {
                            target.future.set(androidx.work.ListenableWorker.Result.Failure())
                        }
                    }
                }
            }
            2 -> {
                target as com.google.android.material.search.r_2
                val anim = target.c(true)
                anim.addListener(n_2(target))
                anim.start()
            }
            else -> {
                target as r0_2
                val vm = target.t()
                val offsets = vm.a.j
                offsets.t(target.A().g, true)
            }
        }
    }
}
