package com.fenberix.video.sdk.media.voice;

import audio.AudioPlayer;

import java.io.IOException;

/** Plays voice messages, one sequence id for each. */
public class AudioAmrFilePlayService {

    int playSequenceId;
    boolean isOnDownloadAudio;
    /** How many files the voice folder keeps; 0 or less keeps all. */
    final int maxVoiceFileCount;

    public AudioAmrFilePlayService(int maxVoiceFileCount) {
        this.maxVoiceFileCount = maxVoiceFileCount;
    }

    public void playAudio(String path, VoicePlayCompletionListener listener) {
        playAudioToFinish(path, playSequenceId, listener);
    }

    public void playAudioToFinish(String path, int sequenceId, VoicePlayCompletionListener listener) {
        try {
            AudioPlayer.play(path);
            listener.playCompletion(0, null, sequenceId);
        } catch (IOException e) {
            listener.playCompletion(1, "语音播放失败.", sequenceId);
        }
    }
}
