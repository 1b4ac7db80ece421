package com.sybeno.tkl.ui.commons.rounds

import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.utils.I18NBundle
import com.sybeno.tkl.ui.assets.ResourceProvider

/**
 * A widget indicating a number of rounds that the player is going to face.
 * The indicator is a row of apples, in different colors, represent the progress of the player.
 */
class RoundsIndicator(
  resourceProvider: ResourceProvider,
  bundle: I18NBundle,
  totalRounds: Int,
  currentRound: Int,
  stage: Stage
) : Table() {
  init {
    // The label cell spans totalRounds columns, the same count as the apple cells added below.
    add(
      Label(
        bundle.format("rounds.overlay.label"),
        resourceProvider.getLabelStyle("tkl-ui/rounds")
      )
    ).colspan(totalRounds)
    row()
    // Finished rounds show white and the rest grey: with 5 total and current 2, there are 2 white
    // and 3 grey.
    for (i in 0 until currentRound) {
      add(Image(resourceProvider.getDrawable("tkl-ui/apple-white.png"))).space(10f)
    }
    for (i in currentRound until totalRounds) {
      add(Image(resourceProvider.getDrawable("tkl-ui/apple-grey-emboss.png"))).space(10f)
    }
    // Packing first sets the height used to keep the top edge 20 units under the viewport top.
    pack()
    val viewport = stage.viewport
    setPosition(50f, viewport.worldHeight - 20 - height)
  }
}
