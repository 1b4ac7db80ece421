/*
 * Device stand-in: takes the place of the device's EGL driver class of this name, whose native
 * code does not exist under Robolectric. A context that holds no GL.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long handle) {
    }

    @Override
    public GL getGL() {
        // Returns null, whereas Android's class of this name gives a GL object for the context.
        return null;
    }
}
