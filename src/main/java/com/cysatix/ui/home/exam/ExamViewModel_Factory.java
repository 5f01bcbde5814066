/*
 * Produces ExamViewModel instances from a StudentRepository and a DataStoreManager. The
 * constructor and create() just keep both providers. Every get() resolves them, repository first,
 * and passes them to newInstance, which calls the view model constructor. Since this class caches
 * nothing, each get() returns a fresh ExamViewModel, even when the underlying dependencies are
 * shared objects.
 */
package com.cysatix.ui.home.exam;

import com.cysatix.repository.StudentRepository;
import com.cysatix.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamViewModel_Factory implements Factory<ExamViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ExamViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ExamViewModel get() {
    return newInstance(studentRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static ExamViewModel_Factory create(Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ExamViewModel_Factory(studentRepositoryProvider, dataStoreManagerProvider);
  }

  public static ExamViewModel newInstance(StudentRepository studentRepository,
      DataStoreManager dataStoreManager) {
    return new ExamViewModel(studentRepository, dataStoreManager);
  }
}
