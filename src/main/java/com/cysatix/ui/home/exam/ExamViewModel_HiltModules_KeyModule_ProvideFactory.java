/*
 * Exposes the ExamViewModel key string from ExamViewModel_HiltModules.KeyModule as a
 * Factory<String>. create() always returns the single instance held by InstanceHolder, which is
 * built on first access. get() delegates to the static provide(), which throws if the key is null.
 */
package com.cysatix.ui.home.exam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
