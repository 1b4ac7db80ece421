/*
 * Obtains the ParentalGate from AppsCommonApplicationModule.parentalGate, giving it the popup
 * stack, a protection-enabled flag, the gate popup factory and the resource manager. get()
 * resolves each provider in that order, unboxes the flag and passes everything to the static
 * parentalGate method. That method rejects a null result with an exception.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.parentalgate.ParentalGatePopupFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ParentalGate: a popup gate when protection is enabled, otherwise one that always
 * lets through.
 */
public final class AppsCommonApplicationModule_ParentalGateFactory implements Factory<ParentalGate> {
  private final AppsCommonApplicationModule module;

  private final Provider<PopupStack> popupStackProvider;

  /**
   * Supplies a boxed Boolean that get() unboxes for the primitive parameter. A null from this
   * provider therefore throws NullPointerException in get(), before the module is called.
   */
  private final Provider<Boolean> isParentalGateProtectionEnabledProvider;

  private final Provider<ParentalGatePopupFactory> parentalGatePopupFactoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public AppsCommonApplicationModule_ParentalGateFactory(
      AppsCommonApplicationModule module,
      Provider<PopupStack> popupStackProvider,
      Provider<Boolean> isParentalGateProtectionEnabledProvider,
      Provider<ParentalGatePopupFactory> parentalGatePopupFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.popupStackProvider = popupStackProvider;
    this.isParentalGateProtectionEnabledProvider = isParentalGateProtectionEnabledProvider;
    this.parentalGatePopupFactoryProvider = parentalGatePopupFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ParentalGate get() {
    // The flag is read once per call, so each get() builds the gate with the value the binding
    // yields at that moment; nothing from an earlier call is reused.
    return parentalGate(module, popupStackProvider.get(), isParentalGateProtectionEnabledProvider.get(), parentalGatePopupFactoryProvider.get(), resourceManagerProvider.get());
  }

  public static AppsCommonApplicationModule_ParentalGateFactory create(
      AppsCommonApplicationModule module,
      Provider<PopupStack> popupStackProvider,
      Provider<Boolean> isParentalGateProtectionEnabledProvider,
      Provider<ParentalGatePopupFactory> parentalGatePopupFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new AppsCommonApplicationModule_ParentalGateFactory(module, popupStackProvider, isParentalGateProtectionEnabledProvider, parentalGatePopupFactoryProvider, resourceManagerProvider);
  }

  /**
   * Takes the flag as a primitive boolean, so callers that skip get() cannot pass null for it.
   */
  public static ParentalGate parentalGate(
      AppsCommonApplicationModule instance,
      PopupStack popupStack,
      boolean isParentalGateProtectionEnabled,
      ParentalGatePopupFactory parentalGatePopupFactory,
      ResourceManager resourceManager) {
    // A null from the module becomes a NullPointerException with this message, so the gate handed
    // out is never null.
    return Preconditions.checkNotNull(instance.parentalGate(popupStack, isParentalGateProtectionEnabled, parentalGatePopupFactory, resourceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
