/*
 * A one-call helper that builds a toast with the short duration and shows it at once.
 */
package com.tortanor.throwingandbuilding;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a message to the player as a short toast.
 */
public class TToast {
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
