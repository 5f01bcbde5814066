/*
 * Registers TopicViewModel for Hilt's ViewModel lookup through two Dagger modules that agree on
 * one key.
 */
package com.cysatix.ui.topic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TopicViewModel_HiltModules {
  /**
   * Groups the modules only; no instance of this class is ever created.
   */
  private TopicViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the fully qualified class name of TopicViewModel to the view model in the ViewModel
     * map.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysatix.ui.topic.TopicViewModel")
    public abstract ViewModel binds(TopicViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same class-name string into the key set; it must match the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cysatix.ui.topic.TopicViewModel";
    }
  }
}
