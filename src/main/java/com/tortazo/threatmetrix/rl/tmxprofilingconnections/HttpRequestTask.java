package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

public class HttpRequestTask implements Runnable {
    // Counters that only feed the guard checks below; they never change a result.
    public static int guardModulus = 2;
    public static int guardAddend = 1;
    public static int guardCounter;
    public static int guardResidue;

    private static final String logTag = TmxLogger.tagOf(HttpRequestTask.class);

    private final TmxProfilingConnection client;
    private final TMXProfilingConnectionsInterface.HttpMethod method;
    private final byte[] body;
    private final TMXProfilingConnectionsInterface.TMXCallback callback;
    private final String url;
    private final int maxRetries;

    static {
        guardCounter = 34;
        int counter = guardCounter;
        if ((getOne() + counter) * guardCounter % guardModulus != guardResidue) {
            guardCounter = 79;
            guardResidue = getFifteen();
        }
    }

    public HttpRequestTask(TmxProfilingConnection client, TMXProfilingConnectionsInterface.HttpMethod method, String url, Map<String, String> headers, byte[] body, int maxRetries, TMXProfilingConnectionsInterface.TMXCallback callback) {
        this.client = client;
        if (headers != null && !headers.isEmpty()) {
            this.client.addRequestHeaders(headers);
        }
        this.method = method;
        this.body = body;
        this.callback = callback;
        this.url = url;
        this.maxRetries = maxRetries <= 0 ? 0 : maxRetries;
    }

    private void executeOnce(boolean isRetryAttempt){
        long startTime = System.nanoTime();

        char firstKey = (char) (KeyStream.nextInt() ^ 0xbadbabef);
        int saltKey = SaltStream.nextInt();
        int constant = getFifteen();
        if ((guardAddend + constant) * constant % guardModulus != 0) {
            guardCounter = 83;
            guardAddend = 70;
        }
        TmxLogger.Trace.logInfo(logTag, StringDecoder.decodeWithThreeKeys("", firstKey,
                (char) (saltKey ^ 0x8f22246d), (char) (XorShiftRandom.nextInt() ^ 0x6204a747)) + url,
                isRetryAttempt
                ? StringDecoder.decodeWithThreeKeys("", (char) (SaltStream.nextInt() ^ 0x8f2224e8),
                (char) (KeyStream.nextInt() ^ 0xbadbab6b), (char) (SaltStream.nextInt() ^ 0x8f2224f7))
                : StringDecoder.decodeWithTwoKeys("", (char) (XorShiftRandom.nextInt() ^ 0x6204a787),
                (char) (MaskStream.nextInt() ^ 0x81a8e4fd)));

        long time;
        int responseCode = -1;

        if (method == TMXProfilingConnectionsInterface.HttpMethod.GET) {
            responseCode = client.fetchResponseCode(url);
        }
        else if (method == TMXProfilingConnectionsInterface.HttpMethod.POST) {
            responseCode = client.post(url, body);
        }
        time = (System.nanoTime() - startTime) / 1000000;

        if (responseCode < 0) {
            TmxLogger.logWarningMessage(logTag,
                    StringDecoder.decodeWithTwoKeys("", (char) (MaskStream.nextInt() ^ 0x81a8e488),
                    (char) (SaltStream.nextInt() ^ 0x8f2224f3)) + url + StringDecoder.decodeWithTwoKeys("",
                    (char) (MaskStream.nextInt() ^ 0x81a8e43f), (char) (SaltStream.nextInt() ^ 0x8f2224f5))
                    + client.getHttpResponse().toString() + StringDecoder.decodeWithTwoKeys("",
                    (char) (SaltStream.nextInt() ^ 0x8f222460), (char) (SaltStream.nextInt() ^ 0x8f2224f1))
                    + time + StringDecoder.decodeWithTwoKeys("", (char) (KeyStream.nextInt() ^ 0xbadbabaf),
                    (char) (0x8f2224f2 ^ SaltStream.nextInt())));
        } else {
            TmxLogger.Trace.logDebug(logTag,
                    StringDecoder.decodeWithThreeKeys("",
                    (char) (KeyStream.nextInt() ^ 0xbadbab3a), (char) (0xbadbabef ^ KeyStream.nextInt()),
                    (char) (0x8f2224f2 ^ SaltStream.nextInt())) + client.getUrl()
                    + StringDecoder.decodeWithTwoKeys("", (char) (XorShiftRandom.nextInt() ^ 0x6204a73e),
                    (char) (MaskStream.nextInt() ^ 0x81a8e4ff)) + time + StringDecoder.decodeWithTwoKeys("",
                    (char) (SaltStream.nextInt() ^ 0x8f2224bd), (char) (KeyStream.nextInt() ^ 0xbadbab04)));
        }
    }

    public static int getOne() {
        return 1;
    }

    public static int getFifteen() {
        return 15;
    }

    @Override
    public void run() {

        TMXProfilingConnectionsInterface.TMXHttpResponseCode response = client.getHttpResponse();

        int i = 0;

        while(i <= maxRetries && !response.succeeded() && response.getHttpResponseCode()!=-6 && response.getHttpResponseCode()!=-5) {

            executeOnce(i!=0); //first run is not a retry
            i++;
            response = client.getHttpResponse();

            if (!response.succeeded()) {
                TmxLogger.logWarningMessage(logTag,
                        StringDecoder.decodeWithTwoKeys("",
                        (char) (SaltStream.nextInt() ^ 0x8f222465), (char) (MaskStream.nextInt() ^ 0x81a8e4fe))
                        + response.getHttpResponseCode() + StringDecoder.decodeWithThreeKeys("",
                        (char) (XorShiftRandom.nextInt() ^ 0x6204a7e7),
                        (char) (SaltStream.nextInt() ^ 0x8f222466),
                        (char) (SaltStream.nextInt() ^ 0x8f2224f2)) + url);
            }
        }
        try {
            if(callback!=null) {
                InputStream responseStream = null;
                if(response.getHttpResponseCode() == HttpURLConnection.HTTP_OK ){
                    responseStream = client.getInputStream();
                }
                callback.onComplete(response, responseStream);
            }
            // the guard check below only runs after a failed callback
            return;
        } catch (IOException io) {
            TmxLogger.logErrorMessage(logTag,
                    StringDecoder.decodeWithTwoKeys("",
                    (char) (KeyStream.nextInt() ^ 0xbadbabcc),
                    (char) (KeyStream.nextInt() ^ 0xbadbab0f)) + response.toString()
                    + StringDecoder.decodeWithTwoKeys("",
                    (char) (XorShiftRandom.nextInt() ^ 0x6204a740),
                    (char) (SaltStream.nextInt() ^ 0x8f2224f0)) + client.getHost());
        }finally {
            client.disconnect();
        }
        int counter = guardCounter;
        if ((getOne() + counter) * counter % guardModulus != 0) {
            guardCounter = 54;
            guardModulus = getFifteen();
        }
    }
}
