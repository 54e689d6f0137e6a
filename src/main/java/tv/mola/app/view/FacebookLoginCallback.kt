/*
 * Handles a Facebook login result for the register screen. On success it fetches the user's
 * profile and passes it to the view model. On cancel or error it pops the navigation back stack
 * and shows a short toast.
 */
package tv.mola.app.view

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult

class FacebookLoginCallback(private val view: RegisterScreenView) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        val token = result?.accessToken
        // The profile arrives later in this callback. A null object, or a missing first_name,
        // last_name or email field, throws and lands in the catch, so the screen goes back just as
        // it does on an error.
        val graphRequest = GraphRequest.newMeRequest(token) { `object`, response ->
            try {
                // Without an id nothing is saved or forwarded, and no toast is shown.
                if (`object`!!.has("id")) {
                    view.sharedPrefService.saveFacebookId(`object`.getString("id"))
                    view.viewModel.facebookCallback(
                        result?.accessToken?.token.toString(),
                        `object`.getString("first_name"),
                        `object`.getString("last_name"),
                        `object`.getString("email")
                    )
                }
            } catch (e: Exception) {
                view.findNavController().popBackStack()
                Toast.makeText(view.activity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
        // Limits the me request to the three fields read above.
        val bundle = Bundle()
        bundle.putString("fields", "first_name,last_name,email")
        graphRequest.parameters = bundle
        graphRequest.executeAsync()
    }

    override fun onCancel() {
        view.findNavController().popBackStack()
        Toast.makeText(view.activity, "Canceled", Toast.LENGTH_SHORT).show()
    }

    override fun onError(error: FacebookException) {
        view.findNavController().popBackStack()
        Toast.makeText(view.activity, "Error: ${error?.message}", Toast.LENGTH_SHORT).show()
    }
}
