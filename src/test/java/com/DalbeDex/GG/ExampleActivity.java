/*
 * Builds a RelativeLayout holding one image and one bar, sizing and placing both through Resize
 * after setting Resize up with this activity in portrait mode. The tests start this activity and
 * read back the layout params each child received.
 */
package com.DalbeDex.GG;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Example caller: lays out a screen designed on Resize's 480x800 portrait canvas.
 */
public class ExampleActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs first so the later Resize calls scale by ratios taken from this activity's screen.
		Resize.setup(this, false);

		RelativeLayout layout = new RelativeLayout(this);

		ImageView image = new ImageView(this);
		image.setImageDrawable(Resize.imageDrawable("sample"));
		layout.addView(image, Resize.createImageParams(40, 100, 200, Resize.imageWithName("sample"), null));

		View bar = new View(this);
		bar.setBackgroundColor(0xFF303030);
		// Width -1 gives the full screen width, and the rule array adds CENTER_HORIZONTAL to the
		// returned params.
		layout.addView(bar, Resize.createParams(0, 700, -1, 100, 0, new int[] { RelativeLayout.CENTER_HORIZONTAL }));

		setContentView(layout);
	}
}
