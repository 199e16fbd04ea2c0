// Stand-in for the game's bridge to the Unity engine, a host that is not here: each message is
// printed as one line on standard output instead of being sent to Unity.
package com.kunlun.spark;

public class SparkTools {

    /** Prints NAME key=value ... for a message name followed by alternating keys and values. */
    public static void UnitySendMessage(String name, Object... keysAndValues) {
        StringBuilder line = new StringBuilder(name);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            line.append(' ').append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]);
        }
        System.out.println(line);
    }
}
