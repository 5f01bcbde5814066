/*
 * Registers ChapterViewModel under its fully qualified class name. BindsModule puts the view model
 * into a String-keyed map of ViewModel. KeyModule adds the identical string to a set of keys, so
 * the two entries stay paired only while both strings match.
 */
package com.cysatix.ui.chapter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChapterViewModel_HiltModules {
  private ChapterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysatix.ui.chapter.ChapterViewModel")
    public abstract ViewModel binds(ChapterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cysatix.ui.chapter.ChapterViewModel";
    }
  }
}
