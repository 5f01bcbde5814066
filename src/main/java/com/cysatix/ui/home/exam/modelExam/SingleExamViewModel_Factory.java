/*
 * Builds SingleExamViewModel instances for Dagger. The factory holds providers for a
 * StudentRepository and a DataStoreManager. Each get() pulls one value from each provider and
 * hands both to newInstance, which calls the view model constructor. A component calls the static
 * create() and newInstance() instead of the constructor.
 */
package com.cysatix.ui.home.exam.modelExam;

import com.cysatix.repository.StudentRepository;
import com.cysatix.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleExamViewModel_Factory implements Factory<SingleExamViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public SingleExamViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public SingleExamViewModel get() {
    // The providers are asked on every call, and newInstance uses new, so each get() returns a
    // fresh view model.
    return newInstance(studentRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static SingleExamViewModel_Factory create(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new SingleExamViewModel_Factory(studentRepositoryProvider, dataStoreManagerProvider);
  }

  public static SingleExamViewModel newInstance(StudentRepository studentRepository,
      DataStoreManager dataStoreManager) {
    return new SingleExamViewModel(studentRepository, dataStoreManager);
  }
}
