// Stand-in for the iCenter IPC SDK's MyLocationManager (vendor code, not in any registry): asks
// Android's LocationManager for updates at the given interval and stops them again.
package com.privotix.icente.ipc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class MyLocationManager implements LocationListener {

    private static MyLocationManager sInstance;
    private final LocationManager mManager;
    private Location mLastLocation;

    private MyLocationManager(Context context) {
        mManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized MyLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MyLocationManager(context);
        }
        return sInstance;
    }

    @SuppressLint("MissingPermission")
    public void registerListen(Context context, long interval) {
        unRegisterListen();
        mManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 0, this);
    }

    public void unRegisterListen() {
        mManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
