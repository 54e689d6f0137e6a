/*
 * Backs a profile-edit screen by loading the current profile, sending edits and reporting progress
 * as a ScreenState. start fetches the profile on the IO dispatcher, publishes it through
 * profileModel and keeps a copy that getDataProfile returns. updateProfile posts LOADING, picks
 * one of eight repository calls by which of email, phone and birthdate are present, and passes the
 * response to handleUpdateProfileResponse, which posts READY or ERROR. Every status goes through
 * the private localScreenStatus and is read through globalScreenStatus. listCountry starts empty
 * until generateListCountry has filled it.
 */
package tv.mola.app.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response
import tv.mola.app.R
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.request.UpdateProfileRequest
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutBirthdate
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutEmail
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutEmailAndBirthdate
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutEmailAndPhone
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutEmailPhoneAndBirthdate
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutPhone
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutPhoneAndBirthdate
import tv.mola.app.core.retrofit.response.ErrorRetrofit
import tv.mola.app.core.retrofit.response.GetProfileResponse
import tv.mola.app.core.retrofit.response.UpdateProfileResponse
import tv.mola.app.model.CountryModel
import tv.mola.app.model.ProfileModel
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.Utility

class ProfileEditScreenViewModel(private val repository: AccountRepository) : ViewModel() {
    private val TAG = "[ProfileEditScreenVM]"
    private val isValid = MutableLiveData<Boolean>()
    private val localScreenStatus = MutableLiveData<ScreenState>()
    /**
     * The same object as localScreenStatus, typed as LiveData so observers can read the status but
     * cannot post to it.
     */
    val globalScreenStatus: LiveData<ScreenState> = localScreenStatus

    val profileModel = MutableLiveData<ProfileModel>()

    var listCountry : List<CountryModel> = emptyList()

    var selectedCountry: String = ""
    var selectedGender: String = ""

    /**
     * Holds an empty ProfileModel until start succeeds, then the model loaded there.
     */
    private var dataProfile = ProfileModel()

    fun getDataProfile(): ProfileModel{
        return dataProfile
    }

    /**
     * On success posts READY; on failure reads only the first error of the parsed body. For
     * example, detail "Already Exists" with code "E1" matches "exist" regardless of case and
     * yields "PHONE ALREADY EXIST (E1)", while any other detail yields "detail (code)".
     */
    private fun handleUpdateProfileResponse(response: Response<UpdateProfileResponse>){
        if(response.isSuccessful){
            localScreenStatus.postValue(ScreenState.READY)
        }else{
            if(response.errorBody() != null){
                val gson = Gson()
                // The body can be read as a string only once, so it is parsed in a single pass.
                val errorResponse =
                    gson.fromJson(response.errorBody()!!.string(), ErrorRetrofit::class.java)
                if(errorResponse.errors[0].detail.contains("exist", true)){
                    localScreenStatus.postValue(
                        ScreenState.ERROR("PHONE ALREADY EXIST (${errorResponse.errors[0].code})"))
                }else{
                    localScreenStatus.postValue(
                        ScreenState.ERROR("${errorResponse.errors[0].detail} (${errorResponse.errors[0].code})"))
                }
            }
        }
    }

    /**
     * Reads the raw country resource as text and parses it into the list the screen offers.
     */
    fun generateListCountry(context: Context){
        val jsonFileString = Utility.readRawResource(context, R.raw.country)
        listCountry = Utility.readJsonCountry(jsonFileString)
    }
    fun isValid(): MutableLiveData<Boolean>{
        return isValid
    }

    fun start(fullAccessToken: String){
        // Runs off the main thread, which is why every LiveData update here uses postValue rather
        // than setValue.
        viewModelScope.launch (Dispatchers.IO){
            try {
                val response: GetProfileResponse = repository.getProfile(token =  fullAccessToken)
                val data = ProfileModel()
                // Wraps the response data in a new ProfileModel, so the stored copy and the posted
                // value are the same object.
                data.data.setData(response.data)
                dataProfile = data
                profileModel.postValue(data)
                delay(250)
            } catch (e: Exception) {
                    localScreenStatus.postValue(ScreenState.ERROR("ERROR, TRY AGAIN"))
            }
        }
    }

    fun updateProfile(name: String, gender: String, email: String, phone: String, location: String, fullAccessToken: String, birthdate: String) {
        // LOADING is queued before the coroutine starts, so it is posted ahead of READY or ERROR.
        localScreenStatus.postValue(ScreenState.LOADING)
        viewModelScope.launch(Dispatchers.IO){
            try{
                // Email or phone holding the "Tidak ada" placeholder, and an empty birthdate, are left out of the request
                val response =
                    if(email.contains("Tidak ada") && phone.contains("Tidak ada")){
                        // Both fields carry the placeholder, so only gender, name, location and,
                        // when present, birthdate are sent. Placeholders are matched with
                        // contains, while birthdate is omitted only when it is exactly empty.
                        if(birthdate == ""){
                            repository.updateProfileWithoutEmailPhoneAndBirthdate(fullAccessToken, UpdateProfileRequestWithoutEmailPhoneAndBirthdate(gender, name, location))
                        }else{
                            repository.updateProfileWithoutEmailAndPhone(fullAccessToken,
                                UpdateProfileRequestWithoutEmailAndPhone(gender, name, location, birthdate))
                        }
                    }else if(!email.contains("Tidak ada") && phone.contains("Tidak ada")){
                        if(birthdate == ""){
                            repository.updateProfileWithoutPhoneAndBirthdate(
                                fullAccessToken,  UpdateProfileRequestWithoutPhoneAndBirthdate(email, gender, name, location))

                        }else{
                            repository.updateProfileWithoutPhone(fullAccessToken,
                                UpdateProfileRequestWithoutPhone(email, gender, name, location, birthdate))
                        }
                    }else if (email.contains("Tidak ada") && !phone.contains("Tidak ada")){
                        if(birthdate == "") {
                            repository.updateProfileWithoutEmailAndBirthdate(
                                fullAccessToken,  UpdateProfileRequestWithoutEmailAndBirthdate( gender, phone, name, location))
                        }else{
                            repository.updateProfileWithoutEmail(
                                fullAccessToken,  UpdateProfileRequestWithoutEmail( gender, phone, name, location, birthdate))
                        }
                    }else {
                        if(birthdate == "") {
                            repository.updateProfileWithoutBirthdate(fullAccessToken, UpdateProfileRequestWithoutBirthdate(email, gender, phone, name, location))
                        }else{
                            repository.updateProfile(fullAccessToken, UpdateProfileRequest(email, gender, phone, name, location, birthdate))
                        }
                    }
                // Every branch yields a Response for UpdateProfileResponse, so one handler covers
                // all eight calls.
                handleUpdateProfileResponse(response)
            }catch (e: Exception){
                localScreenStatus.postValue(ScreenState.ERROR("ERROR, TRY AGAIN"))
            }
        }
    }
}
