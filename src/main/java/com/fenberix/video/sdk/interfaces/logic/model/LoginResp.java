/*
 * Immutable login reply handed to onLoginResp. Result 0 marks success, and the game then sends the
 * id to Unity, while any other code is only logged, as the game's test checks.
 */
package com.fenberix.video.sdk.interfaces.logic.model;

public class LoginResp {

    private final int result;
    private final String msg;
    private final int fenberixId;
    private final int modeType;
    private final boolean isLeader;

    public LoginResp(int result, String msg, int fenberixId, int modeType, boolean isLeader) {
        this.result = result;
        this.msg = msg;
        this.fenberixId = fenberixId;
        this.modeType = modeType;
        this.isLeader = isLeader;
    }

    public int getResult() { return result; }

    public String getMsg() { return msg; }

    public int getFenberixId() { return fenberixId; }

    public int getModeType() { return modeType; }

    public boolean isLeader() { return isLeader; }
}
