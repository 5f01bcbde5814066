/*
 * Declares the method a component implements to inject a HelpFragment.
 */
package com.cysatix.ui.help;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
