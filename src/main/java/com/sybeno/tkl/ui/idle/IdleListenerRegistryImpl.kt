/*
 * Tracks whether the user has gone idle by watching every input event: each key, touch, mouse or
 * scroll event restarts a ten-second timer task and returns false so the event still reaches later
 * processors. When the task fires, the registry is marked idling and the listener's onIdle is
 * called; the next input clears the flag and calls onActiveAfterIdle. The countdown starts when a
 * listener is set, and removing the listener cancels it.
 */
package com.sybeno.tkl.ui.idle

import com.badlogic.gdx.InputProcessor
import com.badlogic.gdx.utils.Timer

class IdleListenerRegistryImpl(private val timer: Timer) : InputProcessor, IdleListenerRegistry {

  internal var listener: IdleListener? = null
  private var idling: Boolean = false

  override fun isIdling(): Boolean {
    return idling
  }

  override fun idle() {
    idling = true
  }

  override fun stopIdling() {
    idling = false
  }

  override fun setListener(listener: IdleListener) {
    this.listener = listener
    restartTimer()
  }

  private fun restartTimer() {
    // Cancelling first keeps a single pending countdown, which restarts at ten seconds.
    task.cancel()
    timer.scheduleTask(task, 10f)
  }

  private fun stopTimer() {
    task.cancel()
  }

  override fun removeListener() {
    stopTimer()
    listener = null
  }

  private fun onUserInput() {
    restartTimer()
    // Only the first input after idling notifies the listener; a flag set through idle() is
    // cleared the same way.
    if (idling) {
      idling = false
      listener?.onActiveAfterIdle()
    }
  }

  override fun keyDown(keycode: Int): Boolean {
    onUserInput()
    return false
  }

  override fun keyUp(keycode: Int): Boolean {
    onUserInput()
    return false
  }

  override fun keyTyped(character: Char): Boolean {
    onUserInput()
    return false
  }

  override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
    onUserInput()
    return false
  }

  override fun touchUp(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
    onUserInput()
    return false
  }

  override fun touchDragged(screenX: Int, screenY: Int, pointer: Int): Boolean {
    onUserInput()
    return false
  }

  override fun mouseMoved(screenX: Int, screenY: Int): Boolean {
    onUserInput()
    return false
  }

  override fun scrolled(amountX: Float, amountY: Float): Boolean {
    onUserInput()
    return false
  }

  internal val task: Timer.Task = object : Timer.Task() {
    override fun run() {
      idling = true
      listener?.onIdle()
    }
  }
}
