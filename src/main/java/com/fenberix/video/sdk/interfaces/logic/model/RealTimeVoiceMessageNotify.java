/*
 * Immutable notice holding a troops id and an expand value, passed to
 * onRealTimeVoiceMessageNotify.
 */
package com.fenberix.video.sdk.interfaces.logic.model;

public class RealTimeVoiceMessageNotify {

    private final String troopsId;
    private final String expand;

    public RealTimeVoiceMessageNotify(String troopsId, String expand) {
        this.troopsId = troopsId;
        this.expand = expand;
    }

    public String getTroopsId() { return troopsId; }

    public String getExpand() { return expand; }
}
