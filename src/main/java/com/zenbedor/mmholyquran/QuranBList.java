/*
 * Shows a one-row list of titles and opens QuranBView for the tapped row. The parallel arrays
 * titles and files are filled in the constructor, so they are ready before onCreate builds the
 * adapter. The click listener uses the tapped position to pass the matching file name and title as
 * extras. TitleAdapter forces black 18-unit text on each row.
 */
package com.zenbedor.mmholyquran;

import adrt.ADRTLogCatReader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class QuranBList extends AppCompatActivity
{
	/**
	 * Parallel to files: index i in titles belongs to the file at index i in files.
	 */
	String[] titles;
	String[] files;
	ListView lv;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{ADRTLogCatReader.onContext(this,"com.aide.ui");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_dialog_item_material);
		lv = (ListView) findViewById(R.id.text);

		// The adapter depends on the constructor having already filled titles; a null array would
		// leave the list empty.
		final TitleAdapter adapter=new TitleAdapter(this,android.R.layout.simple_list_item_1,titles);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new ItemClickListener());
    }

	public QuranBList()
	{
		// There is one entry here, and its file is b_1, so position 0 is the only clickable row.
		titles= new String[] { 
			"\u1041\u104b \u1021\u1016\u103d\u1004\u1037\u103a\u1000\u100f\u1039\u100d (\u1005\u1030\u101b\u101f\u103a\u1016\u102c\u101e\u102d\u101f)\n\u1021\u1005\u1031\u102c\u1004\u103a \u1041\n\u1021\u102c\u101a\u101e\u103a \u1047\n\u0627\u0644\u0641\u0627\u062a\u062d\u0629" };
		files= new String[] { 
			"b_1" };
	}



	class TitleAdapter extends ArrayAdapter<String>
	{

		TitleAdapter(Context context,int resource, String[] objects)
		{
			super(context, resource, objects);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// The base class inflates or reuses the row and sets its text; only the styling is
			// changed afterwards.
			View v = super.getView(position, convertView, parent);
			TextView t=(TextView) v.findViewById(android.R.id.text1);
			t.setTextColor(Color.parseColor("#000000"));
			t.setTextScaleX(1);

				t.setTextSize(18);



			return v;
		}
		private static final int Medium=0;
	}
	class ItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {
			Intent intent = new Intent(QuranBList.this, QuranBView.class);
			// The same index p3 is read from both arrays, so their lengths must stay equal or the
			// lookup goes out of bounds.
			intent.putExtra("filename", files[p3]);
			intent.putExtra("title", titles[p3]);
			startActivity(intent);
		}
	}
}
