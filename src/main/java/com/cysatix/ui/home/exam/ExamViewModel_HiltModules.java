/*
 * Registers ExamViewModel under its fully qualified class name. BindsModule contributes it to a
 * String-keyed map of ViewModel, while KeyModule contributes the identical string to a set of
 * keys. Both literals must match for the map entry and its key to correspond.
 */
package com.cysatix.ui.home.exam;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamViewModel_HiltModules {
  private ExamViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysatix.ui.home.exam.ExamViewModel")
    public abstract ViewModel binds(ExamViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cysatix.ui.home.exam.ExamViewModel";
    }
  }
}
