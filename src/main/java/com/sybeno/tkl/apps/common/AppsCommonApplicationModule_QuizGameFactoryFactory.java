/*
 * Supplies a QuizGameFactory through Dagger by calling AppsCommonApplicationModule.quizGameFactory
 * with a Clock. Each get() fetches the Clock from its provider again and delegates to the static
 * quizGameFactory helper, which other code can also call directly with an instance it already
 * holds.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.quiz.QuizGameFactory;
import com.sybeno.tkl.standard.library.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_QuizGameFactoryFactory implements Factory<QuizGameFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<Clock> clockProvider;

  public AppsCommonApplicationModule_QuizGameFactoryFactory(AppsCommonApplicationModule module,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public QuizGameFactory get() {
    return quizGameFactory(module, clockProvider.get());
  }

  public static AppsCommonApplicationModule_QuizGameFactoryFactory create(
      AppsCommonApplicationModule module, Provider<Clock> clockProvider) {
    return new AppsCommonApplicationModule_QuizGameFactoryFactory(module, clockProvider);
  }

  public static QuizGameFactory quizGameFactory(AppsCommonApplicationModule instance, Clock clock) {
    // A null result from the module becomes a NullPointerException with the given message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.quizGameFactory(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
