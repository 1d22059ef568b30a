/*
 * Runs ExampleActivity under Robolectric at set mdpi screen sizes and compares the params Resize
 * gave its children with values worked out by hand. The 480x800 canvas, or 800x480 in landscape,
 * gives the ratios. Image heights follow the shape of the loaded bitmap, and the bitmap variant
 * changes with screen width. startExample and params return the root layout and a child's params,
 * indexed in the order ExampleActivity added them.
 */
package com.DalbeDex.GG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ResizeTest {
	private static ViewGroup startExample() {
		ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		// The view passed to setContentView becomes the first child of the android.R.id.content
		// frame.
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (ViewGroup) content.getChildAt(0);
	}

	private static RelativeLayout.LayoutParams params(ViewGroup layout, int index) {
		// The cast holds because ExampleActivity puts every child into a RelativeLayout.
		return (RelativeLayout.LayoutParams) layout.getChildAt(index).getLayoutParams();
	}

	// A 720x1200 portrait screen is 1.5 times the 480x800 design canvas.
	@Test
	@Config(qualifiers = "w720dp-h1200dp-port-mdpi")
	public void exampleScalesFromPortraitCanvas() {
		ViewGroup layout = startExample();
		assertEquals(1.5f, Resize.getxRatio(), 0f);
		assertEquals(1.5f, Resize.getyRatio(), 0f);
		assertEquals(300f, Resize.getImageResizedWidth(200), 0f);

		// Image: 40,100 -> 60,150; width 200 -> 300; sample_720 is 30x30, so height 300.
		RelativeLayout.LayoutParams image = params(layout, 0);
		assertEquals(60, image.leftMargin);
		assertEquals(150, image.topMargin);
		assertEquals(300, image.width);
		assertEquals(300, image.height);
		// The bitmap width tells which variant was loaded, so 30 means sample_720.
		BitmapDrawable drawable = (BitmapDrawable) ((ImageView) layout.getChildAt(0)).getDrawable();
		assertEquals(30, drawable.getBitmap().getWidth());

		// Bar: full width 720, height 100 of 480 design units -> 150, top 700 -> 1050, its rule added.
		RelativeLayout.LayoutParams bar = params(layout, 1);
		assertEquals(0, bar.leftMargin);
		assertEquals(1050, bar.topMargin);
		assertEquals(720, bar.width);
		assertEquals(150, bar.height);
		assertEquals(RelativeLayout.TRUE, bar.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
	}

	// On a 480-wide screen the name_480 variant (40x20) is picked and the image height follows it.
	@Test
	@Config(qualifiers = "w480dp-h800dp-port-mdpi")
	public void narrowScreenPicksName480() {
		ViewGroup layout = startExample();
		RelativeLayout.LayoutParams image = params(layout, 0);
		// At this screen size the ratio is 1, so the width stays 200 and the 40x20 bitmap makes
		// the height half of that, 100.
		assertEquals(200, image.width);
		assertEquals(100, image.height);
		BitmapDrawable drawable = (BitmapDrawable) ((ImageView) layout.getChildAt(0)).getDrawable();
		assertEquals(40, drawable.getBitmap().getWidth());
		assertEquals(0, Resize.imageWithName("missing"));
	}

	// Landscape divides by the 800x480 canvas: 1200/800 and 720/480, not 1200/480 and 720/800.
	// Height -1 is the full screen height, whatever the width.
	@Test
	@Config(qualifiers = "w1200dp-h720dp-land-mdpi")
	public void landscapeRatiosAndFullHeight() {
		// ExampleActivity has already called Resize.setup in portrait, which would give 1200/480
		// and 720/800. Calling setup again with true replaces those with the landscape ratios.
		ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		Resize.setup(activity, true);
		assertEquals(1.5f, Resize.getxRatio(), 0f);
		assertEquals(1.5f, Resize.getyRatio(), 0f);

		// The margin 10 and width 100 scale by 1200/800 to 15 and 150.
		RelativeLayout.LayoutParams full = Resize.createParams(10, 10, 100, -1, 0, null);
		assertEquals(15, full.leftMargin);
		assertEquals(150, full.width);
		assertEquals(720, full.height);
	}

	@Test
	public void setupNeedsAnActivity() {
		// The application context is not an Activity, so both setup methods fail on the cast.
		assertThrows(ClassCastException.class, () -> Resize.setup(RuntimeEnvironment.getApplication(), false));
		assertThrows(ClassCastException.class, () -> ResizeTablet.setup(RuntimeEnvironment.getApplication(), true));
	}
}
