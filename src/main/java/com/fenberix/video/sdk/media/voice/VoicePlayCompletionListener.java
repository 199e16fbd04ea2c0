/*
 * Receives one voice request's download progress, load result and play result, each tagged with
 * that request's sequence id.
 */
package com.fenberix.video.sdk.media.voice;

public interface VoicePlayCompletionListener {

    void loadOnlineVoiceProgress(int downloadedLength, int totalLength, String voiceKey, int sequenceId);

    void loadOnlineVoiceFinished(int result, String msg, String voiceKey, int sequenceId);

    /**
     * Carries no voice key, so a listener matches a play to its request by sequenceId.
     */
    void playCompletion(int result, String msg, int sequenceId);
}
