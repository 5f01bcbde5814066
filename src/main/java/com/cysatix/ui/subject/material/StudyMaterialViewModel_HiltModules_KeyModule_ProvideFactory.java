/*
 * Supplies the StudyMaterialViewModel key string from KeyModule as a Dagger Factory, backed by one
 * shared instance.
 */
package com.cysatix.ui.subject.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyMaterialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance held by InstanceHolder, which is created on first access; the
   * factory has no fields, so sharing it is harmless.
   */
  public static StudyMaterialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, rather than passing null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(StudyMaterialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudyMaterialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyMaterialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
