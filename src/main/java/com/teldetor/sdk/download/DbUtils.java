/*
 * Static helpers over the greenDAO table of DownloadTaskBean rows, looked up mostly by content id
 * or media Uri. insertDownloadTask is the one method with a Java body. Under a class-wide lock, it
 * first deletes rows for the same content id that have status 5 or higher or are flagged
 * ErrorNotAllowRestart. It then inserts the new bean only if findActivityDownloadTaskByContentId
 * still finds no row. The DAO accessor, the single-result helper and every other query, update and
 * rebuild method are native.
 */
package com.teldetor.sdk.download;

import android.net.Uri;

import com.teldetor.sdk.bean.response.ContentBean;
import com.teldetor.sdk.greendao.DownloadTaskBean;
import com.teldetor.sdk.greendao.DownloadTaskBeanDao;
import com.teldetor.sdk.utils.LogUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DbUtils {

    private static final String DBUTILS_DEBUG = "";
    /**
     * A one-byte array used purely as a monitor, so two insertDownloadTask calls cannot interleave
     * their purge, lookup and insert steps.
     */
    private static final byte[] insertLock = new byte[1];

    static {
        System.loadLibrary("outcrop");
    }

    public static void insertDownloadTask(DownloadTaskBean downloadTaskBean) {
        synchronized (insertLock) {
            // A null bean is ignored: the lock is taken and released without touching the
            // database.
            if (downloadTaskBean != null) {
                DownloadTaskBean expiredBean;
                // Deletes the returned row and queries again until getUnique yields null, meaning
                // no further row with this content id and a status of 5 or higher is reported.
                while ((expiredBean = getUnique(getDownloadTaskBeanDao().queryBuilder().where(DownloadTaskBeanDao.Properties.ContentId.eq(downloadTaskBean.getContentId()),
                        DownloadTaskBeanDao.Properties.Status.ge(5)))) != null) {
                    LogUtils.d("DbUtils_debug", "000 find expiredBean to delete. status: " + expiredBean.getStatus() + " id: " + expiredBean.getId());
                    getDownloadTaskBeanDao().delete(expiredBean);
                }
                // A second purge of the same shape for rows flagged ErrorNotAllowRestart. It runs
                // after the status purge, so a row matching both conditions is already gone by
                // then.
                while ((expiredBean = getUnique(getDownloadTaskBeanDao().queryBuilder().where(DownloadTaskBeanDao.Properties.ContentId.eq(downloadTaskBean.getContentId()),
                        DownloadTaskBeanDao.Properties.ErrorNotAllowRestart.eq(true)))) != null) {
                    LogUtils.d("DbUtils_debug", "000 find ErrorNotAllowRestart to delete. status: " + expiredBean.getStatus() + " id: " + expiredBean.getId());
                    getDownloadTaskBeanDao().delete(expiredBean);
                }

                // The row found here alone decides whether the new bean is written below.
                DownloadTaskBean contentIdTask = findActivityDownloadTaskByContentId(downloadTaskBean.getContentId());

                // This branch only logs; neither side changes the database.
                if (contentIdTask == null) {
                    LogUtils.d("DbUtils_debug", "000 can't find DownloadTask contentIdTask: " + contentIdTask);
                } else {
                    LogUtils.d("DbUtils_debug", "000 insertOrReplace contentIdTask. status: " + contentIdTask.getStatus() + " id: " + contentIdTask.getId());
                    LogUtils.d("DbUtils_debug", "000 insert download Task status:  " + downloadTaskBean.getStatus() + "   id: " + downloadTaskBean.getId());
                }
                // When a row for this content id already exists, the passed bean is not written at
                // all and the existing row stays as it is.
                if (contentIdTask == null) {
                    LogUtils.d("DbUtils_debug", "000 insert !!!!!");
                    downloadTaskBean.renew();
                    getDownloadTaskBeanDao().insertOrReplace(downloadTaskBean);
                }
                // Re-reads all rows for the content id only to log their count; a null list is
                // logged as size 0.
                List<DownloadTaskBean> allDownloadTasksByContentId = DbUtils.findAllDownloadTasksByContentId(downloadTaskBean.getContentId());
                LogUtils.d("DbUtils_debug", "000 allDownloadTasksByContentId size: " + ((allDownloadTasksByContentId != null) ? allDownloadTasksByContentId.size() : 0));
            }
        }

    }

    public static native void updateDownloadTask(DownloadTaskBean downloadTaskBean);

    private static native DownloadTaskBeanDao getDownloadTaskBeanDao();


    public static native void watchDownload(Uri downloadUri);

    public static native DownloadTaskBean findActivityDownloadTaskByContentId(String contentId);

    public static native List<DownloadTaskBean> findAllDownloadTasksByContentId(String contentId);

    public static native DownloadTaskBean findCompleteTasksByContentId(String contentId);

    public static native DownloadTaskBean findActivityDownloadTaskByUri(Uri mediaUri);

    public static native List<DownloadTaskBean> findAllDownloadTasksByUri(Uri mediaUri);

    public static native List<DownloadTaskBean> findDownloadingStateDownloadTask();

    public static native List<DownloadTaskBean> findAllNoDeleteDownloads();

    public static native List<DownloadTaskBean> findExpiredDownloadTask();

    /**
     * Returns at most one bean for the query, with null meaning no match. The purge loops in
     * insertDownloadTask stop on that null.
     */
    private static native DownloadTaskBean getUnique(QueryBuilder<DownloadTaskBean> queryBuilder);

    public static native List<DownloadTaskBean> findNeedSendContinueWatchDownloads();

    public static native List<DownloadTaskBean> findExpiringLateDownloadTask();

    public static native List<DownloadTaskBean> findExpiringSoonDownloadTask();

    public static native List<DownloadTaskBean> findNotCompleteDownloadTask();

    public static native List<DownloadTaskBean> rebuildTimeout();

    public static native List<DownloadTaskBean> rebuildExpired();

    private static native void showDownloads(String title);

    /**
     * The two overloads find the next episode to download, one starting from a stored task row and
     * one from a content response bean.
     */
    public static native DownloadTaskBean findNextDownloadEpisode(DownloadTaskBean downloadTaskBean);

    public static native DownloadTaskBean findNextDownloadEpisode(ContentBean episodeBean);
    public static native DownloadTaskBean findActivityDownloadTaskByContentIdSkipSpAccountId(String contentId);
}
