package com.zalsaro.common.util

import java.io.File

object FileUtil {
    /** Deletes everything inside the folder (files and sub-folders) and keeps the folder itself. */
    @JvmStatic
    fun clearFolder(folder: File) {
        folder.listFiles()?.forEach { it.deleteRecursively() }
    }
}
