/*
 * Registers HelpViewModel under its fully qualified class name. BindsModule adds it to a
 * String-keyed map of ViewModel, and KeyModule contributes the same string to a set of keys. The
 * two literals must stay identical to remain paired.
 */
package com.cysatix.ui.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysatix.ui.help.HelpViewModel")
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cysatix.ui.help.HelpViewModel";
    }
  }
}
