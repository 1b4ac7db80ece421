/*
 * Creates an AskForHelpPlayer by passing a SentenceSoundPlayer and a Clock to the module's
 * askForHelpPlayer method. get() resolves both providers each time it runs, then goes through the
 * static askForHelpPlayer, which rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AskForHelpPlayerFactory implements Factory<AskForHelpPlayer> {
  private final AppsCommonApplicationModule module;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<Clock> clockProvider;

  public AppsCommonApplicationModule_AskForHelpPlayerFactory(AppsCommonApplicationModule module,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AskForHelpPlayer get() {
    // The sound player is resolved first and the clock second, matching the module method's
    // parameter order. If a provider throws, this call stops before the module is reached.
    return askForHelpPlayer(module, sentenceSoundPlayerProvider.get(), clockProvider.get());
  }

  public static AppsCommonApplicationModule_AskForHelpPlayerFactory create(
      AppsCommonApplicationModule module, Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<Clock> clockProvider) {
    return new AppsCommonApplicationModule_AskForHelpPlayerFactory(module, sentenceSoundPlayerProvider, clockProvider);
  }

  public static AskForHelpPlayer askForHelpPlayer(AppsCommonApplicationModule instance,
      SentenceSoundPlayer sentenceSoundPlayer, Clock clock) {
    // checkNotNull throws a NullPointerException with this message if the module hands back null.
    // Otherwise the player is returned unchanged.
    return Preconditions.checkNotNull(instance.askForHelpPlayer(sentenceSoundPlayer, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
