/*
 * Static helpers for app version, locale, network state, storage space and device identity. The
 * identity lookups chain fallbacks. getDeviceId tries the telephony ID or ANDROID_ID, then a
 * random UUID kept in Hawk. getMac tries UserInfoUtils, then the hardware address of the interface
 * holding the local IPv4 address, then getSn, which uses the SIM serial or else getUniqueID's MD5
 * of build fields. Helpers without a Context parameter use CommonManager.context, which must
 * already be set.
 */
package com.zalsaro.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.zalsaro.common.CommonManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

import androidx.core.content.ContextCompat;

/**
 * 常用设备信息工具类
 */
public class XMDeviceUtil {

    /**
     * Writes each byte as two lowercase hex digits, e.g. {0x0A, 0xFF} gives "0aff"; an empty array
     * gives "".
     */
    public static String byte2hex(byte[] b) {
        StringBuffer hs = new StringBuffer(b.length);
        String sTmp = null;
        for (byte b1 : b) {
            // Masking maps negative bytes to 0 to 255, so -1 becomes "ff" rather than "ffffffff".
            sTmp = Integer.toHexString(b1 & 0xFF);
            if (sTmp.length() == 1) {
                hs.append("0").append(sTmp);
            } else {
                hs.append(sTmp);
            }
        }
        return String.valueOf(hs);
    }

    /* 根据包名获取app version code */
    public static int getAppVersionCode(Context context) {
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            String pkName = context.getPackageName();
            versionCode = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /* 根据包名获取app version name */
    public static String getAppVersionName(Context context) {
        // Stays "" when the package lookup fails.
        String versionName = "";
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionName
            String pkName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Without READ_PHONE_STATE this reads ANDROID_ID; with it, it reads the telephony device ID
     * and falls back to ANDROID_ID on SecurityException. If both are empty, a random UUID is
     * stored in Hawk under "deviceId", so later calls return the same value while that storage
     * persists.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String deviceId;
        if (ContextCompat.checkSelfPermission(CommonManager.context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            deviceId = Settings.System.getString(CommonManager.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager TelephonyMgr = (TelephonyManager) CommonManager.context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                deviceId = TelephonyMgr.getDeviceId();
            } catch (SecurityException e) {
                deviceId = Settings.System.getString(CommonManager.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        String uuid = Hawk.get("deviceId");
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }

        uuid = UUID.randomUUID().toString();
        Hawk.put("deviceId", uuid);
        return uuid;
    }

    /* 获取设备型号 */
    public static String getDeviceModel() {
        // Returns the first space-separated token of Build.DISPLAY, e.g. "ABC123 release-keys"
        // gives "ABC123"; an empty DISPLAY gives "".
        String deviceKind = Build.DISPLAY.toString();
        String[] split = deviceKind.split(" ");
        return split[0];
    }

    /**
     * 获取Mac地址
     */
    public static String getFormatMac() {
        // Puts a colon after every odd index except the last, so "aabbccddeeff" becomes
        // "aa:bb:cc:dd:ee:ff". A serial-number fallback from getMac gets colons in the same
        // pattern.
        String sourceMac = getMac();
        final StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < sourceMac.length(); i++) {
            if (i % 2 == 1 && i != sourceMac.length() - 1) {
                stringBuilder.append(sourceMac.charAt(i) + ":");
            } else {
                stringBuilder.append(sourceMac.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 检查当前语言
     *
     * @return 返回当前语言
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    private static String sLocalIPAddress = "0.0.0.0";

    /*
     * 获取ip
     */
    public static String getLocalIpAddress() {
        // Once a real address is cached, it is returned for the rest of the process without
        // checking the interfaces again.
        if (!sLocalIPAddress.equals("0.0.0.0")) {
            return sLocalIPAddress;
        }
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddress = networkInterface
                        .getInetAddresses(); enumIpAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        // Each match overwrites the previous one, so the last non-loopback IPv4
                        // address found across all interfaces wins. If none is found or
                        // enumeration fails, the sentinel stays and the next call searches again.
                        sLocalIPAddress = inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
        }
        return sLocalIPAddress;
    }

    /**
     * 获取Mac地址，获取不到时使用设备序列号
     */
    public static String getMac() {
        // A non-empty value from UserInfoUtils skips the lookup; the value found below is written
        // back through setMacAddress.
        String mac = UserInfoUtils.getMacAddress();
        if (mac != null && !mac.isEmpty()) {
            return mac;
        }
        try {
            String ip = getLocalIpAddress();

            // If no interface holds the address, or it has no hardware address, the resulting
            // exception is caught and getSn is returned without being written back.
            byte[] macAddr = NetworkInterface.getByInetAddress(InetAddress.getByName(ip)).getHardwareAddress();
            String localMac = byte2hex(macAddr);
            if (localMac == null || localMac.isEmpty()) {
                localMac = "";
            }
            mac = localMac;
        } catch (Exception e) {
            e.printStackTrace();
            return getSn();
        }
        // Unlike the exception path, this serial fallback is stored through setMacAddress.
        if (mac.isEmpty()) {
            mac = getSn();
        }
        UserInfoUtils.setMacAddress(mac);
        return mac;
    }

    /**
     * 通过不同的参数获取到一串15位数字
     */
    public static String getPesudoUniqueID() {
        // Because "35" is a String, each + appends a digit instead of adding numbers. The result
        // is "35" followed by 13 digits, each a Build field's length mod 10, e.g. a 12-character
        // BOARD contributes "2". That makes 15 characters in all.
        return "35"
                + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10
                + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10
                + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10
                + Build.TAGS.length() % 10 + Build.TYPE.length() % 10
                + Build.USER.length() % 10;
    }

    /**
     * Uses the SIM serial when it can be read; a null or empty serial, or any exception such as a
     * missing permission, falls back to getUniqueID.
     */
    private static String getSn() {
        try {
            TelephonyManager tm = (TelephonyManager) CommonManager.context.getSystemService(Context.TELEPHONY_SERVICE);
            String tmSerial;
            tmSerial = tm.getSimSerialNumber();
            String uniqueId = "";
            if (tmSerial == null || tmSerial.isEmpty()) {
                uniqueId = getUniqueID();
            } else {
                uniqueId = tmSerial;
            }
            return uniqueId;
        } catch (Exception e) {
            e.printStackTrace();
            return getUniqueID();
        }
    }

    /**
     * 获取加密后的唯一标识encodePESN
     */
    public static String getUniqueID() {
        // Hashes the 15-digit build string with MD5 into 32 uppercase hex characters, the same on
        // every call for the same build fields.
        String uniqueID = getPesudoUniqueID();
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The digits are ASCII, so the character count equals the byte count of getBytes().
        md.update(uniqueID.getBytes(), 0, uniqueID.length());
        String encodePESN = null;
        byte[] b = null;
        b = md.digest();
        encodePESN = new String();
        for (int i = 0; i < b.length; i++) {
            int tmp = b[i] & 0xff;
            // Values 0 to 15 get a leading zero so that each byte always gives two characters.
            if (tmp <= 0xF) encodePESN += "0";
            encodePESN += Integer.toHexString(tmp);
        }
        encodePESN = encodePESN.toUpperCase();
        return encodePESN;
    }

    //获取系统版本号
    public static String getSystemVersion() {
        // Lower-cases the value and removes every "v", not only a leading one: "V1.2.3" gives
        // "1.2.3".
        return Build.VERSION.INCREMENTAL.toLowerCase().replace("v", "");
    }

    static String[] units = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Divides by 1024 while the value exceeds 1024, stopping at TB. For example, 3221225472
     * becomes 3.0 after three divisions and gives " 3.00 GB", with a leading space. Exactly 1024
     * stays " 1024.00 B", and the decimal separator follows the default locale.
     */
    private static String getUnit(Float size) {
        int index = 0;
        while (size > 1024 && index < 4) {
            size = size / 1024;
            index++;
        }

        return String.format(Locale.getDefault(), " %.2f %s", size, units[index]);
    }

    /**
     * Looks only at the active network.
     */
    public static boolean isNetConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo info = connMgr.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED;
        } else {
            return false;
        }
    }

    /**
     * True if any network the manager lists is CONNECTED, even one that is not the active network.
     */
    public static boolean isNetworkOK(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info;
        if (connectivity == null) {
            return false;
        } else {
            info = connectivity.getAllNetworkInfo();
            if (info == null) {
                return false;
            } else {
                for (int i = 0; i < info.length; ++i) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }

                return false;
            }
        }
    }


    public static boolean isPad(Context context) {
        // True for the large and xlarge screen-size buckets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTraditionnal() {
        String locale = Locale.getDefault().toString();
        // Matches the region part of the locale string, e.g. "zh_TW", so any language with an HK
        // or TW region, such as "en_HK", also counts.
        return locale.contains("HK") || locale.contains("TW");
    }

    public static boolean isZH() {
        String locale = getLanguage();
        return locale.contains("zh");
    }

    public static String queryStorage() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockCount = stat.getBlockCountLong();
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        long freeBlocks = stat.getFreeBlocksLong();
        long total = stat.getTotalBytes();
        long available = stat.getAvailableBytes();
        new StringBuilder().append("total = ").append(getUnit(Float.valueOf(String.valueOf(total))));
        new StringBuilder().append("availableSize = ").append(getUnit(Float.valueOf(String.valueOf(available))));
        new StringBuilder().append("total = ").append(getUnit(Float.valueOf(String.valueOf(blockCount * blockSize))));
        new StringBuilder().append("available = ").append(getUnit(Float.valueOf(String.valueOf(availableBlocks * blockSize))));
        // Free blocks include space reserved from normal apps, so this can exceed the available
        // size. Only this value is returned, formatted by getUnit.
        long free = blockSize * freeBlocks;
        new StringBuilder().append("free = ").append(getUnit(Float.valueOf(String.valueOf(free))));
        return getUnit(Float.valueOf(String.valueOf(free)));
    }


}
