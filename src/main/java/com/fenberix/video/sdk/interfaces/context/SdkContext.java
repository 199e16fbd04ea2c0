/*
 * One shared holder, made at class load, for the voice folder path that the play service reads
 * when naming each download. The field starts null, so set it before any download.
 */
package com.fenberix.video.sdk.interfaces.context;

public class SdkContext {

    private static final SdkContext INSTANCE = new SdkContext();

    private String voiceDir;

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    /** The folder that downloaded voice messages are saved in. */
    public String getVoiceDir() {
        return voiceDir;
    }

    public void setVoiceDir(String voiceDir) {
        this.voiceDir = voiceDir;
    }
}
