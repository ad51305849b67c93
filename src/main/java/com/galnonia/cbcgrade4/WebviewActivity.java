/*
 * Shows a web page inside the app. onCreate reads the address from the intent extra "url", stores
 * it in the shared static URL, enables JavaScript, attaches a WebViewClientImpl and loads the
 * page. The toolbar becomes the action bar, and its up indicator is a white-tinted back arrow.
 * Back presses arriving through either onKeyDown or onBackPressed first step back through the
 * WebView's history. They reach the default handling only when no earlier page remains.
 */
package com.galnonia.cbcgrade4;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

//Using webview to display html page

public class WebviewActivity extends VariableDefinitions {
    
    /**
     * onCreate assigns this field, and both back handlers read it, so they depend on onCreate
     * having run.
     */
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(ResourceIds.layout.activity_webview);
        // Pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ResourceIds.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Returning the insets unchanged lets child views receive them as well.
            return insets;
        });
        Toolbar toolbar = findViewById(ResourceIds.id.webViewtoolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        
        // getSupportActionBar can return null, and in that case the arrow setup is skipped.
        // setSupportActionBar must be called first for this value to be the toolbar.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            Drawable icon = ContextCompat.getDrawable(this, ResourceIds.drawable.ic_arrow_back);
            // SRC_ATOP paints the arrow icon white.
            icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            ab.setHomeAsUpIndicator(icon);
        }
        
        this.webView = findViewById(ResourceIds.id.webView);
        // The address goes into the static field inherited from VariableDefinitions, so it stays
        // readable by other screens after this one closes.
        URL = getIntent().getStringExtra("url");
        webView.getSettings().setJavaScriptEnabled(true);
        WebViewClientImpl webViewClient = new WebViewClientImpl(this);
        // The client is attached before loadUrl so that it is already in place for the first page
        // load.
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(URL);
    }

    /**
     * Steps back one page while the WebView has history. Once the history is exhausted, the
     * activity's default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the Back key, so the activity stays open while there is page
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
