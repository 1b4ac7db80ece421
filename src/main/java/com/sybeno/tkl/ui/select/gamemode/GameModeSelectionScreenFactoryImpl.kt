/*
 * Builds each mode selection screen from the shared configuration and sound player, plus two
 * lookups made per call. These are the native-language bundle, used for the stop text, and the
 * capitalized learning-language name shown on the reading cards.
 */
package com.sybeno.tkl.ui.select.gamemode

import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.ui.assets.ResourceProvider
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration
import com.sybeno.tkl.ui.sound.SoundPlayer

class GameModeSelectionScreenFactoryImpl(
    private val configuration: TklBaseScreenConfiguration,
    @Suppress("UNUSED_PARAMETER") resourceProvider: ResourceProvider,
    private val nativeLanguageRepository: NativeLanguageRepository,
    private val languageLocalizer: LanguageLocalizer,
    private val soundPlayer: SoundPlayer
) : GameModeSelectionScreenFactory {

    override fun create(category: Category, listener: GameModeSelectionScreenListener): GameModeSelectionScreen {
        // Bundle and language name are read on each call, since the native language can change.
        return GameModeSelectionScreen(
            configuration,
            category,
            listener,
            nativeLanguageRepository.getBundle(),
            languageLocalizer.capitalizedLearningLanguage(),
            soundPlayer
        )
    }
}
