/*
 * Stand-in for the ads SDK, which is an ad service and is not rebuilt here. The banner is an empty
 * view that the layouts hold; loadAd loads nothing, so the banner shows nothing and measures 0 by 0.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}
}
