/*
 * Does the same scaling and drawable lookup as the phone variant, but against a 1280x752 reference
 * screen (752x1280 in portrait), with a fixed _800 drawable suffix. setup must run before the
 * other methods, because the context and ratios live in static fields that they all read.
 * getLayoutParams scales margins by the x and y ratios, and scales width and height by xRatio to
 * build RelativeLayout.LayoutParams.
 */
package com.DalbeDex.GG;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

public class ResizeTablet {
	private static Context context;
	private static int screenHeight;
	private static int screenWidth;   

	private static float xRatio;
	private static float yRatio;
	
	public static void setup(Context aContext, boolean isLandscape) {
		context = aContext;
		// Only an Activity context works here, because of the cast.
		Display display = ((Activity) context).getWindowManager().getDefaultDisplay();	
		screenHeight = display.getHeight();
		screenWidth = display.getWidth();
		
		if(isLandscape) {
			// Example: a 2560x1504 landscape display gives xRatio 2.0 and yRatio 2.0.
			xRatio = (float) screenWidth / 1280;
			yRatio = (float) screenHeight / 752;
		} else {
			xRatio = (float) screenWidth / 752;
			yRatio = (float) screenHeight / 1280;
		}
	}

	public static float getxRatio() {
		return xRatio;
	}

	public static float getyRatio() {
		return yRatio;
	}

	public static RelativeLayout.LayoutParams createParams(int left, int top, int width, float height, int resourceImage, int[] rules) {		
		return getLayoutParams(left, top, width, height, resourceImage, rules);
	}

	public static RelativeLayout.LayoutParams createImageParams(int left, int top, int width, int resourceImage, int[] rules) {		
		return getLayoutParams(left, top, width, 0f, resourceImage, rules);
	}

	private static RelativeLayout.LayoutParams getLayoutParams(int left, int top, int width, float height, int resourceImage, int[] rules) {
		left *= getxRatio();
		top *= getyRatio();
		
		float fHeight = height;
		float fWidth = width;
		
		// A MATCH_PARENT width uses the full screen width and 1280 as the reference divisor for
		// the proportional height below.
		if (width == RelativeLayout.LayoutParams.MATCH_PARENT) {
			fWidth = screenWidth;
			width = 1280;
		} else {
			fWidth = width * getxRatio();			
		}

		// A bitmap decoded at high density sets the aspect ratio: a 400x200 image at scaled width
		// 800 gives a height of 400.
		if (resourceImage != 0 && height == 0) { //proportional height
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inTargetDensity = DisplayMetrics.DENSITY_HIGH;
			Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), resourceImage, options);
			float oWidth = bmp.getWidth();
			float oHeight = bmp.getHeight();
			fHeight = fWidth * oHeight / oWidth; 
		} else if(height == RelativeLayout.LayoutParams.MATCH_PARENT){
			fHeight = screenHeight;
			height = screenHeight;
		} else {
			// Height scales by the same factor as width; with xRatio 2, width 100 and height 50
			// give 100.
			fHeight = fWidth * height / width;
		}

		fHeight = (float) Math.ceil(fHeight);
		
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		param.setMargins(left, top, 0, 0);
		// A WRAP_CONTENT width or height keeps the WRAP_CONTENT value from the constructor.
		if(width != RelativeLayout.LayoutParams.WRAP_CONTENT) {
			param.width = (int) fWidth;
		}
		if(height != RelativeLayout.LayoutParams.WRAP_CONTENT) {
			param.height = (int) fHeight;
		}
			
		if(rules != null){
			// Each rule is added as a verb with no anchor view.
			for(int i = 0; i < rules.length; i++){
				param.addRule(rules[i]);
			}
		}
		
		return param;
	}

	public static int imageWithName(String imageName){
    int tamanho = 800;
    
	// Always appends _800, whatever the screen size, and returns 0 if the drawable is missing.
	return context.getResources().getIdentifier(imageName+"_"+tamanho, "drawable", context.getPackageName());
  }
  
  public static Drawable imageDrawable(String drawableName){    
	int idImage = imageWithName(drawableName);
    return context.getResources().getDrawable(idImage);
  }

  public static float getImageResizedWidth(int width, int resourceImage){
	 return (width * getxRatio());
  }
}
