/*
 * Runs the play service end to end on local file: URLs, with a fresh temporary voice folder set in
 * SdkContext before each test. Downloads run on their own threads, so a Recorder lists every
 * listener call and waits for the play report before any assert runs. The service keeps only two
 * voice files, which the trim test relies on.
 */
package com.fenberix.video.sdk.media.voice;

import com.fenberix.video.sdk.interfaces.context.SdkContext;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class AudioAmrFilePlayServiceTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private File voiceDir;
    private final AudioAmrFilePlayService service = new AudioAmrFilePlayService(2);

    /** Records each call as a line; playCompletion hands on the download thread, to be joined. */
    static class Recorder implements VoicePlayCompletionListener {
        /**
         * Synchronized because download threads add to it while the test thread reads it.
         */
        final List<String> calls = Collections.synchronizedList(new ArrayList<>());
        final LinkedBlockingQueue<Thread> played = new LinkedBlockingQueue<>();

        public void loadOnlineVoiceProgress(int downloadedLength, int totalLength, String voiceKey, int sequenceId) {
            calls.add("progress " + downloadedLength + "/" + totalLength + " " + voiceKey + " " + sequenceId);
        }

        public void loadOnlineVoiceFinished(int result, String msg, String voiceKey, int sequenceId) {
            calls.add("loaded " + result + " " + voiceKey + " " + sequenceId);
        }

        public void playCompletion(int result, String msg, int sequenceId) {
            calls.add("played " + result + " " + sequenceId);
            played.add(Thread.currentThread());
        }

        void awaitDone() throws InterruptedException {
            // Waits up to 10 seconds for a play report, then joins that thread so every call it
            // makes is recorded. If the wait times out, poll gives null and the test fails with
            // NullPointerException.
            played.poll(10, TimeUnit.SECONDS).join();
        }
    }

    @Before
    public void setVoiceDir() {
        // The folder is not created here; Downloader's mkdirs makes it, which the missing-file
        // test depends on.
        voiceDir = new File(temp.getRoot(), "voice");
        SdkContext.getInstance().setVoiceDir(voiceDir.getPath());
    }

    private String voiceUrl(String name) throws Exception {
        File file = temp.newFile(name);
        // 100 zero bytes fit in one 8192-byte buffer, and the tests expect exactly one progress
        // line, 100/100.
        Files.write(file.toPath(), new byte[100]);
        return file.toURI().toString();
    }

    @Test
    public void playOnlineAudioPlaysAndTrimsOldestFirst() throws Exception {
        voiceDir.mkdir();
        for (int i = 1; i <= 3; i++) {
            File old = new File(voiceDir, "old" + i);
            old.createNewFile();
            // old1 to old3 are 900, 800 and 700 seconds old, so old1 and old2 are the oldest two
            // and must go.
            old.setLastModified(System.currentTimeMillis() - 100000 * (10 - i));
        }
        Recorder recorder = new Recorder();
        int id = service.playOnlineAudio(voiceUrl("a"), "a", recorder);
        recorder.awaitDone();
        // The listener gets 0 for a good load, not the 1 that Downloader reports for a saved file.
        assertEquals(Arrays.asList("progress 100/100 a " + id, "loaded 0 a " + id, "played 0 " + id), recorder.calls);
        assertFalse(service.isOnDownloadAudio);
        String[] left = voiceDir.list();
        // Once sorted, the hex-named download comes first, because hex digits and a to f sort
        // before the letter o.
        Arrays.sort(left);
        assertEquals(2, left.length);
        assertEquals("old3", left[1]);
        assertEquals(100, new File(voiceDir, left[0]).length());
    }

    @Test
    public void missingVoiceFailsAndLeavesNothing() throws Exception {
        Recorder recorder = new Recorder();
        // This file: URL points at nothing, so opening its stream fails before any byte is read or
        // any file exists.
        int id = service.playOnlineAudio(temp.getRoot().toURI() + "missing", "m", recorder);
        recorder.awaitDone();
        // No progress line is expected. The play code 2 is neither of the 0 and 1 that
        // playAudioToFinish gives.
        assertEquals(Arrays.asList("loaded 1 m " + id, "played 2 " + id), recorder.calls);
        assertFalse(service.isOnDownloadAudio);
        // The list is empty rather than null because Downloader made the folder before the open
        // failed.
        assertArrayEquals(new String[0], voiceDir.list());
    }

    @Test
    public void playOnlineAudioToFinishKeepsItsOwnId() throws Exception {
        Recorder own = new Recorder();
        Recorder later = new Recorder();
        // Gets id 1. The next call raises playSequenceId to 2 while this download may still run,
        // yet every call for it must still carry 1.
        int id = service.playOnlineAudioToFinish(voiceUrl("a"), "a", own);
        service.playOnlineAudio(voiceUrl("b"), "b", later);
        own.awaitDone();
        later.awaitDone();
        assertEquals(Arrays.asList("progress 100/100 a " + id, "loaded 0 a " + id, "played 0 " + id), own.calls);
    }
}
