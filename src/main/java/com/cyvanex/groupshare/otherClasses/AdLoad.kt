package com.cyvanex.groupshare.otherClasses

import E1.AdLoadCallback
import E1.InterstitialAd
import O1.RewardedInterstitialAd
import android.app.Activity
import android.content.Context
import android.util.Log
import com.cyvanex.groupshare.R
import com.google.android.gms.ads.MobileAds
import p1.AdRequestBuilder
import t1.AdRequest
import t1.FullScreenContentCallback
import t1.LoadAdError

object AdLoad {
    /**
     * Holds at most one loaded ad of each kind; it becomes null after a failed load.
     */
    var rewardedInterstitial: RewardedInterstitialAd? = null

    var interstitialAd: InterstitialAd? = null

    fun loadAd(context: Context) {
        if (context is Activity) Log.d("AdLoad Inter", "loadAd: ${context::class.java.simpleName}")
        MobileAds.a(context)
        val appId = context.getString(R.string.interstitialActivity)
        val adRequest = AdRequestBuilder(3)
        InterstitialAd.load(context, appId, AdRequest(adRequest), object :
            AdLoadCallback<InterstitialAd>() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                // Load the next interstitial as soon as this one is closed
                interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        loadAd(context)
                    }
                })
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Drops the previously held ad so callers see null rather than reusing one that
                // was already shown.
                interstitialAd = null
            }

        })
    }

    fun loadRewardedAd(
        context: Context,
        onAdLoaded: () -> Unit,
        onAdFailed: (() -> Unit)? = {}
    ) {
        MobileAds.a(context)
        val appId = context.getString(R.string.rewardedInterstitial)
        val adRequest = AdRequestBuilder(3)
        RewardedInterstitialAd.load(context, appId, AdRequest(adRequest), object : AdLoadCallback<RewardedInterstitialAd>() {
            override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
                // Stored before onAdLoaded runs, so the callback can read rewardedInterstitial
                // straight away.
                AdLoad.rewardedInterstitial = rewardedInterstitialAd
                onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                rewardedInterstitial = null
                onAdFailed?.invoke()
            }
        })
    }
}
