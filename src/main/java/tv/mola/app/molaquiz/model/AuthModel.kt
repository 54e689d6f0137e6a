/*
 * Holds a user's id, name, image URL and phone, all copied by getData from the data attributes of
 * an AuthResponse.
 */
package tv.mola.app.molaquiz.model

import tv.mola.app.core.scarlet.response.AuthResponse

data class AuthModel(var id: String="", var name:String="", var imageUrl:String="", var phone:String ="") {
    fun getData(response: AuthResponse){
        id=response.data.id
        name=response.data.attributes.name
        imageUrl=response.data.attributes.imageUrl
        phone=response.data.attributes.phone
    }
}
