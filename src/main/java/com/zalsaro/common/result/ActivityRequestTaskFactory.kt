/*
 * Builds the intents of the avatar flow and wraps each in an ActivityRequestTask, with null as the
 * second argument and the caller's callback. Nothing is started here; the caller runs the returned
 * task.
 */
package com.zalsaro.common.result

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/**
 * The avatar flow's requests: camera capture into a file, gallery pick, square crop in place.
 */
object ActivityRequestTaskFactory {
    private const val ACTION_CROP = "com.android.camera.action.CROP"
    private const val AVATAR_SIZE = 500

    fun takePhoto(output: Uri, callback: Callback): ActivityRequestTask {
        // The camera writes the photo into output instead of returning it, and the two grant flags
        // let the camera app read and write that Uri.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return ActivityRequestTask(intent, null, callback)
    }

    fun selectPicture(callback: Callback): ActivityRequestTask {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        return ActivityRequestTask(intent, null, callback)
    }

    fun clipAvatar(image: Uri, callback: Callback): ActivityRequestTask {
        // Asks for a 1:1 crop scaled to AVATAR_SIZE on each side. Because EXTRA_OUTPUT is image
        // itself, the cropped result overwrites the same Uri it was read from.
        val intent = Intent(ACTION_CROP)
            .setDataAndType(image, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra("outputX", AVATAR_SIZE)
            .putExtra("outputY", AVATAR_SIZE)
            .putExtra("return-data", false)
            .putExtra(MediaStore.EXTRA_OUTPUT, image)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return ActivityRequestTask(intent, null, callback)
    }
}
