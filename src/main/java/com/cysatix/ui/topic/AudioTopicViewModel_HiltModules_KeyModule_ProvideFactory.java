/*
 * Exposes the AudioTopicViewModel key string from KeyModule through a Dagger Factory with one
 * shared instance.
 */
package com.cysatix.ui.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioTopicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands back the instance from InstanceHolder, which is built on first use; the factory holds no
   * state, so every caller can share it.
   */
  public static AudioTopicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(AudioTopicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AudioTopicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioTopicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
