/*
 * Builds the app's object graph by hand. One AppModule supplies Gson, the Retrofit service, the
 * auth repository and the image loader, and the providers chain them so the student repository
 * gets the API service and DataStoreManager. The view-model map ties each view-model class to a
 * provider, and viewModelFactory serves ViewModelProvider from that map. inject gives HomeFragment
 * the shared DataStoreManager. Each singleton is made only on its first get(), not when the
 * component is constructed.
 */
package com.cysatix.di

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import coil.ImageLoader
import com.cysatix.repository.AuthRepository
import com.cysatix.repository.StudentRepository_Factory
import com.cysatix.ui.chapter.ChapterViewModel_Factory
import com.cysatix.ui.chapter.ChapterViewModel_HiltModules
import com.cysatix.ui.help.HelpViewModel_Factory
import com.cysatix.ui.help.HelpViewModel_HiltModules
import com.cysatix.ui.home.HomeFragment
import com.cysatix.ui.home.HomeFragment_GeneratedInjector
import com.cysatix.ui.home.HomeFragment_MembersInjector
import com.cysatix.ui.home.HomeViewModel_Factory
import com.cysatix.ui.home.HomeViewModel_HiltModules
import com.cysatix.ui.home.exam.ExamViewModel_Factory
import com.cysatix.ui.home.exam.ExamViewModel_HiltModules
import com.cysatix.ui.home.exam.modelExam.SingleExamViewModel_Factory
import com.cysatix.ui.home.exam.modelExam.SingleExamViewModel_HiltModules
import com.cysatix.ui.home.modeOfPayment.StudyCenterViewModel_Factory
import com.cysatix.ui.home.modeOfPayment.StudyCenterViewModel_HiltModules
import com.cysatix.ui.profile.ProfileViewModel_Factory
import com.cysatix.ui.profile.ProfileViewModel_HiltModules
import com.cysatix.ui.recent.RecentViewModel_Factory
import com.cysatix.ui.recent.RecentViewModel_HiltModules
import com.cysatix.ui.subject.SubjectViewModel
import com.cysatix.ui.subject.material.StudyMaterialViewModel_Factory
import com.cysatix.ui.subject.material.StudyMaterialViewModel_HiltModules
import com.cysatix.ui.topic.AudioTopicViewModel_Factory
import com.cysatix.ui.topic.AudioTopicViewModel_HiltModules
import com.cysatix.ui.topic.TopicViewModel_Factory
import com.cysatix.ui.topic.TopicViewModel_HiltModules
import com.cysatix.ui.verifyotp.VerifyOTViewModel_Factory
import com.cysatix.ui.verifyotp.VerifyOTViewModel_HiltModules
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The app-wide graph: each singleton is its given factory wrapped once in DoubleCheck, and view
 * models are built by their given factories, found by the key their KeyModule provides.
 */
class AppComponent(application: Application) : HomeFragment_GeneratedInjector {
    private val module = AppModule()
    /**
     * Both providers return the same Application. contextProvider is typed as Context for the
     * factories that ask for a Context.
     */
    private val applicationProvider = Provider { application }
    private val contextProvider = Provider<Context> { application }

    val dataStoreManagerProvider =
        DoubleCheck.provider(AppModule_DataStoreManagerFactory.create(module, contextProvider))
    /**
     * One Gson is shared by the Retrofit converter, through apiServiceProvider, and by
     * ProfileViewModel, through gsonProvider.
     */
    private val gsonProvider = DoubleCheck.provider(Provider { module.gson() })
    /**
     * The lambda reads gsonProvider only when the service is first requested, so Retrofit is not
     * built until something needs the API.
     */
    private val apiServiceProvider =
        DoubleCheck.provider(Provider { module.apiService(application, gsonProvider.get()) })
    /**
     * Property initializers run top to bottom, and this factory receives provider objects rather
     * than lambdas. It must therefore follow the providers it is given; placed earlier, it would
     * receive null.
     */
    private val studentRepositoryProvider = DoubleCheck.provider(
        StudentRepository_Factory.create(apiServiceProvider, dataStoreManagerProvider)
    )
    private val authRepositoryProvider: Provider<AuthRepository> =
        DoubleCheck.provider(Provider { module.authRepository(apiServiceProvider.get()) })
    val imageLoaderProvider: Provider<ImageLoader> =
        DoubleCheck.provider(Provider { module.imageLoader(application) })

    /**
     * create looks entries up by modelClass.name, so every key here must equal the fully qualified
     * name of its view-model class. A view model with no entry makes getValue throw
     * NoSuchElementException.
     */
    private val viewModelProviders: Map<String, Provider<out ViewModel>> = mapOf(
        ChapterViewModel_HiltModules.KeyModule.provide() to
            ChapterViewModel_Factory.create(studentRepositoryProvider, dataStoreManagerProvider),
        HelpViewModel_HiltModules.KeyModule.provide() to HelpViewModel_Factory.create(
            studentRepositoryProvider, authRepositoryProvider, dataStoreManagerProvider
        ),
        HomeViewModel_HiltModules.KeyModule.provide() to
            HomeViewModel_Factory.create(studentRepositoryProvider, dataStoreManagerProvider),
        ExamViewModel_HiltModules.KeyModule.provide() to
            ExamViewModel_Factory.create(studentRepositoryProvider, dataStoreManagerProvider),
        SingleExamViewModel_HiltModules.KeyModule.provide() to
            SingleExamViewModel_Factory.create(studentRepositoryProvider, dataStoreManagerProvider),
        StudyCenterViewModel_HiltModules.KeyModule.provide() to
            StudyCenterViewModel_Factory.create(studentRepositoryProvider, dataStoreManagerProvider),
        ProfileViewModel_HiltModules.KeyModule.provide() to ProfileViewModel_Factory.create(
            studentRepositoryProvider, authRepositoryProvider, dataStoreManagerProvider,
            applicationProvider, gsonProvider
        ),
        RecentViewModel_HiltModules.KeyModule.provide() to
            RecentViewModel_Factory.create(studentRepositoryProvider, dataStoreManagerProvider),
        StudyMaterialViewModel_HiltModules.KeyModule.provide() to
            StudyMaterialViewModel_Factory.create(studentRepositoryProvider, dataStoreManagerProvider),
        AudioTopicViewModel_HiltModules.KeyModule.provide() to
            AudioTopicViewModel_Factory.create(studentRepositoryProvider, dataStoreManagerProvider),
        TopicViewModel_HiltModules.KeyModule.provide() to
            TopicViewModel_Factory.create(studentRepositoryProvider, dataStoreManagerProvider),
        VerifyOTViewModel_HiltModules.KeyModule.provide() to VerifyOTViewModel_Factory.create(
            authRepositoryProvider, dataStoreManagerProvider, applicationProvider
        ),
        SubjectViewModel::class.java.name to Provider {
            // This entry is keyed by the class name directly and builds a new SubjectViewModel on
            // each get, passing in the current singletons.
            SubjectViewModel(studentRepositoryProvider.get(), dataStoreManagerProvider.get())
        },
    )

    val viewModelFactory = object : ViewModelProvider.Factory {
        // ViewModelProvider calls create only when its store holds no instance for the class. The
        // cast turns a provider that returns the wrong type into a ClassCastException.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.cast(viewModelProviders.getValue(modelClass.name).get())!!
    }

    /**
     * Only HomeFragment is handled here, and any other fragment passes through untouched. A new
     * fragment that needs injection needs its own branch.
     */
    fun inject(fragment: Fragment) {
        if (fragment is HomeFragment) injectHomeFragment(fragment)
    }

    override fun injectHomeFragment(homeFragment: HomeFragment) {
        // A fresh members injector is built on each call. It reads the DoubleCheck provider, so
        // every HomeFragment gets the same DataStoreManager.
        HomeFragment_MembersInjector.create(dataStoreManagerProvider).injectMembers(homeFragment)
    }
}
