package com.cysatix.ui.recent;

/**
 * The component implements this to set a RecentFragment's injected fields.
 */
public interface RecentFragment_GeneratedInjector {
  void injectRecentFragment(RecentFragment arg0);
}
