/*
 * Shared constants: the placement ids used as switch keys, the log tag, the Unity message target
 * and the integer event codes.
 */
package com.tortanor.throwingandbuilding;

public class Uniform {
    public final static String AppId = "5020588";
    /**
     * Being compile-time constants, these ids serve as case labels in MainActivity's switches, so
     * two equal values would not compile.
     */
    public final static String RewardAdPlacement = "920588738";
    public final static String InterteristalPlacement1 = "920588152";
    public final static String InterteristalPlacement2 = "920588119";
    public final static String BannerAdPlacement = "920588500";
    public final static String Tag = "UnionAD_Unity";

    /**
     * Tools.CallUnityFunc sends every message to this object and method.
     */
    public final static String GAME_OBJECT_NAME = "AdManager";
    public final static String CALL_FUNC = "AndroidCall";


    /*ad callback*/
    public static final int AD_SHOW = 0;
    /**
     * Event codes follow a "|" after a placement id and are sent as decimal text; for example,
     * InterteristalPlacement2 with AD_CLOSE yields "920588119|6".
     */
    public static final int AD_FAILED = 1;
    public static final int AD_READY = 2;
    public static final int AD_CLICK = 3;
    public static final int AD_DISMISSED = 4;
    public static final int AD_SWITCH = 5;
    public static final int AD_CLOSE = 6;
    public static final int AD_PRESENT = 7;
    public static final int AD_DOWNLOAD_SUCCESS = 8;
    public static final int AD_DOWNLOAD_FAILED = 9;
    public static final int AD_COMPLETE = 10;
    public static final int AD_REWARD = 11;
}
