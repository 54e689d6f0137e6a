/*
 * Shows one inbox message. When the view is created, it reads the inbox id from the navigation
 * arguments and asks DetailInboxScreenViewModel to load that message with the account's full
 * access token. It then observes two LiveData streams: the status stream switches between a
 * progress bar and the detail content, and the data stream drives setView. setView renders the
 * title and message as markdown, picks the action button by category, and loads an optional header
 * image with Glide. Every view update goes through the binding, so the observers are tied to
 * viewLifecycleOwner and stop when the view is destroyed.
 */
package tv.mola.app.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.noties.markwon.Markwon
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.utils.applyInset
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.DetailInboxScreenViewBinding
import tv.mola.app.model.InboxModel
import tv.mola.app.model.ScreenState
import tv.mola.app.viewmodel.DetailInboxScreenViewModel

class DetailInboxScreenView : Fragment(R.layout.detail_inbox_screen_view) {
    /*
navArgs idInbox
 */
    private val args: DetailInboxScreenViewArgs by navArgs()

    /**
     * Defaults to an empty string and stays empty when the idInbox argument is absent; that empty
     * string is then passed to the view model as the id.
     */
    private var inboxId: String = ""
    private var TAG = "[DetailInboxScreenView]"

    /*
inject and getViewModel()
 */
    private val accountService: AccountService by inject()
    /**
     * Resolved through Koin's viewModel delegate, so the same instance outlives configuration
     * changes that recreate this fragment's view.
     */
    private val viewModel: DetailInboxScreenViewModel by viewModel()

    /*
inisialisasi binding from FragmentBinding
 */
    private val binding by viewBinding(DetailInboxScreenViewBinding::bind)

    private fun observerViewModel() {
        // LOADING hides the content and shows the spinner, and READY does the reverse; any other
        // state leaves whatever visibility the previous state set.
        viewModel.screenStatusInbox.observe(viewLifecycleOwner) {
            when (it) {
                ScreenState.LOADING -> {
                    binding.detailInbox.isVisible = false
                    binding.progressBar.isVisible = true
                }
                ScreenState.READY -> {
                    binding.detailInbox.isVisible = true
                    binding.progressBar.isVisible = false
                }
                else -> {}
            }
        }

        // Each new InboxModel redraws the whole screen, including the button text, its click
        // listener and the header image.
        viewModel.dataInbox.observe(viewLifecycleOwner) {
            setView(it)
        }
    }

    private fun setView(data: InboxModel) {
        /* Title config */
        val markwon = Markwon.create(requireContext())
        // Title and message are each parsed and rendered as markdown into their own TextView, so
        // markdown syntax in either field shows as styled text rather than literally.
        val markdown = markwon.parse(data.tamplate.title)
        val spanned = markwon.render(markdown)
        markwon.setParsedMarkdown(binding.title, spanned)
        /* Message config */
        val markwonMessage = Markwon.create(requireContext())
        val markdownMessage = markwonMessage.parse(data.tamplate.message)
        val spannedMessage = markwonMessage.render(markdownMessage)
        markwonMessage.setParsedMarkdown(binding.message, spannedMessage)

        /* Category config */
        when(data.categoryID){
            // Categories 1 and 8 are handled identically: a buy-package button that opens the
            // subscription purchase screen and a visible button container.
            1-> {
                binding.btnDetailInbox.text = getString(R.string.beli_paket)
                binding.btnDetailInbox.setOnClickListener {
                    findNavController().navigate(DetailInboxScreenViewDirections.actionDetailInboxScreenViewToSubscriptionBuyScreenView())
                }
                binding.containerButton.isVisible = true
            }
            4 -> {
                // The watch button appears only when the template has a non-blank videoId; a
                // videoId of "  " counts as blank and hides the button container.
                if(data.tamplate.videoId.isBlank()){
                    binding.btnDetailInbox.text = ""
                    binding.containerButton.isVisible = false
                }else {
                    binding.btnDetailInbox.text = getString(R.string.tonton_disini)
                    binding.btnDetailInbox.setOnClickListener {
                        // The videoId is captured when setView runs, and setOnClickListener
                        // replaces any earlier listener, so a later emission never stacks
                        // handlers.
                        findNavController().navigate(DetailInboxScreenViewDirections.actionGlobalVideoScreenView(data.tamplate.videoId))
                    }
                    binding.containerButton.isVisible = true
                }
            }
            8 -> {
                binding.btnDetailInbox.text = getString(R.string.beli_paket)
                binding.btnDetailInbox.setOnClickListener {
                    findNavController().navigate(DetailInboxScreenViewDirections.actionDetailInboxScreenViewToSubscriptionBuyScreenView())
                }
                binding.containerButton.isVisible = true
            }
            else ->{
                // Any other category clears the text and hides the container, so a button left
                // over from an earlier emission does not remain on screen.
                binding.btnDetailInbox.text = ""
                binding.containerButton.isVisible = false
            }
        }

        /* Header config */
        if(data.tamplate.imageURL != ""){
            // Only a non-empty imageURL starts a Glide load; an empty one hides the header at once
            // without any request.
            Glide.with(requireContext())
                .load(data.tamplate.imageURL)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true tells Glide the failure is handled, so it applies no
                        // error drawable to the target; the header is simply hidden.
                        binding.imageHeader.isVisible = false
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Because this returns true, Glide does not set the drawable on the target
                        // itself, so the listener sets it and makes the header visible.
                        binding.imageHeader.setImageDrawable(resource!!)
                        binding.imageHeader.isVisible = true
                        return true
                    }
                })
                .into(binding.imageHeader)
        }else{
            binding.imageHeader.isVisible = false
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
        /*
inisialisasi data from args
 */
        inboxId = args.idInbox ?: ""

        observerViewModel()
        // Observers are attached first, then loading starts with the account's token and the inbox
        // id, which may be empty.
        viewModel.start(accountService.fullAccessToken,inboxId)
        binding.containerButton.applyInset()
    }

}
