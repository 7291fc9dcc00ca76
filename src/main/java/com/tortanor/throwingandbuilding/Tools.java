/*
 * Forwards a string to the Unity side, addressed to the game object and method named in Uniform.
 */
package com.tortanor.throwingandbuilding;

import com.unity3d.player.UnityPlayer;

public class Tools {
    /*unity function*/
    public static void CallUnityFunc(String msg) {
        UnityPlayer.UnitySendMessage(Uniform.GAME_OBJECT_NAME, Uniform.CALL_FUNC, msg);
    }
}
