/*
 * One process-wide instance reads the accelerometer and sets the requested orientation of the
 * activity passed to start. Each reading becomes a rotation angle and is mapped to portrait or
 * landscape. The activity is switched only when that differs from isPortrait. toggleScreen flips
 * isPortrait by hand and sets isPaused, which the listener clears only once the device angle
 * matches the screen. Readings and toggles do nothing before start and after stop.
 */
package ygfx.commons;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 横竖屏切换：start 后跟随手机转动自动切换横竖屏；toggleScreen 手动切换，
 * 手动切换后要等手机转到与屏幕相同的方向，才恢复自动切换。
 */
public class ScreenSwitchUtils {

    private static ScreenSwitchUtils mInstance;

    private final SensorManager mSensorManager;
    private final Sensor mSensor;
    private final OrientationSensorListener mListener;
    private Activity mActivity;

    /**
     * 当前是否竖屏
     */
    private boolean isPortrait = true;

    /**
     * 手动切换后暂停自动切换
     */
    private boolean isPaused = false;

    /**
     * Only the first call's context is used, and only to get the sensor service. Later calls
     * return the same instance whatever context they pass.
     */
    public static ScreenSwitchUtils init(Context context) {
        if (mInstance == null) {
            synchronized (ScreenSwitchUtils.class) {
                if (mInstance == null) {
                    mInstance = new ScreenSwitchUtils(context);
                }
            }
        }
        return mInstance;
    }

    private ScreenSwitchUtils(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // If there is no sensor service or no accelerometer, start and stop skip registration,
        // leaving manual toggling as the only switch.
        mSensor = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mListener = new OrientationSensorListener();
    }

    /**
     * 开始监听手机方向
     */
    public void start(Activity activity) {
        mActivity = activity;
        // Any requested orientation other than landscape, including unspecified, counts as
        // portrait.
        isPortrait = activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (mSensor != null) {
            mSensorManager.registerListener(mListener, mSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * 停止监听
     */
    public void stop() {
        if (mSensor != null) {
            mSensorManager.unregisterListener(mListener);
        }
        // With no activity, toggleScreen and late sensor callbacks return early.
        mActivity = null;
    }

    /**
     * 手动切换横竖屏
     */
    public void toggleScreen() {
        if (mActivity == null) {
            return;
        }
        isPaused = true;
        setPortrait(!isPortrait);
    }

    private void setPortrait(boolean portrait) {
        isPortrait = portrait;
        mActivity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 由重力方向算出手机转过的角度：0 为竖直，90 为向右横放，270 为向左横放，平放时为 -1。
     */
    private class OrientationSensorListener implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (mActivity == null) {
                return;
            }
            float x = -event.values[0];
            float y = -event.values[1];
            float z = -event.values[2];
            // Example: lying flat gives x = y = 0, z about 9.8, so 0 >= 96 fails and the angle
            // stays -1. Held upright with values (0, 9.8, 0), atan2(9.8, 0) is 90°, so the angle
            // is 0. With values (9.8, 0, 0), 90 - 180 = -90, which wraps to 270.
            int orientation = -1;
            // Only count the tilt when the phone is held more upright than flat.
            if (4 * (x * x + y * y) >= z * z) {
                orientation = 90 - Math.round((float) Math.toDegrees(Math.atan2(-y, x)));
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }
            if (orientation < 0) {
                return;
            }
            // The exact angles 45, 135, 225 and 315 are neither portrait nor landscape, so a
            // reading on a boundary changes nothing.
            boolean devicePortrait = orientation > 315 || orientation < 45 || (orientation > 135 && orientation < 225);
            boolean deviceLandscape = (orientation > 45 && orientation < 135) || (orientation > 225 && orientation < 315);
            if (isPaused) {
                // After a manual switch, wait until the phone itself is turned to match the screen.
                if ((isPortrait && devicePortrait) || (!isPortrait && deviceLandscape)) {
                    isPaused = false;
                }
                return;
            }
            // Switching only on a mismatch means repeated readings in the same pose do not request
            // the orientation again.
            if (devicePortrait && !isPortrait) {
                setPortrait(true);
            } else if (deviceLandscape && isPortrait) {
                setPortrait(false);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
