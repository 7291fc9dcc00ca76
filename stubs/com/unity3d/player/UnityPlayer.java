// Stand-in for the Unity engine: not the engine itself. The real engine hands the message to a
// game object's method in the running scene; this one only writes it to the Android log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.d("Unity", gameObject + "." + methodName + ": " + message);
    }
}
