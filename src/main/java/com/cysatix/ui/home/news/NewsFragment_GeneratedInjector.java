/*
 * Declares the one method that performs member injection on a NewsFragment.
 */
package com.cysatix.ui.home.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment arg0);
}
