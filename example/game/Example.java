/*
 * Runs the voice play service and the game's SDK listener from the command line. The voice folder
 * is set first because savePath reads it for every download. The listener gets a start event, a
 * successful and a failed login and an open-mic reply. Then the first URL downloads and plays
 * while main blocks on a latch. After its first playCompletion the rest start together and are not
 * awaited, but their download threads are not daemons, so the JVM stays up until each has
 * reported.
 */
package game;

import com.fenberix.video.sdk.interfaces.context.SdkContext;
import com.fenberix.video.sdk.interfaces.logic.model.LoginResp;
import com.fenberix.video.sdk.media.voice.AudioAmrFilePlayService;
import com.fenberix.video.sdk.media.voice.VoicePlayCompletionListener;

import java.util.concurrent.CountDownLatch;

/**
 * Does the part of the SDK's core and of the Unity game, which are not here:
 * java -cp target/classes game.Example VOICE_DIR URL [URL...]
 * hands the listener a few SDK events, then plays the first URL with playOnlineAudio and, once it
 * has played, the others with playOnlineAudioToFinish, printing each listener call as a line.
 */
public class Example {

    public static void main(String[] args) throws InterruptedException {
        // With no arguments this throws ArrayIndexOutOfBoundsException here, and with one it
        // throws at args[1].
        SdkContext.getInstance().setVoiceDir(args[0]);
        BallVideoTroopsRespondListener listener = new BallVideoTroopsRespondListener();
        listener.initComplete();
        listener.onLoginResp(new LoginResp(0, "ok", 1001, 1, true));
        // Result 1 is a failure, and as its test checks, the listener only logs such a reply.
        listener.onLoginResp(new LoginResp(1, "login failed", 0, 0, false));
        listener.onMicResp(0, null, "1");

        CountDownLatch firstPlayed = new CountDownLatch(1);
        VoicePlayCompletionListener printer = new VoicePlayCompletionListener() {
            @Override
            public void loadOnlineVoiceProgress(int downloadedLength, int totalLength, String voiceKey, int sequenceId) {
                System.out.println("progress id=" + sequenceId + " " + voiceKey + " " + downloadedLength + "/" + totalLength);
            }

            @Override
            public void loadOnlineVoiceFinished(int result, String msg, String voiceKey, int sequenceId) {
                System.out.println("loaded id=" + sequenceId + " " + voiceKey + " result=" + result + " msg=" + msg);
            }

            @Override
            public void playCompletion(int result, String msg, int sequenceId) {
                System.out.println("played id=" + sequenceId + " result=" + result + " msg=" + msg);
                // The latch starts at 1, so later playCompletion calls find it at 0 and change
                // nothing.
                firstPlayed.countDown();
            }
        };
        AudioAmrFilePlayService service = new AudioAmrFilePlayService(20);
        // The URL is also the voice key, so each printed line names it.
        service.playOnlineAudio(args[1], args[1], printer);
        firstPlayed.await();
        for (int i = 2; i < args.length; i++) {
            service.playOnlineAudioToFinish(args[i], args[i], printer);
        }
    }
}
