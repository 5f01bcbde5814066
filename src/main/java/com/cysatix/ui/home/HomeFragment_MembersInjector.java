/*
 * Fills the dataStoreManager field of an already constructed HomeFragment. injectMembers resolves
 * the provider on each call and passes the result to the static injectDataStoreManager, which
 * assigns the field directly. That field must therefore remain accessible from this package.
 */
package com.cysatix.ui.home;

import com.cysatix.util.DataStoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public HomeFragment_MembersInjector(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new HomeFragment_MembersInjector(dataStoreManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static void injectDataStoreManager(HomeFragment instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}
