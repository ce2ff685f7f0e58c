/** Stand-in for the cocos2d-x engine's GL view (the engine is not part of this code): a GLSurfaceView whose renderer runs queued events on the GL thread. */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	private static Cocos2dxGLSurfaceView mInstance;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		mInstance = this;
	}

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInstance = this;
	}

	/** The last view created. */
	public static Cocos2dxGLSurfaceView getInstance() {
		return mInstance;
	}

	public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
		setRenderer(renderer);
	}
}
