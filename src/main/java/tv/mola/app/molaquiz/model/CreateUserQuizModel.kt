/*
 * Holds the data string of a CreateUserQuizResponse, copied in by getData.
 */
package tv.mola.app.molaquiz.model

import tv.mola.app.core.retrofit.response.CreateUserQuizResponse

data class CreateUserQuizModel(var data : String="") {
    fun getData(response: CreateUserQuizResponse){
        data=response.data
    }
}
