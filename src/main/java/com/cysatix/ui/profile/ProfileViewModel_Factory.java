/*
 * Builds ProfileViewModel instances for Dagger from five providers: a StudentRepository, an
 * AuthRepository, a DataStoreManager, the Application and a Gson. get() draws one value from each
 * provider and passes them to newInstance, which runs the view model constructor. A component
 * calls the static create() to get the factory, or calls newInstance when it already holds the
 * five objects.
 */
package com.cysatix.ui.profile;

import android.app.Application;

import com.cysatix.repository.AuthRepository;
import com.cysatix.repository.StudentRepository;
import com.cysatix.util.DataStoreManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public ProfileViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are asked in constructor order on every call, and each call builds a new view
    // model. Whether the dependencies themselves are shared between view models depends on how
    // their providers are bound.
    return newInstance(studentRepositoryProvider.get(), authRepositoryProvider.get(), dataStoreManagerProvider.get(), applicationProvider.get(), gsonProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new ProfileViewModel_Factory(studentRepositoryProvider, authRepositoryProvider, dataStoreManagerProvider, applicationProvider, gsonProvider);
  }

  /**
   * The parameter order follows ProfileViewModel's constructor. Because all five types differ, a
   * swapped argument fails to compile rather than passing the wrong object.
   */
  public static ProfileViewModel newInstance(StudentRepository studentRepository,
      AuthRepository authRepository, DataStoreManager dataStoreManager, Application application,
      Gson gson) {
    return new ProfileViewModel(studentRepository, authRepository, dataStoreManager, application, gson);
  }
}
