/*
 * Declares the one method that performs member injection on a VerifySuccessFragment.
 */
package com.cysatix.ui.home.modeOfPayment;

public interface VerifySuccessFragment_GeneratedInjector {
  void injectVerifySuccessFragment(VerifySuccessFragment arg0);
}
