/*
 * Sets an avatar image from a camera photo or a picked picture, crops it, and shrinks the stored
 * JPEG to suit an ImageView. Both entry points create a timestamped file in an avatar folder under
 * the app's external Pictures directory. They expose that file through a FileProvider uri and hand
 * it to clipAvatar, which starts the crop request through OnActivityResultHelper. A successful
 * crop runs zipBitmapFromFile, which downsamples with calculateInSampleSize and overwrites the
 * same file before onResult runs. The picker path copies the chosen content on a worker thread and
 * returns to the main thread before cropping.
 */
package com.zalsaro.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.zalsaro.common.CommonManager
import com.zalsaro.common.result.ActivityRequestTask
import com.zalsaro.common.result.ActivityRequestTaskFactory
import com.zalsaro.common.result.Callback
import com.zalsaro.common.result.OnActivityResultHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min
import kotlin.math.roundToInt

object AvatarUtils {
    private const val PREFIX_FILE = "avatar"
    /**
     * Resolved on first access, so CommonManager.context must be ready by then; every capture and
     * pick reuses this one folder path.
     */
    private val IMG: String by lazy {
        StringBuilder().apply {
            val externalFilesDir =
                CommonManager.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            append(externalFilesDir?.path).append(File.separator).append(PREFIX_FILE)
        }.toString()
    }


    /**
     * Reads the bounds already stored in options and stays 1 unless a side exceeds its target;
     * then it takes the smaller rounded ratio, the milder reduction. Example: a 3000x4000 source
     * against 600x600 gives min(round(6.67)=7, 5)=5. If only one side is larger, the other ratio
     * can round to 0, which BitmapFactory treats as 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // 源图片的高度和宽度
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
            val widthRatio = (width.toFloat() / reqWidth).roundToInt()
            // 取宽高中的最小比率作为图片的采样率
            inSampleSize = min(heightRatio, widthRatio)
        }
        return inSampleSize
    }

    /**
     * Starts the takePhoto request writing into a fresh file. The file is deleted if the capture
     * is not OK or the crop is cancelled; otherwise onResult gets its provider uri.
     */
    fun takePhoto(imageView: ImageView, fragmentManager: FragmentManager, onResult: (Uri) -> Unit) {

        val file = File(IMG)
        if (!file.exists()) {
            file.mkdirs()
        }
        FileUtil.clearFolder(file)
        val outFile = File(file.path + "/IMG_" + DateUtils.getImgTime() + ".jpg")
        outFile.createNewFile()

        // The authority packageName + ".provider" must match a FileProvider declared in the
        // manifest whose paths cover this folder, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            imageView.context, imageView.context.packageName + ".provider", outFile
        )

        OnActivityResultHelper.startActivityForResult(
            fragmentManager,
            ActivityRequestTaskFactory.takePhoto( uri, object : Callback {
                override fun onTaskResult(activityRequestTask: ActivityRequestTask) {
                    if (activityRequestTask.isResultOk()) {
                        clipAvatar(outFile.absolutePath, imageView, fragmentManager, uri, { outFile.delete() }, onResult)
                    } else {
                        outFile.delete()
                    }
                }
            })
        )
    }


    /**
     * Copies the picked image into a local file in the avatar folder, then crops that copy. If the
     * picker reports no uri, nothing happens and onResult is never called; if the copy fails, the
     * original picked uri is reported without cropping.
     */
    fun choosePhoto(imageView: ImageView, fragmentManager: FragmentManager, onResult: (Uri) -> Unit) {
        OnActivityResultHelper.startActivityForResult(
            fragmentManager,
            ActivityRequestTaskFactory.selectPicture(
                object : Callback {
                    override fun onTaskResult(activityRequestTask: ActivityRequestTask) {
                        if (activityRequestTask.isResultOk()) {
                            activityRequestTask.data?.data?.let { iSUri ->

                                val file = File(IMG)
                                if (!file.exists()) {
                                    file.mkdirs()
                                }
                                FileUtil.clearFolder(file)
                                val outFile = File(file.path + "/IMG_" + DateUtils.getImgTime() + ".jpg")
                                outFile.createNewFile()


                                val imgUri = FileProvider.getUriForFile(
                                    imageView.context, imageView.context.packageName + ".provider", outFile
                                )

                                // Copy the picked image into the local file before clipping it
                                Thread {
                                    // Stays false when either stream cannot be opened (a null from
                                    // openOutputStream or openInputStream) or any copy step
                                    // throws, which sends control to the fallback branch.
                                    var success = false
                                    try {
                                    imageView.context.contentResolver.openOutputStream(imgUri)?.use { outputStream ->
                                        imageView.context.contentResolver.openInputStream(iSUri)?.use { inputStream ->
                                            val buffer = ByteArray(10240)
                                            var c: Int
                                            // The read count is stored in c and tested in one
                                            // expression; the loop ends when read returns -1 at
                                            // end of stream.
                                            while ((inputStream.read(buffer).apply { c = this }) >= 0) {
                                                outputStream.write(buffer, 0, c)
                                            }

                                            outputStream.flush()
                                            success = true
                                        }
                                    }
                                    } catch (e: Exception) {
                                        success = false
                                    }

                                    if (success) {
                                        // Posted to the main looper because this code runs on the
                                        // worker thread and clipAvatar starts a request through
                                        // the FragmentManager.
                                        Handler(Looper.getMainLooper()).post {
                                            clipAvatar(
                                                outFile.absolutePath,
                                                imageView,
                                                fragmentManager,
                                                imgUri,
                                                { outFile.delete() },
                                                { onResult.invoke(imgUri) })
                                        }

                                    } else {
                                        // Fallback: the unfilled local file is removed and the
                                        // caller gets the picked uri unchanged.
                                        outFile.delete()
                                        Handler(Looper.getMainLooper()).post { onResult.invoke(iSUri) }
                                    }
                                }.start()

                            }

                        }
                    }
                }))
    }


    /**
     * Branches on the crop outcome: OK recompresses the file at path and reports imgUri,
     * isResultFailed reports imgUri without recompressing, and anything else calls onCancel. Both
     * callers pass outFile's path together with its provider uri, so both arguments refer to one
     * file.
     */
    fun clipAvatar(
        path: String,
        imageView: ImageView,
        fragmentManager: FragmentManager,
        imgUri: Uri,
        onCancel: () -> Unit,
        onResult: (Uri) -> Unit
    ) {
        OnActivityResultHelper.startActivityForResult(
            fragmentManager,
            ActivityRequestTaskFactory.clipAvatar(
                imgUri,
                object : Callback {
                    override fun onTaskResult(activityRequestTask: ActivityRequestTask) {
                        if (activityRequestTask.isResultOk()) {
                            zipBitmapFromFile(path, imageView)
                            onResult.invoke(imgUri)
                        } else if (activityRequestTask.isResultFailed()) {
                            onResult.invoke(imgUri)
                        } else {
                            onCancel.invoke()
                        }
                    }
                }))
    }


    /**
     * Shrinks the file at path in place to about twice the view's current size. A bounds-only
     * decode fills outWidth/outHeight without allocating pixels, and the real decode then uses the
     * computed sample size. BitmapFactory rounds inSampleSize down to a power of two, so the 5
     * from the example above decodes at 4, turning 3000x4000 into 750x1000.
     */
    private fun zipBitmapFromFile(path: String, imageView: ImageView) {

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(path, options)

        val mWidth = imageView.width
        val mHeight = imageView.height

        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(
            options,
            mWidth * 2, mHeight * 2
        )

        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false
        // 保存图片到本地
        val bitmap = BitmapFactory.decodeFile(path, options)
        // Encoding into memory first means FileOutputStream opens and truncates the file only once
        // the JPEG bytes exist.
        val baos =
            ByteArrayOutputStream()
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            100, baos
        )

        val fos =
            FileOutputStream(path)
        try {
            fos.write(baos.toByteArray())

            // 用完关闭
            fos.flush()
        } finally {
            fos.close()
        }
    }
}
