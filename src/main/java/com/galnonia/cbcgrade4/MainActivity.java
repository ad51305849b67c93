/*
 * Runs the main screen: a toolbar with a navigation drawer, a FragmentMain in the container, and
 * one interstitial ad that is requested when the activity is created. When SubjectAdapter reports
 * an exam through the bound PassExamsListener, the exam number and examsEnum are recorded and then
 * either the loaded ad is used or ExamActivity starts at once. The ad's dismissal and failed-show
 * callbacks clear mInterstitialAd and start ExamActivity themselves, so every path from a chosen
 * exam ends in ExamActivity. mInterstitialAd is the state shared between the load callback, the
 * show callbacks and the exam listener.
 */
package com.galnonia.cbcgrade4;

import B1.a_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.pb;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.galnonia.cbcgrade4.DataAdapter.SubjectAdapter;
import com.galnonia.cbcgrade4.EnumDirectory.ExamsEnum;
import com.galnonia.cbcgrade4.Fragments.FragmentMain;
import com.galnonia.cbcgrade4.Listeners.PassExamsListener;

import p1.f_2;
import p1.g_2;
import p1.m_2;
import p1.n_2;

import u1.b_2;

import w1.I_2;
import w1.r_2;

public class MainActivity extends VariableDefinitions{
    private MaterialToolbar materialToolbar;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    /**
     * Null until onAdLoaded stores an ad, and set back to null after a dismissal, a failed show or
     * a failed load; onPassExams uses null to mean that the exam opens without an ad.
     */
    private a_2 mInterstitialAd;
    /**
     * Set only in onPassExams, just before the ad is used, so it already holds a value whenever
     * the dismissal callback switches on it.
     */
    private ExamsEnum examsEnum;
    private String examNumber;

    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return applyPadding(view, windowInsetsCompat);
    }

    /**
     * Pads the view by the system bar insets so that, with edge-to-edge drawing, content does not
     * sit under the status or navigation bars; the insets are returned unconsumed so child views
     * still receive them.
     */
    private static WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insetsCompat) {
        Insets inset = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(inset.left, inset.top, inset.right, inset.bottom);
        return insetsCompat;
    }

    /**
     * The request is sent with the unit id from R.string.interstitial_live_id, and the result
     * arrives later through the callback. This runs only from onCreate, so once the ad is used or
     * fails nothing here requests another.
     */
    private void loadInterstitial() {
        f_2 adRequestBuilder = new f_2(4);
        g_2 adRequest = new g_2(adRequestBuilder);
        a_2.a(this, getString(R.string.interstitial_live_id),
                adRequest, new r1.a_2<a_2>() {
                    public void onAdLoaded(a_2 interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("FadeMove", "onAdLoaded");
                        // A new callback is built for each loaded ad, and it captures this
                        // activity so that it can start ExamActivity.
                        m_2 fullScreenContentCallback = new m_2() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(p1.a_2 adError) {
                                // The exam still opens when the ad cannot be shown, so the user is
                                // not left on this screen after choosing one.
                                mInterstitialAd = null;
                                Intent intent = new Intent(MainActivity.this, ExamActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clearing the field first means a later exam choice opens the
                                // exam directly instead of reusing a spent ad.
                                mInterstitialAd = null;

                                switch (examsEnum) {
                                    case examnumber:
                                        Intent intent = new Intent(MainActivity.this, ExamActivity.class);
                                        startActivity(intent);
                                    break;
                                }
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {}
                        };
                        // Register the callback with the ad's remote service
                        try {
                            I_2 adService = ((pb) interstitialAd).c;
                            if (adService != null) {
                                adService.u2(new r_2(fullScreenContentCallback));
                            }
                        } catch (RemoteException remoteException) {
                            // The exception is logged and swallowed; the ad stays stored, but
                            // without the callback its dismissal does not open the exam.
                            A1.g_2.i("#007 Could not call remote method.", remoteException);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(n_2 adError) {
                        Log.d("FadeMove", adError.toString());
                        // Leaving the field null sends every later exam choice straight to
                        // ExamActivity.
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before setContentView, and the drawer root gets the listener
        // that pads it by the system bar insets.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.drawer), MainActivity::applyWindowInsets);

        MobileAds.a(this, new u1.c_2() {
            @Override
            public void onInitializationComplete(b_2 initializationStatus) {
                // The callback only logs the status; loadInterstitial below does not wait for it.
                Log.d("FadeMove", "onInitializationComplete: " + initializationStatus.toString());
            }
        });

        // initViews must run first, because setSupportActionBar and the drawer toggle read the
        // toolbar and drawer fields, which are null until then.
        initViews();
        loadInterstitial();

        setSupportActionBar(materialToolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(MainActivity.this, drawerLayout, materialToolbar,
                R.string.drawer_open, R.string.drawer_closed);
        drawerLayout.addDrawerListener(toggle);
        // Sync the toggle's indicator with the current state of the start drawer
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Each known item sets SUBJECT before it starts WebviewActivity with a "url"
                // extra. Returning false tells NavigationView not to mark the item as selected.
                if (item.getItemId() == R.id.about) {
                    Intent intent = new Intent(MainActivity.this, WebviewActivity.class);
                    SUBJECT = "About";
                    intent.putExtra("url", "https://www.publisher.example/about-us");
                    startActivity(intent);
                } else if (item.getItemId() == R.id.privacyPolicy) {
                    SUBJECT = "Privacy Policy";
                    Intent intent = new Intent(MainActivity.this, WebviewActivity.class);
                    intent.putExtra("url", "https://www.publisher.example/post/cbc-grade-4-privacy-policy");
                    startActivity(intent);
                } else {
                    Toast.makeText(MainActivity.this, "No selection made", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

        // The transaction puts a new FragmentMain in the container every time onCreate runs.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FragmentMain fragmentMain = new FragmentMain();
        fragmentTransaction.replace(R.id.container, fragmentMain, null);
        fragmentTransaction.commit();

        // The listener is handed to SubjectAdapter, which calls it with the chosen exam number.
        SubjectAdapter.BindExamsListener(new PassExamsListener() {
            @Override
            public void onPassExams(String examnumber) {
                examNumber = examnumber;
                examsEnum = ExamsEnum.examnumber;

                // With no loaded ad the exam opens straight away. Otherwise it opens from the ad's
                // dismissal or failed-show callback.
                if (mInterstitialAd != null) {
                    mInterstitialAd.b(MainActivity.this);
                }else {
                    Intent intent = new Intent(MainActivity.this, ExamActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void initViews() {
        drawerLayout = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.navigationView);
        materialToolbar = findViewById(R.id.toolBar);
    }
}
