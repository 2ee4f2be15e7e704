/*
 * Exposes network reachability as a LiveData<Boolean>. When the object is built, the callback's
 * init block calls checkCurrent, which posts true if there is any active network. It then posts
 * whether that network has Wi-Fi or cellular transport. While the LiveData has active observers, a
 * callback registered for internet-capable networks posts true on availability and false on loss
 * or unavailability. The callback is unregistered when the last observer goes inactive.
 */
package com.cyvanex.groupshare.otherClasses

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class ConnectionCheck(context: Context) : LiveData<Boolean>() {
    private val networkCallback: ConnectivityManager.NetworkCallback

    private var connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            init {
                // Runs while the object expression is built, so an initial value is queued before
                // onActive registers the callback.
                checkCurrent(context)
            }

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                postValue(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                postValue(false)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                postValue(false)
            }
        }
    }

    fun checkCurrent(context: Context): Boolean {
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // Posts true as soon as an active network exists; the transport check below may then post
        // false, and if both posts arrive before the main thread handles them, only the later
        // value is delivered.
        activeNetwork?.also {
            postValue(true)
        }
        val nc = connectivityManager.getNetworkCapabilities(activeNetwork)
        val isConnected =
            nc?.run {
                when {
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                    nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            } ?: false
        postValue(isConnected)
        return isConnected
    }

    override fun onActive() {
        // Only networks with the internet capability trigger the callbacks below.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
