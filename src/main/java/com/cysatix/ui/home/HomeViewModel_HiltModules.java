/*
 * Registers HomeViewModel under its fully qualified class name. BindsModule places it in a
 * String-keyed map of ViewModel, and KeyModule adds that same name to a set of keys. Renaming one
 * literal without the other breaks the pairing.
 */
package com.cysatix.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysatix.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cysatix.ui.home.HomeViewModel";
    }
  }
}
