/*
 * Produces TopicViewModel instances for Dagger from a StudentRepository provider and a
 * DataStoreManager provider. The create method captures the providers. Every get call fetches one
 * value from each provider and passes them to newInstance, which calls the constructor. The static
 * newInstance lets callers that already have both dependencies construct the view model directly.
 */
package com.cysatix.ui.topic;

import com.cysatix.repository.StudentRepository;
import com.cysatix.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicViewModel_Factory implements Factory<TopicViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public TopicViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public TopicViewModel get() {
    // The providers are read on every call here, in the same order as the constructor parameters.
    return newInstance(studentRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static TopicViewModel_Factory create(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new TopicViewModel_Factory(studentRepositoryProvider, dataStoreManagerProvider);
  }

  public static TopicViewModel newInstance(StudentRepository studentRepository,
      DataStoreManager dataStoreManager) {
    return new TopicViewModel(studentRepository, dataStoreManager);
  }
}
