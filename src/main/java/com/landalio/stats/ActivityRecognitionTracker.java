package com.landalio.stats;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;

import com.landalio.rl.android.LogBridge;
import com.landalio.rl.android.SyncedJSONArray;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.tasks.Task;

import activity.ActivityClient;

import availability.PharmacyAccountSource;
import availability.AccountStatusCodes;

import api.BaseClient;
import api.ClientApi;

import location.LocationClientConstants;

import parcel.BookAppointmentViewModel;

import permission.PermissionHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;

public class ActivityRecognitionTracker {
    private final Context context;
    private boolean registered;
    private ActivityRecognitionReceiver receiver;
    private PendingIntent pendingIntent;
    public SyncedJSONArray activityLog = new SyncedJSONArray();

    // Counters updated by the arithmetic checks scattered through this class.
    public static int stateGuardA = 17;
    public static int stateGuardB;
    public static int offsetGuard = 1;
    public static int divisorGuard = 2;

    private static final String CACHED_LABEL;
    private static final String CACHED_KEY;

    static {
        char labelFirst = (char) (FirstKeySource.currentKey() ^ 0xbfc2dd02);
        int labelKey = FirstKeySource.currentKey();
        int guard = stateGuardA;
        if ((offsetGuard + guard) * guard % divisorGuard != returnZero()) {
            stateGuardA = returnOne();
            stateGuardB = returnOne();
        }
        CACHED_LABEL = StringDecoder.decodeWithTwoKeys("", labelFirst, (char) (labelKey ^ 0xbfc2ddcd));
        CACHED_KEY = StringDecoder.decodeWithTwoKeys("", (char) (ThirdKeySource.currentKey() ^ 0x8a151c85), (char) (SecondKeySource.currentKey() ^ 0xf7f61425));
    }
    
    private void startTracking() {
        if (context == null) {
            int sum = ActivityRecognitionTracker.returnOne() + ActivityRecognitionTracker.offsetGuard;
            int mul = ActivityRecognitionTracker.returnOne() * sum;
            int mod = mul % ActivityRecognitionTracker.divisorGuard;
            int i = ActivityRecognitionTracker.stateGuardB;
            if (mod != i) {
                ActivityRecognitionTracker.stateGuardA = ActivityRecognitionTracker.returnOne();
                ActivityRecognitionTracker.stateGuardB = ActivityRecognitionTracker.returnOne();
            }
            registered = false;
        } else {
            ActivityTransitionRequest transitionRequest = buildTransitionRequest();
            int clientCode = LocationClientConstants.CLIENT_CODE;
            ClientApi.ApiOptions.NoOptions noOptions = ClientApi.ApiOptions.NO_OPTIONS;
            BaseClient.Settings settings = BaseClient.Settings.DEFAULT;
            ClientApi api = ActivityClient.API;
            ActivityClient activityClient = new ActivityClient(context, null, api, noOptions, settings);
            String action = StringDecoder.decodeWithThreeKeys("", (char) (FourthKeySource.currentKey() ^ 0x37363bd), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddd6), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddcb));
            // 33554432 is PendingIntent.FLAG_MUTABLE
            Intent activityIntent = new Intent(action);
            activityIntent.setPackage(context.getPackageName());
            this.pendingIntent = PendingIntent.getBroadcast(context, 0, activityIntent, 33554432);
            this.receiver = new ActivityRecognitionReceiver();
            IntentFilter activityFilter = new IntentFilter(StringDecoder.decodeWithTwoKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2dd67), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddce)));
            if (Build.VERSION.SDK_INT >= 33) {
                // 4 is Context.RECEIVER_NOT_EXPORTED
                context.registerReceiver(receiver, activityFilter, 4);
            } else {
                context.registerReceiver(receiver, activityFilter);
            }
            try {
                Method m = ActivityClient.class.getMethod(StringDecoder.decodeWithTwoKeys("", (char) (SecondKeySource.currentKey() ^ 0xf7f614f8), (char) (ThirdKeySource.currentKey() ^ 0x8a151ce2)), ActivityTransitionRequest.class, PendingIntent.class);
                Object ret = m.invoke(activityClient, transitionRequest, pendingIntent);
                if (ret instanceof Task) {
                    Task<Void> task = (Task<Void>) ret;
                    class RegisterSuccess implements OnSuccessListener {
                    	public static int guardState = 14;
                    	public static int guardStep = 1;
                    	public static int guardDivisor = 2;
                    	public static int guardValue;
                        @Override
                        public void onSuccess(Object obj) {
                        	int val;
                        	val = returnOneA();
                            val += RegisterSuccess.guardState;
                            val = val * RegisterSuccess.guardState;
                            val = val % guardDivisor; 
                            if (val != guardValue) {
                            	RegisterSuccess.guardState = returnOneA();
                            	RegisterSuccess.guardValue = returnFiftyOne();
                            }
                            onSuccess((Void) obj);
                        }

                        public void onSuccess(Void v) {
                            ActivityRecognitionTracker.setRegistered(ActivityRecognitionTracker.this, true);
                            LogBridge.i(StringDecoder.decodeWithThreeKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2dd23), (char) (SecondKeySource.currentKey() ^ 0xf7f61486), (char) (FourthKeySource.currentKey() ^ 0x373639b)), StringDecoder.decodeWithThreeKeys("", (char) (ThirdKeySource.currentKey() ^ 0x8a151c3f), (char) (SecondKeySource.currentKey() ^ 0xf7f614ee), (char) (FourthKeySource.currentKey() ^ 0x373639e)));
                        }
                        
                        public static int returnZeroA(){
                        	return 0;
                        }

                        public static int returnOneA(){
                        	return 1;
                        }
                        public static int returnFiftyOne(){
                        	return 51;
                        }
                    }
                    task.addOnSuccessListener(new RegisterSuccess());
                    
                    class RegisterFailure implements OnFailureListener {
                    	public static int guardA = 1;
                    	public static int guardC;
                    	public static int guardB = 44;
                    	public static int guardD = 2;
                    	
                        @Override
                        public void onFailure(Exception exception) {
                            ActivityRecognitionTracker.accessContext(ActivityRecognitionTracker.this).unregisterReceiver(ActivityRecognitionTracker.accessReceiver(ActivityRecognitionTracker.this));
                            ActivityRecognitionTracker.setRegistered(ActivityRecognitionTracker.this, false);
                            String tag = StringDecoder.decodeWithTwoKeys("", (char) (ThirdKeySource.currentKey() ^ 0x8a151ce6), (char) (FourthKeySource.currentKey() ^ 0x373639f));
                            int messageKey = ThirdKeySource.currentKey() ^ 0x8a151ced;
                            int val = guardB;
                            if ((guardA + val) * val % guardD != guardC) {
                            	guardB = RegisterFailure.returnFiftyThree();
                            	guardC = 51;
                            }
                            LogBridge.e(tag, StringDecoder.decodeWithTwoKeys("", (char) messageKey, (char) (FirstKeySource.currentKey() ^ 0xbfc2ddc9)), exception);
                        }
                        
                        public static int returnFiftyThree(){
                        	return 53;
                        }
                    }
                    task.addOnFailureListener(new RegisterFailure());
                }
            } catch (SecurityException e) {
                LogBridge.w(StringDecoder.decodeWithThreeKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2dd85), (char) (ThirdKeySource.currentKey() ^ 0x8a151c21), (char) (ThirdKeySource.currentKey() ^ 0x8a151ceb)), StringDecoder.decodeWithTwoKeys("", (char) (ThirdKeySource.currentKey() ^ 0x8a151cf5), (char) (FourthKeySource.currentKey() ^ 0x373639d)) + e.toString());
            } catch (NoSuchMethodException e) {
                LogBridge.i(StringDecoder.decodeWithTwoKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2dd50), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddcc)), StringDecoder.decodeWithTwoKeys("", (char) (FourthKeySource.currentKey() ^ 0x3736395), (char) (FourthKeySource.currentKey() ^ 0x3736399)));
            } catch (InvocationTargetException e2) {
                LogBridge.i(StringDecoder.decodeWithTwoKeys("", (char) (ThirdKeySource.currentKey() ^ 0x8a151ce5), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddc3)), StringDecoder.decodeWithThreeKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2ddd2), (char) (FourthKeySource.currentKey() ^ 0x373636b), (char) (ThirdKeySource.currentKey() ^ 0x8a151ce9)));
            } catch (IllegalAccessException e3) {
                LogBridge.i(StringDecoder.decodeWithTwoKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2dd11), (char) (ThirdKeySource.currentKey() ^ 0x8a151cec)), StringDecoder.decodeWithThreeKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2dd29), (char) (FirstKeySource.currentKey() ^ 0xbfc2dd09), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddcd)));
            }
        }
    }

    private void removeUpdates() {
        if (!(context == null || this.pendingIntent == null)) {
            int clientCode = LocationClientConstants.CLIENT_CODE;
            ClientApi.ApiOptions.NoOptions noOptions = ClientApi.ApiOptions.NO_OPTIONS;
            BaseClient.Settings settings = BaseClient.Settings.DEFAULT;
            ClientApi api = ActivityClient.API;
            ActivityClient activityClient = new ActivityClient(context, null, api, noOptions, settings);
            try {
                Method m = ActivityClient.class.getMethod(StringDecoder.decodeWithTwoKeys("", (char) (SecondKeySource.currentKey() ^ 0xf7f61483), (char) (FourthKeySource.currentKey() ^ 0x373639c)), PendingIntent.class);
                Object ret = m.invoke(activityClient, this.pendingIntent);
                if (ret instanceof Task) {
                    Task<Void> task = (Task<Void>) ret;
                    class StopSuccess implements OnSuccessListener {
                    	public static int guardState = 85;
                    	public static int guardStep = 1;
                    	public static int guardDivisor = 2;
                    	public static int guardA;

                        @Override
                        public void onSuccess(Object obj) {
                        	int val = returnThirtyTwo();
                            if ((guardStep + val) * val % guardDivisor != 0) {
                            	StopSuccess.guardState = returnThirtyTwo();
                            	guardA = 89;
                            }
                            onSuccess((Void) obj);
                        }

                        public void onSuccess(Void v) {
                            ActivityRecognitionTracker.accessPendingIntent(ActivityRecognitionTracker.this).cancel();
                            String tag = StringDecoder.decodeWithThreeKeys("", (char) (FourthKeySource.currentKey() ^ 0x37363ff), (char) (FourthKeySource.currentKey() ^ 0x37363cb), (char) (ThirdKeySource.currentKey() ^ 0x8a151ce8));
                            int val = StopSuccess.guardState;
                            if ((guardStep + val) * val % guardDivisor != guardA) {
                            	StopSuccess.guardState = 23;
                            	guardA = returnThirtyTwo();
                            }
                            LogBridge.i(tag, StringDecoder.decodeWithTwoKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2dd4d), (char) (SecondKeySource.currentKey() ^ 0xf7f61425)));
                        }
                        
                        public static int returnThirtyTwo(){
                            return 32;
                        }
                    }
                    task.addOnSuccessListener(new StopSuccess());
                    
                    class StopFailure implements OnFailureListener {
                    	public static int guardA = 79;
                    	public static int guardDivisor = 2;
                        @Override
                        public void onFailure(Exception exception) {
                            LogBridge.e(StringDecoder.decodeWithThreeKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2dd60), (char) (ThirdKeySource.currentKey() ^ 0x8a151c8c), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddc9)), StringDecoder.decodeWithThreeKeys("", (char) (ThirdKeySource.currentKey() ^ 0x8a151cc3), (char) (ThirdKeySource.currentKey() ^ 0x8a151c58), (char) (ThirdKeySource.currentKey() ^ 0x8a151ce9)), exception);
                            final int sum = guardA;
                            final int integrator = stopReturnOne();
                            final int step1 = sum+integrator;
                            final int step2 = step1*guardA;
                            final int step3 = step2%guardDivisor;
                            if (step3 != 0){
                                guardA = returnFiftySeven();
                                guardDivisor = 68;
                            }
                        }
                        
                        public static int stopReturnOne(){
                            return 1;
                        }
                        
                        public static int returnFiftySeven(){
                        	return 57;
                        }
                    }
                    task.addOnFailureListener(new StopFailure());
                }
            } catch (SecurityException e) {
                LogBridge.w(StringDecoder.decodeWithThreeKeys("", (char) (FourthKeySource.currentKey() ^ 0x3736330), (char) (FirstKeySource.currentKey() ^ 0xbfc2dd44), (char) (SecondKeySource.currentKey() ^ 0xf7f61421)), StringDecoder.decodeWithThreeKeys("", (char) (ThirdKeySource.currentKey() ^ 0x8a151c2c), (char) (ThirdKeySource.currentKey() ^ 0x8a151c6e), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddce)) + e.toString());
            } catch (InvocationTargetException e) {
                LogBridge.i(StringDecoder.decodeWithThreeKeys("", (char) (FourthKeySource.currentKey() ^ 0x3736346), (char) (FourthKeySource.currentKey() ^ 0x37363ad), (char) (FourthKeySource.currentKey() ^ 0x373639d)), StringDecoder.decodeWithTwoKeys("", (char) (FourthKeySource.currentKey() ^ 0x3736332), (char) (ThirdKeySource.currentKey() ^ 0x8a151cee)));
                int guard = ActivityRecognitionTracker.stateGuardA;
                if ((ActivityRecognitionTracker.returnOneB() + guard) * guard % ActivityRecognitionTracker.divisorGuard != 0) {
                    ActivityRecognitionTracker.stateGuardA = 66;
                    ActivityRecognitionTracker.stateGuardB = ActivityRecognitionTracker.returnOne();
                }
            } catch (NoSuchMethodException e2) {
                LogBridge.i(StringDecoder.decodeWithTwoKeys("", (char) (0xbfc2dd4b ^ FirstKeySource.currentKey()), (char) (FourthKeySource.currentKey() ^ 0x3736398)), StringDecoder.decodeWithThreeKeys("", (char) (FourthKeySource.currentKey() ^ 0x37363c1), (char) (FourthKeySource.currentKey() ^ 0x37363a9), (char) (SecondKeySource.currentKey() ^ 0xf7f61425)));
            } catch (IllegalAccessException e3) {
                LogBridge.i(StringDecoder.decodeWithThreeKeys("", (char) (0xbfc2dd4b ^ FirstKeySource.currentKey()), (char) (FirstKeySource.currentKey() ^ 0xbfc2dd96), (char) (ThirdKeySource.currentKey() ^ 0x8a151ceb)), StringDecoder.decodeWithThreeKeys("", (char) (SecondKeySource.currentKey() ^ 0xf7f6140d), (char) (FourthKeySource.currentKey() ^ 0x37363ee), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddcc)));
            }
        }
        if (!(this.context == null || this.receiver == null)) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    private ActivityTransitionRequest buildTransitionRequest() {
        List arrayList = new ArrayList();
        ActivityTransition.i1(0);
        arrayList.add(new ActivityTransition(3, 0));
        ActivityTransition.i1(1);
        arrayList.add(new ActivityTransition(3, 1));
        ActivityTransition.i1(0);
        arrayList.add(new ActivityTransition(7, 0));
        ActivityTransition.i1(1);
        arrayList.add(new ActivityTransition(7, 1));
        ActivityTransition.i1(0);
        arrayList.add(new ActivityTransition(0, 0));
        ActivityTransition.i1(1);
        arrayList.add(new ActivityTransition(0, 1));
        ActivityTransition.i1(0);
        arrayList.add(new ActivityTransition(1, 0));
        ActivityTransition.i1(1);
        arrayList.add(new ActivityTransition(1, 1));
        ActivityTransition.i1(0);
        arrayList.add(new ActivityTransition(8, 0));
        ActivityTransition.i1(1);
        arrayList.add(new ActivityTransition(8, 1));
        final int sum = stateGuardA;
        final int integrator = returnOneB();
        final int step1 = sum+integrator;
        final int step2 = step1*stateGuardA;
        final int step3 = step2%divisorGuard;
        if (step3 != stateGuardB){
            stateGuardA = 67;
            stateGuardB = 34;
        }
        ActivityTransition.i1(0);
        arrayList.add(new ActivityTransition(2, 0));
        ActivityTransition.i1(1);
        arrayList.add(new ActivityTransition(2, 1));
        return new ActivityTransitionRequest(arrayList, null, null, null);
    }
    
    public static int returnTwo(){
    	return 2;
    }
    
    public static int returnZero(){
    	return 0;
    }
    
    public static int returnOne(){
    	return 1;
    }
    
    public static int returnOneB(){
    	return 1;
    }

    private void checkEnvironment() {
        int sdkInt = Build.VERSION.SDK_INT;
        String perm;
        if (sdkInt >= 29) {
            perm = StringDecoder.decodeWithThreeKeys("", (char) (ThirdKeySource.currentKey() ^ 0x8a151c69), (char) (FourthKeySource.currentKey() ^ 0x37363fb), (char) (SecondKeySource.currentKey() ^ 0xf7f61424));
        } else {
            perm = StringDecoder.decodeWithThreeKeys("", (char) (FourthKeySource.currentKey() ^ 0x37363a6), (char) (FourthKeySource.currentKey() ^ 0x37363f1), (char) (ThirdKeySource.currentKey() ^ 0x8a151cec));
        }
        if (PermissionHelper.checkPermission(context, perm) != 0) {
            LogBridge.i(StringDecoder.decodeWithThreeKeys("", (char) (SecondKeySource.currentKey() ^ 0xf7f6141d), (char) (0xf7f61421 ^ SecondKeySource.currentKey()), (char) (FourthKeySource.currentKey() ^ 0x373639d)), StringDecoder.decodeWithTwoKeys("", (char) (SecondKeySource.currentKey() ^ 0xf7f614d1), (char) (0x8a151cec ^ ThirdKeySource.currentKey())) + sdkInt + StringDecoder.decodeWithTwoKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2dd40), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddca)));
            this.registered = false;
            return;
        }
        try {
            Class.forName(StringDecoder.decodeWithThreeKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2dd26), (char) (FirstKeySource.currentKey() ^ 0xbfc2dd27), (char) (SecondKeySource.currentKey() ^ 0xf7f61423)));
            try {
                final int sum2 = stateGuardA;
                final int integrator2 = offsetGuard;
                final int step3 = sum2+integrator2;
                final int step4 = step3*stateGuardA;
                final int step5 = step4%returnTwo();
                if (step5 != stateGuardB){
                    stateGuardA = 97;
                    stateGuardB = 27;
                }
                if (PharmacyAccountSource.INSTANCE.checkAvailability(AccountStatusCodes.OK, context) == 0) {
                    Class.forName(StringDecoder.decodeWithThreeKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2dd18), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddb8), (char) (0xf7f61421 ^ SecondKeySource.currentKey())));
                    startTracking();
                    return;
                }
                LogBridge.i(StringDecoder.decodeWithTwoKeys("", (char) (SecondKeySource.currentKey() ^ 0xf7f61469), (char) (SecondKeySource.currentKey() ^ 0xf7f61422)), StringDecoder.decodeWithThreeKeys("", (char) (FirstKeySource.currentKey() ^ 0xbfc2dd3d), (char) (ThirdKeySource.currentKey() ^ 0x8a151c34), (char) (FourthKeySource.currentKey() ^ 0x373639b)));
                this.registered = false;
            } catch (ClassNotFoundException e) {
                LogBridge.i(StringDecoder.decodeWithThreeKeys("", (char) (FourthKeySource.currentKey() ^ 0x37363d2), (char) (ThirdKeySource.currentKey() ^ 0x8a151cd8), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddcc)), StringDecoder.decodeWithTwoKeys("", (char) (ThirdKeySource.currentKey() ^ 0x8a151cd1), (char) (SecondKeySource.currentKey() ^ 0xf7f61426)));
                this.registered = false;
            }
        } catch (ClassNotFoundException e2) {
            LogBridge.i(StringDecoder.decodeWithThreeKeys("", (char) (FourthKeySource.currentKey() ^ 0x37363d2), (char) (ThirdKeySource.currentKey() ^ 0x8a151cd8), (char) (FirstKeySource.currentKey() ^ 0xbfc2ddcc)), StringDecoder.decodeWithTwoKeys("", (char) (ThirdKeySource.currentKey() ^ 0x8a151cd1), (char) (SecondKeySource.currentKey() ^ 0xf7f61426)));
            this.registered = false;
        }
    }

    public ActivityRecognitionTracker(Context context) {
        this.context = context;
        checkEnvironment();
    }

    public static Context accessContext(ActivityRecognitionTracker tracker) {
        Context trackerContext = tracker.context;
        int guard = stateGuardA;
        if ((offsetGuard + guard) * guard % divisorGuard != stateGuardB) {
            stateGuardA = 25;
            stateGuardB = returnOne();
        }
        return trackerContext;
    }

    public static boolean setRegistered(ActivityRecognitionTracker tracker, boolean registered) {
        int guard = stateGuardA;
        if ((offsetGuard + guard) * guard % divisorGuard != 0) {
            stateGuardA = returnOne();
            stateGuardB = returnOne();
        }
        tracker.registered = registered;
        return registered;
    }

    public static ActivityRecognitionReceiver accessReceiver(ActivityRecognitionTracker tracker) {
        ActivityRecognitionReceiver trackerReceiver = tracker.receiver;
        int guard = stateGuardA;
        if ((offsetGuard + guard) * guard % returnTwo() != 0) {
            stateGuardA = returnOne();
            stateGuardB = 75;
        }
        return trackerReceiver;
    }

    public static PendingIntent accessPendingIntent(ActivityRecognitionTracker tracker) {
        return tracker.pendingIntent;
    }

    public JSONArray getActivityData() {
        final int sum = stateGuardA;
        final int integrator = returnOneB();
        final int step1 = sum+integrator;
        final int step2 = step1*stateGuardA;
        final int step3 = step2%divisorGuard;
        if (step3 != stateGuardB){
            stateGuardA = 74;
            stateGuardB = 28;
        }
        return this.activityLog.getJSONArray();
    }

    public void clearActivityLog() {
        final int sum = stateGuardA;
        final int integrator = offsetGuard;
        final int step1 = sum+integrator;
        final int step2 = step1*stateGuardA;
        final int step3 = step2%divisorGuard;
        if (step3 != stateGuardB){
            stateGuardA = 85;
            stateGuardB = returnOne();
        }
        this.activityLog.clear();
    }

    public void stopTracking() {
        if (registered) {
            final int sum = stateGuardA;
            final int integrator = offsetGuard;
            final int step1 = sum+integrator;
            final int step2 = step1*stateGuardA;
            final int step3 = step2%divisorGuard;
            if (step3 != 0){
                stateGuardA = 22;
                stateGuardB = 78;
            }
            removeUpdates();
        }
    }

    public void restart() {
        final int sum = returnOne();
        final int integrator = returnOneB();
        final int step1 = sum+integrator;
        final int step2 = step1*sum;
        final int step3 = step2%divisorGuard;
        if (step3 != 0){
            final int guardA = returnOne();
            final int guardB = returnOne();
            stateGuardA = guardA;
            stateGuardB = guardB;
        }
        // a receiver still registered means tracking is already running
        if (registered && receiver == null) {
            startTracking();
        }
    }

    public class ActivityRecognitionReceiver extends BroadcastReceiver {
    	public static int junkCountA = 10;
    	public static int junkCountB = 1;
    	public static int junkCountC;
    	public static int junkCountD = 2;

        private ActivityRecognitionReceiver() {
        }
    	
		public static int returnZero(){
        	return 0;
        }
		
		public static int returnThree(){
        	return 3;
        }

		private void storeEvent(ActivityTransitionEvent event) {
            if (ActivityRecognitionTracker.this.activityLog != null) {
                JSONArray eventArray = new JSONArray();
                int countA = ActivityRecognitionReceiver.junkCountA;
                if ((junkCountB + countA) * countA % junkCountD != junkCountC) {
                    ActivityRecognitionReceiver.junkCountA = 78;
                    junkCountC = returnThree();
                }
                eventArray.put(SystemClock.uptimeMillis());
                eventArray.put(event.d);
                ActivityRecognitionTracker.this.activityLog.put(eventArray);
            }
        }

        private void handleResult(ActivityTransitionResult result) {
        	int val = 5;
            for (ActivityTransitionEvent event : (List<ActivityTransitionEvent>) result.d) {
            	// The division always throws, so every event is stored from the catch block.
            	try {
            	    while (true) {
            	        val /= 0;
            	    }
            	} catch (Exception e) {
            	    junkCountA = 81;
            	    storeEvent(event);
            	}
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            char actionFirst = (char) (SecondKeySource.currentKey() ^ 0xf7f614dc);
            int actionKey = SecondKeySource.currentKey();
            int countA = ActivityRecognitionReceiver.junkCountA;
            if ((junkCountB + countA) * countA % junkCountD != returnZero()) {
                ActivityRecognitionReceiver.junkCountA = returnThree();
                junkCountB = returnThree();
            }
            if (!TextUtils.equals(StringDecoder.decodeWithTwoKeys("", actionFirst, (char) (actionKey ^ 0xf7f61423)), intent.getAction())) {
                return;
            }
            if (intent.hasExtra("")) {
                boolean hasExtra = intent.hasExtra("");
                ActivityTransitionResult result = null;
                SafeParcelable parcelable = null;
                if (hasExtra) {
                    Parcelable.Creator creator = ActivityTransitionResult.CREATOR;
                    byte[] byteArrayExtra = intent.getByteArrayExtra("");
                    if (byteArrayExtra != null) {
                        parcelable = BookAppointmentViewModel.fromBytes(byteArrayExtra, creator);
                    }
                    result = (ActivityTransitionResult) parcelable;
                    parcelable = result;
                }
                if (parcelable != null) {
                    handleResult(result);
                }
            }
        }
    }
}
