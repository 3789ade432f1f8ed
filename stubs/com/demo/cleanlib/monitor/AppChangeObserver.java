/*
 * Small working replacement for com.demo.cleanlib, a library that no registry serves: written
 * from this app's calls to it.
 */
package com.demo.cleanlib.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens, from its creation until release(), for packages added to and removed from the device,
 * and hands each package name to its listener.
 */
public class AppChangeObserver {

    public interface Listener {
        void onAdded(String packageName);

        void onRemoved(String packageName);
    }

    private final Context context;
    private Listener listener;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener == null) {
                return;
            }
            String packageName = intent.getData().getSchemeSpecificPart();
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                listener.onAdded(packageName);
            } else {
                listener.onRemoved(packageName);
            }
        }
    };

    public AppChangeObserver(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void release() {
        context.unregisterReceiver(receiver);
    }
}
