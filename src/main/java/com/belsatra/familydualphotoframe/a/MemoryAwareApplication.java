/*
 * Application object that, when the process starts, reads the per-app memory class from
 * ActivityManager and sorts it into static low, mid and high flags. It also holds the accent
 * colour and offset that the listeners read and change. These start as red and 0 in the
 * constructor and live as long as the process.
 */
package com.belsatra.familydualphotoframe.a;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;

public class MemoryAwareApplication extends Application {
    /**
     * Null until onCreate runs.
     */
    static Context appContext;
    private static MemoryAwareApplication instance;
    static boolean highMemory;
    static boolean lowMemory;
    static boolean midMemory;
    private int accentColor;
    int memoryClass;

    private int offset;


    public MemoryAwareApplication() {
        accentColor = Color.RED;
        offset = 0;
    }

    public static boolean isHighMemory() {
        return highMemory;
    }

    public static boolean isLowMemory() {
        return lowMemory;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    @Override
    protected void attachBaseContext(Context app) {
        super.attachBaseContext(app);
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        appContext = getApplicationContext();
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        memoryClass = manager.getMemoryClass();
        // The memory class is in megabytes. 32 or less counts as low, 33 to 63 as mid, and 64 or
        // more as high. For example, 48 sets only midMemory.
        lowMemory = manager.getMemoryClass() <= 32;
        // midMemory has no else branch, so outside 33 to 63 it keeps its default of false.
        if (manager.getMemoryClass() > 32 && manager.getMemoryClass() < 64) {
            midMemory = true;
        }
        highMemory = manager.getMemoryClass() >= 64;
    }
}
