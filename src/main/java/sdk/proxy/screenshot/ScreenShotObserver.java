/*
 * Detects new screenshots by watching the external image MediaStore. A content observer running on
 * its own HandlerThread throttles change notifications, then a scheduled task repeatedly
 * re-queries the newest image row until it passes the time, size, file and path-keyword checks or
 * has failed MAX_COUNT times. A matching path is passed to the OnScreenShotListener, and a list of
 * up to twenty recent paths suppresses repeats; after MAX_COUNT failed runs, the last failure
 * reason is reported instead. register() must run before any change is seen, and onPause and
 * onResume only gate notifications through a flag. The remaining public helpers downscale an image
 * to at most SIZE_MAX and write a JPEG copy under the app's files directory.
 */
package sdk.proxy.screenshot;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Captures screen shots by monitoring popular screen capture actions
 * fired by the system.
 */
public class ScreenShotObserver {

    public static final String TEMP_ATTACH_IMAGE_NAME = "ss_image.jpg";
    /**
     * Number of failed query runs after which a ScheduleTask reports failure and stops. It is also
     * the number of oldest paths dropped when the reported-path list is full.
     */
    public static final int MAX_COUNT = 5;

    /**
     * Columns for monitoring data changes.
     */
    private static final String[] MEDIA_PROJECTIONS = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT
    };

    /**
     * Patterns to test.
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot", "截屏",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "/$mumu共享文件夹/mumu", "capture"
    };

    private static final int SIZE_MAX = 1200; //输出图片的最大尺寸
    private static final int JPG_QUALITY = 80; //输出图片质量

    /**
     * Gives one formatter per thread, because SimpleDateFormat keeps mutable state while it
     * formats.
     */
    private static ThreadLocal<DateFormat> DATE_FORMAT = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        }
    };

    private Context context;
    private ContentResolver contentResolver;

    /**
     * Set by register(); checkScreenShot rejects rows taken before this moment.
     */
    private long startListenerTimestamp = 0;
    private MediaContentObserver mExternalObserver;
    private HandlerThread logicThread;
    private OnScreenShotListener listener;

    /**
     * Cap on the number of remembered reported paths.
     */
    private final int MAX_CACHE_COUNT = 20;
    private List<String> sHasCallbackPaths = new ArrayList<>(MAX_CACHE_COUNT);

    /**
     * Upper bounds an image must fit within to count as a screenshot; getScreenRawSize fills them
     * during register().
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Set by onPause and cleared by onResume and register(). While it is true, change
     * notifications are dropped, not queued.
     */
    private boolean pause = false;

    public ScreenShotObserver(Context context, OnScreenShotListener listener) {
        // Only the application context is kept, so this object does not retain the caller's
        // Activity.
        this.context = context.getApplicationContext();
        this.contentResolver = this.context.getContentResolver();
        this.listener = listener;
    }

    /**
     * Registers ScreenObserver.
     */
    public void register() {
        // When already registered, nothing is restarted, so repeated calls keep the first thread
        // and the first start time.
        if (mExternalObserver != null) return;
        // Registering also clears any earlier pause.
        onResume();
        logicThread = new HandlerThread("screenShot");
        logicThread.start();

        // onChange runs on this handler's thread, not on the caller's thread.
        Handler externalHandler = new Handler(logicThread.getLooper());

        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, externalHandler);
        // The second argument is false, so descendant URIs are not watched.
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                false, mExternalObserver);
        // The start time is taken after registration, so rows dated before this moment count as
        // old.
        startListenerTimestamp = System.currentTimeMillis();
        getScreenRawSize();

        SSLog.i("screenWidth = %d, screenHeight = %d", screenWidth, screenHeight);
    }

    /**
     * Unregisters the observer; the listener stays for a later register().
     */
    public void unregister() {
        if (mExternalObserver != null) {
            contentResolver.unregisterContentObserver(mExternalObserver);
            mExternalObserver = null;
            // quitSafely lets messages that are already due finish before the thread stops.
            logicThread.quitSafely();
        }
        // The list is cleared even when the observer was not registered.
        sHasCallbackPaths.clear();
    }

    /**
     * Method to format time stamp as a string.
     *
     * @param data Timestamp.
     * @return Formatted timestamp string.
     */
    private String formatTime(long data) {
        return DATE_FORMAT.get().format(new Date(data));
    }

    /**
     * A MediaContentObserver.
     */
    private class MediaContentObserver extends ContentObserver {

        private Uri contentUri;

        /**
         * A notification less than three seconds after the previous one is ignored.
         */
        public static final long MIN_CHANGE_DELTA = 3000L;

        private long preChangeTime = 0;

        public MediaContentObserver(Uri contentUri, Handler handler) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            long now = System.currentTimeMillis();

            //过滤高频次的截屏回调
            if (now - preChangeTime < MIN_CHANGE_DELTA) {
                // The timestamp moves even on a dropped call, so a steady stream of changes under
                // three seconds apart keeps being ignored until a three-second gap occurs. For
                // example, changes at 0, 2 and 4 s start a task only at 0.
                preChangeTime = now;
                return;
            }
            preChangeTime = now;

            // The pause and listener checks come after the throttle update, so a notification
            // dropped here still delays the next one.
            if (pause) {
                SSLog.i("current observer is pause");
                return;
            }
            if (listener == null) {
                SSLog.i("listener is null");
                return;
            }
            //找到符合截屏条件的图片
            ScheduledExecutorManager.getInstance().schedule(new ScheduleTask(contentUri), 1000, 2000);
        }
    }

    /**
     * 查询请求
     */
    private class ScheduleTask implements Runnable {

        /**
         * Count of failed runs of this task; reaching MAX_COUNT reports failure.
         */
        private int count = 0;

        private Uri contentUri;

        public ScheduleTask(Uri contentUri) {
            this.contentUri = contentUri;
        }

        @Override
        public void run() {
            // Each run reads only the newest image row, so a screenshot whose row or file appears
            // late can still match on a later run.
            Result result = handleMediaContentChange(contentUri);
            if (result.success) {
                // A path that was already reported counts as success without calling the listener,
                // so the task stops without a duplicate event.
                if (!result.hasCallback) {
                    listener.onScreenShot(result.imagePath);
                }
                ScheduledExecutorManager.getInstance().cancelSchedule(this);
            } else {
                // With MAX_COUNT at 5, the fifth failed run reports only the reason from that run
                // and cancels the task; earlier reasons are discarded.
                if (++count == MAX_COUNT) {
                    /**
                     * 系统截图失败回调
                     */
                    listener.onReceiveScreenShotFailure(result.msg);
                    ScheduledExecutorManager.getInstance().cancelSchedule(this);
                }
            }
        }
    }

    /**
     * Handle a new screen shot
     *
     * @param imagePath Name of the screen shot.
     * @param dateTaken Date taken of screen shot.
     * @param width     Width of the image.
     * @param height    Height of the image.
     */
    private Result handleMediaRowData(String imagePath, long dateTaken,
                                      int width, int height) {
        Result result = checkScreenShot(imagePath, dateTaken, width, height);
        if (result.success) {
            // The file is checked before the path is recorded, so a row whose file comes later is
            // still reported by a later run.
            File file = new File(imagePath);
            if (!file.exists()) {
                return new Result(false, "the lastest image don't exist", true);
            }
            // Only the first sighting of a path returns the keyword-match result that holds the
            // path; a repeat returns Result(true, true) instead.
            if (!checkCallback(imagePath)) {
                return result;
            }
            return new Result(true, true);
        } else {
            SSLog.i("checkScreenShot not match");
        }
        return result;
    }

    /**
     * Determines if the photo taken is screen shot
     *
     * @param imagePath Path of screen shot.
     * @param dateTaken Date taken of screen shot.
     * @param width     Width of the image.
     * @param height    Height of the image.
     * @return Whether the screen shot is valid.
     */
    private Result checkScreenShot(String imagePath, long dateTaken, int width, int height) {
        long offset = System.currentTimeMillis() - dateTaken;

        boolean isBeforeStart = dateTaken < startListenerTimestamp;
        // Rows dated before register() or more than 15 s old are rejected. For example, a row
        // taken 20000 ms ago gives offset 20000, which exceeds 15000.
        boolean isReboundTime = offset > 15000;
        //先判断余量时间
        if (isBeforeStart || isReboundTime) {
            SSLog.i("time is not match, dateTaken < startListenerTimestamp = %b, System.currentTimeMillis() - dateTaken = %d",
                    isBeforeStart, offset);
            return new Result(false, "the lastest image's time is not match", true);
        }

        // Either orientation fits: with a 1080x2400 screen, a 2400x1080 image passes through the
        // second clause. A width or height of 0 also passes.
        boolean isMatchSize = width <= screenWidth && height <= screenHeight || height <= screenWidth && width <= screenHeight;

        if (!isMatchSize) {
            SSLog.i("size not match, screenWidth = %d, screenHeight = %d", screenWidth, screenHeight);
            return new Result(false, "the lastest image's size is not match", true);
        }

        // The path is tested only after the time and size checks, so a row with an empty path and
        // bad values reports the earlier reason.
        if (TextUtils.isEmpty(imagePath)) {
            return new Result(false, "the lastest image's path is null", true);
        }
        // Keyword matching ignores case; the returned Result carries the path as it is.
        String lowerPath = imagePath.toLowerCase();
        // Match on the file path.
        for (String keyword : KEYWORDS) {
            if (lowerPath.contains(keyword)) {
                return new Result(true, imagePath);
            }
        }
        SSLog.i("keywork not match");
        return new Result(false, "the lastest image don't contain keyword", true);
    }

    /**
     * Returns true when the path was already reported; otherwise it records the path and returns
     * false. At MAX_CACHE_COUNT (20) entries, the first MAX_COUNT (5) are removed, leaving 15
     * before the add.
     */
    private boolean checkCallback(String imagePath) {
        if (sHasCallbackPaths.contains(imagePath)) {
            SSLog.i("checkCallback has callback");
            return true;
        }
        if (sHasCallbackPaths.size() >= MAX_CACHE_COUNT) {
            for (int i = 0; i < MAX_COUNT; i++) {
                sHasCallbackPaths.remove(0);
            }
        }
        sHasCallbackPaths.add(imagePath);
        return false;
    }

    /**
     * Get screen width and height
     */
    private void getScreenRawSize() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();

        // getRealSize does not subtract system decoration areas, so the bounds cover full-screen
        // captures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point point = new Point();
            display.getRealSize(point);
            screenWidth = point.x;
            screenHeight = point.y;
        } else {
            // On older platforms the raw size comes from methods looked up by reflection, falling
            // back to the app-visible metrics when that lookup fails.
            try {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                screenWidth = (Integer) mGetRawW.invoke(display);
                screenHeight = (Integer) mGetRawH.invoke(display);
            } catch (Exception e) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                screenHeight = displayMetrics.heightPixels;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Display.Mode mode = display.getMode();
            int physicalWidth;
            int physicalHeight;
            // The mode's dimensions are swapped when their orientation differs from the current
            // display size. For example, a 2400x1080 display with a 1080x2400 mode gives
            // physicalWidth 2400 and physicalHeight 1080.
            boolean landscapeResult = 1.0 * screenWidth / screenHeight >= 1 &&
                    1.0 * mode.getPhysicalWidth() / mode.getPhysicalHeight() >= 1;
            boolean portraitResult = 1.0 * screenHeight / screenWidth >= 1 &&
                    1.0 * mode.getPhysicalHeight() / mode.getPhysicalWidth() >= 1;
            if (landscapeResult || portraitResult) {
                physicalHeight = mode.getPhysicalHeight();
                physicalWidth = mode.getPhysicalWidth();
            } else {
                physicalHeight = mode.getPhysicalWidth();
                physicalWidth = mode.getPhysicalHeight();
            }
            // Each bound keeps the larger of the two sources.
            screenWidth = screenWidth > physicalWidth ? screenWidth : physicalWidth;
            screenHeight = screenHeight > physicalHeight ? screenHeight : physicalHeight;
        }
    }

    /**
     * 处理数据变更通知
     *
     * @param contentUri
     */
    private Result handleMediaContentChange(Uri contentUri) {
        // 截屏的时间放到10分钟后，避免时间不准问题
        Cursor cursor = null;
        String data = null;
        long dateTaken = 0;
        int width = 0;
        int height = 0;
        try {
            // Sorted newest first, so the first row is the most recent image. The platform refuses
            // a limit inside the sort order.
            cursor = contentResolver.query(contentUri, MEDIA_PROJECTIONS,
                    MediaStore.Images.ImageColumns.DATE_TAKEN + "<=?", new String[]{
                            String.valueOf(System.currentTimeMillis() + 10 * 60 * 1000)},
                    MediaStore.Images.ImageColumns.DATE_TAKEN + " desc");

            // Query and cursor failures pass false as the third argument, while the rejections
            // from checkScreenShot pass true.
            if (cursor == null) {
                SSLog.i("cursor is null");
                return new Result(false, "cursor is null", false);
            }

            if (!cursor.moveToFirst()) {
                SSLog.i("cursor has no imagePath");
                return new Result(false, "cursor has no imagePath", false);
            }
            int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateTakenColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
            int widthColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH);
            int heightColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT);
            data = cursor.getString(dataColumnIndex);
            dateTaken = cursor.getLong(dateTakenColumnIndex);
            width = cursor.getInt(widthColumnIndex);
            height = cursor.getInt(heightColumnIndex);

            SSLog.i("imagePath = %s, dateTaken = %d, width = %d, height = %d",
                    data, dateTaken, width, height);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result(false, String.valueOf(e), false);
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        // The cursor is closed in finally before the checks run, so the checks use only the copied
        // row values.
        return handleMediaRowData(data, dateTaken, width, height);
    }


    /**
     * 读取所有的图片数据
     */
    private void getAllMediaData(Uri contentUri) {
        // Logs every image row, newest first, with formatted times; nothing is returned or stored.
        Cursor cursor = null;
        String data;
        long dateTaken = 0;

        try {
            cursor = contentResolver.query(contentUri, MEDIA_PROJECTIONS,
                    MediaStore.Images.ImageColumns.DATE_TAKEN + "<=?", new String[]{
                            String.valueOf(System.currentTimeMillis() + 10 * 60 * 1000)},
                    MediaStore.Images.ImageColumns.DATE_TAKEN + " desc");

            if (cursor == null) return;
            if (!cursor.moveToFirst()) return;

            while (!cursor.isAfterLast()) {
                int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                int dateTakenColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
                data = cursor.getString(dataColumnIndex);
                dateTaken = cursor.getLong(dateTakenColumnIndex);
                SSLog.i("getAllMediaData data = %s, dateTaken = %s",
                        data, formatTime(dateTaken));
                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
    }


    /**
     * Clears the pause flag; notifications that arrived while paused are not replayed.
     */
    public void onResume() {
        pause = false;
    }

    public void onPause() {
        pause = true;
    }

    /**
     * 检测文件路径是否存在
     */
    public boolean checkFilePath(String srcPath) {
        File file = new File(srcPath);
        return file.exists();
    }

    /**
     * 用于计算文件的压缩情况
     */
    public int getNear2Power(int textureSize) {
        // Returns the smallest power of two strictly greater than textureSize. For example, 3
        // gives 4 and 0 gives 1.
        int result = Integer.MAX_VALUE;
        for (int i = 0; i != -1; i++) {
            int pow = (int) Math.pow(2, i);
            if (pow > textureSize) {
                result = pow;
                break;
            }
            if (pow < 0 || pow > Integer.MAX_VALUE) {
                result = Integer.MAX_VALUE;
                break;
            }
        }
        return result;
    }

    /**
     * 给定尺寸，获取合适尺寸的图片
     */
    public Bitmap getScaleBitmapFromFile(String srcPath, int reqWidth, int reqHeight) {
        boolean isFilePathExists = checkFilePath(srcPath);
        if (!isFilePathExists) {
            return null;
        } else {
            Bitmap bm;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            // This first decode only fills opts.outWidth and opts.outHeight; it loads no pixels.
            BitmapFactory.decodeFile(srcPath, opts);

            float wf = (float) opts.outWidth / (float) reqWidth;
            float hf = (float) opts.outHeight / (float) reqHeight;
            // The sample size takes the smaller scale ratio, truncated, then the next power of two
            // above it. For example, 3000x2000 into 1200x800 gives ratios 2.5 and 2.5, truncated
            // to 2, so inSampleSize is 4 and the decode is about 750x500.
            opts.inSampleSize = getNear2Power((int) (wf < hf ? wf : hf));
            opts.inInputShareable = true;
            opts.inPurgeable = true;
            opts.inJustDecodeBounds = false;
            bm = BitmapFactory.decodeFile(srcPath, opts);
            return bm;
        }
    }

    /**
     * Returns true only when this call recycled the bitmap.
     */
    public boolean bitmapRecycle(Bitmap bm) {
        if (bm == null) {
            return false;
        } else if (!bm.isRecycled()) {
            bm.recycle();
            return true;
        } else {
            return false;
        }
    }

    public boolean compressBitmapToFile(Bitmap bm, String srcPath) {
        // The bitmap is recycled on both the success path and the IOException path, so callers
        // must not use it afterwards.
        try (FileOutputStream fos = new FileOutputStream(srcPath)) {
            bm.compress(Bitmap.CompressFormat.JPEG, JPG_QUALITY, fos);
            bitmapRecycle(bm);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmapRecycle(bm);
        return false;
    }

    public String saveBitmap(Context context, String path) {
        boolean isFilePathExists = checkFilePath(path);
        if (!isFilePathExists) {
            return null;
        } else {
            Bitmap bm;
            BitmapFactory.Options bfoOptions = new BitmapFactory.Options();
            bfoOptions.inJustDecodeBounds = true;//只解析图片宽高，不加载图片
            BitmapFactory.decodeFile(path, bfoOptions);

            // An image below 1200 in both dimensions is decoded at full size.
            if (bfoOptions.outWidth < SIZE_MAX && bfoOptions.outHeight < SIZE_MAX) {
                bm = BitmapFactory.decodeFile(path);
            } else {
                int sizeX = SIZE_MAX;
                int sizeY = SIZE_MAX;
                // For example, with 3000x2000 the width is larger, so sizeX is 1200 and sizeY is
                // 2000*1200/3000 = 800. A square image takes the else branch.
                if (bfoOptions.outWidth > bfoOptions.outHeight) {//如果宽度大的话根据宽度固定大小缩放
                    sizeX = SIZE_MAX;
                    sizeY = bfoOptions.outHeight * SIZE_MAX / bfoOptions.outWidth;
                } else {//如果高度高的话根据高度固定大小缩放
                    sizeX = bfoOptions.outWidth * SIZE_MAX / bfoOptions.outHeight;
                    sizeY = SIZE_MAX;
                }
                // getScaleBitmapFromFile only subsamples by powers of two, so the result is not
                // exactly sizeX by sizeY.
                bm = this.getScaleBitmapFromFile(path, sizeX, sizeY);
            }
            File saveDir = new File(context.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + "shotShare");
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            // The copy uses a fixed name under files/shotShare, so each call overwrites the
            // previous copy.
            String imgPath = String.format("%s/%s", saveDir, TEMP_ATTACH_IMAGE_NAME);
            boolean result = bm != null && compressBitmapToFile(bm, imgPath);
            // Falls back to the source path when the image can't be decoded or writing the copy
            // fails.
            return result ? imgPath : path;
        }
    }
}
