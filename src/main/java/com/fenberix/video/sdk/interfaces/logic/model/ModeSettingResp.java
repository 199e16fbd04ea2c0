/*
 * Immutable reply to a mode setting, holding a result code and a message, passed to
 * onModeSettingResp.
 */
package com.fenberix.video.sdk.interfaces.logic.model;

public class ModeSettingResp {

    private final int result;
    private final String msg;

    public ModeSettingResp(int result, String msg) {
        this.result = result;
        this.msg = msg;
    }

    public int getResult() { return result; }

    public String getMsg() { return msg; }
}
