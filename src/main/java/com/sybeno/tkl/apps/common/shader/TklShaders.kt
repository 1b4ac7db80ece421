/*
 * Reads GLSL vertex and fragment sources from internal files as UTF-8 text and compiles them into
 * a ShaderProgram; currently it offers one color-overriding shader built on a shared vertex
 * shader.
 */
package com.sybeno.tkl.apps.common.shader

import com.badlogic.gdx.Files
import com.badlogic.gdx.graphics.glutils.ShaderProgram

class TklShaders(private val files: Files) {

    fun colorOverridingShader() = loadShader("color overriding",
        "VertexShader.glsl", "ColorOverridingFragmentShader.glsl")

    private fun loadShader(name: String, vertexCodeResourceName: String, fragmentCodeResourceName: String): ShaderProgram {
        val vertexCode = readResource(vertexCodeResourceName)
        val fragmentCode = readResource(fragmentCodeResourceName)

        val program = ShaderProgram(vertexCode, fragmentCode)
        // A compile failure is thrown at once with the compiler log, so callers never get a
        // program that failed to compile.
        if (!program.isCompiled)
            throw IllegalStateException("Error compiling $name shader: " + program.log)

        return program
    }

    private fun readResource(resourceName: String) =
        files.internal(resourceName).readString("UTF-8")

}
