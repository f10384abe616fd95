/*
 * Builds candidate server addresses on the local subnet. setup stores the device's Wi-Fi address
 * in the shared ipAddr and then calls scan. scan keeps everything before the last dot of getMyIp
 * and builds one port-8080 URL for each final part from 2 to 254.
 */
package com.elrifen.networking

import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter

class ScanHost{
    var count:Int = 0
    var onFound:((String) -> Unit) = {}
    companion object{
        /**
         * Shared by every ScanHost instance.
         */
        var ipAddr = ""
    }
    fun setup(context: Context) {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        ipAddr = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        scan {
            XApi.baseUrl = it
        }
    }

    fun getMyIp() :String{
        return "172.16.100.36"
    }

    fun scan( onFound:((String) -> Unit)){
        this.onFound = onFound
        val myIp = getMyIp()
        val lastDot = myIp.indexOfLast { it == '.' }
        val subnet = myIp.substring(0, lastDot)
        for(i in 2 until 255){
            val hostIp = "$subnet.$i"
            val host = "http://$hostIp:8080"
            count++
        }
    }


}
