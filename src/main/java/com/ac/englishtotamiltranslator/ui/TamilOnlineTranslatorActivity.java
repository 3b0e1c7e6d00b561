package com.ac.englishtotamiltranslator.ui;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ac.englishtotamiltranslator.R;

/**
 * Opens the online English-to-Tamil translator for the "headtranslation" extra in a WebView.
 */
public class TamilOnlineTranslatorActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_translator);

        webView = findViewById(R.id.translator_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a client, links would open in the browser instead of this WebView.
        webView.setWebViewClient(new WebViewClient());

        String text = getIntent().getStringExtra("headtranslation");
        webView.loadUrl("https://translate.google.com/?sl=en&tl=ta&op=translate&text=" + Uri.encode(text));
    }
}
