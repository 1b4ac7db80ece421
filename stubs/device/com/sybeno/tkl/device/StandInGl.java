/*
 * Device stand-in: the GPU. A GL20 (and GL10 for the renderer callbacks) that hands out fresh
 * handles, answers success to status queries, reports a GL ES 2.0 version and draws nothing.
 */
package com.sybeno.tkl.device;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import javax.microedition.khronos.opengles.GL10;

final class StandInGl implements InvocationHandler {
    private final AtomicInteger nextHandle = new AtomicInteger(1);

    static GL20 gl20() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, new StandInGl());
    }

    static GL10 gl10() {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, new StandInGl());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        switch (name) {
            case "glGetString":
                return (Integer) args[0] == GL20.GL_VERSION ? "OpenGL ES 2.0 stand-in" : "stand-in";
            case "glGetShaderiv":
            case "glGetProgramiv":
                int pname = (Integer) args[1];
                boolean none = pname == GL20.GL_ACTIVE_ATTRIBUTES || pname == GL20.GL_ACTIVE_UNIFORMS || pname == GL20.GL_INFO_LOG_LENGTH;
                ((IntBuffer) args[2]).put(((IntBuffer) args[2]).position(), none ? 0 : 1);
                return null;
            // Only GL_MAX_TEXTURE_SIZE gets a value (4096); any other integer query reads 0, not
            // the state GL would report.
            case "glGetIntegerv":
                ((IntBuffer) args[1]).put(((IntBuffer) args[1]).position(), (Integer) args[0] == GL20.GL_MAX_TEXTURE_SIZE ? 4096 : 0);
                return null;
            case "glCheckFramebufferStatus":
                return GL20.GL_FRAMEBUFFER_COMPLETE;
            // Every name gets a fresh location and never -1, which GL gives for a name the linked
            // program lacks.
            case "glGetUniformLocation":
            case "glGetAttribLocation":
                return nextHandle.getAndIncrement();
            case "toString":
                return "StandInGl";
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            default:
        }
        if (name.startsWith("glGen") || name.startsWith("glCreate")) {
            if (args != null && args.length == 2 && args[1] instanceof IntBuffer) {
                IntBuffer handles = (IntBuffer) args[1];
                for (int i = 0; i < (Integer) args[0]; i++) handles.put(handles.position() + i, nextHandle.getAndIncrement());
                return null;
            }
            return nextHandle.getAndIncrement();
        }
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == String.class) return "";
        return null;
    }
}
