/*
 * Checks ResizeTablet under Robolectric on mdpi screens of set sizes. start builds
 * ExampleActivity, which sets up Resize itself, and then sets up ResizeTablet on that activity.
 * Each test's ratios are the qualifier's screen size divided by the 1280x752 landscape or 752x1280
 * portrait canvas. The expected values are design units times those ratios, and -1 stands for a
 * full screen dimension.
 */
package com.DalbeDex.GG;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.RelativeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ResizeTabletTest {
	private static void start(boolean isLandscape) {
		// The built activity is passed because setupNeedsAnActivity in ResizeTest shows that a
		// plain application context throws ClassCastException.
		ResizeTablet.setup(Robolectric.buildActivity(ExampleActivity.class).setup().get(), isLandscape);
	}

	// A 1920x1128 landscape screen is 1.5 times the 1280x752 design canvas.
	@Test
	@Config(qualifiers = "w1920dp-h1128dp-land-mdpi")
	public void scalesFromLandscapeCanvas() {
		start(true);
		assertEquals(1.5f, ResizeTablet.getxRatio(), 0f);
		assertEquals(1.5f, ResizeTablet.getyRatio(), 0f);
		// The second argument is 0 here, and 200 times 1.5 gives 300.
		assertEquals(300f, ResizeTablet.getImageResizedWidth(200, 0), 0f);

		// Every number scales by 1.5, so margins 100,20 become 150,30 and the 200x100 size becomes
		// 300x150.
		RelativeLayout.LayoutParams box = ResizeTablet.createParams(100, 20, 200, 100, 0, new int[] { RelativeLayout.ALIGN_PARENT_RIGHT });
		assertEquals(150, box.leftMargin);
		assertEquals(30, box.topMargin);
		assertEquals(300, box.width);
		assertEquals(150, box.height);
		assertEquals(RelativeLayout.TRUE, box.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);

		// sample_800 is 20x40 on every screen: width 200 -> 300, height 600.
		RelativeLayout.LayoutParams image = ResizeTablet.createImageParams(0, 0, 200, ResizeTablet.imageWithName("sample"), null);
		// The height keeps the bitmap's 1:2 shape, so a width of 300 gives a height of 600.
		assertEquals(300, image.width);
		assertEquals(600, image.height);
		assertEquals(20, ((BitmapDrawable) ResizeTablet.imageDrawable("sample")).getBitmap().getWidth());
		// An unknown image name gives 0 instead of throwing.
		assertEquals(0, ResizeTablet.imageWithName("missing"));
	}

	// Portrait divides by 752x1280. Width -1 is the full screen width over the 1280 design width,
	// height -1 the full screen height.
	@Test
	@Config(qualifiers = "w1128dp-h1920dp-port-mdpi")
	public void portraitRatiosAndFullSize() {
		start(false);
		assertEquals(1.5f, ResizeTablet.getxRatio(), 0f);
		assertEquals(1.5f, ResizeTablet.getyRatio(), 0f);

		// With width -1 the width is the whole 1128, and the height 640 scales by 1128/1280
		// instead of 1.5, giving 564.
		RelativeLayout.LayoutParams wide = ResizeTablet.createParams(0, 0, -1, 640, 0, null);
		assertEquals(1128, wide.width);
		assertEquals(564, wide.height);
		// The width scales normally, 100 to 150, while height -1 takes all 1920.
		RelativeLayout.LayoutParams tall = ResizeTablet.createParams(0, 0, 100, -1, 0, null);
		assertEquals(150, tall.width);
		assertEquals(1920, tall.height);
	}
}
