package app.bridge;

import android.app.Activity;
import android.app.Application;

import app.model.payload.EventType;
import app.model.payload.Payload;

import java.util.Map;

/** A bridge for initializing and managing SDK specific logic. */
public interface TrackingBridge {
  /** @return the name of the SDK bridge. */
  String getName();

  /**
   * Initializes the SDK with the given application context and config
   *
   * @param app       the application context.
   * @param initConfig the initialization config for the SDK.
   */
  void initialize(final Application app, final TrackingConfig initConfig);

  /**
   * Passes the given activity to the SDK. This method can be used to handle any necessary setup
   * or configuration for the SDK in the context of the activity
   *
   * @param activity the activity.
   */
  void attach(final Activity activity);

  /**
   * Dispatches the given event to the SDK.
   *
   * This method should contain any necessary logic for sending the message to the SDK.
   *
   * @param type       the type of the event to be dispatched.
   * @param properties additional properties associated with the message.
   */
  void dispatch(final EventType type, final Map<String, ?> properties);

  /**
   * Tracks the given event using the provided payload and tracking parameters.
   *
   * This method should contain any necessary logic for sending the message to the SDK.
   *
   * @param payload    the event payload to be tracked.
   * @param properties additional properties associated with the message.
   */
  void track(final Payload payload, final Map<String, String> properties);

  /** @return the session ID from the SDK. */
  String getSessionId();

  /** Lets go of the SDK when the app's trackers are released; a bridge with nothing to free keeps this. */
  default void release() {}
}
