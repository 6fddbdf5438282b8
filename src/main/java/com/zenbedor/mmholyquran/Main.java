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
	public void onClick(View v)
    {
        switch (v.getId())
        {
			case R.id.ivItemImage:
			Class cls = null;
			try {
				// Looked up by name, so a missing class surfaces only on click, as
				// NoClassDefFoundError.
				cls = Class.forName("com.zenbedor.mmholyquran.QuranAList");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			startActivity(new Intent(this,cls));
			break;
			
			case R.id.tvItemText:
			Class cls2 = null;
			try {
				cls2 = Class.forName("com.zenbedor.mmholyquran.QuranBList");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			startActivity(new Intent(this,cls2));
			break;
			
        }

    }
}
