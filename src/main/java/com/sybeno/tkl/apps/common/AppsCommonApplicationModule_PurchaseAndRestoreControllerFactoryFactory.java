/*
 * Supplies a PurchaseAndRestoreControllerFactory from a module method. The method is fed a
 * parental gate, a payment manager, the payment capability, the libGDX Application, an I18NBundle,
 * the learning Language and the native language repository. Construction stores the module and the
 * seven providers. get resolves the providers and passes them to the static
 * purchaseAndRestoreControllerFactory method, which calls the module and rejects a null result.
 * The PurchaseCategoryScreenFactory supplier in this package takes a
 * PurchaseAndRestoreControllerFactory, the type made here, as one of its inputs, and it also takes
 * the same ParentalGate and CanMakePayments types.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.purchase.PurchaseAndRestoreControllerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PurchaseAndRestoreControllerFactory.
 */
public final class AppsCommonApplicationModule_PurchaseAndRestoreControllerFactoryFactory implements Factory<PurchaseAndRestoreControllerFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ParentalGate> parentalGateProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<CanMakePayments> canMakePaymentsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<I18NBundle> applicationBundleProvider;

  /**
   * This provider supplies the Language that reaches the module as learningLanguage. The native
   * language is handled separately, through the repository below.
   */
  private final Provider<Language> learningLanguageProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * All seven provider types differ, so passing two of them in the wrong order fails to compile
   * instead of silently mixing them up.
   */
  public AppsCommonApplicationModule_PurchaseAndRestoreControllerFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<ParentalGate> parentalGateProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<Application> applicationProvider,
      Provider<I18NBundle> applicationBundleProvider,
      Provider<Language> learningLanguageProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.parentalGateProvider = parentalGateProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.canMakePaymentsProvider = canMakePaymentsProvider;
    this.applicationProvider = applicationProvider;
    this.applicationBundleProvider = applicationBundleProvider;
    this.learningLanguageProvider = learningLanguageProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  @Override
  public PurchaseAndRestoreControllerFactory get() {
    // Seven provider calls run left to right, parental gate first and native language repository
    // last, followed by one module call. A provider that throws ends the call before any later
    // provider is asked, and nothing is cached, so the next get starts over.
    return purchaseAndRestoreControllerFactory(module, parentalGateProvider.get(), paymentManagerProvider.get(), canMakePaymentsProvider.get(), applicationProvider.get(), applicationBundleProvider.get(), learningLanguageProvider.get(), nativeLanguageRepositoryProvider.get());
  }

  public static AppsCommonApplicationModule_PurchaseAndRestoreControllerFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<ParentalGate> parentalGateProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<Application> applicationProvider,
      Provider<I18NBundle> applicationBundleProvider,
      Provider<Language> learningLanguageProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new AppsCommonApplicationModule_PurchaseAndRestoreControllerFactoryFactory(module, parentalGateProvider, paymentManagerProvider, canMakePaymentsProvider, applicationProvider, applicationBundleProvider, learningLanguageProvider, nativeLanguageRepositoryProvider);
  }

  /**
   * Code that already holds all seven dependencies can call this without a Factory instance. It
   * adds only the null check on the module's result.
   */
  public static PurchaseAndRestoreControllerFactory purchaseAndRestoreControllerFactory(
      AppsCommonApplicationModule instance,
      ParentalGate parentalGate,
      PaymentManager paymentManager,
      CanMakePayments canMakePayments,
      Application application,
      I18NBundle applicationBundle,
      Language learningLanguage,
      NativeLanguageRepository nativeLanguageRepository) {
    // The module's result comes back unchanged when it is non-null. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.purchaseAndRestoreControllerFactory(parentalGate, paymentManager, canMakePayments, application, applicationBundle, learningLanguage, nativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
