/*
 * Copies a URL to a file on a fresh thread for each call. Callbacks therefore run off the caller's
 * thread, and downloads started together finish in any order.
 */
package com.fenberix.video.sdk.interfaces.logic.net.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class Downloader {

    /**
     * Copies url to savePath on a new thread. The callback hears of each read and then of the
     * result: 1 when the file is saved, 0 on any failure. The key is the url; no play length is known.
     */
    public static void download(String url, String savePath, DownloadCallback callback) {
        new Thread(() -> {
            int result = 0;
            try {
                // getAbsoluteFile keeps getParentFile non-null for a bare name, such as a save
                // path made while no voice folder is set.
                new File(savePath).getAbsoluteFile().getParentFile().mkdirs();
                URLConnection connection = new URL(url).openConnection();
                int totalLength = connection.getContentLength();
                // The input opens first, so a source that cannot be read throws before savePath is
                // created.
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(savePath)) {
                    byte[] buffer = new byte[8192];
                    int downloadedLength = 0;
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                        downloadedLength += read;
                        callback.onDownloadProgress(url, downloadedLength, totalLength, 0);
                    }
                }
                // This is reached only after both streams close, so a failed close also reports 0.
                // A copy that fails midway leaves the partial file in place.
                result = 1;
            } catch (IOException e) {
            }
            // Runs once for success or any IOException. Other exceptions, including ones the
            // callback throws, end the thread with no completion call.
            callback.onDownloadComplete(result, url, savePath, 0);
        }).start();
    }
}
