/*
 * Produces HelpViewModel instances from a StudentRepository, an AuthRepository and a
 * DataStoreManager. create() and the constructor store the three providers without resolving any
 * of them. Each get() resolves all three and hands them to newInstance, which calls the
 * constructor with the arguments in that same order.
 */
package com.cysatix.ui.help;

import com.cysatix.repository.AuthRepository;
import com.cysatix.repository.StudentRepository;
import com.cysatix.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public HelpViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.authRepoProvider = authRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public HelpViewModel get() {
    // Providers are resolved left to right: student repository, then auth repository, then data
    // store. If an earlier provider throws, the later ones are never asked. A new HelpViewModel is
    // built on every call.
    return newInstance(studentRepositoryProvider.get(), authRepoProvider.get(), dataStoreManagerProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new HelpViewModel_Factory(studentRepositoryProvider, authRepoProvider, dataStoreManagerProvider);
  }

  public static HelpViewModel newInstance(StudentRepository studentRepository,
      AuthRepository authRepo, DataStoreManager dataStoreManager) {
    return new HelpViewModel(studentRepository, authRepo, dataStoreManager);
  }
}
