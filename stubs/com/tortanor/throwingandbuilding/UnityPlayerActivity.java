// Stand-in for the Unity engine: the activity that an exported Unity project puts in the app's
// own package. It holds no player; it is a plain Activity for MainActivity to extend.
package com.tortanor.throwingandbuilding;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
