/*
 * Download events arrive on the download thread, and Downloader always passes its url as key and 0
 * as play length.
 */
package com.fenberix.video.sdk.interfaces.logic.net.download;

public interface DownloadCallback {

    void onDownloadProgress(String key, int downloadedLength, int totalLength, int playLength);

    void onDownloadComplete(int result, String key, String savePath, int playLength);
}
