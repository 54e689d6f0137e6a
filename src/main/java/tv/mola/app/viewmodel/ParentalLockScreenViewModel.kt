/*
 * Loads the age rating list and the user's current age limit in parallel, marks every rating at or
 * above that limit as selected, and publishes the list. A separate call saves a new minimum age
 * and reports progress through screen state. Both run on the IO dispatcher and publish with
 * postValue.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.AccountService
import tv.mola.app.model.AgeRatingModel
import tv.mola.app.model.ScreenState

class ParentalLockScreenViewModel(private val repository: HomeRepository, private val accountService: AccountService) : ViewModel() {
    private val TAG = "[ParentLockSVM]"

    private val _screenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> = _screenState

    private val _ageRatingsList = MutableLiveData<List<AgeRatingModel>>()
    val ageRatingList: LiveData<List<AgeRatingModel>> = _ageRatingsList

    val isValid = MutableLiveData<Boolean>()

    /**
     * Reset and recounted on each getAgeRatingList call, after both requests finish.
     */
    var ageSelectedCount = 0

    fun getAgeRatingList(countryId: String) {
        viewModelScope.launch ( Dispatchers.IO) {
            val list = mutableListOf<AgeRatingModel>()
            // -1 means no limit is known, so no rating gets selected.
            var userAgeLimit = -1
            // Both requests run at the same time and write only into these locals, which are read
            // only after awaitAll.
            val parentalLockAsync = async {
                try {
                    val response = repository.getAgeRatings(countryId)
                    if (response.isSuccessful) {
                        // A null body makes the !! throw, which the catch below absorbs, so the
                        // list may be empty or partly filled.
                        response.body()?.data!!.forEach {
                            val item = AgeRatingModel()
                            item.setAgeRating(it, false)
                            list.add(item)
                        }
                    }
                } catch (e: Exception) {
                    // failures leave the list as it is
                }
            }
            val userAgeLimitAsync = async {
                try {
                    val ageLimitResponse = repository.getUserAgeLimit(accountService.fullAccessToken)
                    userAgeLimit = ageLimitResponse.data.attributes.minAge
                } catch (e: Exception) {
                    // failures keep the age limit unset (-1)
                }
            }
            awaitAll(userAgeLimitAsync, parentalLockAsync)
            ageSelectedCount = 0

            // return@loop leaves the whole forEach, not just one item. Example: with limit 13 and
            // ratings 7, 13, 18, the items 13 and 18 are selected and the count is 2.
            run loop@ {
                list.forEach {
                    if (userAgeLimit == -1) {
                        return@loop
                    }
                    if (it.minAge >= userAgeLimit) {
                        it.isSelected = true
                        ageSelectedCount++
                    }
                }

            }

            _ageRatingsList.postValue(list)
        }
    }

    fun setParentalControlWithoutPIN(minAge: Int) {
        // LOADING is posted before the request starts, so READY or ERROR replaces it.
        _screenState.postValue(ScreenState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.setParentalControlWithoutPIN(accountService.fullAccessToken, minAge)
                if (response.isSuccessful) {
                    _screenState.postValue(ScreenState.READY)
                } else {
                    // A non-success response and a thrown exception both give the same ERROR
                    // state.
                    _screenState.postValue(ScreenState.ERROR("ERROR"))
                }
            } catch (e: Exception) {
                _screenState.postValue(ScreenState.ERROR("ERROR"))
            }
        }
    }

}
