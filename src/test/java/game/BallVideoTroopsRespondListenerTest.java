/*
 * Checks what the game's listener prints by swapping standard output for a buffer around each
 * test. The output holds both log lines and the Unity messages, which SparkTools prints as lines.
 */
package game;

import com.fenberix.video.sdk.interfaces.logic.model.LoginResp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;

public class BallVideoTroopsRespondListenerTest {

    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final BallVideoTroopsRespondListener listener = new BallVideoTroopsRespondListener();

    @Before
    public void captureOutput() {
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(stdout);
    }

    private String printed() {
        // Normalises line endings so the expected strings hold on any platform.
        return out.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    public void onlySuccessfulLoginReachesUnity() {
        listener.onLoginResp(new LoginResp(0, "ok", 42, 1, true));
        // For a successful login, the sixth printed line must be the Unity message with the id and
        // result.
        assertEquals("YVTonLoginResp FenberixId=42 result=0", printed().split("\n")[5]);
        out.reset();
        listener.onLoginResp(new LoginResp(3, "bad password", 0, 0, false));
        // A failed login prints only its five field log lines and sends no Unity message.
        assertEquals("onLoginResp, resp.result : 3\nonLoginResp, resp.msg : bad password\n"
                + "onLoginResp, resp.fenberixId : 0\nonLoginResp, resp.modeType : 0\n"
                + "onLoginResp, resp.isLeader : false\n", printed());
    }

    @Test
    public void micRespIsOpenOnlyForTypeOne() {
        listener.onMicResp(0, null, "1");
        listener.onMicResp(0, null, "0");
        assertEquals("YVTonMicResp result=0 isOpen=true\nYVTonMicResp result=0 isOpen=false\n", printed());
    }
}
