/*
 * Small working replacement for com.demo.cleanlib, a library that no registry serves: written
 * from this app's calls to it.
 */
package com.demo.cleanlib.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.demo.cleanlib.bean.AppInstallBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The bound service behind the screens; its binder hands out the service itself.
 */
public class CleanService extends Service {

    public interface AppScanCallback {
        void onScanned(List<AppInstallBean> apps);
    }

    public class CleanBinder extends Binder {
        public CleanService getService() {
            return CleanService.this;
        }
    }

    private final IBinder binder = new CleanBinder();
    private final Handler handler = new Handler();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Reads the installed apps from the PackageManager and, after the delay in ms, hands them to
     * the callback on the main thread.
     */
    public void scanApps(final AppScanCallback callback, long delay) {
        PackageManager pm = getPackageManager();
        final List<AppInstallBean> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            apps.add(new AppInstallBean(new AppInstallBean.AppInfo(pm.getApplicationLabel(info).toString(),
                    pm.getApplicationIcon(info), info.packageName), sizeOf(info)));
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onScanned(apps);
            }
        }, delay);
    }

    /** The bytes of the app's installed package files. */
    private static long sizeOf(ApplicationInfo info) {
        long size = info.sourceDir == null ? 0 : new File(info.sourceDir).length();
        if (info.splitSourceDirs != null) {
            for (String split : info.splitSourceDirs) {
                size += new File(split).length();
            }
        }
        return size;
    }
}
