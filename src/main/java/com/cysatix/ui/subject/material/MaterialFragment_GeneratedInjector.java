/*
 * Declares the hook Hilt calls to inject dependencies into MaterialFragment.
 */
package com.cysatix.ui.subject.material;

public interface MaterialFragment_GeneratedInjector {
  void injectMaterialFragment(MaterialFragment materialFragment);
}
