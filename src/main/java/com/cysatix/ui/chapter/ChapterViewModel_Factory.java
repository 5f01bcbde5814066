/*
 * Produces ChapterViewModel instances from a StudentRepository and a DataStoreManager. The
 * constructor and create() only keep the two providers. Each get() resolves both, repository
 * first, and passes them to newInstance, which invokes the view model constructor in the same
 * argument order. Because this class holds no instance, every get() returns a new
 * ChapterViewModel, though its dependencies may be shared if their providers return the same
 * objects.
 */
package com.cysatix.ui.chapter;

import com.cysatix.repository.StudentRepository;
import com.cysatix.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterViewModel_Factory implements Factory<ChapterViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ChapterViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public ChapterViewModel get() {
    return newInstance(studentRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static ChapterViewModel_Factory create(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ChapterViewModel_Factory(studentRepositoryProvider, dataStoreManagerProvider);
  }

  public static ChapterViewModel newInstance(StudentRepository studentRepository,
      DataStoreManager dataStoreManager) {
    return new ChapterViewModel(studentRepository, dataStoreManager);
  }
}
