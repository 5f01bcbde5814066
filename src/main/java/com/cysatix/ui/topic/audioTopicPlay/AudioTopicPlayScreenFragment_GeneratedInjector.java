/*
 * Declares the method Hilt uses to inject dependencies into AudioTopicPlayScreenFragment.
 */
package com.cysatix.ui.topic.audioTopicPlay;

public interface AudioTopicPlayScreenFragment_GeneratedInjector {
  void injectAudioTopicPlayScreenFragment(
      AudioTopicPlayScreenFragment audioTopicPlayScreenFragment);
}
