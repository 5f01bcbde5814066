/*
 * Creates AudioTopicViewModel objects for Dagger from a StudentRepository provider and a
 * DataStoreManager provider. The create method stores the providers. Each call to get pulls one
 * value from each provider and forwards them to newInstance, which just invokes the constructor.
 * The static newInstance also lets code that already holds both dependencies skip the providers
 * altogether.
 */
package com.cysatix.ui.topic;

import com.cysatix.repository.StudentRepository;
import com.cysatix.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioTopicViewModel_Factory implements Factory<AudioTopicViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public AudioTopicViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public AudioTopicViewModel get() {
    // Both providers are queried on each get call, so any scoping is decided by the providers, not
    // by this factory.
    return newInstance(studentRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static AudioTopicViewModel_Factory create(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new AudioTopicViewModel_Factory(studentRepositoryProvider, dataStoreManagerProvider);
  }

  public static AudioTopicViewModel newInstance(StudentRepository studentRepository,
      DataStoreManager dataStoreManager) {
    return new AudioTopicViewModel(studentRepository, dataStoreManager);
  }
}
