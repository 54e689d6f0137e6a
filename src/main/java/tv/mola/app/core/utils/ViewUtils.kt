/*
 * Extension helpers for Android views and contexts: bottom padding for the navigation bar,
 * dp-to-pixel conversion, visibility toggles, choosing text, colors or images from a boolean,
 * Glide image loading, and showing a dialog, a custom snackbar or a toast. The inset helpers add
 * their extra spacing through convertDip2Pixels, and showOrHide and showOrHideBulk are built on
 * show and hide. No state is shared between the functions; each acts only on its receiver and
 * arguments.
 */
package tv.mola.app.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar

import tv.mola.app.core.R
import tv.mola.app.core.databinding.LayoutSnackbarBinding

/**
 * Pads once with the insets present at call time, unlike applyInset, which pads again on every
 * inset dispatch; the decor view's rootWindowInsets is only available once the window is attached.
 */
fun View.addBotomInset(activity: Activity, extra: Int = 0) {
    val windowInset = activity.window.decorView.rootWindowInsets
    // API 30 and later read the navigation-bar insets alone; older releases fall back to the
    // bottom system-window inset.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bars = windowInset.getInsets(WindowInsets.Type.navigationBars())
        // Example: a 48 px navigation bar with extra = 8 at density 2.0 gives a bottom padding of
        // 48 + 16 = 64 px, and left, top and right are kept.
        setPadding(paddingLeft, paddingTop, paddingRight, bars.bottom + context.convertDip2Pixels(extra))
    } else {
        setPadding(
            paddingLeft, paddingTop, paddingRight,
            windowInset.systemWindowInsetBottom + context.convertDip2Pixels(extra)
        )
    }
}

fun View.removeInset() {
    // Replaces any earlier insets listener; the bottom padding is zeroed on each dispatch and the
    // insets are returned unconsumed, so children still receive them.
    setOnApplyWindowInsetsListener { _, insets ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setPadding( paddingLeft, paddingTop, paddingRight, 0)
        } else {
            setPadding( paddingLeft, paddingTop, paddingRight, 0)
        }
        insets
    }
}

fun View.applyInset(extra: Int = 0) {
    // The bottom padding is overwritten rather than added to, so repeated dispatches don't
    // accumulate and the padding follows navigation-bar changes.
    setOnApplyWindowInsetsListener { v, insets ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bars = insets.getInsets(WindowInsets.Type.navigationBars())
            v.setPadding( v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom + context.convertDip2Pixels(extra))
        } else {
            v.setPadding( v.paddingLeft, v.paddingTop, v.paddingRight, insets.systemWindowInsetBottom + context.convertDip2Pixels(extra))
        }
        insets
    }
}

fun Context.convertDip2Pixels(dip: Int): Int {
    // Zero returns at once; other values are truncated by toInt, so 3 dp at density 1.5 gives 4.5,
    // which becomes 4 px.
    if (dip == 0) return dip
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(), resources.displayMetrics).toInt()
}

fun View.delayHide(delay: Long = 2500) {
    // Posts to the main looper, so it may be called from any thread; the post is never cancelled,
    // so a show() within the delay is still followed by a hide.
    Handler(Looper.getMainLooper()).postDelayed({
        hide()
    }, delay)
}

fun View.hide() {
    visibility = View.GONE
}

fun Context.isTablet(): Boolean {
    // Large and xlarge screen-size buckets both count as a tablet.
    return (resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK) >=  Configuration.SCREENLAYOUT_SIZE_LARGE
}

fun Context.loadImage(imageRes: Int, imageView: ImageView) {
    Glide.with(this)
        .load(imageRes)
        .into(imageView)
}

fun Context.loadImage(url: String?, imageView: ImageView, placeHolderResource: Int = R.drawable.ic_mola_grey, noScaleType: Boolean = false) {
    val builder = RequestOptions()
        .placeholder(placeHolderResource)
    // centerCrop is applied unless noScaleType is true; the placeholder is shown while the image
    // loads.
    if (!noScaleType)
        builder.centerCrop()
    Glide.with(this)
        .load(url)
        .apply(builder)
        .into(imageView)
}

fun Context.loadImageActiveInactive(
    imageView: ImageView,
    status: Boolean,
    activeImage: Int,
    inActiveImage: Int,
) {
    val resource = if (status) activeImage else inActiveImage
    Glide.with(this)
        .load(resource)
        .into(imageView)
}

fun Context.loadImageWithoutPlaceholder(url: String?, imageView: ImageView) {
    Glide.with(this)
        .load(url)
        .into(imageView)
}

fun TextView.loadTextByStatus(trigger: Boolean, textTrue: String, textFalse: String) {
    text = if (trigger) textTrue else textFalse
}

fun TextView.loadTextColorByStatus(trigger: Boolean, trueColor: Int, falseColor: Int) {
    val resource = if (trigger) trueColor else falseColor
    // The color arguments are resource IDs, not color ints.
    setTextColor((ContextCompat.getColor( context, resource )))
}

fun View.setBackgroundColorByStatus(status: Boolean, trueColor: Int, falseColor: Int) {
    val resource = if (status) trueColor else falseColor
    // The colors are resolved with a null theme.
    setBackgroundColor(resources.getColor(resource, null))
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * With a false trigger, the view gets type, which is INVISIBLE unless the caller passes GONE.
 */
fun View.showOrHide(trigger: Boolean, type: Int = View.INVISIBLE) {
    if (trigger)
        show()
    else
        visibility = type
}

fun showOrHideBulk(listsView: List<View>, trigger: Boolean) {
    listsView.forEach {
        // Unlike showOrHide, a false trigger always uses GONE.
        if (trigger)
            it.show()
        else
            it.hide()
    }
}

fun Context.showPermissionRequestDialog(title: String, body: String, callback: () -> Unit) {
    val dialogBuilder = AlertDialog.Builder(this)
    dialogBuilder.setTitle(title)
    dialogBuilder.setMessage(body)
    dialogBuilder.setPositiveButton("Ok") { _, _ -> callback() }
    dialogBuilder.create().show()
}

fun CoordinatorLayout.showSnackbar(
    label: String,
    typeSnackbar: Int,
    actionLabel: String = "",
    action: () -> Unit = { },
    backgroundColor: Int = R.color.colorPrimary,
    textColor: Int = R.color.colorAccent,
    actionTextColor: Int = R.color.colorAccent
) {
    // The blank text is never seen, because the custom layout is placed in front of the default
    // content.
    val snackBar = Snackbar.make(this, " ", typeSnackbar)
    val inflater = LayoutInflater.from(this.context)
    // Inflating with a null parent ignores the root layout params of layout_snackbar.
    val view = inflater.inflate(R.layout.layout_snackbar, null)
    val bindingLayout = LayoutSnackbarBinding.bind(view)
    bindingLayout.cvRoot.setCardBackgroundColor(resources.getColor(backgroundColor, null))
    bindingLayout.tvTitle.apply {
        setTextColor(resources.getColor(textColor, null))
        text = label
    }
    bindingLayout.tvAction.apply {
        setTextColor(resources.getColor(actionTextColor, null))
        text = actionLabel
        // A blank actionLabel hides the action, so the default no-op action can't be tapped.
        visibility = if (actionLabel.isBlank())
            View.GONE else View.VISIBLE
        setOnClickListener {
            // Dismisses the snackbar before the action runs.
            snackBar.dismiss()
            action()
        }
    }
    (snackBar.view as Snackbar.SnackbarLayout).apply {
        // A transparent background and zero padding leave only the card's own background and shape
        // visible.
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
        setPadding(0, 0, 0, 0)
        addView(view, 0)
    }
    snackBar.show()
}

fun Context.showToast(message: String,  isShort: Boolean = true) {
    Toast.makeText( this, message, if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
}
