/*
 * Declares the one method that performs member injection on a ProfileFragment.
 */
package com.cysatix.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment arg0);
}
