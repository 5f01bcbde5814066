/*
 * Loads the home screen's demo classes, news and banner. Each one has its own LiveData for
 * successful replies, while failures from all three go to one shared error event. The private load
 * helper holds the request-and-sort step they share, so a new home request needs only a target and
 * a repository call.
 */
package com.cysatix.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysatix.repository.StudentRepository
import com.cysatix.service.Result
import com.cysatix.service.request.HomeBannerRequest
import com.cysatix.service.request.StudentIdRequest
import com.cysatix.service.respose.NewsResponse
import com.cysatix.service.respose.democlass.DemoClassResponse
import com.cysatix.service.respose.homeBanner.HomeBannerResponse
import com.cysatix.util.DataStoreManager
import com.cysatix.util.SingleLiveEvent
import com.cysatix.util.requestWithSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    /**
     * Each MutableLiveData keeps its last reply, so an observer attached later, such as
     * NewsFragment's, gets it at once.
     */
    private val _demoClassResponse = MutableLiveData<Result<DemoClassResponse>>()
    val demoClassResponse: LiveData<Result<DemoClassResponse>> get() = _demoClassResponse

    private val _newsResponse = MutableLiveData<Result<NewsResponse>>()
    val newsResponse: LiveData<Result<NewsResponse>> get() = _newsResponse

    private val _homeBannerResponse = MutableLiveData<Result<HomeBannerResponse>>()
    val homeBannerResponse: LiveData<Result<HomeBannerResponse>> get() = _homeBannerResponse

    /** Every failed home request reports here; a 401 reads "Unauthorized:<server text>". */
    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: SingleLiveEvent<String> get() = _errorMessage

    fun getDemoClass() = load(_demoClassResponse) { token, studId ->
        studentRepository.getDemoClass(token, StudentIdRequest(studId))
    }

    fun getNews() = load(_newsResponse) { token, studId ->
        studentRepository.getNews(token, StudentIdRequest(studId))
    }

    fun getHomeBanner() = load(_homeBannerResponse) { token, studId ->
        studentRepository.getHomeBanner(token, HomeBannerRequest(studId))
    }

    /**
     * Generic over the reply type T. The target receives only successful Results, so a failed
     * reload leaves the last good value in place while its message goes to _errorMessage.
     */
    private fun <T> load(
        target: MutableLiveData<Result<T>>,
        request: (String, String) -> Flow<Result<T>?>
    ) = requestWithSession(dataStoreManager, request) {
        // Example: if getNews fails, newsResponse still holds the previous news, and only
        // _errorMessage changes.
        if (it.status == Result.Status.SUCCESS) target.value = it else _errorMessage.value = it.message
    }
}
