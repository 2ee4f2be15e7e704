/*
 * Keeps one interstitial ad and one rewarded interstitial ad in process-wide slots, and loads each
 * through the Google Mobile Ads SDK. loadAd stores the loaded interstitial and attaches a
 * full-screen callback to it. That callback reloads a new ad each time the shown one is dismissed,
 * and writes the show time under "Ads Time" through SharedPreferencesManager. loadRewardedAd fills
 * the rewarded slot and reports success or failure to the caller's callbacks. A failed load sets
 * the matching slot to null, so code that reads either slot must check for null before showing.
 */
package com.cyvanex.groupshare.otherClasses

import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import android.app.Activity
import android.content.Context
import android.util.Log
import com.cyvanex.groupshare.R
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

object AdLoad {
    /**
     * Set only by loadRewardedAd: the loaded ad on success, null on failure.
     */
    var rewardedInterstitial: RewardedInterstitialAd? = null

    var interstitialAd: InterstitialAd? = null

    fun loadAd(context: Context) {
        if (context is Activity) Log.d("AdLoad Inter", "loadAd: ${context::class.java.simpleName}")
        // Initializes the SDK on every call, before each load request.
        MobileAds.initialize(context)
        val appId = context.getString(R.string.interstitialActivity)
        val adRequest = AdRequest.Builder()
        InterstitialAd.load(context, appId, adRequest.build(), object :
            AdLoadCallback<InterstitialAd>() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                // Load the next interstitial as soon as this one is closed
                interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Uses the context passed to this call, so every reload in the chain keeps
                        // that same context.
                        loadAd(context)
                    }

                    // The time the screens' ten-minute check reads.
                    override fun onAdShowedFullScreenContent() {
                        SharedPreferencesManager(context).setLong("Ads Time", System.currentTimeMillis())
                    }
                })
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialAd = null
            }

        })
    }

    fun loadRewardedAd(
        context: Context,
        onAdLoaded: () -> Unit,
        onAdFailed: (() -> Unit)? = {}
    ) {
        MobileAds.initialize(context)
        val appId = context.getString(R.string.rewardedInterstitial)
        val adRequest = AdRequest.Builder()
        RewardedInterstitialAd.load(context, appId, adRequest.build(), object : AdLoadCallback<RewardedInterstitialAd>() {
            override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
                AdLoad.rewardedInterstitial = rewardedInterstitialAd
                // Runs after the slot is set, so the callback can read rewardedInterstitial at
                // once.
                onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                rewardedInterstitial = null
                onAdFailed?.invoke()
            }
        })
    }
}
