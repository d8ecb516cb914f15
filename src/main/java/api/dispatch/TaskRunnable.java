/*
 * Dispatches on kind to one of four jobs on target: kind 0 processes a CallContext, kind 1 checks
 * an AnalyticsBackend's manifest entries and permissions and starts its dispatcher, kind 2 orders
 * fetch sources and starts a ConfigLoader fetch, and any other kind dispatches pending hits
 * through a UiStateTracker's connection. As a FetchCallback it receives the result of the kind 2
 * fetch and queues a success or failure task on the loader's executor. target must have the type
 * its kind expects, or the cast throws ClassCastException.
 */
package api.dispatch;

import android.content.Context;
import android.os.RemoteException;

import androidx.fragment.app.q0_2;

import app.config.parser.AnalyticsBackend;
import app.config.parser.AnalyticsContext;
import app.config.parser.ConfigLoader;
import app.config.parser.ConfigState;
import app.config.parser.DispatchConnection;
import app.config.parser.FetchCallback;
import app.config.parser.FetchResult;
import app.config.parser.LoadFailureTask;
import app.config.parser.LoadSuccessTask;
import app.config.parser.ManifestChecks;
import app.config.parser.ServiceChecks;
import app.config.parser.UiStateTracker;
import app.permissions.PermissionHelper;
import app.support.ScopeFactory;
import app.threading.ThreadGuard;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

// Runs one of several tasks, selected by kind, on the target object.
public final class TaskRunnable implements Runnable, FetchCallback
{
    /**
     * Values other than 0, 1 and 2 take the default branch of run.
     */
    public final int kind;

    public final Object target;

    /**
     * Kind 2 constructor; onResult depends on this pairing because it always casts target to
     * ConfigLoader.
     */
    public TaskRunnable(ConfigLoader target)
    {
        this.kind = 2;
        this.target = target;
    }
    
    public TaskRunnable(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
                ((CallContext)target).process();
                
            break;
            case 1:
                AnalyticsBackend tracker = (AnalyticsBackend)target;
                tracker.ensureInitialized();
                tracker.ensureStarted();

                ThreadGuard.check();
                Context context = ((AnalyticsContext) tracker.component).context;
                Preconditions.checkNotNull(context);

                // The receiver lookup result is cached in a static field.
                Boolean cachedReceiver = q0_2.d;
                boolean googleAnalyticsReceiver;
                if (cachedReceiver != null)
                {
                    googleAnalyticsReceiver = cachedReceiver;
                } else
                {
                    // The analytics receiver is checked with false as the last argument, the
                    // campaign receiver below with true; each result is stored so later runs skip
                    // the manifest lookup.
                    googleAnalyticsReceiver = ManifestChecks.isReceiverEnabled(context, "com.google.android.gms.analytics.AnalyticsReceiver", false);
                    q0_2.d = googleAnalyticsReceiver;
                }
                // A missing receiver only logs a warning, and the service is checked only when the
                // receiver is present, so at most one of these two messages is logged.
                if (!googleAnalyticsReceiver)
                {
                    tracker.logWarning("AnalyticsReceiver is not registered or is disabled. Register the receiver for reliable dispatching on non-Google Play devices. See http://goo.gl/8Rd3yj for instructions.");
                } else if (!ServiceChecks.isServiceEnabled(context))
                {
                    tracker.logError("AnalyticsService is not registered or is disabled. Analytics service at risk of not starting. See http://goo.gl/8Rd3yj for instructions.");
                }

                Boolean cachedCampaign = CampaignTrackingReceiver.a;
                boolean campaignTrackingReceiver;
                if (cachedCampaign != null)
                {
                    campaignTrackingReceiver = cachedCampaign;
                } else
                {
                    campaignTrackingReceiver = ManifestChecks.isReceiverEnabled(context, "com.google.android.gms.analytics.CampaignTrackingReceiver", true);
                    CampaignTrackingReceiver.a = campaignTrackingReceiver;
                }
                if (!campaignTrackingReceiver)
                {
                    tracker.logWarning("CampaignTrackingReceiver is not registered, not exported or is disabled. Installation campaign tracking is not possible. See http://goo.gl/8Rd3yj for instructions.");
                }

                // The dispatcher is started before the permission checks, which may then disable
                // the tracker.
                tracker.getDispatcher().start();

                int permResult = PermissionHelper.of(tracker.getContext()).context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE");
                // checkCallingOrSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when
                // granted; any other value disables analytics.
                boolean isPermitted = permResult == 0;
                if (!isPermitted)
                {
                    tracker.logError("Missing required android.permission.ACCESS_NETWORK_STATE. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions");
                    // Disabling sets the flag, cancels the alarm and refreshes state; the INTERNET
                    // check repeats this on its own, so with both permissions missing it runs
                    // twice.
                    tracker.ensureInitialized();
                    ThreadGuard.check();
                    tracker.disabled = true;
                    tracker.alarm.cancel();
                    tracker.refreshState();
                }

                permResult = PermissionHelper.of(tracker.getContext()).context.checkCallingOrSelfPermission("android.permission.INTERNET");
                isPermitted = permResult == 0;
                if (!isPermitted)
                {
                    tracker.logError("Missing required android.permission.INTERNET. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions");
                    tracker.ensureInitialized();
                    ThreadGuard.check();
                    tracker.disabled = true;
                    tracker.alarm.cancel();
                    tracker.refreshState();
                }

                // isPermitted is reused for the service check; a missing service only warns and
                // does not disable the tracker.
                isPermitted = ServiceChecks.isServiceEnabled(tracker.getContext());
                if (isPermitted)
                {
                    tracker.logVerbose("AnalyticsService registered in the app manifest and enabled");
                } else
                {
                    tracker.ensureStarted();
                    tracker.logWarning("AnalyticsService not registered in the app manifest. Hits might not be delivered reliably. See http://goo.gl/8Rd3yj for instructions.");
                }

                // Dispatch is scheduled only while the tracker is enabled and the store reports a
                // nonzero last dispatch; a stored value of 0 schedules nothing.
                if (!tracker.disabled)
                {
                    tracker.ensureStarted();
                    long lastDispatch = tracker.store.getLastDispatch();
                    if (lastDispatch != 0L)
                    {
                        tracker.scheduleDispatch();
                    }
                }
                // refreshState runs on every path, after any disabling above.
                tracker.refreshState();
            break;
            case 2:
                // The loader must be in state 1, or checkState throws IllegalStateException.
                Preconditions.checkState(((ConfigLoader)target).state == 1);
                ArrayList list = new ArrayList();
                ((ConfigLoader)target).forbidden = false;
                ConfigState client = ConfigState.getInstance();
                String loaderId = ((ConfigLoader)target).id;
                // When the shared ConfigState is in state 2 with this loader's id active, only
                // source 0 is tried.
                boolean bMissingHosts = client.state == 2 && client.activeId.equals(loaderId);
                if (bMissingHosts)
                {
                    list.add(Integer.valueOf(0));
                } else
                {
                    long value = ((ConfigLoader)target).store.getPreferences().getLong("FORBIDDEN_COUNT", 0L);
                    // A negative count is clamped to 0, so only a positive count marks the loader
                    // forbidden; for example 3 gives the order 1, 0, 2, while 0 or -1 gives 0, 1,
                    // 2.
                    value = Math.max(0L, value);
                    boolean isForbidden = value > 0L; 
                    ((ConfigLoader)target).forbidden = isForbidden;
                    if (!((ConfigLoader)target).forbidden)
                    {
                        list.add(Integer.valueOf(0));
                        list.add(Integer.valueOf(1));
                    } else
                    {
                        list.add(Integer.valueOf(1));
                        list.add(Integer.valueOf(0));
                    }
                    // Source 2 is always last on this path, whatever the forbidden flag.
                    list.add(Integer.valueOf(2));
                }
                ConfigLoader loader = (ConfigLoader)target;
                // Passing this as the callback routes the fetch result to onResult.
                loader.fetcher.fetch(loader.id, loader.settings, loader.options, list, this, loader.store);
            break;
            default:
                // Reached for any kind other than 0, 1 or 2, for example 3, and casts target to
                // UiStateTracker.
                ScopeFactory.logVerbose("App's UI deactivated. Dispatching hits.");
                DispatchConnection connection = ((UiStateTracker)target).manager.connection;
                // When the connection is down nothing is dispatched and nothing is logged.
                if (connection.isConnected()) {
                  // The service is connected, dispatch immediately.
                  try {
                    connection.service.dispatch();
                  } catch (RemoteException e) {
                    // The RemoteException is logged, not rethrown, so run completes normally.
                    ScopeFactory.logError("Error calling service to dispatch pending events", e);
                  }
                }
        }
    }

    @Override
    public final void onResult(FetchResult result)
    {
        Status status = result.status;
        ConfigLoader loader = (ConfigLoader)target;
        // Status.h is compared by reference, so only that exact instance counts as success; an
        // equal but distinct Status leads to LoadFailureTask.
        if (status == Status.h)
        {
          // Both outcomes are handed to the loader's executor instead of running inline in this
          // callback.
          loader.executor.execute(new LoadSuccessTask(loader, result));
        }
        else
        {
          loader.executor.execute(new LoadFailureTask(loader));
        }
    }
}
