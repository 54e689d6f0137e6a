/*
 * Builds Facebook Graph POST requests that upload an image to me/staging_resources. The image is
 * sent as the "file" parameter, labelled image/png whatever its real format. stageImageUri sends
 * file Uris to stageImageFile, which opens the file read-only, and attaches content Uris directly.
 * Any other Uri throws FacebookException. Both methods only build the request and return it; the
 * caller must execute it and gets the response through the callback.
 */
package app.upload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphRequest.Callback
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.HttpMethod
import com.facebook.internal.Utility
import java.io.File
import java.io.FileNotFoundException

object StagingResources {
    /**
     * Creates a POST GraphRequest that stages the image at me/staging_resources.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun stageImageUri(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: Callback?
    ): GraphRequest {

        // Check if a file uri was passed in
        val path = imageUri.path
        // A file Uri whose path is null skips this branch; it is not a content Uri either, so it
        // ends in the exception below.
        if (Utility.isFileUri(imageUri) && path != null) {
            // Pass on to the File staging method.
            return stageImageFile(accessToken, File(path), callback)
        } else if (Utility.isContentUri(imageUri)) {
            // The content Uri itself is attached, so no stream is opened at this point.
            val attachment = ParcelableResourceWithMimeType(
                imageUri,
                "image/png"
            )
            val attachmentParcel = Bundle(1)
            attachmentParcel.putParcelable("file", attachment)

            return GraphRequest(
                accessToken,
                "me/staging_resources",
                attachmentParcel,
                HttpMethod.POST,
                callback
            )
        } else {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
    }

    /**
     * Creates a POST GraphRequest that stages the image file at me/staging_resources.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun stageImageFile(
        accessToken: AccessToken?,
        file: File?,
        callback: Callback?
    ): GraphRequest {
        // ParcelFileDescriptor.open throws FileNotFoundException when the file cannot be opened,
        // which is why both methods declare it.
        val parcelFile =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val attachment = ParcelableResourceWithMimeType(
            parcelFile,
            "image/png"
        )
        val attachmentParcel = Bundle(1)
        attachmentParcel.putParcelable("file", attachment)

        return GraphRequest(
            accessToken,
            "me/staging_resources",
            attachmentParcel,
            HttpMethod.POST,
            callback
        )
    }
}
