/*
 * Declares the method Hilt uses to inject dependencies into AudioTopicFragment.
 */
package com.cysatix.ui.topic;

public interface AudioTopicFragment_GeneratedInjector {
  void injectAudioTopicFragment(AudioTopicFragment audioTopicFragment);
}
