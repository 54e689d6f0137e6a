package tv.mola.app.viewmodel

internal suspend fun MovieDetailViewModel.userLanguagePreferenceJob(auth:String){
    try {
        if (auth.isBlank()){
            return
        }
        val response = homeRepository.getLanguagePreference(auth)
        // Missing attributes leave the preference untouched; a null language becomes an empty
        // string.
        val data = response.data.attributes ?: return
        userLanguagePreferenceData = data.language ?: ""

    }catch (_:Exception){
    }
}
