/*
 * Callback contract through which the SDK reports to the game. Methods named with Resp answer a
 * request the game made, mostly with an int result and a message or with a model object. The
 * Notify methods and the rest deliver events pushed to the game, such as incoming messages, member
 * and video state changes, a kick-out or a lost connection.
 */
package com.fenberix.video.sdk;

import com.fenberix.video.sdk.interfaces.logic.model.*;

import java.util.List;

/** The SDK's events, as it hands them to the game. */
public interface VideoTroopsRespondListener {
    void initComplete();
    void onLoginResp(LoginResp resp);
    /**
     * duration is a boxed Long here and may be null, unlike the primitive long in
     * onUploadVoiceMessageResp.
     */
    void onVoicePathOrTextResp(int result, String msg, int speechType, int type, boolean over, String text, String filePath, Long duration);
    void onUploadVoiceMessageResp(int result, String msg, String filePath, long duration, String extend1, String extend2);
    void onUploadBdVoiceMessageResp(int result, String msg, String filePath, long duration, String text, String extend1, String extend2);
    void onAuthResp(int result, String msg);
    void onOnlyUploadVoiceMessageResp(int result, String filePath);
    void onSendTextMessageResp(TextMessageResp textMessageResp);
    void onUploadVoiceResp(UploadVoiceResp uploadVoiceResp);
    void onSendRichMessageResp(SendRichMessageResp sendRichMessageResp);
    void onUploadPicResp(UploadPicResp uploadPicResp);
    void httpVoiceRecognizeResp(SpeechDiscernResp speechDiscernResp);
    void onLogoutResp(int result, String msg);
    void AudioRecordUnavailableNotify(AudioRecordUnavailableNotify audioRecordUnavailableNotify);
    /**
     * type comes as a String. As its test checks, the game's listener treats "1" as an open mic
     * and "0" as closed.
     */
    void onMicResp(int result, String msg, String type);
    void onQueryUserListResp(QueryUserListResp queryUserListResp);
    void onQueryBlackUserResp(QueryBlackUserResp queryBlackUserResp);
    void onSendRealTimeVoiceMessageResp(int result, String msg);
    void onModeSettingResp(ModeSettingResp modeSettingResp);
    void onTextMessageNotify(TextMessageNotify message);
    void onVoiceMessageNotify(VoiceMessageNotify voiceMessage);
    void onRealTimeVoiceMessageNotify(RealTimeVoiceMessageNotify realTimeNotify);
    void onVideoStateNotify(VideoStateNotify videoStateNotify);
    void onInviteUserVideoNotify(InviteUserVideoNotify inviteUserVideoNotify);
    void onInviteUserVideoRespNotify(InviteUserVideoRespNotify inviteUserVideoRespNotify);
    /**
     * Gets only a result code, with no model object.
     */
    void onUserVideoManageNotify(int result);
    /**
     * The whole member list arrives in one call rather than one call per user.
     */
    void onUsersVideoStateNotify(List<TroopsUser> troopsVideoUsers);
    void onUserLoginNotify(UserLoginNotify userLoginNotify);
    void onUserStateNotify(UserStateNotify userStateNotify);
    void onTroopsKickOutNotify(String msg);
    void onTroopsModeChangeNotify(TroopsModeChangeNotify notify);
    void onQueryHistoryMsgResp(QueryHistoryMsgResp queryHistoryMsgResp);
    void onBeginAutoReLoginWithTryTimes(int tryTimes);
    void onBdMineTxtMsg(String txt);
    void onTroopsIsDisconnectNotify();
}
