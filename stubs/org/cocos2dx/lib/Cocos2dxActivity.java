/** Stand-in for the cocos2d-x engine's Cocos2dxActivity (the engine is not part of this code): a plain Activity. */
package org.cocos2dx.lib;

import android.app.Activity;

public abstract class Cocos2dxActivity extends Activity {
}
