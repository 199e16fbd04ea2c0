/*
 * Handles download callbacks for a voice message on behalf of the shared play service, reading the
 * service's current playSequenceId at each callback instead of holding its own. On a result of 1
 * it reports success, hands the saved path to playAudio, clears the service's isOnDownloadAudio
 * flag and trims the voice directory to maxVoiceFileCount. On any other result it clears the same
 * flag, deletes the saved file and reports failure to the listener both as a load result and as a
 * play completion.
 */
package com.fenberix.video.sdk.media.voice;

import com.fenberix.video.sdk.common.log.Logger;
import com.fenberix.video.sdk.interfaces.context.SdkContext;
import com.fenberix.video.sdk.interfaces.logic.net.download.DownloadCallback;
import com.fenberix.video.sdk.interfaces.util.FileListUtil;
import com.fenberix.video.sdk.interfaces.util.FileUtils;

import java.io.File;
import java.util.List;

/**
 * 语音留言下载回调
 *
 */
class VoiceDownloadCallback implements DownloadCallback {

	final AudioAmrFilePlayService playService;
	private final VoicePlayCompletionListener listener;
	private final String voiceKey;
	

	VoiceDownloadCallback(AudioAmrFilePlayService audioAmrFilePlayService,
			VoicePlayCompletionListener listener, String voiceKey) {
		this.playService = audioAmrFilePlayService;
		this.listener = listener;
		this.voiceKey = voiceKey;
	}

	@Override
	public void onDownloadProgress(String key, int downloadedLength,
			int totalLength, int playLength) {
		listener.loadOnlineVoiceProgress(downloadedLength, totalLength,
				voiceKey, playService.playSequenceId);
	}

	@Override
	public void onDownloadComplete(int result, String key, String savePath,
			int playLength) {
		switch (result) {
		case 1:
			Logger.info("AudioAmrFilePlayService", "语音留言下载成功：" + savePath);
			listener.loadOnlineVoiceFinished(0, null, voiceKey, playService.playSequenceId);
			playService.playAudio(savePath, listener);
			// The flag is cleared in both branches, so the service sees the download as over
			// whatever the result.
			playService.isOnDownloadAudio = false;
			try {
				// Trim the voice cache down to the configured maximum
				List<File> fileList = FileListUtil.listFiles(SdkContext
						.getInstance().getVoiceDir());
				if (fileList != null
						&& fileList.size() > playService.maxVoiceFileCount
						&& playService.maxVoiceFileCount > 0) {
					// Same arithmetic as the limit check: 15 files against a limit of 10 deletes
					// the first 5 entries of the list.
					int deleteFileCount = fileList.size()
							- playService.maxVoiceFileCount;
					for (int i = 0; i < deleteFileCount; i++) {
						fileList.get(i).delete();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			playService.isOnDownloadAudio = false;
			FileUtils.deleteFile(savePath);
			listener.loadOnlineVoiceFinished(1,
					"语音下载失败.", voiceKey,
					playService.playSequenceId);
			listener.playCompletion(2,
					"语音下载失败.", playService.playSequenceId);
			break;
		}
	}

}
