/*
 * Registers SingleExamViewModel with Hilt in two parts. BindsModule puts the view model into a map
 * of ViewModel keyed by its qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.cysatix.ui.home.exam.modelExam;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleExamViewModel_HiltModules {
  private SingleExamViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysatix.ui.home.exam.modelExam.SingleExamViewModel")
    public abstract ViewModel binds(SingleExamViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey above so the set entry and the map entry name the
      // same view model.
      return "com.cysatix.ui.home.exam.modelExam.SingleExamViewModel";
    }
  }
}
