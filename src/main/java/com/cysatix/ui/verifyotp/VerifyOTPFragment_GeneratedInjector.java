/*
 * Declares the method Hilt calls to inject dependencies into VerifyOTPFragment.
 */
package com.cysatix.ui.verifyotp;

public interface VerifyOTPFragment_GeneratedInjector {
  void injectVerifyOTPFragment(VerifyOTPFragment verifyOTPFragment);
}
