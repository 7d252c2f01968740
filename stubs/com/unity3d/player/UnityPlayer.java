// Stand-in for Unity's UnityPlayer (the engine is not rebuilt): a message to the game is logged
// under tag "Unity" as gameObject.method(arg); that log line is what Unity receives.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    /**
     * Only writes a log line, whereas Unity's UnitySendMessage calls the named method on the named
     * GameObject in the running scene.
     */
    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
    }
}
