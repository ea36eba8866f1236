/*
 * Hands a url to the system DownloadManager, saving into the public Downloads folder, and records
 * the returned download id under that url. A second request for a recorded url is ignored, and
 * cancel uses the record to remove the download. Both methods synchronize on the class, so the map
 * is changed by one thread at a time.
 */
package com.evratix.thinksnsplus.base.fordownload;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.util.HashMap;
import java.util.Map;

/**
 * Downloads files of the lists (e.g. a feed's video) to the device's Downloads folder through the
 * system download manager, and cancels them by url.
 */
public final class FileDownloader {
    /**
     * Maps a url to its DownloadManager id. Only cancel removes an entry, so a finished download
     * still blocks the same url for as long as the process lives.
     */
    private static final Map<String, Long> DOWNLOADS = new HashMap<>();

    private FileDownloader() {
    }

    public static synchronized void download(Context context, String url) {
        if (url == null || DOWNLOADS.containsKey(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        // The file name is the url's last path segment: a url ending in /video/clip.mp4 is saved
        // as Downloads/clip.mp4.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DOWNLOADS.put(url, manager.enqueue(request));
    }

    public static synchronized void cancel(Context context, String url) {
        // The entry is removed first, so the url can be downloaded again afterwards; an unknown
        // url does nothing.
        Long id = DOWNLOADS.remove(url);
        if (id != null) {
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.remove(id);
        }
    }
}
