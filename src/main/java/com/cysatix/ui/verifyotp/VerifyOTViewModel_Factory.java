/*
 * Builds VerifyOTViewModel objects for Dagger from three providers: AuthRepository,
 * DataStoreManager and the Android Application. The create method stores all three providers. Each
 * get call reads one value from each provider and passes them, in constructor order, to
 * newInstance, which calls the constructor. The static newInstance lets code that already holds
 * the three dependencies build the view model without providers.
 */
package com.cysatix.ui.verifyotp;

import android.app.Application;

import com.cysatix.repository.AuthRepository;
import com.cysatix.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyOTViewModel_Factory implements Factory<VerifyOTViewModel> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<Application> applicationProvider;

  public VerifyOTViewModel_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<Application> applicationProvider) {
    this.authRepoProvider = authRepoProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VerifyOTViewModel get() {
    // All three providers are queried on every get; swapping argument positions here would not
    // compile, because the three parameter types differ.
    return newInstance(authRepoProvider.get(), dataStoreManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get is called.
   */
  public static VerifyOTViewModel_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<Application> applicationProvider) {
    return new VerifyOTViewModel_Factory(authRepoProvider, dataStoreManagerProvider, applicationProvider);
  }

  public static VerifyOTViewModel newInstance(AuthRepository authRepo,
      DataStoreManager dataStoreManager, Application application) {
    return new VerifyOTViewModel(authRepo, dataStoreManager, application);
  }
}
