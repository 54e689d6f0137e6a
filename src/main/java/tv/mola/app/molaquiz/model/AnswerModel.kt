/*
 * Holds one quiz answer; getData overwrites all three fields from an AnswerResponse, replacing the
 * -1 and empty defaults.
 */
package tv.mola.app.molaquiz.model

import tv.mola.app.core.scarlet.response.AnswerResponse

data class AnswerModel(var id:Int=-1,
                       var answerOrder:Int=-1,
                       var description:String="") {





    fun getData(response:AnswerResponse){
        id=response.id
        answerOrder=response.attributes.answerOrder
        description=response.attributes.description
    }
}
