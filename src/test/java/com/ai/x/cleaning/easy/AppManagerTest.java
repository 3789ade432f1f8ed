/*
 * Robolectric test of the app manager. It installs two packages whose files have known sizes, then
 * opens the screen from home and waits for the list to load. It checks one row's size and icon,
 * checks the delete intent that uninstall starts, and sends package broadcasts to show that only a
 * removal drops that row.
 */
package com.ai.x.cleaning.easy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void hostDevice() {
        // Each test needs the host set up: paused frames and a bindable CleanService.
        AppStart.host();
    }

    /** Installs an app whose package file has that many bytes. */
    private void install(String packageName, String label, int bytes) throws Exception {
        File apk = folder.newFile(packageName + ".apk");
        // The file is all zero bytes, and its length is the size the row must show. For 2500 bytes
        // the row shows Formatter.formatFileSize(screen, 2500).
        Files.write(apk.toPath(), new byte[bytes]);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        // The package goes into Robolectric's shadow package manager, which the screen queries
        // when it builds its list.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = (TextView) list.getChildAt(i).findViewById(R.id.tv_app_name);
            if (name.equals(shown.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The system's broadcast for that package, and a few frames to show what it changed. */
    private static void broadcast(String action, String packageName) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action, Uri.parse("package:" + packageName)));
        // Runs 100 ms of frames so the screen can react to the broadcast. The null result also
        // checks that the broadcast starts no activity.
        assertNull(AppStart.nextStarted(100));
    }

    @Test
    public void listsAppsWithTheirSizeUninstallsAndDropsTheRemovedRow() throws Exception {
        install("com.example.notes", "Notes", 2500);
        install("com.example.maps", "Maps", 7000);
        Activity screen = ToolsTest.openFromHome(R.id.btn_app);
        assertEquals("App Manager", ToolsTest.title(screen));
        View progress = screen.findViewById(R.id.pb_progress);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);
        // The progress bar is still shown here, because loading has not finished before any time
        // passes.
        assertEquals(View.VISIBLE, progress.getVisibility());

        // 100 ms of frames let loading finish, and no activity must start meanwhile.
        assertNull(AppStart.nextStarted(100));
        assertEquals(View.GONE, progress.getVisibility());
        // The row count is kept as a baseline, so the later checks stay relative and do not depend
        // on how many other packages the environment lists.
        int rows = list.getChildCount();
        View notes = row(list, "Notes");
        assertEquals(Formatter.formatFileSize(screen, 2500),
                ((TextView) notes.findViewById(R.id.tv_app_size)).getText().toString());
        assertNotNull(((ImageView) notes.findViewById(R.id.iv_app_icon)).getDrawable());

        notes.findViewById(R.id.btn_uninstall).performClick();
        // A wait of 0 only takes the intent the click already started, without running more
        // frames.
        Intent uninstall = AppStart.nextStarted(0);
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());

        // An added broadcast for a listed package must leave the row count unchanged. Only the
        // removal below takes one row away.
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.notes");
        assertEquals(rows, list.getChildCount());
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.notes");
        assertEquals(rows - 1, list.getChildCount());
        assertNull(row(list, "Notes"));
        assertNotNull(row(list, "Maps"));
    }
}
