/*
 * Declares the method Hilt calls to inject dependencies into TopicFragment.
 */
package com.cysatix.ui.topic;

public interface TopicFragment_GeneratedInjector {
  void injectTopicFragment(TopicFragment topicFragment);
}
