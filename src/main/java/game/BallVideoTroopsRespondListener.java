/*
 * Receives the video SDK's response and notification callbacks and forwards a chosen subset
 * through SparkTools.UnitySendMessage, each as an event name followed by alternating key and value
 * arguments. Init, logout, audio-record-unavailable, mic, real-time voice send, mode setting and
 * real-time voice notify events are always forwarded. The login response is forwarded only on a
 * zero result. Every other callback has an empty body, so those events stop here.
 */
package game;

import com.kunlun.spark.SparkTools;
import com.fenberix.video.sdk.VideoTroopsRespondListener;
import com.fenberix.video.sdk.interfaces.logic.model.AudioRecordUnavailableNotify;
import com.fenberix.video.sdk.interfaces.logic.model.InviteUserVideoNotify;
import com.fenberix.video.sdk.interfaces.logic.model.InviteUserVideoRespNotify;
import com.fenberix.video.sdk.interfaces.logic.model.LoginResp;
import com.fenberix.video.sdk.interfaces.logic.model.ModeSettingResp;
import com.fenberix.video.sdk.interfaces.logic.model.QueryBlackUserResp;
import com.fenberix.video.sdk.interfaces.logic.model.QueryHistoryMsgResp;
import com.fenberix.video.sdk.interfaces.logic.model.QueryUserListResp;
import com.fenberix.video.sdk.interfaces.logic.model.RealTimeVoiceMessageNotify;
import com.fenberix.video.sdk.interfaces.logic.model.SendRichMessageResp;
import com.fenberix.video.sdk.interfaces.logic.model.SpeechDiscernResp;
import com.fenberix.video.sdk.interfaces.logic.model.TextMessageNotify;
import com.fenberix.video.sdk.interfaces.logic.model.TextMessageResp;
import com.fenberix.video.sdk.interfaces.logic.model.TroopsModeChangeNotify;
import com.fenberix.video.sdk.interfaces.logic.model.TroopsUser;
import com.fenberix.video.sdk.interfaces.logic.model.UploadPicResp;
import com.fenberix.video.sdk.interfaces.logic.model.UploadVoiceResp;
import com.fenberix.video.sdk.interfaces.logic.model.UserLoginNotify;
import com.fenberix.video.sdk.interfaces.logic.model.UserStateNotify;
import com.fenberix.video.sdk.interfaces.logic.model.VideoStateNotify;
import com.fenberix.video.sdk.interfaces.logic.model.VoiceMessageNotify;

import java.util.List;

/**
 * Holds no state, so every handler depends only on its own arguments.
 */
class BallVideoTroopsRespondListener implements VideoTroopsRespondListener {
	
	@Override
	public void initComplete() {
		SparkTools.UnitySendMessage("YVTinitComplete");
	}

	@Override
	public void onLoginResp(LoginResp resp) {
		// Login details are printed to standard output for every response, including failed ones
		// that are not forwarded.
		System.out.println("onLoginResp, resp.result : " + resp.getResult());
		System.out.println("onLoginResp, resp.msg : " + resp.getMsg());
		System.out.println("onLoginResp, resp.fenberixId : " + resp.getFenberixId());
		System.out.println("onLoginResp, resp.modeType : " + resp.getModeType());
		System.out.println("onLoginResp, resp.isLeader : " + resp.isLeader());
		// Only a result of 0 is forwarded, carrying the id and the result as the FenberixId and
		// result pairs; nonzero results produce only the printed lines.
		if (resp.getResult() == 0)
			SparkTools.UnitySendMessage("YVTonLoginResp", "FenberixId", resp.getFenberixId(), "result", resp.getResult());
	}

	/**
	 * Left empty: voice path or text results are accepted and discarded.
	 */
	@Override
	public void onVoicePathOrTextResp(int result, String msg,
			int speechType, int type, boolean over, String text,
			String filePath, Long duration) {

	}

	@Override
	public void onUploadVoiceMessageResp(int result, String msg,
			String filePath, long duration, String extend1, String extend2) {

	}

	@Override
	public void onUploadBdVoiceMessageResp(int result, String msg,
			String filePath, long duration, String text, String extend1,
			String extend2) {
		
	}

	@Override
	public void onAuthResp(int result, String msg) {
		
	}

	@Override
	public void onOnlyUploadVoiceMessageResp(int result, String filePath) {
		
	}

	@Override
	public void onSendTextMessageResp(TextMessageResp textMessageResp) {
		
	}

	@Override
	public void onUploadVoiceResp(UploadVoiceResp uploadVoiceResp) {
		
	}

	@Override
	public void onSendRichMessageResp(SendRichMessageResp sendRichMessageResp) {
		
	}

	@Override
	public void onUploadPicResp(UploadPicResp uploadPicResp) {
		
	}

	@Override
	public void httpVoiceRecognizeResp(SpeechDiscernResp speechDiscernResp) {
		
	}

	@Override
	public void onLogoutResp(int result, String msg) {
		// The result code and message are not passed on; the event carries no key and value pairs.
		SparkTools.UnitySendMessage("YVTonLogoutResp");
	}

	@Override
	public void AudioRecordUnavailableNotify(AudioRecordUnavailableNotify audioRecordUnavailableNotify) {
		// Only the notification's message is forwarded, under the msg key.
		SparkTools.UnitySendMessage("YVTAudioRecordUnavailableNotify", "msg", audioRecordUnavailableNotify.getMsg());
	}
	@Override
	public void onMicResp(int result, String msg, String type) {
		// The raw type string is mapped to an isOpen flag: exactly "1" becomes "true" and any
		// other value becomes "false"; msg is not forwarded.
		SparkTools.UnitySendMessage("YVTonMicResp", "result", result, "isOpen", type.equals("1") ? "true" : "false");
	}

	@Override
	public void onQueryUserListResp(QueryUserListResp queryUserListResp) {
		
	}

	@Override
	public void onQueryBlackUserResp(QueryBlackUserResp queryBlackUserResp) {
		
	}

	@Override
	public void onSendRealTimeVoiceMessageResp(int result, String msg) {
		// Sends only the message under msg; the result code is dropped, so the receiver gets no
		// numeric result for this event.
		SparkTools.UnitySendMessage("YVTonSendRealTimeVoiceMessageResp", "msg", msg);
	}

	@Override
	public void onModeSettingResp(ModeSettingResp modeSettingResp) {
		// Unlike the mic handler, this forwards both the result and the msg.
		SparkTools.UnitySendMessage("YVTonModeSettingResp", "result", modeSettingResp.getResult(), "msg", modeSettingResp.getMsg());
	}

	@Override
	public void onTextMessageNotify(TextMessageNotify message) {

	}

	@Override
	public void onVoiceMessageNotify(VoiceMessageNotify voiceMessage) {

	}

	@Override
	public void onRealTimeVoiceMessageNotify(RealTimeVoiceMessageNotify realTimeNotify) {
		// Forwards the troops id and the expand value; no other fields of the notify are sent.
		SparkTools.UnitySendMessage("YVTonRealTimeVoiceMessageNotify", "troopsId", realTimeNotify.getTroopsId(), "expand", realTimeNotify.getExpand() );
	}

	@Override
	public void onVideoStateNotify(VideoStateNotify videoStateNotify) {

	}

	@Override
	public void onInviteUserVideoNotify(InviteUserVideoNotify inviteUserVideoNotify) {
		
	}

	@Override
	public void onInviteUserVideoRespNotify(InviteUserVideoRespNotify inviteUserVideoRespNotify) {
		
	}

	@Override
	public void onUserVideoManageNotify(int result) {
		
	}

	/**
	 * The list of users is ignored, as are the other video notifications above.
	 */
	@Override
	public void onUsersVideoStateNotify(List<TroopsUser> troopsVideoUsers) {
		
	}

	@Override
	public void onUserLoginNotify(UserLoginNotify userLoginNotify) {
		
	}

	@Override
	public void onUserStateNotify(UserStateNotify userStateNotify) {
		
	}

	@Override
	public void onTroopsKickOutNotify(String msg) {
		
	}

	@Override
	public void onTroopsModeChangeNotify(TroopsModeChangeNotify notify) {
		
	}

	@Override
	public void onQueryHistoryMsgResp(QueryHistoryMsgResp queryHistoryMsgResp) {
		
	}

	@Override
	public void onBeginAutoReLoginWithTryTimes(int tryTimes) {
		
	}

	@Override
	public void onBdMineTxtMsg(String txt) {
		
	}

	/**
	 * Disconnect notifications stop here with no forwarding.
	 */
	@Override
	public void onTroopsIsDisconnectNotify() {
		
	}

}
