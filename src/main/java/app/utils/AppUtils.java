package app.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.documentfile.provider.DocumentFile;

import com.seldenix.applock.bean.CacheInfo;
import com.seldenix.applock.bean.ScanAppInfo;

import app.util.FileSizeFormatter;
import app.util.PackageScanCallback;
import app.util.StorageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.NetworkInterface;
import java.security.Key;
import java.security.KeyStore;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * The app's helpers: the junk scanner (app caches and APK files), sizes, packages, icons, the
 * fingerprint key, vibration and services.
 */
public final class AppUtils {
    /** Alias of the AndroidKeyStore key the fingerprint unlock encrypts with. */
    private static final String KEY_NAME = "DEFAULT_KEY_NAME";

    private AppUtils() {
    }

    /**
     * Splits the packages into threadCount parts and hands each part to
     * callback.onPackagesScanned on its own thread; when every part is done, calls onScanFinished
     * once and returns. A failure in a part is rethrown and onScanFinished is not called.
     */
    public static void scanPackages(PackageScanCallback callback, List<PackageInfo> packages, int threadCount) {
        // A threadCount of 0 or below is treated as 1.
        int threads = Math.max(1, threadCount);
        // Ceiling division: 10 packages on 3 threads give parts of 4, 4 and 2. The chunk is never
        // 0, so the loop always advances.
        int chunk = Math.max(1, (packages.size() + threads - 1) / threads);
        List<Callable<Object>> parts = new ArrayList<>();
        for (int from = 0; from < packages.size(); from += chunk) {
            // Copied, so each task holds its own list rather than a view over packages.
            List<PackageInfo> part = new ArrayList<>(packages.subList(from, Math.min(packages.size(), from + chunk)));
            parts.add(() -> callback.onPackagesScanned(part));
        }
        ExecutorService executor = Executors.newFixedThreadPool(threads);
        try {
            // invokeAll waits for every part; get then rethrows the first failure in list order.
            for (Future<Object> future : executor.invokeAll(parts)) {
                future.get();
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored before leaving with an unchecked exception.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            // Unwrapped, so the caller sees the part's own exception.
            throw new RuntimeException(e.getCause());
        } finally {
            // The pool is shut down on every path and is never reused across scans.
            executor.shutdown();
        }
        // With no packages there are no parts, so this is reached at once.
        callback.onScanFinished();
    }

    /**
     * The cache folder of a package on the external storage (Android/data/&lt;pkg&gt;/cache): its
     * path and total size, selected. From API 30 the folder is read through the Storage Access
     * Framework grant on Android/data, so the entry also carries its DocumentFile, and the size
     * comes from there when the plain file walk sees nothing.
     */
    public static CacheInfo getCacheInfo(Context context, String packageName) {
        String path = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + packageName + "/cache";
        // A missing or unreadable folder gives 0, not an error.
        long size = sizeOf(new File(path));
        DocumentFile documentFile = null;
        if (Build.VERSION.SDK_INT >= 30) {
            documentFile = DocumentFile.fromTreeUri(context, Uri.parse(StorageUtils.toDocumentId(path)));
            // The document walk runs only when the file walk found 0 bytes.
            if (size == 0 && documentFile != null) {
                size = sizeOf(documentFile);
            }
        }
        // The label falls back to the package name when it is not installed.
        return new CacheInfo(appLabel(context, packageName), path, size, true, documentFile);
    }

    /**
     * Every *.apk file under root (folders walked depth first), each as a selected entry with the
     * file's size and path; the icon and label come from the archive when Android can read it,
     * else the label is the file name.
     */
    public static List<ScanAppInfo> findApkFiles(String root, Context context) {
        List<ScanAppInfo> result = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        Deque<File> folders = new ArrayDeque<>();
        folders.push(new File(root));
        while (!folders.isEmpty()) {
            // listFiles returns null for unreadable folders; those are skipped.
            File[] files = folders.pop().listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    folders.push(file);
                } else if (file.getName().toLowerCase().endsWith(".apk")) {
                    ApplicationInfo info = null;
                    String label = file.getName();
                    PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), 0);
                    if (archive != null && archive.applicationInfo != null) {
                        info = archive.applicationInfo;
                        // loadLabel reads the archive's resources through these paths, so they are
                        // pointed at the file first.
                        info.sourceDir = file.getPath();
                        info.publicSourceDir = file.getPath();
                        label = info.loadLabel(pm).toString();
                    }
                    // info stays null for archives Android cannot parse.
                    result.add(new ScanAppInfo(info, label, file.length(), file.getPath(), true, new ArrayList<>()));
                }
            }
        }
        return result;
    }

    /** "1.5 MB": number and unit are separated by a space. */
    public static String formatSize(long size) {
        return FileSizeFormatter.formatBytes(size);
    }

    /** True when an interface of a VPN tunnel (tun, ppp, pptp, ipsec) is up. */
    public static boolean isDeviceInTun() {
        try {
            // getNetworkInterfaces can return null; Collections.list then throws and the catch
            // returns false.
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = face.getName();
                // Prefix match only, so names such as "tun0" or "ppp1" count.
                if (face.isUp() && (name.startsWith("tun") || name.startsWith("ppp")
                        || name.startsWith("pptp") || name.startsWith("ipsec"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static boolean isSystemApp(PackageInfo packageInfo) {
        return packageInfo.applicationInfo != null
                && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /** The drawable as PNG bytes (the app list keeps icons this way in the database). */
    public static byte[] drawableToBytes(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables with no size (a colour reports -1) become 1x1 bitmaps, since createBitmap
            // rejects 0.
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless; the quality of 100 is ignored for it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The bitmap of bytes made by drawableToBytes; null for no bytes. */
    public static Bitmap decodeBitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // Also null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Deletes path: a folder's content always, and the file or the (then empty) folder itself
     * when deleteThisPath is true.
     */
    public static void deleteFile(String path, boolean deleteThisPath) {
        // A null or empty path does nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        // A plain file has no children (null), so only the deleteThisPath step applies to it.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child.getPath(), true);
            }
        }
        if (deleteThisPath) {
            // File.delete reports failure by returning false, which is not checked here.
            file.delete();
        }
    }

    /** True when a service of this class name is running (ActivityManager's list). */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // From API 26 this lists only the caller's own services, which still covers this app's
        // services.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** A short vibration, the feedback of a wrong pattern. */
    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // VibrationEffect needs API 26; the older call takes the same 200 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(200);
        }
    }

    /** Fingerprint unlock is usable: the hardware exists and a fingerprint is enrolled. */
    public static boolean isFingerprintUsable(Context context) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        // Hardware without an enrolled fingerprint gives false.
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    /** Generates (again) the AES key of the fingerprint unlock in the AndroidKeyStore. */
    public static void createFingerprintKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(false)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            // Replaces any key already under this alias.
            keyGenerator.generateKey();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** An AES/CBC/PKCS7 cipher set up to encrypt with the key of createFingerprintKey. */
    public static Cipher createFingerprintCipher() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Null if createFingerprintKey never ran; init then throws and is rethrown unchecked.
            Key key = keyStore.getKey(KEY_NAME, null);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // Encrypt mode picks a fresh random IV, readable afterwards from cipher.getIV().
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String appLabel(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // A path that is not a readable folder counts its own length if it is a file, else 0.
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static long sizeOf(DocumentFile file) {
        if (!file.isDirectory()) {
            // DocumentFile.length gives 0 for a missing or unreadable document.
            return file.length();
        }
        long size = 0;
        for (DocumentFile child : file.listFiles()) {
            size += sizeOf(child);
        }
        return size;
    }
}
