/*
 * Turns a path on primary external storage into a document URI inside the Android/data tree of the
 * external storage documents provider, either as a string or as a DocumentFile.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

public class StorageUtils {
    public static final int STORAGE_FLAG;

    public static String toDocumentId(String path) {
        // Drops one trailing slash, strips the primary storage prefix and percent-encodes the
        // remaining slashes; for example, /storage/emulated/0/Android/data/ becomes
        // Android%2Fdata.
        String idSuffix = (path.endsWith("/") ? path.substring(0, path.length() - 1) : path)
                .replace("/storage/emulated/0/", "")
                .replace("/", "%2F");

        return "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A" + idSuffix;
    }

    public static DocumentFile getDocumentFile(Context context, String path) {
        String idSuffix = (path.endsWith("/") ? path.substring(0, path.length() - 1) : path)
                .replace("/storage/emulated/0/", "")
                .replace("/", "%2F");

        Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A" + idSuffix);
        // fromSingleUri wraps the URI without checking that the document exists.
        return DocumentFile.fromSingleUri(context, uri);
    }

    static {
        STORAGE_FLAG = 0;
        Environment.getExternalStorageDirectory().getPath();
    }
}
