/*
 * Writes each log entry to standard output as the tag, a colon and the message, one line per call.
 */
package com.fenberix.video.sdk.common.log;

public class Logger {

    public static void info(String tag, String msg) {
        System.out.println(tag + ": " + msg);
    }
}
