/*
 * Supplies a QuizButtonFactory to Dagger by asking AppsCommonApplicationModule for one built from
 * a ResourceProvider. get() resolves the ResourceProvider from its provider and passes it through
 * the static quizButtonFactory helper, which returns the module's result. create and the
 * constructor only store the module and the provider.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_QuizButtonFactoryFactory implements Factory<QuizButtonFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AppsCommonApplicationModule_QuizButtonFactoryFactory(AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public QuizButtonFactory get() {
    return quizButtonFactory(module, resourceProvider.get());
  }

  public static AppsCommonApplicationModule_QuizButtonFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider) {
    return new AppsCommonApplicationModule_QuizButtonFactoryFactory(module, resourceProvider);
  }

  public static QuizButtonFactory quizButtonFactory(AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.quizButtonFactory(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
