/*
 * Supplies device and app identifiers: a version name, the model, an IPv4 address and a MAC-style
 * id. The IP address is cached in a field once any non-loopback IPv4 address is found.
 * getMacAddress prefers a value already stored by UserInfoUtils. Otherwise it finds the network
 * interface that owns the cached IP and hex-encodes its hardware address. If that yields nothing,
 * it falls back to the SIM serial number and then to an MD5 hash of a random UUID. The result is
 * stored on the normal path so later calls reuse it.
 */
package util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.UserInfoUtils
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

object DeviceInfo {
    /**
     * 设备IP
     */
    private var ipAddress = "0.0.0.0"

    fun getVersionName(context: Context): String{
        var versionName = ""
        try {
            val packageName = context.packageName
            // A null versionName becomes the empty string, and a NameNotFoundException also leaves
            // it empty.
            versionName = context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    fun getDeviceModel():String{
      return  Build.MODEL
    }

    fun getIpAddress(): String {
        if (ipAddress != "0.0.0.0") {
            return ipAddress
        }
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()
                // Every address on every interface is visited, and each IPv4 match overwrites the
                // previous one. The result is therefore the last non-loopback IPv4 address in
                // enumeration order.
                for (enAddress in networkInterface.inetAddresses.toList()) {
                    if (!enAddress.isLoopbackAddress) {
                        if (enAddress is Inet4Address) {
                            ipAddress = enAddress.hostAddress
                        }
                    }
                }
            }
        } catch (ignored: SocketException) {
        }
        return ipAddress
    }

    fun getMacAddress(): String {
        val mac = UserInfoUtils.getDeviceMac()
        if (mac.isNotEmpty()) {
            return mac
        }
        var deviceMac = ""
        try {
            val networkInterface = NetworkInterface.getByInetAddress(InetAddress.getByName(getIpAddress()))
            val macBytes = networkInterface.hardwareAddress
            deviceMac = if (null != macBytes) toHexString2(macBytes) else ""
            if (deviceMac.isEmpty()) {
                deviceMac = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return getSimSerialNumber2()
        }
        if (deviceMac.isEmpty()) {
            deviceMac = getSimSerialNumber2()
        }
        // Only this path stores the id; the exception path above skips it, so each such call may
        // produce a new UUID-based id.
        UserInfoUtils.saveDeviceMac(deviceMac)
        return deviceMac
    }
    /**
     * Writes two lowercase hex digits per byte with no separators, so bytes 0x0A, 0xFF give
     * "0aff".
     */
    private fun toHexString2(bytes: ByteArray): String {
        val sb = StringBuffer(bytes.size)
        for (b in bytes) {
            val s = Integer.toHexString(0xff and b.toInt())
            if (s.length == 1) {
                sb.append("0").append(s)
            } else {
                sb.append(s)
            }
        }
        return sb.toString()
    }
    /**
     * 获取sim卡唯一标识
     */
    @SuppressLint("MissingPermission")
    private fun getSimSerialNumber2(): String {
        try {
            val telephonyManager = CommonManager.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // A null serial makes isEmpty throw. The catch then falls through to the UUID
            // fallback, the same as an empty serial.
            val sim = telephonyManager.simSerialNumber
            return if (sim.isEmpty()) {
                generateUuidMd5()
            } else sim
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return generateUuidMd5()
    }
    /**
     * 生成一个32位唯一id
     */
    private fun generateUuidMd5(): String {
        // Hashes a random UUID, so every call gives a different id made of 32 uppercase hex
        // digits.
        var uuidStr = UUID.randomUUID().toString()
        var md5: MessageDigest? = null
        try {
            md5 = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // A UUID string is ASCII, so its length equals its UTF-8 byte count and the whole string
        // is hashed.
        md5!!.update(uuidStr.toByteArray(charset("UTF-8")), 0, uuidStr.length)
        val bytes = md5.digest()
        var strBuf = ""
        for (b_ in bytes) {
            val b = (0xff and b_.toInt())
            // Values up to 0xF get a leading zero, so each of the 16 digest bytes becomes exactly
            // two digits.
            if (b <= 0xF) {
                strBuf += "0"
            }
            strBuf += Integer.toHexString(b)
        }
        uuidStr = strBuf.uppercase()
        return uuidStr
    }

    /**
     * Gives the same result as getVersionName, but uses the context from CommonManager instead of
     * a parameter.
     */
    fun getAppVersionName(): String {
        val packageManager = CommonManager.getContext().packageManager
        var versionName: String
        try {
            val packageInfo = packageManager.getPackageInfo(CommonManager.getContext().packageName, 0)
            versionName = packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            versionName = ""
            e.printStackTrace()
        }
        return versionName
    }

}
