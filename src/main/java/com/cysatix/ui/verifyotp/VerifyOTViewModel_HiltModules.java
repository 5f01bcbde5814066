/*
 * Registers VerifyOTViewModel with Hilt's ViewModel lookup using two Dagger modules that must
 * share one key.
 */
package com.cysatix.ui.verifyotp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyOTViewModel_HiltModules {
  /**
   * Acts only as a namespace for the nested modules, so its constructor is private.
   */
  private VerifyOTViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Enters the view model into the ViewModel map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysatix.ui.verifyotp.VerifyOTViewModel")
    public abstract ViewModel binds(VerifyOTViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes that identical class-name string to the key set, kept in step with the map key
     * above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cysatix.ui.verifyotp.VerifyOTViewModel";
    }
  }
}
