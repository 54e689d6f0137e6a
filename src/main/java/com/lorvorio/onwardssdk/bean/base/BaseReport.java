/*
 * Base for report payloads: the constructor collects a UTC time string, the network type, device
 * details and app identity from the given Context, then asks the subclass for its report type. The
 * two nested holders group device and app fields so that they form nested objects in the report.
 * Every value is set once at construction, and the setters let a caller override any of them
 * afterwards.
 */
package com.lorvorio.onwardssdk.bean.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lorvorio.onwardssdk.util.DeviceUtils;
import com.lorvorio.onwardssdk.util.IpGetUtil;
import com.lorvorio.onwardssdk.util.NetworkUtil;
import com.lorvorio.onwardssdk.util.ReportTimeUtil;

/**
 * Subclasses supply only reportType(); all shared fields are filled in by this constructor.
 */
public abstract class BaseReport {

    private AppInfoBean appInfo;
    private DeviceInfoBean deviceInfo;
    private String clientNetworkType;
    private String timeUTC;
    private String reportType;

    /**
     * The context must be non-null, because it is used for network state, IP, unique id, package
     * name and resources.
     */
    public BaseReport(Context context) {
        timeUTC = ReportTimeUtil.getCurrentDayByUTC();

        clientNetworkType = NetworkUtil.getNetWorkStates(context);

        deviceInfo = new DeviceInfoBean();
        deviceInfo.setDeviceModel(Build.MODEL);
        // Always the literal "Android"; the model and OS fields come from Build.MODEL and
        // Build.VERSION.RELEASE.
        deviceInfo.setDeviceType("Android");
        deviceInfo.setDeviceOS(Build.VERSION.RELEASE);
        deviceInfo.setDeviceIP(IpGetUtil.getIPAddress(context));
        deviceInfo.setDeviceSerialNo(DeviceUtils.getUniqueId(context));

        appInfo = new AppInfoBean();
        appInfo.setAppID(context.getPackageName());
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A non-zero labelRes means the label is a string resource; otherwise the label may be
            // stored inline as nonLocalizedLabel.
            int labelRid = packageInfo.applicationInfo.labelRes;
            CharSequence label = packageInfo.applicationInfo.nonLocalizedLabel;
            // Product code resolution: resource label if labelRes != 0, else the inline label
            // text, else "Unknown". For example, labelRes 0 with nonLocalizedLabel "Player" gives
            // "Player".
            appInfo.setProductCode(labelRid != 0 ? context.getResources().getString(labelRid)
                    : (label != null ? label.toString() : "Unknown"));
            appInfo.setAppVersion(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up this app's own package name should not normally fail, but if it does,
            // both fields fall back to "Unknown" instead of staying null.
            appInfo.setProductCode("Unknown");
            appInfo.setAppVersion("Unknown");
        }

        // Called from the constructor, so it runs before the subclass's own field initializers; an
        // override must not depend on subclass instance fields.
        reportType = reportType();
    }

    protected abstract String reportType();

    public String getReportType() {
        return reportType;
    }

    /**
     * Overwrites the value computed from reportType() at construction.
     */
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public AppInfoBean getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfoBean appInfo) {
        this.appInfo = appInfo;
    }

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getClientNetworkType() {
        return clientNetworkType;
    }

    public void setClientNetworkType(String clientNetworkType) {
        this.clientNetworkType = clientNetworkType;
    }

    public String getTimeUTC() {
        return timeUTC;
    }

    public void setTimeUTC(String timeUTC) {
        this.timeUTC = timeUTC;
    }

    /**
     * App identity: package name as appID, display label as productCode and versionName as
     * appVersion.
     */
    public static class AppInfoBean {
        private String appID;
        private String productCode;
        private String appVersion;

        public String getAppID() {
            return appID;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }
    }

    /**
     * Device description; the serial number holds DeviceUtils.getUniqueId, not necessarily a
     * hardware serial.
     */
    public static class DeviceInfoBean {
        private String deviceSerialNo;
        private String deviceType;
        private String deviceModel;
        private String deviceOS;
        private String deviceIP;

        public String getDeviceSerialNo() {
            return deviceSerialNo;
        }

        public void setDeviceSerialNo(String deviceSerialNo) {
            this.deviceSerialNo = deviceSerialNo;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getDeviceOS() {
            return deviceOS;
        }

        public void setDeviceOS(String deviceOS) {
            this.deviceOS = deviceOS;
        }

        public String getDeviceIP() {
            return deviceIP;
        }

        public void setDeviceIP(String deviceIP) {
            this.deviceIP = deviceIP;
        }
    }

}
