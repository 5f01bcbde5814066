/*
 * Builds RecentViewModel instances for Dagger. The factory keeps providers for a StudentRepository
 * and a DataStoreManager. get() pulls one value from each and passes them to newInstance, which
 * constructs the view model. The static create() returns a new factory around the given providers.
 */
package com.cysatix.ui.recent;

import com.cysatix.repository.StudentRepository;
import com.cysatix.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentViewModel_Factory implements Factory<RecentViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public RecentViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public RecentViewModel get() {
    // Dependencies are fetched again on each call, and a new RecentViewModel is returned every
    // time.
    return newInstance(studentRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static RecentViewModel_Factory create(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new RecentViewModel_Factory(studentRepositoryProvider, dataStoreManagerProvider);
  }

  public static RecentViewModel newInstance(StudentRepository studentRepository,
      DataStoreManager dataStoreManager) {
    return new RecentViewModel(studentRepository, dataStoreManager);
  }
}
