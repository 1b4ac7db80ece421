/*
 * Builds the ApplicationFirstScreenFlow as a Dagger Factory. On each get() it pulls five objects
 * from their providers: a sentence sound player, a screen display, a category selection flow, a
 * native-language choice flow and a Boolean holder. It hands them, with the module, to the
 * module's initialLanguageChoiceScreenFlow method. The factory keeps no result between calls, so
 * whether the flow is shared depends only on what the module method returns.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.firstscreen.ApplicationFirstScreenFlow;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_InitialLanguageChoiceScreenFlowFactory implements Factory<ApplicationFirstScreenFlow> {
  private final AppsCommonApplicationModule module;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  private final Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider;

  private final Provider<ChooseNativeLanguageUiFlow> settingsUiFlowProvider;

  /**
   * Supplies the holder object itself, not its Boolean value. Nothing is unboxed here, and the
   * built flow can later read or update the same holder.
   */
  private final Provider<UpdatableHolder<Boolean>> nativeLanguageChoiceEverDisplayedProvider;

  /**
   * Stores the module and providers without checking them. A null provider fails with
   * NullPointerException only when get() calls it.
   */
  public AppsCommonApplicationModule_InitialLanguageChoiceScreenFlowFactory(
      AppsCommonApplicationModule module,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<ChooseNativeLanguageUiFlow> settingsUiFlowProvider,
      Provider<UpdatableHolder<Boolean>> nativeLanguageChoiceEverDisplayedProvider) {
    this.module = module;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.categorySelectionUiFlowProvider = categorySelectionUiFlowProvider;
    this.settingsUiFlowProvider = settingsUiFlowProvider;
    this.nativeLanguageChoiceEverDisplayedProvider = nativeLanguageChoiceEverDisplayedProvider;
  }

  @Override
  public ApplicationFirstScreenFlow get() {
    // Java evaluates arguments left to right, so the five providers are asked in declaration order
    // before the module method runs. If one provider throws, the providers after it are never
    // called.
    return initialLanguageChoiceScreenFlow(module, sentenceSoundPlayerProvider.get(), screenDisplayProvider.get(), categorySelectionUiFlowProvider.get(), settingsUiFlowProvider.get(), nativeLanguageChoiceEverDisplayedProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static AppsCommonApplicationModule_InitialLanguageChoiceScreenFlowFactory create(AppsCommonApplicationModule module, Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider, Provider<ScreenDisplay> screenDisplayProvider, Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider, Provider<ChooseNativeLanguageUiFlow> settingsUiFlowProvider, Provider<UpdatableHolder<Boolean>> nativeLanguageChoiceEverDisplayedProvider) {
    return new AppsCommonApplicationModule_InitialLanguageChoiceScreenFlowFactory(module, sentenceSoundPlayerProvider, screenDisplayProvider, categorySelectionUiFlowProvider, settingsUiFlowProvider, nativeLanguageChoiceEverDisplayedProvider);
  }

  /**
   * Lets callers that already hold the five objects build the flow directly, without going through
   * any provider.
   */
  public static ApplicationFirstScreenFlow initialLanguageChoiceScreenFlow(AppsCommonApplicationModule instance, SentenceSoundPlayer sentenceSoundPlayer, ScreenDisplay screenDisplay, CategorySelectionUiFlow categorySelectionUiFlow, ChooseNativeLanguageUiFlow settingsUiFlow, UpdatableHolder<Boolean> nativeLanguageChoiceEverDisplayed) {
    // If the module method returns null, Preconditions.checkNotNull throws NullPointerException
    // with this message, so null never reaches the caller.
    return Preconditions.checkNotNull(instance.initialLanguageChoiceScreenFlow(sentenceSoundPlayer, screenDisplay, categorySelectionUiFlow, settingsUiFlow, nativeLanguageChoiceEverDisplayed), "Cannot return null from a non-@Nullable @Provides method");
  }
}
