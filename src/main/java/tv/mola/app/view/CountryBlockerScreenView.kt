/*
 * Shows a screen with three support contacts: a Facebook button, an Instagram button and an email
 * text. Each click reads its target from the live-support app parameters supplied by
 * AppParamService and falls back to a built-in constant when that value is blank. The two buttons
 * open their URL with ACTION_VIEW. The email opens a compose screen only if some installed app
 * handles mailto. Listeners are attached in onViewCreated, once the layout given to the Fragment
 * constructor has been inflated.
 */
package tv.mola.app.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import org.koin.android.ext.android.inject
import tv.mola.app.R
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.CountryBlockerScreenBinding

class CountryBlockerScreenView: Fragment(R.layout.country_blocker_screen), TraceFieldInterface {

    @JvmField
    public var _nr_trace: Trace? = null

    /**
     * Stores the trace handed in by the caller in the public field above.
     */
    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }
    private val binding: CountryBlockerScreenBinding by viewBinding(CountryBlockerScreenBinding::bind)
    private val appParamService: AppParamService by inject()

    private val LIVE_SUPPORT_INSTAGRAM =  "https://www.instagram.com/streamingchannel/"
    private val LIVE_SUPPORT_EMAIL = "support@streamingchannel.example"
    private val LIVE_SUPPORT_FACEBOOK = "https://www.facebook.com/streamingchannel"

    /**
     * Blank includes whitespace-only text, so "  " returns the fallback while "a" returns itself.
     */
    private fun String.ifStringBlank(ifBlankString: String) = if (this.isBlank()) ifBlankString else this

    /**
     * Asks the package manager, with no filter flags, for activities that accept ACTION_SENDTO on
     * a bare mailto URI. The result is true when at least one activity matches.
     */
    private fun isMailClientPresent(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")

        val packageManager = context.packageManager
        val list = packageManager.queryIntentActivities(intent, 0)
        return list.size != 0
    }

    /**
     * The recipients travel in EXTRA_EMAIL rather than in the URI. When no mail client is found
     * the click does nothing and shows no message.
     */
    private fun sendEmailIntent(emailRecipiants: Array<String>) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)

        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailRecipiants)

        val context = requireContext()
        if (isMailClientPresent(context)) {
            startActivity(emailIntent)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnFacebook.setOnClickListener {
            // The configured Facebook URL wins unless it is blank, in which case the built-in
            // Facebook constant is parsed instead.
            val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(appParamService.appParams.liveSupport.facebookUrl.ifStringBlank(LIVE_SUPPORT_FACEBOOK)))
            startActivity(openURL)
        }

        binding.btnInstagram.setOnClickListener {
            val openURL = Intent(Intent.ACTION_VIEW, Uri.parse(appParamService.appParams.liveSupport.instagramUrl.ifStringBlank(LIVE_SUPPORT_INSTAGRAM)))
            startActivity(openURL)
        }

        binding.txtEmail.setOnClickListener {
            // A single recipient is wrapped in an array because EXTRA_EMAIL expects a String
            // array.
            sendEmailIntent(arrayOf<String>(appParamService.appParams.liveSupport.emailUrl.ifStringBlank(LIVE_SUPPORT_EMAIL)))
        }
    }
}
