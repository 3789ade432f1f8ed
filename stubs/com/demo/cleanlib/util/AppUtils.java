/*
 * Small working replacement for com.demo.cleanlib, a library that no registry serves: written
 * from this app's calls to it.
 */
package com.demo.cleanlib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppUtils {

    /** Opens the system's screen that asks to uninstall the package. */
    public static void uninstall(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }
}
