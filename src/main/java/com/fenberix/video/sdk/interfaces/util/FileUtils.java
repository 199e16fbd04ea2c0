/*
 * Deletes one file by path. The flag from File.delete is dropped, so a missing file or a failed
 * delete goes unnoticed.
 */
package com.fenberix.video.sdk.interfaces.util;

import java.io.File;

public class FileUtils {

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
