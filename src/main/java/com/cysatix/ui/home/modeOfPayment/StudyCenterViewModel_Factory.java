/*
 * Builds StudyCenterViewModel instances for Dagger from two providers, a StudentRepository and a
 * DataStoreManager. get() takes one value from each and passes them to newInstance, which runs the
 * view model constructor. A component uses create() to obtain the factory and may call newInstance
 * directly when it already holds both dependencies.
 */
package com.cysatix.ui.home.modeOfPayment;

import com.cysatix.repository.StudentRepository;
import com.cysatix.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyCenterViewModel_Factory implements Factory<StudyCenterViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public StudyCenterViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public StudyCenterViewModel get() {
    // Each call fetches the dependencies again and constructs a new view model, so nothing is
    // cached here.
    return newInstance(studentRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static StudyCenterViewModel_Factory create(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new StudyCenterViewModel_Factory(studentRepositoryProvider, dataStoreManagerProvider);
  }

  public static StudyCenterViewModel newInstance(StudentRepository studentRepository,
      DataStoreManager dataStoreManager) {
    return new StudyCenterViewModel(studentRepository, dataStoreManager);
  }
}
