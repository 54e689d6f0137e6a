/*
 * Forwards a custom event with its string attributes to the New Relic agent unchanged.
 */
package tv.mola.app.utils

import com.newrelic.agent.android.NewRelic

class NewRelicEventUtils {
    companion object{
        fun recordEvent(eventType : String, eventName : String, error : Map<String,String>){
            NewRelic.recordCustomEvent(eventType, eventName, error)
        }
    }
}
