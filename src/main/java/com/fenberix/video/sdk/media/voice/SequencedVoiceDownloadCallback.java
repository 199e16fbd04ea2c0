/*
 * Relays download progress and completion for one voice clip to a completion listener, tagging
 * every report with the sequence id fixed at construction rather than reading it from the play
 * service. On a result of 1 it reports success, asks the play service to play the saved file to
 * its end, then trims the voice directory to the service's maxVoiceFileCount. On any other result
 * it deletes the saved file and reports the failure twice: once as a load result and once as a
 * play completion.
 */
package com.fenberix.video.sdk.media.voice;

import com.fenberix.video.sdk.interfaces.logic.net.download.DownloadCallback;
import com.fenberix.video.sdk.interfaces.context.SdkContext;
import com.fenberix.video.sdk.interfaces.util.FileListUtil;
import com.fenberix.video.sdk.interfaces.util.FileUtils;

import java.io.File;
import java.util.List;

class SequencedVoiceDownloadCallback implements DownloadCallback {

    private final VoicePlayCompletionListener listener;
    final AudioAmrFilePlayService playService;
    private final String voiceKey;
    private final int sequenceId;

    SequencedVoiceDownloadCallback(AudioAmrFilePlayService playService,
                                   VoicePlayCompletionListener listener, String voiceKey, int sequenceId) {
        this.playService = playService;
        this.listener = listener;
        this.voiceKey = voiceKey;
        this.sequenceId = sequenceId;
    }

    @Override
    public void onDownloadProgress(String key, int downloadedLength, int totalLength, int playLength) {
        // The key and playLength passed in are not forwarded; the listener receives only the byte
        // counts plus this callback's own voice key and sequence id.
        listener.loadOnlineVoiceProgress(downloadedLength, totalLength, voiceKey, sequenceId);
    }

    @Override
    public void onDownloadComplete(int result, String key, String savePath, int playLength) {
        switch (result) {
            case 1:
                listener.loadOnlineVoiceFinished(0, null, voiceKey, sequenceId);
                // Playback is requested before the trim, so an exception caught during the trim
                // below comes after the play request has already been made.
                playService.playAudioToFinish(savePath, sequenceId, listener);
                try {
                    // Trim the voice cache down to the configured maximum
                    List<File> fileList = FileListUtil.listFiles(SdkContext.getInstance().getVoiceDir());
                    // Trimming runs only when a positive limit exists and is exceeded; a limit of
                    // 0 or below disables it entirely.
                    if (fileList != null && fileList.size() > playService.maxVoiceFileCount && playService.maxVoiceFileCount > 0) {
                        // For example, 12 files with a limit of 10 gives 2, so the entries at
                        // indices 0 and 1 of the returned list are deleted, whichever files the
                        // listing order puts first.
                        int deleteFileCount = fileList.size() - playService.maxVoiceFileCount;
                        for (int i = 0; i < deleteFileCount; i++) {
                            fileList.get(i).delete();
                        }
                    }
                } catch (Exception e) {
                }
                break;
            default:
                FileUtils.deleteFile(savePath);
                listener.loadOnlineVoiceFinished(1, "语音下载失败.", voiceKey, sequenceId);
                listener.playCompletion(2, "语音下载失败.", sequenceId);
                break;
        }
    }
}
