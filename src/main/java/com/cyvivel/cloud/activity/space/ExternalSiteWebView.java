/*
 * Shows an external web page inside the app. onCreate reads the address from the "url" intent
 * extra and the heading from the "aaa" extra, and wires the back icon to close the screen. It then
 * configures the WebView's zoom, storage and script settings and installs a client that cancels
 * loading on certificate errors. It loads the address last, so every setting and the client are
 * already in place when the first request starts.
 */
package com.cyvivel.cloud.activity.space;

import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.base.BaseActivity;

/**
 * 跳转外连接
 */
public class ExternalSiteWebView extends BaseActivity {
    /**
     * View references are looked up in onCreate after setContentView; before that they are null.
     */
    WebView webview;
    ImageView ib_title_back;
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("aaa");
        webview = (WebView) findViewById(R.id.activity_main_webview);
        ib_title_back = (ImageView) findViewById(R.id.ib_title_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // String concatenation turns a missing "aaa" extra into the visible text "null" instead of
        // throwing.
        tv_title.setText("" + title);
        ib_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebSettings settings = webview.getSettings();
        // Focus and click flags let the page receive taps and keyboard input, so form fields
        // inside it can be edited.
        webview.setFocusable(true);
        webview.setFocusableInTouchMode(true);
        webview.setClickable(true);
        // 仅在可调试的构建中允许远程调试WebView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);// 设置是否显示缩放按钮
        settings.setDisplayZoomControls(false);// 设置不显示缩放控件
        // Wide viewport plus overview mode scale a desktop-width page down to the screen width on
        // first display.
        settings.setUseWideViewPort(true); // 可任意比例缩放
        settings.setLoadWithOverviewMode(true); // 和setUseWideViewPort(true)一起解决网页自适应问题
        // Password and form-data saving are off, so text typed into the page is not stored by the
        // WebView between visits.
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setAllowFileAccess(false); //禁用file协议
        settings.setJavaScriptEnabled(true); // 设置是否支持JavaScript
        settings.setDomStorageEnabled(true);
        // The client is attached before loadUrl so the certificate handling below covers the very
        // first request; onReceivedError does nothing, leaving the WebView's own error display in
        // place.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时不加载页面
            }
        });
        // Runs last, after every setting above has been applied.
        webview.loadUrl(url);
    }
}
