/*
 * Picks the first screen from one boolean in an updatable holder. While the boolean is false, it
 * sets it to true and opens the native-language chooser, whose completion runnable then starts the
 * category selection. Once the boolean is true, the category selection starts at once. Both paths
 * share one private step that starts the category flow and then plays the welcome sentence.
 */
package com.sybeno.tkl.ui.firstscreen

import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow

/**
 * On the very first run the native-language choice comes first; every run then continues to the
 * category selection with the spoken welcome.
 */
class SettingsOrCategoryApplicationFirstScreenFlowImpl(
    private val sentenceSoundPlayer: SentenceSoundPlayer,
    private val categorySelectionUiFlow: CategorySelectionUiFlow,
    private val settingsUiFlow: ChooseNativeLanguageUiFlow,
    private val nativeLanguageChoiceEverDisplayed: UpdatableHolder<Boolean>
) : ApplicationFirstScreenFlow {

    override fun start() {
        if (nativeLanguageChoiceEverDisplayed.get()) {
            startCategorySelection()
        } else {
            // The flag is set before the chooser opens, so the next start() skips the chooser even
            // if this one is never completed.
            nativeLanguageChoiceEverDisplayed.set(true)
            settingsUiFlow.start(Runnable { startCategorySelection() })
        }
    }

    private fun startCategorySelection() {
        categorySelectionUiFlow.start()
        sentenceSoundPlayer.playWelcomeSound()
    }
}
