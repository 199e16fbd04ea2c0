/*
 * Lists a folder's plain files, with subfolders left out, in ascending last-modified order.
 */
package com.fenberix.video.sdk.interfaces.util;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class FileListUtil {

    /** The folder's files, oldest (last modified) first; null where dir is no folder. */
    public static List<File> listFiles(String dir) {
        // listFiles gives null both for a non-folder and for an I/O error, and that null is passed
        // on.
        File[] files = new File(dir).listFiles(File::isFile);
        if (files == null) {
            return null;
        }
        // The object sort is stable, so equal times keep their listing order. The returned list is
        // fixed-size.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        return Arrays.asList(files);
    }
}
