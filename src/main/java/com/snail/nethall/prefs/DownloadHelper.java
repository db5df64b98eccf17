/*
 * Looks up where DownloadManager saved a download. It queries the row for the id, reads its local
 * URI and returns that URI's path. It returns null when the id has no row or no local file yet,
 * and closes the cursor before returning.
 */
package com.snail.nethall.prefs;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;

public class DownloadHelper {

    private final DownloadManager downloadManager;

    public DownloadHelper(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    public String getFilePath(long downloadId) {
        String path = null;
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor.moveToFirst()) {
            String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            if (uri != null) {
                path = Uri.parse(uri).getPath();
            }
        }
        cursor.close();
        return path;
    }
}
