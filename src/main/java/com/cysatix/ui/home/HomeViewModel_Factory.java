/*
 * Produces HomeViewModel instances from a StudentRepository and a DataStoreManager. create() and
 * the constructor only store the providers. Each get() resolves the repository and then the data
 * store, and forwards both to newInstance, which calls the constructor. No instance is retained,
 * so repeated get() calls produce distinct view models.
 */
package com.cysatix.ui.home;

import com.cysatix.repository.StudentRepository;
import com.cysatix.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public HomeViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(studentRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new HomeViewModel_Factory(studentRepositoryProvider, dataStoreManagerProvider);
  }

  public static HomeViewModel newInstance(StudentRepository studentRepository,
      DataStoreManager dataStoreManager) {
    return new HomeViewModel(studentRepository, dataStoreManager);
  }
}
