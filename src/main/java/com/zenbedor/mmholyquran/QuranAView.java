package com.zenbedor.mmholyquran;

import adrt.ADRTLogCatReader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows one chapter: the title it is given, and under it the bundled text that the extra filename
 * names in the assets.
 */
public class QuranAView extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{ADRTLogCatReader.onContext(this,"com.aide.ui");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.quran_view);
		TextView title = (TextView) findViewById(R.id.quranTitle);
		title.setText(getIntent().getStringExtra("title"));
		WebView text = (WebView) findViewById(R.id.quranText);
		text.loadUrl("file:///android_asset/" + getIntent().getStringExtra("filename"));
	}
}
