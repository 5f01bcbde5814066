/*
 * Provides KeyModule's VerifyOTViewModel key string through a Dagger Factory with one shared
 * instance.
 */
package com.cysatix.ui.verifyotp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyOTViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyOTViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the InstanceHolder singleton, created on first access; the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from KeyModule.provide with an exception instead of returning it.
    return Preconditions.checkNotNullFromProvides(VerifyOTViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifyOTViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyOTViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
