package app.ads.core.interstitial

typealias AtomicAdCallback = app.ads.callback.StatsAdCallback
typealias ToastAdCallback = app.ads.callback.ToastThenRunAdCallback
