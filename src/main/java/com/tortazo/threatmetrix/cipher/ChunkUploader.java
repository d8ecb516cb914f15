/*
 * Sends a map of string data as one POST through the configured connector. The map is turned into
 * a query string, XOR-encoded with a key read from the config's params, added to a copy of those
 * params, serialized into a byte payload, and posted to config.url with three entries added to
 * config.headers. The call returns without sending when the config is null, the map is null or
 * empty, or any encoding step yields null. The callback only logs a failed response code. Static
 * counters are read and rewritten by sendData, getLogTag and the static initializer, but nothing
 * sent depends on them.
 */
package com.tortazo.threatmetrix.cipher;

import com.landalio.rl.android.ILandaLioChunkConnector;
import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Chunk connector that posts LandaLio data through the profiling connection.
 */
public class ChunkUploader implements ILandaLioChunkConnector {

  /**
   * Supplies params (including the key entry), headers, url and connector; when null, sendData
   * does nothing.
   */
  private ProfilingConfig config;

  public ChunkUploader(final ProfilingConfig config) {
    this.config = config;
  }

  @Override
  public void sendData(final Map<String, String> data) {

    if (this.config == null) {
      return;
    }

    // A null or empty map builds no request at all.
    if (data != null && !data.isEmpty()) {

      // First, get the key used to encode the payload
      String xorKey = this.config.params.get(StringDecoder.decodeThree("",
              (char) (RandomSource.getSeedValue() ^ 0x3d5d6ea2), (char) (SeedSource.getSeedValue() ^ 0xea107b6d),
              (char) (SeedProvider.getSeedValue() ^ 0x11aec1e8)));

      // Convert the map data into a query string that can be sent as a payload.
      String queryStringData = PayloadEncoder.toQueryString(data);
      // toQueryString signals failure with null; an error is logged and nothing is sent.
      if (queryStringData == null) {
        LogUtil.Logger.e(LOG_TAG, StringDecoder.decodeTwo("",
                (char) (SeedGenerator.getSeedValue() ^ 0xa45562cd),
                (char) (SeedGenerator.getSeedValue() ^ 0xa45562c5)));
        return;
      }

      // The debug line contains both the key and the unencoded query string.
      LogUtil.Logger.d(LOG_TAG, StringDecoder.decodeThree("",
              (char) (SeedProvider.getSeedValue() ^ 0x11aec1ac), (char) (SeedGenerator.getSeedValue() ^ 0xa4556265),
              (char) (SeedSource.getSeedValue() ^ 0xea107b0c)) + xorKey + StringDecoder.decodeThree("",
              (char) (SeedGenerator.getSeedValue() ^ 0xa45562ff), (char) (SeedProvider.getSeedValue() ^ 0x11aec16f),
              (char) (SeedGenerator.getSeedValue() ^ 0xa45562c1)) + queryStringData);

      // Encode the string data using the key
      String xorOutput = PayloadEncoder.xorEncrypt(queryStringData, xorKey);

      // If the encoding was ok, send the request
      if (xorOutput == null) {
        LogUtil.Logger.e(LOG_TAG, StringDecoder.decodeThree("",
                (char) (SeedGenerator.getSeedValue() ^ 0xa45562ed), (char) (RandomSource.getSeedValue() ^ 0x3d5d6e53),
                (char) (RandomSource.getSeedValue() ^ 0x3d5d6e6c)));
        return;
      }

      // construct the query
      Map<String, String> argMap = new HashMap<>(this.config.params);
      // The encoded text goes into a copy of params, so the config's own map is left unchanged; an
      // existing entry under the same name is replaced.
      argMap.put(StringDecoder.decodeTwo("", (char) (SeedSource.getSeedValue() ^ 0xea107b77),
              (char) (SeedProvider.getSeedValue() ^ 0x11aec1e7)), xorOutput);

      // Convert the combined map into a payload (byte[])
      final byte[] payload = PayloadEncoder.buildPayload(argMap, true);
      // A null payload ends the call without sending and without logging.
      if (payload == null) {
        return;
      }

      // Configure the request
      Map<String, String> headers = this.config.headers;
      // With the initial values, (0x1 + 0x16) * 0x16 % 2 = 23 * 22 % 2 = 0, so the counters are
      // left alone unless other code has changed these public fields.
      if ((contextCounter + counterSeed) * counterSeed % counterLimit != 0) {
        counterSeed = getCounterSeed();
        contextCounter = 0x13;
      }
      // config.headers is modified in place, so these entries remain after the call and are
      // overwritten on each later call.
      headers.put(StringDecoder.decodeTwo("", (char) (RandomSource.getSeedValue() ^ 0x3d5d6e9b),
              (char) (SeedSource.getSeedValue() ^ 0xea107b04)),
              StringDecoder.decodeThree("",
              (char) (SeedProvider.getSeedValue() ^ 0x11aec1e7), (char) (SeedSource.getSeedValue() ^ 0xea107ba6),
              (char) (SeedProvider.getSeedValue() ^ 0x11aec1e9)));
      headers.put(StringDecoder.decodeThree("",
              (char) (RandomSource.getSeedValue() ^ 0x3d5d6ebf), (char) (SeedProvider.getSeedValue() ^ 0x11aec17d),
              (char) (RandomSource.getSeedValue() ^ 0x3d5d6e6b)),
              StringDecoder.decodeTwo("", (char) (SeedGenerator.getSeedValue() ^ 0xa45562a7),
              (char) (SeedProvider.getSeedValue() ^ 0x11aec1ed)));
      // The payload length is sent as a decimal byte count, e.g. "128" for a 128-byte payload.
      headers.put(StringDecoder.decodeTwo("",
              (char) (SeedGenerator.getSeedValue() ^ 0xa45562a5), (char) (SeedGenerator.getSeedValue() ^ 0xa45562c2)),
              Integer.toString(payload.length));

      ProfilingConfig config = this.config;

      // Logs a failed post
      class UploadCallback implements TMXProfilingConnectionsInterface.TMXCallback {
        public static int callbackCounter = 62;

        public static int callbackStep = 1;

        public static int getCallbackSeed() {
          return 33;
        }

        public static int getCallbackRange() {
          return 2;
        }

        public static int getCallbackTarget() {
          return 0;
        }

        @Override
        public boolean onComplete(
                final TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode,
                final InputStream response) {

          // Only non-success codes are logged; the response stream is neither read nor closed
          // here.
          if (!responseCode.succeeded()) {
            String tag = ChunkUploader.getLogTag();
            StringBuilder builder = new StringBuilder();
            int firstKey = SeedProvider.getSeedValue() ^ 0x11aec1eb;
            // Initially (1 + 62) * 62 % 2 = 0, which equals the target 0, so the first failure
            // resets nothing.
            if ((callbackStep + callbackCounter) * callbackCounter % getCallbackRange()
                    != getCallbackTarget()) {
              callbackCounter = 57;
              callbackStep = getCallbackSeed();
            }
            LogUtil.Logger.e(tag,
                    builder.append(StringDecoder.decodeTwo("",
                    (char) firstKey, (char) (RandomSource.getSeedValue() ^ 0x3d5d6e6f))).append(responseCode).toString());
          }

          // True is returned on both the success and the failure path.
          return true;
        }
      }

      // The callback runs whenever the connector completes the request; sendData does not wait for
      // it.
      config.connector.httpRequest(TMXProfilingConnectionsInterface.HttpMethod.POST,
              config.url, headers, payload, new UploadCallback());
    }
  }

  private static final String LOG_TAG = LogUtil.buildTag(ChunkUploader.class);

  public static int counterSeed = 0x16;
   
  public static int counterLimit = 0x2;
   
  public static int contextCounter = 0x1;
   
  public static int counterRetryHash = 0x0;
   

  public static String getLogTag() {
    String tag = LOG_TAG;
    // With counterSeed 0x16 this is 23 * 22 % 2 = 0, matching counterRetryHash 0, so the tag is
    // returned with no state change.
    if ((contextCounter + counterSeed) * counterSeed % counterLimit != counterRetryHash) {
      counterSeed = getCounterSeed();
      counterRetryHash = 0x38;
    }
    return tag;
  }

  public static int getCounterSeed() {
    return 0x17;
  }
  static {
    // Runs after the field initializers above, when all counters still hold their declared values,
    // so the test yields 0 and nothing changes.
    if ((contextCounter + counterSeed) * counterSeed % counterLimit != 0) {
      counterSeed = 0x60;
      counterRetryHash = getCounterSeed();
    }
  }
}
