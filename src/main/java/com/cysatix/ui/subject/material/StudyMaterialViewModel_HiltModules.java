/*
 * Registers StudyMaterialViewModel with Hilt's ViewModel lookup through two Dagger modules that
 * must agree on one key.
 */
package com.cysatix.ui.subject.material;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudyMaterialViewModel_HiltModules {
  /**
   * This holder class only groups the modules and is never instantiated.
   */
  private StudyMaterialViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map, keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysatix.ui.subject.material.StudyMaterialViewModel")
    public abstract ViewModel binds(StudyMaterialViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes that same class-name string to a set of keys, matching the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cysatix.ui.subject.material.StudyMaterialViewModel";
    }
  }
}
