/*
 * Shows a fully expanded bottom sheet of share targets for one video or playlist, built only
 * through newInstance, which stores the title, id, image URLs and the link prefix and suffix.
 * onViewCreated builds the link once and wires each button. Each button dismisses the sheet and
 * then calls one private share method. Text targets send the link with a target tag appended.
 * Image targets first get a content URI from getImageUri, whose file is written by a Glide load.
 * Missing target apps are handled by opening their store page instead.
 */
package tv.mola.app.utils

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.mola.app.R
import tv.mola.app.core.utils.BottomSheetViewBindingDelegate
import tv.mola.app.databinding.ShareBottonSheetBinding
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class BottomSheetShareDialog : BottomSheetDialogFragment() {
    /**
     * The binding is used as the sheet's root view in onCreateView, and its buttons are wired in
     * onViewCreated.
     */
    private val binding by BottomSheetViewBindingDelegate(ShareBottonSheetBinding::class.java)

    /**
     * These four fields start empty and are filled only by newInstance. An instance built any
     * other way shares an empty id and empty image URLs.
     */
    private var title = ""
    private var videoId = ""
    private var landscapeImage = ""
    private var portraitImage = ""
    private val SHARE_STRING_PREFIX_VIDEO = "https://streaming.example/watch?v="
    private val SHARE_STRING_PREFIX_PLAYLIST = "https://streaming.example/categories/"
    private val SHARE_STRING_SUFFIX = "utm_source=app-android&utm_medium=share-btn"
    /**
     * These are public package names. sharetoOtherApp uses each one both as the intent target and
     * as the store-page id when the app is absent.
     */
    var twitterPackage = "com.twitter.android"
    var waPackage = "com.whatsapp"
    var facebookPackage = "com.facebook.katana"
    /**
     * The link parts are set once in newInstance; every link is built as prefix + videoId + suffix
     * + a target tag.
     */
    private var shareStringPrefix = ""
    private var shareStringSuffix = ""

    companion object {
        fun newInstance(
            title: String,
            videoId: String,
            landscapeImage: String,
            potraitImage: String,
            isPlaylist: Boolean
        ): BottomSheetShareDialog {
            val dialog = BottomSheetShareDialog()
            dialog.title = title
            dialog.videoId = videoId
            dialog.landscapeImage = landscapeImage
            dialog.portraitImage = potraitImage
            // The video prefix already carries a query parameter, so the id is its value. The
            // playlist prefix ends in a path segment, so the id becomes that segment.
            dialog.shareStringPrefix =
                if (isPlaylist) dialog.SHARE_STRING_PREFIX_PLAYLIST else dialog.SHARE_STRING_PREFIX_VIDEO
            //param terakhir untuk share url sama analytic
            val suffixParam = if (isPlaylist) "?" else "&"
            // For a video with id "abc", the link is the video prefix +
            // "abc&utm_source=app-android&utm_medium=share-btn". A playlist gets "?" instead of
            // "&", because its link has no query yet.
            dialog.shareStringSuffix = suffixParam + dialog.SHARE_STRING_SUFFIX
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the BottomSheetDialog created by the superclass
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is forced to the expanded state each time it is shown, so it never opens
        // half-collapsed.
        dialog.setDismissWithAnimation(true)
        dialog.setOnShowListener {
            // Get the BottomSheetBehavior and set it to fully expanded state
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Each button appends its own tag to this string. Because the suffix ends with the medium
        // value, "-fb" turns it into "share-btn-fb".
        val myShareString = shareStringPrefix + videoId + shareStringSuffix
        binding.apply {
            closeBtn.setOnClickListener {
                dismiss()
            }

            txtShareFb.setOnClickListener {
                // Every handler dismisses the sheet before it starts the share.
                dismiss()
                sharetoOtherApp(
                    facebookPackage,
                    title,
                    myShareString + "-fb"
                )
            }
            txtShareWhatsapp.setOnClickListener {
                dismiss()
                sharetoOtherApp(
                    waPackage,
                    title,
                    myShareString + "-wa"
                )
            }
            txtShareIgStory.setOnClickListener {
                dismiss()
                sharetostory()
            }
            txtShareIgFeed.setOnClickListener {
                dismiss()
                sharefeed(landscapeImage)
            }
            txtShareTwitter.setOnClickListener {
                dismiss()
                sharetoOtherApp(
                    twitterPackage,
                    title,
                    myShareString + "-twtr"
                )
            }
            txtShareCopyLink.setOnClickListener {
                dismiss()
                copyToClipboard()
            }
            txtShareMore.setOnClickListener {
                dismiss()
                shareMore()
            }
        }
    }

    private fun copyToClipboard() {
        val activity = getActivity()
        // Without an attached activity, nothing is copied and no toast is shown.
        activity?.let { act ->
            val clipboard = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "text",
                shareStringPrefix + videoId + shareStringSuffix + "-copy"
            )
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), act.getString(R.string.copy_link), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Returns a content URI for a JPEG under filesDir/shares. The file is named by the videoId
     * with "?" removed, so sharing the same id again overwrites the same file. The FileProvider
     * authority is the package name plus ".fileprovider".
     */
    private fun getImageUri(imageUrl: String): Uri {
        val imagePath = File(requireActivity().filesDir, "shares")
        if (!imagePath.exists()) {
            // Only the last directory is created; filesDir itself already exists.
            imagePath.mkdir()
        }
        val imageFile = File(imagePath.path, videoId.replace("?", "") + ".jpeg")
        // The load is asynchronous: onResourceReady writes the file and can run after the URI
        // below has been returned. It is tied to the activity, because the sheet is dismissed
        // before sharing and a load tied to the sheet would be cancelled with it.
        Glide.with(requireActivity()).load(imageUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The loaded image is saved as a JPEG at quality 100. If the write throws, the
                    // exception is caught here and the URI still points at this path.
                    val bitmap = (resource as BitmapDrawable).bitmap
                    try {
                        val stream: OutputStream = FileOutputStream(imageFile)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.close()
                    } catch (e: Exception) {
                    }
                }

                // Nothing is held from the resource, so there is nothing to release when the load
                // is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        return FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".fileprovider",
            imageFile
        )
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, or not visible to
     * this app under the platform's package visibility rules. Either case returns false and leads
     * the callers to the store page.
     */
    private fun isPackageInstalled(packagename: String): Boolean {
        return try {
            requireContext().packageManager.getPackageInfo(packagename, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * This is the only share path without a fixed package. The system chooser lists every app that
     * accepts plain text, and the link carries the tag "-others".
     */
    private fun shareMore() {
        //generic sharing
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            shareStringPrefix + videoId + shareStringSuffix + "-others"
        )
        sendIntent.putExtra(Intent.EXTRA_TITLE, "Now Playing: $title")
        sendIntent.type = "text/plain"
        val shareIntent = Intent.createChooser(sendIntent, "Share ShowBox - $title...")
        startActivity(shareIntent)
    }

    private fun sharefeed(imageURL: String) {
        // The image comes from the landscapeImage field.
        val imageUri = getImageUri(landscapeImage)
        val feedIntent = Intent()
        feedIntent.action = Intent.ACTION_SEND
        feedIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        feedIntent.type = "image/*"
        // Assigning flags replaces any earlier flags; the read grant is then added, so both
        // permissions apply to the stream URI.
        feedIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        feedIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        feedIntent.setPackage("com.instagram.android")
        // Setting an explicit class makes the intent go straight to that activity instead of
        // through a chooser.
        feedIntent.setClassName(
            "com.instagram.android",
            "com.instagram.share.handleractivity.ShareHandlerActivity"
        )
        if (isPackageInstalled("com.instagram.android")) {
            startActivity(feedIntent)
        } else {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android")
                )
            )
        }
    }


    /**
     * setPackage limits the chooser to activities of the given package. When it is not installed,
     * the store page is opened with that package as its id.
     */
    private fun sharetoOtherApp(pack: String, title: String, shareUrl: String) {
        val intentOtherApps = Intent()
        intentOtherApps.action = Intent.ACTION_SEND
        intentOtherApps.putExtra(Intent.EXTRA_TEXT, shareUrl)
        intentOtherApps.putExtra(Intent.EXTRA_TITLE, title)
        intentOtherApps.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentOtherApps.setPackage(pack)
        intentOtherApps.type = "text/plain"
        if (isPackageInstalled(pack)) {
            startActivity(
                Intent.createChooser(
                    intentOtherApps,
                    "Share ShowBox - $title..."
                )
            )
        } else {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$pack")
                )
            )
        }
    }

    /**
     * This path uses the portrait image and sends it as the intent data, with a read grant, to the
     * package's story action.
     */
    private fun sharetostory() {
        val imageUri = getImageUri(portraitImage)
        val storyIntent = Intent()
        storyIntent.action = "com.instagram.share.ADD_TO_STORY"
        storyIntent.setDataAndType(imageUri, "image")
        // Only the read grant is set here; the feed path also grants write access.
        storyIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        storyIntent.setPackage("com.instagram.android")
        if (isPackageInstalled("com.instagram.android")) {
            startActivity(storyIntent)
        } else {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android")
                )
            )
        }
    }

}
