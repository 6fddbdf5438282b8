/*
 * Serves as an entry screen whose one click handler routes by the clicked view's id.
 */
package com.zenbedor.mmholyquran;

import adrt.ADRTLogCatReader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Shows quran_main. Tapping the image opens QuranAList, and tapping the text opens QuranBList.
 */
public class Main extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quran_main);
		
		
	}
	/**
	 * Each of the two ids starts its list activity on top of this one; any other view id is
	 * ignored.
	 */
	public void onClick(View v)
    {
        switch (v.getId())
        {
			case R.id.ivItemImage:
			startActivity(new Intent(this,QuranAList.class));
			break;
			
			case R.id.tvItemText:
			startActivity(new Intent(this,QuranBList.class));
			break;
			
        }

    }
}
