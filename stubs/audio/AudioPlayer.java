// Stand-in for the phone's audio player, a device that is not here: it reads the file to its end
// instead of playing it.
package audio;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AudioPlayer {

    public static void play(String filePath) throws IOException {
        Files.readAllBytes(Paths.get(filePath));
    }
}
