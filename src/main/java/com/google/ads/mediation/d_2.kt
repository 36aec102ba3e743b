package com.google.ads.mediation

import N1.q_2
import com.app.wallpaper.MainActivity
import f0.u_2

class d_2(private val kind: Int, private val fragment: u_2) : q_2() {
    override fun a() {
        if (kind == 1) u2.a_2.m(fragment).h(2131230775) else (fragment.h() as MainActivity).loadInterstitialAd()
    }

    override fun e() {
        val activity = fragment.h() as MainActivity
        if (kind == 1) activity.rewardedAd = null else activity.interstitialAd = null
    }
}
