/*
 * Turns a voice URL into a played sound. Each request takes the next sequence id, and Downloader
 * saves the URL into the voice folder under a hash-based name. The callback built here then
 * reports load and play to the listener, as the tests check. The two mutable fields are shared
 * with those callbacks, which run on download threads, without any locking.
 */
package com.fenberix.video.sdk.media.voice;

import audio.AudioPlayer;
import com.fenberix.video.sdk.interfaces.context.SdkContext;
import com.fenberix.video.sdk.interfaces.logic.net.download.Downloader;

import java.io.File;
import java.io.IOException;

/** Plays voice messages, one sequence id for each. */
public class AudioAmrFilePlayService {

    /**
     * Last id handed out. It starts at 0, so the first request gets 1, and playAudio reads it at
     * play time rather than per request.
     */
    int playSequenceId;
    /**
     * Only playOnlineAudio sets this, and the test expects it to be false again once that play has
     * completed.
     */
    boolean isOnDownloadAudio;
    /** How many files the voice folder keeps; 0 or less keeps all. */
    final int maxVoiceFileCount;

    public AudioAmrFilePlayService(int maxVoiceFileCount) {
        this.maxVoiceFileCount = maxVoiceFileCount;
    }

    /** Downloads url into the voice folder and plays it; returns its sequence id. */
    public int playOnlineAudio(String url, String voiceKey, VoicePlayCompletionListener listener) {
        int sequenceId = ++playSequenceId;
        isOnDownloadAudio = true;
        // The callback is given no id. If it plays through playAudio, the report carries
        // playSequenceId as it stands then, for example 2 for request 1 once a second request has
        // begun.
        Downloader.download(url, savePath(url), new VoiceDownloadCallback(this, listener, voiceKey));
        return sequenceId;
    }

    /** As playOnlineAudio, but its calls keep their own sequence id and the busy flag is left alone. */
    public int playOnlineAudioToFinish(String url, String voiceKey, VoicePlayCompletionListener listener) {
        int sequenceId = ++playSequenceId;
        // The id is fixed at request time and travels with the callback, so a later request cannot
        // change what this one reports.
        Downloader.download(url, savePath(url), new SequencedVoiceDownloadCallback(this, listener, voiceKey, sequenceId));
        return sequenceId;
    }

    private static String savePath(String url) {
        // The same URL always maps to the same file, so a replay overwrites it; a URL whose
        // hashCode is -1 is saved as ffffffff.amr. With no folder set, the name resolves against
        // the working directory.
        return new File(SdkContext.getInstance().getVoiceDir(), Integer.toHexString(url.hashCode()) + ".amr").getPath();
    }

    public void playAudio(String path, VoicePlayCompletionListener listener) {
        playAudioToFinish(path, playSequenceId, listener);
    }

    public void playAudioToFinish(String path, int sequenceId, VoicePlayCompletionListener listener) {
        try {
            AudioPlayer.play(path);
            // Reports 0 only after play returns. An IOException gives 1 with a fixed message, and
            // any other exception escapes with no report.
            listener.playCompletion(0, null, sequenceId);
        } catch (IOException e) {
            listener.playCompletion(1, "语音播放失败.", sequenceId);
        }
    }
}
