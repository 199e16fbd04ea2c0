/*
 * Immutable notice holding one message, passed to the listener's AudioRecordUnavailableNotify
 * method.
 */
package com.fenberix.video.sdk.interfaces.logic.model;

public class AudioRecordUnavailableNotify {

    private final String msg;

    public AudioRecordUnavailableNotify(String msg) {
        this.msg = msg;
    }

    public String getMsg() { return msg; }
}
