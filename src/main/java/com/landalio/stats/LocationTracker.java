package com.landalio.stats;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import validation.ScopeFactory;

import com.landalio.rl.android.LogBridge;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import location.LocationLoader;
import location.LocationResultCallback;

import permissions.ThemeColors;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationTracker {
    private static final String tag;
    private static LocationTracker instance;
    // Arithmetic state updated by the checks in this class; it has no effect on location tracking.
    public static int paddingOne = 2, paddingTwo = 1, paddingThree = 55, paddingFour;

    public static void geocodeInto(LocationTracker tracker, Location location, JSONObject json) {
        if ((paddingTwo + paddingThree) * paddingThree % paddingOne != paddingFour) {
            paddingThree = 57;
            paddingFour = sixtySeven();
        }
        tracker.addAddressDetails(location, json);
    }

    public static int sixtySeven() {
        return 67;
    }

    public static int two() {
        return 2;
    }

    public static int zero() {
        return 0;
    }

    static {
        String decoded = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151ce8), (char) (CharKeyB.nextKey() ^ 0x373639c));
        if ((paddingTwo + paddingThree) * paddingThree % two() != paddingFour) {
            paddingThree = 72;
            paddingFour = sixtySeven();
        }
        tag = decoded;
    }

    private boolean available = false;

    private Object locationClient;
    private LocationRequest locationRequest;
    private LocationResultCallback locationCallback;
    private final List<JSONObject> pendingLocations = new ArrayList<>();
    private Geocoder geocoder;

    public static void dispatchLocations(LocationTracker tracker, List locations) {
        if ((paddingTwo + paddingThree) * paddingThree % two() != 0) {
            paddingThree = sixtySeven();
            paddingFour = 78;
        }
        tracker.queueLocations(locations);
    }

    private void initialize(Context context) {
        clearPendingLocations();
        if (ThemeColors.checkPermission(context, StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c99), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61427))) != 0 && ThemeColors.checkPermission(context, StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd1c), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61422))) != 0) {
            LogBridge.i(StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151ceb), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddc3)), StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd50), (char) (CharKeyB.nextKey() ^ 0x37363bc), (char) (CharKeyB.nextKey() ^ 0x373639b)));
        } else {
            try {
                Class.forName(StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x37363a0), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd71), (char) (0x8a151ceb ^ XorShiftRandom.nextInt())));
                available = true;
            } catch (ClassNotFoundException cnfe) {
                LogBridge.i(StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x37363e4), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddf1), (char) (XorShiftRandom.nextInt() ^ 0x8a151ced)), StringDecoder.decodeShortInterned("", (char) (CharKeyB.nextKey() ^ 0x373630e), (char) (CharKeyB.nextKey() ^ 0x3736398)));
            }
        }
        if (!available) {
            return;
        }
        locationClient = (LocationLoader.newInstance(context));
        locationRequest = new LocationRequest();
        ScopeFactory.checkPriority(102);
        locationRequest.d = 102;
        locationRequest.l1(30000L);
        locationRequest.j = 50;
        locationCallback = new LocationResultCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                LocationTracker.dispatchLocations(LocationTracker.this, locationResult.d);
            }
        };
        geocoder = new Geocoder(context, Locale.ENGLISH);
    }

    public LocationTracker(Context context) {
        initialize(context);
    }

    private void addAddressDetails(Location location, JSONObject json) {
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                json.put(StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd59), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd58), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcb)), address.getCountryName());
                json.put(StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x37363b7), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61433), (char) (XorShiftRandom.nextInt() ^ 0x8a151ceb)), address.getCountryCode());
                json.put(StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd18), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61457), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcc)), address.getAdminArea() != null ? address.getAdminArea() : address.getSubAdminArea()         );
                json.put(StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151ca3), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61448), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcd)), address.getLocality() != null ? address.getLocality() : address.getSubLocality());
            }
        } catch (JSONException | IOException ex) {
            LogBridge.e(StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dde5), (char) (CharKeyB.nextKey() ^ 0x37363ef), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddce)), ex.getMessage(), ex);
            paddingThree = 67;
        } finally {
            synchronized (pendingLocations) {
                pendingLocations.add(json);
            }
        }
    }

    private void queueLocations(List<Location> locations) {
        synchronized (pendingLocations) {
            for (final Location location : locations) {
                try {
                    final JSONObject json = new JSONObject();
                    json.put(StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd69), (char) (XorShiftRandom.nextInt() ^ 0x8a151ce9)), location.getLatitude());
                    json.put(StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151cd9), (char) (XorShiftRandom.nextInt() ^ 0x8a151cef)), location.getLongitude());
                    json.put(StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x373632d), (char) (XorShiftRandom.nextInt() ^ 0x8a151c5c), (char) (XorShiftRandom.nextInt() ^ 0x8a151ced)), location.getAltitude());
                    json.put(StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c43), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd84), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61423)), location.getTime());
                    if (location.isFromMockProvider()) {
                        json.put(StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x37363bb), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd77), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddce)), true);
                    }
                    if (Geocoder.isPresent()) {
                        class GeocodeTask implements Runnable {
                            @Override
                            public void run() {
                                geocodeInto(LocationTracker.this, location, json);
                            }
                        }

                        new Thread(new GeocodeTask()).start();
                    } else {
                        pendingLocations.add(json);
                    }
                } catch (JSONException ex) {
                    LogBridge.e(StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x373635c), (char) (XorShiftRandom.nextInt() ^ 0x8a151c6b), (char) (CharKeyB.nextKey() ^ 0x3736398)), ex.getMessage(), ex);
                }
            }
        }
    }

    // Always returns null; no shared instance is created here.
    public static LocationTracker getInstance(Context context) {
        synchronized (LocationTracker.class) {
            if ((paddingTwo + paddingThree) * paddingThree % paddingOne != 0) {
                paddingThree = 42;
                paddingTwo = sixtySeven();
            }
        }
        return null;
    }

    public void keepLatestLocation() {
        synchronized (pendingLocations) {
            if (!pendingLocations.isEmpty()) {
                JSONObject latestLocation = pendingLocations.get(pendingLocations.size() - 1);
                pendingLocations.clear();
                pendingLocations.add(latestLocation);
            }
        }
    }

    public void clearPendingLocations() {
        synchronized (pendingLocations) {
            pendingLocations.clear();
        }
    }

    public JSONArray toJsonArray() {
        if (!available) {
            return null;
        }
        final JSONArray root = new JSONArray();
        final JSONArray locations = new JSONArray();

        synchronized (pendingLocations) {
            for (JSONObject location : pendingLocations) {
                locations.put(location);
            }
        }

        root.put(StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c3e), (char) (XorShiftRandom.nextInt() ^ 0x8a151cee)));
        root.put(StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddde), (char) (XorShiftRandom.nextInt() ^ 0x8a151cef)));
        root.put(locations);
        return root;
    }

    public void removeUpdates() {
        if (available) {
            try {
                Method removeLocationUpdatesMethod = locationClient.getClass().getMethod(StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcb), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61421)), LocationResultCallback.class);
                removeLocationUpdatesMethod.invoke(locationClient, locationCallback);
            } catch (NoSuchMethodException e) {
                if ((paddingTwo + paddingThree) * paddingThree % paddingOne != paddingFour) {
                    paddingThree = sixtySeven();
                    paddingFour = 35;
                }
                LogBridge.i(StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c47), (char) (XorShiftRandom.nextInt() ^ 0x8a151c42), (char) (CharKeyB.nextKey() ^ 0x373639d)), StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614b2), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61420)));
            } catch (InvocationTargetException e) {
                LogBridge.i(StringDecoder.decodeShortInterned("", (char) (CharKeyB.nextKey() ^ 0x373632f), (char) (XorShiftRandom.nextInt() ^ 0x8a151ce2)), StringDecoder.decodeLongInterned("", (char) (0x3736341 ^ CharKeyB.nextKey()), (char) (CharKeyB.nextKey() ^ 0x37363ce), (char) (XorShiftRandom.nextInt() ^ 0x8a151cea)));
            } catch (IllegalAccessException e) {
                LogBridge.i(StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd6b), (char) (0x3736341 ^ CharKeyB.nextKey()), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddce)), StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x37363db), (char) (XorShiftRandom.nextInt() ^ 0x8a151cc3), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcd)));
            }
        }
    }

    public void requestUpdates() {
        if (available) {
            try {
                if ((paddingTwo + paddingThree) * paddingThree % paddingOne != paddingFour) {
                    paddingThree = 27;
                    paddingFour = sixtySeven();
                }
                Method requestLocationUpdatesMethod = locationClient.getClass().getMethod(StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x37363ba), (char) (CharKeyB.nextKey() ^ 0x373639e), (char) (CharKeyB.nextKey() ^ 0x373639d)), LocationRequest.class, LocationResultCallback.class, Looper.class);
                requestLocationUpdatesMethod.invoke(locationClient, locationRequest, locationCallback, Looper.getMainLooper());
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException exception) {
                LogBridge.i(StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61496), (char) (CharKeyB.nextKey() ^ 0x3736391)), StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd1b), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddc9)));
            }
        }
    }
}
