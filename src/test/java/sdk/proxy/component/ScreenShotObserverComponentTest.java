/*
 * Checks the screenshot monitor of ScreenShotObserverComponent, which is switched from Lua through
 * YCSDKModule.sendEvent with the doSystemScreenShot event. The Media provider stands in for the
 * MediaStore images table: it keeps the last inserted row and notifies observers of the table URI,
 * which is how a new screenshot is announced. shoot inserts such a row, creating the file only
 * when asked. monitor switches monitoring and answers the permission request with a chosen result.
 * Results are read from the events GameRun waits for and from logcat through ShadowLog.
 */
package sdk.proxy.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.ansca.corona.CoronaLua;
import com.meltera.superjoy.google.GameRun;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sdk.proxy.screenshot.SSLog;

@RunWith(RobolectricTestRunner.class)
public class ScreenShotObserverComponentTest {
    /**
     * Both permissions are answered together, each with the same result as the other.
     */
    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;

    /** MediaStore's images table: answers a query with its newest row and, like the platform, refuses a limit in the sort order. */
    public static class Media extends ContentProvider {
        /**
         * Only the last inserted row is kept, so a query returns at most one row, the newest.
         */
        private ContentValues newest;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // sortOrder must not be null here, since a null sort order fails on this call.
            if (sortOrder.contains("limit")) {
                throw new IllegalArgumentException("Invalid token limit");
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            if (newest != null) {
                // addRow needs exactly one value per column, so the projection must have exactly
                // four columns. Values are looked up by column name, and a column missing from the
                // stored row reads as null.
                cursor.addRow(new Object[]{newest.get(projection[0]), newest.get(projection[1]), newest.get(projection[2]), newest.get(projection[3])});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            newest = values;
            // The new row is announced to content observers only through this notification on the
            // inserted URI.
            getContext().getContentResolver().notifyChange(uri, null);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void tearDown() throws Exception {
        GameRun.reset();
    }

    /**
     * An isOpenMonitor of "0" switches monitoring off and expects no request; any other value must
     * raise a permission request with REQUEST_CODE_PERMISSIONS_UPLOAD. That request is answered at
     * once, for example with GRANTED for both permissions.
     */
    private static void monitor(GameRun game, String open, int grant) {
        game.lua.call("YCSDKModule", "sendEvent", "{\"eventName\":\"doSystemScreenShot\",\"isOpenMonitor\":\"" + open + "\"}");
        if (!"0".equals(open)) {
            // Only the latest request is read, so sendEvent must have asked for the permissions
            // before it returned.
            assertEquals(ScreenShotObserverComponent.REQUEST_CODE_PERMISSIONS_UPLOAD, shadowOf(game.activity).getLastRequestedPermission().requestCode);
            game.activity.onRequestPermissionsResult(ScreenShotObserverComponent.REQUEST_CODE_PERMISSIONS_UPLOAD, STORAGE, new int[]{grant, grant});
        }
    }

    /** Adds a row for the screenshot name to MediaStore's images, with its file or, when withFile is false, without. */
    private static File shoot(GameRun game, String name, boolean withFile) throws Exception {
        // The file lives under the app's files folder, and its path goes into the DATA column of
        // the row.
        File shot = new File(game.activity.getFilesDir(), "Pictures/Screenshots/" + name);
        shot.getParentFile().mkdirs();
        if (withFile) {
            shot.createNewFile();
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.ImageColumns.DATA, shot.getPath());
        row.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
        row.put(MediaStore.Images.ImageColumns.WIDTH, 100);
        row.put(MediaStore.Images.ImageColumns.HEIGHT, 100);
        // The insert reaches the Media provider only after the test has registered it with
        // setupContentProvider.
        game.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return shot;
    }

    @Test
    public void newScreenshotsReachTheGameWithTheirPathAlsoAfterMonitoringIsSwitchedOffAndOn() throws Exception {
        // The provider must be registered before the GameRun exists, so that the game's resolver
        // finds it for MediaStore.AUTHORITY.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        GameRun game = new GameRun();
        monitor(game, "1", GRANTED);
        String first = shoot(game, "Screenshot_1.png", true).getPath();
        // Success is code "100", and obj.path must equal the inserted file's path exactly.
        assertTrue(GameRun.awaitEvent("doSystemScreenShot").contains("\"code\":\"100\",\"obj\":{\"path\":\"" + first + "\"}"));

        // Switching off and on again goes through a second permission round; the next shot must
        // still be reported.
        monitor(game, "0", GRANTED);
        monitor(game, "1", GRANTED);
        String second = shoot(game, "Screenshot_2.png", true).getPath();
        GameRun.awaitEvent("{\"path\":\"" + second + "\"}");
    }

    @Test
    public void aFileThatNeverComesFailsAndOneThatComesLateIsReportedOnce() throws Exception {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        GameRun game = new GameRun();
        monitor(game, "1", GRANTED);
        // The row points to no file, so the component must give up with code "101", an empty obj
        // and this message matched verbatim.
        shoot(game, "Screenshot_gone.png", false);
        GameRun.awaitEvent("\"code\":\"101\",\"obj\":{},\"msg\":\"the lastest image don't exist\"");

        // No file yet: the loop below waits up to 250 × 20 ms = 5 s for the component's log line
        // naming this path. It stops early once the line appears, and goes on after 5 s even if it
        // never appears.
        File late = shoot(game, "Screenshot_late.png", false);
        for (int wait = 0; wait < 250 && ShadowLog.getLogsForTag(SSLog.TAG).stream().noneMatch(item -> item.msg.contains("imagePath = " + late.getPath())); wait++) {
            Thread.sleep(20);
        }
        // The file is created only after the component has started looking for it.
        late.createNewFile();
        GameRun.awaitEvent("{\"path\":\"" + late.getPath() + "\"}");
        // The CoronaLua stub logs every dispatched event under its tag, so one matching line means
        // the late file reached Lua exactly once.
        assertEquals(1, ShadowLog.getLogsForTag(CoronaLua.TAG).stream().filter(item -> item.msg.contains(late.getPath())).count());
    }

    @Test
    public void refusedPermissionIsReportedAsAFailure() throws Exception {
        // No Media provider is registered here; the path under test is the refused permission.
        GameRun game = new GameRun();
        monitor(game, "1", PackageManager.PERMISSION_DENIED);
        // Runs the main-thread work posted after the refusal, before waiting for the failure
        // event.
        shadowOf(Looper.getMainLooper()).idle();
        GameRun.awaitEvent("\"code\":\"101\",\"obj\":{},\"msg\":\"permission got failed\"");
    }
}
