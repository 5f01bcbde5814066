/*
 * Builds StudentRepository instances from an ApiService and a DataStoreManager. create() and the
 * constructor only store the two providers without resolving them. Each get() resolves both, api
 * service first, and hands them to newInstance, which calls the constructor directly. Nothing is
 * cached here, so every get() yields a new repository even when the providers return shared
 * dependencies.
 */
package com.cysatix.repository;

import com.cysatix.service.ApiService;
import com.cysatix.util.DataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentRepository_Factory implements Factory<StudentRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public StudentRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public StudentRepository get() {
    return newInstance(apiServiceProvider.get(), dataStoreManagerProvider.get());
  }

  public static StudentRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new StudentRepository_Factory(apiServiceProvider, dataStoreManagerProvider);
  }

  public static StudentRepository newInstance(ApiService apiService,
      DataStoreManager dataStoreManager) {
    return new StudentRepository(apiService, dataStoreManager);
  }
}
