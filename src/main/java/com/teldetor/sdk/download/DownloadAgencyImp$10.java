/*
 * Observer of a Boolean result for one download task. onNext reads the task again from the
 * database, then either moves it toward downloading and starts it on the agency's tracker, or
 * moves it to an error state and notifies data-change listeners. onSubscribe, onComplete, onError
 * and the Object form of onNext are native methods from the outcrop library.
 */
package com.teldetor.sdk.download;

import config.ConfigValues;

import com.teldetor.sdk.greendao.DownloadTaskBean;
import com.teldetor.sdk.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DownloadAgencyImp$10 implements Observer {
   final DownloadTaskBean downloadTaskBean;
   final DownloadAgencyImp this$0;

   DownloadAgencyImp$10(DownloadAgencyImp agency, DownloadTaskBean taskBean) {
      this$0 = agency;
      downloadTaskBean = taskBean;
   }

   @Override
   public native void onSubscribe(Disposable disposable);

   @Override
   public native void onComplete();

   @Override
   public native void onError(Throwable throwable);

   public void onNext(Boolean result) {
      // The task is read again by content id rather than using the captured bean, so a task that
      // is no longer active is skipped; a null result makes onNext do nothing.
      DownloadTaskBean taskBean = DbUtils.findActivityDownloadTaskByContentId(downloadTaskBean.getContentId());
      if (taskBean != null) {
         boolean ready = result;
         // ConfigValues entry 54 picks the target state: positive gives 2, zero gives 42, negative
         // gives 119. The same value sizes the state array below, so 2 yields exactly the two
         // slots filled with 1 and 2.
         int stateFlag = ConfigValues.get(54);
         int downloadingState;
         if (stateFlag >= 0) {
            if (stateFlag != 0) {
               downloadingState = 2;
            } else {
               downloadingState = 42;
            }
         } else {
            downloadingState = 119;
         }
         String logTag = ConfigValues.get("162");
         if (ready) {
            LogUtils.d(logTag, ConfigValues.get("183"));
            float downloadPercentage = taskBean.getDownloadPercentage();
            int[] states = new int[downloadingState];
            int lastSlot = states[1];
            states[0] = 1;
            states[1] = 2;
            // The captured downloadTaskBean is started on the tracker only when changeState on the
            // freshly read bean returns true.
            if (taskBean.changeState(downloadPercentage, downloadingState, states)) {
               DownloadAgencyImp.access$200(this$0).startDownload(downloadTaskBean);
            }
         } else {
            LogUtils.d(logTag, ConfigValues.get("184") + taskBean.getStatus());
            float downloadPercentage = taskBean.getDownloadPercentage();
            int[] states = new int[downloadingState];
            int lastSlot = states[1];
            states[0] = 1;
            states[1] = 2;
            int errorFlag = ConfigValues.get(55);
            // ConfigValues entry 55 picks the error target in the same way (positive -1, zero
            // 1714849705, negative 236). Listeners are notified only when changeState returns
            // true.
            if (taskBean.changeState(downloadPercentage, errorFlag >= 0 ? errorFlag != 0 ? -1 : 1714849705 : 236, states)) {
               LogUtils.d(logTag, ConfigValues.get("185"));
               this$0.notifyDataChangeListeners(taskBean);
            }
         }
      }
   }

   @Override
   public native void onNext(Object result);

   static {
      System.loadLibrary("outcrop");
   }

}
