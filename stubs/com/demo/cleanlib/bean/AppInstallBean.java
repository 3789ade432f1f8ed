/*
 * Small working replacement for com.demo.cleanlib, a library that no registry serves: written
 * from this app's calls to it.
 */
package com.demo.cleanlib.bean;

import android.graphics.drawable.Drawable;

/**
 * One installed app and its size in bytes.
 */
public class AppInstallBean {

    private final AppInfo appInfo;
    private final long size;

    public AppInstallBean(AppInfo appInfo, long size) {
        this.appInfo = appInfo;
        this.size = size;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public long getSize() {
        return size;
    }

    public static class AppInfo {

        private final String name;
        private final Drawable icon;
        private final String packageName;

        public AppInfo(String name, Drawable icon, String packageName) {
            this.name = name;
            this.icon = icon;
            this.packageName = packageName;
        }

        /** The app's label. */
        public String getName() {
            return name;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
