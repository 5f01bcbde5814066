/*
 * Declares the one method that performs member injection on a StudyCenterFragment.
 */
package com.cysatix.ui.home.modeOfPayment;

public interface StudyCenterFragment_GeneratedInjector {
  void injectStudyCenterFragment(StudyCenterFragment arg0);
}
