/*
 * Supplies the app-wide objects: DataStoreManager, Gson, the Retrofit ApiService, AuthRepository
 * and the Coil ImageLoader. AppComponent calls these methods itself and wraps each in DoubleCheck,
 * so the single-instance rule is kept by those wrappers.
 */
package com.cysatix.di

import android.content.Context
import coil.ImageLoader
import com.cysatix.R
import com.cysatix.repository.AuthRepository
import com.cysatix.service.ApiService
import com.cysatix.util.DataStoreManager
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun dataStoreManager(appContext: Context): DataStoreManager = DataStoreManager(appContext)

    @Provides
    @Singleton
    fun gson(): Gson = Gson()

    /**
     * The base URL is the string resource base_url, which points at this machine.
     */
    @Provides
    @Singleton
    fun apiService(appContext: Context, gson: Gson): ApiService = Retrofit.Builder()
        .baseUrl(appContext.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ApiService::class.java)

    @Provides
    @Singleton
    fun authRepository(apiService: ApiService): AuthRepository = AuthRepository(apiService)

    @Provides
    @Singleton
    fun imageLoader(appContext: Context): ImageLoader = ImageLoader(appContext)
}
