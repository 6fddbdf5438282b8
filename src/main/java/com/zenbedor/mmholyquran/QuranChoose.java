/*
 * Shows the quran_choose layout and sends clicks to onClick, which switches on the clicked view's
 * id. Both mmholyquran1 and mmholyquran2 start QuranReader, and any other id does nothing.
 */
package com.zenbedor.mmholyquran;

import adrt.ADRTLogCatReader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class QuranChoose extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{ADRTLogCatReader.onContext(this,"com.aide.ui");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.quran_choose);

	}
	/**
	 * The handler is public and takes a single View, which is the form a layout click attribute
	 * requires.
	 */
	public void onClick(View view) {
		int m = view.getId();
		switch (m) {
			case R.id.mmholyquran1:
			startActivity(new Intent(this, QuranReader.class));
			break;
			case R.id.mmholyquran2:
			startActivity(new Intent(this, QuranReader.class));
			break;
		}
	}

}
