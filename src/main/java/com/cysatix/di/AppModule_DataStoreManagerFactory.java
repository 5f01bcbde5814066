/*
 * Supplies a DataStoreManager to the injection graph by asking an AppModule instance to build one
 * from the application Context. Each get() call pulls the Context from its provider and routes it
 * through the static dataStoreManager helper, so the module method runs again on every call.
 */
package com.cysatix.di;

import android.content.Context;

import com.cysatix.util.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DataStoreManagerFactory implements Factory<DataStoreManager> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_DataStoreManagerFactory(AppModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStoreManager get() {
    return dataStoreManager(module, appContextProvider.get());
  }

  public static AppModule_DataStoreManagerFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_DataStoreManagerFactory(module, appContextProvider);
  }

  public static DataStoreManager dataStoreManager(AppModule instance, Context appContext) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.dataStoreManager(appContext));
  }
}
