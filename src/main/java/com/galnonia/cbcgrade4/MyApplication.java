/*
 * Shows an app open ad each time the process returns to the foreground, using the activity that
 * most recently started. The Application registers itself both for activity callbacks, which keep
 * currentActivity up to date, and as a ProcessLifecycleOwner observer, whose ON_START calls
 * showAdIfAvailable. AppOpenAdManager holds at most one ad together with its load time. The
 * isLoadingAd and isShowingAd flags stop a second load or a second show from starting. When no
 * fresh ad is ready, a foreground event only starts a load, so the ad appears on a later
 * foreground.
 */
package com.galnonia.cbcgrade4;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.N6;

import java.util.Date;

import p1.f_2;
import p1.g_2;
import p1.n_2;

import r1.a_2;

import u1.b_2;
import u1.c_2;

public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private Activity currentActivity;
    private AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.a(this, new c_2() {
            @Override
            public void onInitializationComplete(b_2 initializationStatus) {}
        });

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, newly started activities are not recorded, so currentActivity
        // keeps the activity that was in front before the ad.
        if (!appOpenAdManager.isShowingAd)
            currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Runs on each move of the process to the foreground.
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    public class AppOpenAdManager {

        /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
        private long loadTime = 0;

        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        private static final String LOG_TAG = "AppOpenAdManager";
        private r1.b_2 appOpenAd = null;

        /**
         * isLoadingAd is set before the asynchronous request and cleared in both result callbacks,
         * so only one request is in flight at a time.
         */
        public void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            f_2 adRequestBuilder = new f_2(4);
            g_2 adRequest = new g_2(adRequestBuilder);
            r1.b_2.a(
                    context, getString(R.string.app_open_live_id), adRequest,
                    new a_2<r1.b_2>() {
                        public void onAdLoaded(r1.b_2 ad) {
                            Log.d(LOG_TAG, "Ad was loaded.");
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // The load time is recorded so that isAdAvailable can reject an ad
                            // once it is four hours old.
                            loadTime = (new Date()).getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(n_2 loadAdError) {
                            Log.d(LOG_TAG, loadAdError.b);
                            // appOpenAd stays null, so the next foreground event tries to load
                            // again.
                            isLoadingAd = false;
                        }
                    });
        }

        public void showAdIfAvailable( final Activity activity) {
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }

            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                // The ad is only requested here, not shown; it is shown on the next foreground
                // event that finds it fresh.
                loadAd(activity);
                return;
            }


            p1.m_2 fullScreenContentCallback =
                    new p1.m_2() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(p1.a_2 adError) {
                            Log.d(LOG_TAG, adError.b);
                            // Dropping the ad and reloading keeps one ready for the next
                            // foreground event.
                            appOpenAd = null;
                            isShowingAd = false;
                            // Try to load ads again
                            loadAd(activity);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(LOG_TAG, "Ad dismissed fullscreen content.");
                            appOpenAd = null;
                            isShowingAd = false;
                            // Try to load ads again
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(LOG_TAG, "Ad showed fullscreen content.");
                        }
                    };
            ((N6) appOpenAd).b.j = fullScreenContentCallback;
            isShowingAd = true;
            appOpenAd.b(activity);
        }

        private boolean isAdAvailable() {
            // An ad counts as available only while it is stored and was loaded less than four
            // hours ago.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is below 3,600,000 × 4
            // = 14,400,000, so it is fresh; after 5 hours the difference is 18,000,000 ms and the
            // check fails.
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    }
}
