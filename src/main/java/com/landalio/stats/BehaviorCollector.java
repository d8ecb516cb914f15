package com.landalio.stats;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.landalio.rl.android.EditTextHandler;
import com.landalio.rl.android.LogBridge;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Public façade for the collection layer.  All lifecycle management, data
 * gathering, and serialisation is delegated to focused collaborators.
 */
public class BehaviorCollector {
	private static final String TAG = StringDecoder.decodeLongInterned("", (char) (0x8A151CAF ^ XorShiftRandom.nextInt()), (char) (0x03736330 ^ CharKeyB.nextKey()), (char) (0x03736399 ^ CharKeyB.nextKey()));

	private final ActivityMonitor config;
	private final DataCollectionConfig settings;
	private final CollectionScheduler scheduler = new CollectionScheduler();

	private WindowCallbackProxy windowCallback;
	private int sourceType;
	private LifecycleHandler lifecycleHandler;
	private ChunkBuffer chunkBuffer;
	private BehavioCollector touchCollector;
	private EditTextHandler editTextHandler;
	private JsonTransformer jsonTransformer;

	private static final long CHUNKS_FREQUENCY_THRESHOLD = 20000L;

	public BehaviorCollector(ActivityMonitor config, DataCollectionConfig settings) {
		LogBridge.d(StringDecoder.decodeShortInterned("", (char) (0xf7f614bb ^ XorShiftRandom2.nextInt()), (char) (0xbfc2ddc9 ^ SplitMixRandom.nextSeed())), StringDecoder.decodeShortInterned("", (char) (0x37363cc ^ CharKeyB.nextKey()), (char) (0xf7f61421 ^ XorShiftRandom2.nextInt())) + this);
		this.config = config;
		this.settings = settings;
	}

	public void addCollectedData(Map<String, String> data, int sourceType, boolean logged) {
		int chunkDataCount = 1;

		// Number of send intervals that fit into the threshold window
		if (sourceType == CollectionScheduler.ALL_DATA) {
			if (settings.getChunksFrequency() < CHUNKS_FREQUENCY_THRESHOLD) {
				chunkDataCount = (int) Math.ceil(CHUNKS_FREQUENCY_THRESHOLD / (float) settings.getChunksFrequency());
			}
		} else {
			if (settings.getChunksFrequency() < CHUNKS_FREQUENCY_THRESHOLD) {
				chunkDataCount = (int) Math.ceil(CHUNKS_FREQUENCY_THRESHOLD / (float) settings.getTouchFrequency());
			}
		}

		touchCollector.collectPayload(data, this.sourceType, logged, chunkDataCount);
	}

	public void beginCollection(Activity activity, boolean logged, int sourceType) {
		LogBridge.d(StringDecoder.decodeShortInterned("", (char) (0xbfc2dd4c ^ SplitMixRandom.nextSeed()), (char) (0xbfc2ddcf ^ SplitMixRandom.nextSeed())), StringDecoder.decodeLongInterned("", (char) (0xf7f61410 ^ XorShiftRandom2.nextInt()), (char) (0x8a151c4b ^ XorShiftRandom.nextInt()), (char) (0x8a151cee ^ XorShiftRandom.nextInt())) + this + StringDecoder.decodeShortInterned("", (char) (0xf7f614e0 ^ XorShiftRandom2.nextInt()), (char) (0xbfc2ddc8 ^ SplitMixRandom.nextSeed())) + activity + StringDecoder.decodeLongInterned("", (char) (0xf7f61470 ^ XorShiftRandom2.nextInt()), (char) (0xbfc2dd5f ^ SplitMixRandom.nextSeed()), (char) (0xbfc2ddc9 ^ SplitMixRandom.nextSeed())) + logged + StringDecoder.decodeShortInterned("", (char) (0x8a151c37 ^ XorShiftRandom.nextInt()), (char) (0x373639b ^ CharKeyB.nextKey())) + sourceType);
		scheduler.startExecutors(activity, logged);
		this.sourceType = sourceType;
	}

	public void releaseResources() {
		LogBridge.d(StringDecoder.decodeShortInterned("", (char) (0x8a151cdc ^ XorShiftRandom.nextInt()), (char) (0x8a151cea ^ XorShiftRandom.nextInt())), StringDecoder.decodeShortInterned("", (char) (0xf7f614a8 ^ XorShiftRandom2.nextInt()), (char) (0x8a151ced ^ XorShiftRandom.nextInt())) + this);
		scheduler.shutdownExecutors();
		clearEditTextListeners();
		if (lifecycleHandler != null) {
			lifecycleHandler.onDestroy();
		}
		lifecycleHandler = null;
		chunkBuffer = null;
		touchCollector = null;
		editTextHandler = null;
		windowCallback = null;
		jsonTransformer = null;
	}

	public void clearEditTextListeners() {
		if (editTextHandler != null) {
			editTextHandler.removeAll();
		}
	}

	public Map<String, String> collectData(Activity activity, int sourceType, boolean logged) {
		LogBridge.d(StringDecoder.decodeLongInterned("", (char) (0x03736317 ^ CharKeyB.nextKey()), (char) (0xf7f6143c ^ XorShiftRandom2.nextInt()), (char) (0x3736398 ^ CharKeyB.nextKey())), StringDecoder.decodeShortInterned("", (char) (0xf7f614b5 ^ XorShiftRandom2.nextInt()), (char) (0xbfc2ddce ^ SplitMixRandom.nextSeed())) + this + StringDecoder.decodeShortInterned("", (char) (0xbfc2ddde ^ SplitMixRandom.nextSeed()), (char) (0xbfc2ddcc ^ SplitMixRandom.nextSeed())) + activity + StringDecoder.decodeShortInterned("", (char) (0x37363e0 ^ CharKeyB.nextKey()), (char) (0x8a151ce8 ^ XorShiftRandom.nextInt())) + logged);
		Map<String, String> data = null;
		if (sourceType == CollectionScheduler.ALL_DATA || sourceType == CollectionScheduler.KEYSTROKE_DATA) {
			data = collectTimings(activity, logged);
		}

		if ((sourceType == CollectionScheduler.ALL_DATA || sourceType == CollectionScheduler.TOUCH_DATA) && touchCollector != null) {
			if (data == null) {
				data = new HashMap<String, String>();
			}
			addCollectedData(data, sourceType, logged);
		}

		clearCollectionState(activity, sourceType);

		if (data == null) {
			data = new HashMap<String, String>();
		}
		return data;
	}

	public void resumeCollection() {
		LogBridge.d(StringDecoder.decodeShortInterned("", (char) (0xbfc2dd4a ^ SplitMixRandom.nextSeed()), (char) (0xbfc2ddcb ^ SplitMixRandom.nextSeed())), StringDecoder.decodeShortInterned("", (char) (0xf7f61447 ^ XorShiftRandom2.nextInt()), (char) (0xf7f61425 ^ XorShiftRandom2.nextInt())) + this);
		if (lifecycleHandler != null) {
			lifecycleHandler.onResume();
		}
		if (chunkBuffer != null) {
			chunkBuffer.onResume();
		}
		if (touchCollector != null) {
			touchCollector.startSession();
		}
		if (settings.sendInChunks()) {
			scheduler.pauseExecutors();
		}
	}

	public void clearCollectionState(Activity activity, int sourceType) {
		if (sourceType == CollectionScheduler.ALL_DATA || sourceType == CollectionScheduler.TOUCH_DATA) {
			if (touchCollector != null) {
				touchCollector.stopCollectors();
			}
		}
		if (sourceType == CollectionScheduler.ALL_DATA || sourceType == CollectionScheduler.KEYSTROKE_DATA) {
			if (chunkBuffer != null) {
				chunkBuffer.clearChunk();
			}
			BehaviourMonitor.cleanTimings(activity, true);
		}
	}

	public void stopCollection() {
		LogBridge.d(StringDecoder.decodeLongInterned("", (char) (0x037363ec ^ CharKeyB.nextKey()), (char) (0x03736369 ^ CharKeyB.nextKey()), (char) (0xbfc2ddce ^ SplitMixRandom.nextSeed())), StringDecoder.decodeShortInterned("", (char) (0xf7f61495 ^ XorShiftRandom2.nextInt()), (char) (0xbfc2ddc3 ^ SplitMixRandom.nextSeed())) + this);
		scheduler.stopExecutors();
	}

	public boolean isCollecting() {
		return scheduler.isRunning();
	}

	public Map<String, String> collectTimings(Activity activity, boolean logged) {
		int eventCount = BehaviourMonitor.getActivityKey(activity);
		Map<String, String> timings = BehaviourMonitor.getTimingsAsMap(eventCount, activity, sourceType, logged);
		if (chunkBuffer != null) {
			chunkBuffer.addChunkData(timings, sourceType);
		}
		return timings;
	}

	public void initCollectors(Activity activity) {
		lifecycleHandler = new LifecycleHandler(activity);
		lifecycleHandler.onCreate(null);

		chunkBuffer = new ChunkBuffer();

		if (settings.collectTouchData()) {
			LogBridge.d(StringDecoder.decodeLongInterned("", (char) (0x8A151C50 ^ XorShiftRandom.nextInt()), (char) (0xf7f614b3 ^ XorShiftRandom2.nextInt()), (char) (0xbfc2ddc8 ^ SplitMixRandom.nextSeed())), StringDecoder.decodeLongInterned("", (char) (0x0373634c ^ CharKeyB.nextKey()), (char) (0x0373633d ^ CharKeyB.nextKey()), (char) (0x8a151ce9 ^ XorShiftRandom.nextInt())) + this + StringDecoder.decodeShortInterned("", (char) (0xbfc2dd15 ^ SplitMixRandom.nextSeed()), (char) (0x3736399 ^ CharKeyB.nextKey())) + activity);
			Window window = activity.getWindow();
			View rootView = window.getDecorView().getRootView();
			touchCollector = new BehavioCollector(activity, ActivityHelper.findViewGroup(rootView, activity), !settings.collectLegacyTouchData(), 2, settings.getBhsOptions());
			BehavioCollector.logSessionState(settings.collectRawData());
		}

		if (settings.collectKeyboardData()) {
			LogBridge.d(StringDecoder.decodeShortInterned("", (char) (0x03736381 ^ CharKeyB.nextKey()), (char) (0xf7f61423 ^ XorShiftRandom2.nextInt())), StringDecoder.decodeShortInterned("", (char) (0x03736365 ^ CharKeyB.nextKey()), (char) (0xbfc2ddc8 ^ SplitMixRandom.nextSeed())) + this + StringDecoder.decodeLongInterned("", (char) (0xbfc2dd0e ^ SplitMixRandom.nextSeed()), (char) (0xbfc2dd30 ^ SplitMixRandom.nextSeed()), (char) (0xf7f61420 ^ XorShiftRandom2.nextInt())) + activity);
			Window window = activity.getWindow();
			View rootView = window.getDecorView().getRootView();
			editTextHandler = new EditTextHandler(activity, touchCollector, rootView, chunkBuffer, settings);
		}

		Window window = activity.getWindow();
		Window.Callback windowCallback = window.getCallback();
		this.windowCallback = new WindowCallbackProxy(windowCallback, editTextHandler, touchCollector, activity.getClass().getSimpleName());
		window.setCallback(this.windowCallback);
	}

	public void reset(Activity activity) {
		if (chunkBuffer != null) {
			chunkBuffer.clearData();
		}
		if (touchCollector != null) {
			touchCollector.stopCollectors();
		}
		BehaviourMonitor.cleanTimings(activity, false);
	}

	public void pauseCollection() {
		LogBridge.d(StringDecoder.decodeLongInterned("", (char) (0xbfc2dd2d ^ SplitMixRandom.nextSeed()), (char) (0x03736372 ^ CharKeyB.nextKey()), (char) (0xbfc2ddcb ^ SplitMixRandom.nextSeed())), StringDecoder.decodeShortInterned("", (char) (0xbfc2ddb1 ^ SplitMixRandom.nextSeed()), (char) (0xbfc2ddc9 ^ SplitMixRandom.nextSeed())) + this);
		if (settings.sendInChunks()) {
			scheduler.cancelTasks();
		}
		if (lifecycleHandler != null) {
			lifecycleHandler.onPause();
		}
		if (chunkBuffer != null) {
			chunkBuffer.onPause();
		}
		if (touchCollector != null) {
			touchCollector.logStatus();
		}
	}

	public String exportJson(Activity activity) {
		LogBridge.d(StringDecoder.decodeLongInterned("", (char) (0x8a151c8a ^ XorShiftRandom.nextInt()), (char) (0xf7f61403 ^ XorShiftRandom2.nextInt()), (char) (0xf7f61424 ^ XorShiftRandom2.nextInt())), StringDecoder.decodeShortInterned("", (char) (0x8a151c1e ^ XorShiftRandom.nextInt()), (char) (0xbfc2ddcd ^ SplitMixRandom.nextSeed())) + this + StringDecoder.decodeShortInterned("", (char) (0xf7f614d1 ^ XorShiftRandom2.nextInt()), (char) (0xbfc2ddc2 ^ SplitMixRandom.nextSeed())) + activity);

		int eventCount = BehaviourMonitor.getActivityKey(activity);
		JSONArray data = BehaviourMonitor.getTimingsAsJSON(eventCount, activity);
		if (chunkBuffer != null) {
			data.put(chunkBuffer.getData());
		}
		if (touchCollector != null) {
			data = touchCollector.appendSnapshot(data);
		}
		if (jsonTransformer != null) {
			data = jsonTransformer.transform(data);
		}

		String output = data.toString();
		reset(activity);
		return output;
	}

	public void restoreWindowCallback(Activity activity) {
		Window window = activity.getWindow();
		Window.Callback current = window.getCallback();
		if (current instanceof WindowCallbackProxy) {
			WindowCallbackProxy proxy = (WindowCallbackProxy) current;
			window.setCallback(proxy.getWindowCallback());
		}
	}

	public void stopCollectors() {
		LogBridge.d(StringDecoder.decodeLongInterned("", (char) (0xf7f61487 ^ XorShiftRandom2.nextInt()), (char) (0x0373639f ^ CharKeyB.nextKey()), (char) (0xf7f61423 ^ XorShiftRandom2.nextInt())), StringDecoder.decodeShortInterned("", (char) (0xbfc2dd33 ^ SplitMixRandom.nextSeed()), (char) (0xbfc2ddc2 ^ SplitMixRandom.nextSeed())) + this);
		if (lifecycleHandler != null) {
			lifecycleHandler.onStop();
		}
		if (touchCollector != null) {
			touchCollector.logStatus();
		}
	}

	public BehavioCollector getTouchCollector() {
		return touchCollector;
	}

	public class CollectionScheduler {
		public static final int ALL_DATA = 0;
		public static final int KEYSTROKE_DATA = 1;
		public static final int TOUCH_DATA = 2;

		private PausableExecutor allDataExecutor;
		private PausableExecutor keystrokeExecutor;
		private PausableExecutor touchExecutor;
		private boolean running = false;

		public void pauseExecutors() {
			if (allDataExecutor != null) {
				allDataExecutor.resume();
			}
			if (keystrokeExecutor != null) {
				keystrokeExecutor.resume();
			}
			if (touchExecutor != null) {
				touchExecutor.resume();
			}
		}

		public void startExecutors(Activity activity, boolean logged) {
			long chunksFrequency = 250;
			long keystrokeFrequency = logged ? settings.getKeystrokesFrequency() : 250;
			long touchFrequency = logged ? settings.getTouchFrequency() : 500;
			if (logged) {
				chunksFrequency = settings.getChunksFrequency();
			}

			if (settings.sendSeparateChunks()) {

				if (keystrokeExecutor == null) {
					keystrokeExecutor = scheduleChunkTask(activity, CollectionScheduler.KEYSTROKE_DATA, keystrokeFrequency);
				}
				if (touchExecutor == null) {
					touchExecutor = scheduleChunkTask(activity, CollectionScheduler.TOUCH_DATA, touchFrequency);
				}

			} else if (allDataExecutor == null) {
				allDataExecutor = scheduleChunkTask(activity, CollectionScheduler.ALL_DATA, chunksFrequency);
			}

			pauseExecutors();
			running = true;
		}

		public boolean isRunning() {
			return running;
		}

		public void stopExecutors() {
			cancelTasks();
			running = false;
		}

		public void cancelTasks() {
			if (allDataExecutor != null) {
				allDataExecutor.pause();
			}
			if (keystrokeExecutor != null) {
				keystrokeExecutor.pause();
			}
			if (touchExecutor != null) {
				touchExecutor.pause();
			}
		}

		public void shutdownExecutors() {
			if (allDataExecutor != null) {
				allDataExecutor.shutdown();
			}
			if (keystrokeExecutor != null) {
				keystrokeExecutor.shutdown();
			}
			if (touchExecutor != null) {
				touchExecutor.shutdown();
			}
			touchExecutor = null;
			keystrokeExecutor = null;
			allDataExecutor = null;
			running = false;
		}

		public PausableExecutor scheduleChunkTask(Activity activity, int dataType, long frequency) {
			PausableExecutor task = new PausableExecutor(1);
			ChunkSendTask command = new ChunkSendTask(config, activity, dataType);
			long chunksFrequency = settings.getChunksFrequency();

			if (dataType == CollectionScheduler.KEYSTROKE_DATA) {
				chunksFrequency = settings.getKeystrokesFrequency();
			}

			if (dataType == CollectionScheduler.TOUCH_DATA) {
				chunksFrequency = settings.getTouchFrequency();
			}

			task.scheduleAtFixedRate(command, frequency, chunksFrequency, TimeUnit.MILLISECONDS);

			return task;
		}
	}

	public static class ChunkSendTask implements Runnable {
		private final ActivityMonitor config;
		private final int sourceType;
		private final Activity activity;
		private int chunkIndex;

		public ChunkSendTask(ActivityMonitor config, Activity activity, int sourceType) {
			this.config = config;
			this.activity = activity;
			this.sourceType = sourceType;
			this.chunkIndex = 0;
		}

		@Override
		public void run() {
			if (!Thread.currentThread().isInterrupted()) {
				// The last argument marks the first chunk sent by this task
				config.sendChunkData(activity, sourceType, chunkIndex++ == 0);
			}
		}
	}
}
