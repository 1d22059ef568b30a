/*
 * Scales positions and sizes designed for a 480x800 reference screen (800x480 in landscape) to the
 * real display, and picks drawables by a width-dependent name suffix. setup stores the context and
 * the per-axis ratios in static fields that every other method reads, so it must run first; until
 * then the ratios are 0 and the context is null.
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

public class Resize {
	private static Context context;
	private static int screenHeight;
	private static int screenWidth;   

	private static float xRatio;
	private static float yRatio;
	
	public static void setup(Context aContext, boolean isLandscape) {
		// The context is cast to Activity to reach its window manager, so any other kind of
		// Context throws ClassCastException.
		context = aContext;
		Display display = ((Activity) context).getWindowManager().getDefaultDisplay();	
		screenHeight = display.getHeight();
		screenWidth = display.getWidth();
		
		// Example: a 1600x960 landscape display gives xRatio 2.0 and yRatio 2.0.
		if(isLandscape) {
			xRatio = (float)screenWidth/800;
			yRatio = (float) screenHeight/480;
		} else {
			xRatio = (float)screenWidth/480;
			yRatio = (float) screenHeight/800;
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
		// Compound assignment with a float truncates back to int, so a left of 5 at ratio 1.5
		// becomes 7.
		left *= getxRatio();
		top *= getyRatio();
		
		float fHeight = height;
		float fWidth = width;
		
		// MATCH_PARENT takes the full screen width and sets width to 480, a positive divisor for
		// the aspect formula below.
		if (width == RelativeLayout.LayoutParams.MATCH_PARENT) {
			fWidth = screenWidth;
			width = 480;
		} else {
			fWidth = width * getxRatio();			
		}

		// With an image and a height of 0, height follows the bitmap's aspect ratio: a 200x100
		// bitmap at scaled width 300 gives 150.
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
			fHeight = fWidth * height / width;
		}

		// Rounds up, so 99.2 becomes 100 before the int cast.
		fHeight = (float) Math.ceil(fHeight);
		
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		param.setMargins(left, top, 0, 0);
		if(width != RelativeLayout.LayoutParams.WRAP_CONTENT) {
			param.width = (int) fWidth;
		}
		if(height != RelativeLayout.LayoutParams.WRAP_CONTENT) {
			param.height = (int) fHeight;
		}
			
		if(rules != null){
			for(int i = 0; i < rules.length; i++){
				param.addRule(rules[i]);
			}
		}
		
		return param;
	}

	public static int imageWithName(String imageName){
    int tamanho = 0;
    // Displays wider than 480 pixels ask for the _720 variant and others for _480; getIdentifier
    // returns 0 when no such drawable exists.
    if(screenWidth > 480){
    	tamanho = 720;
    }else{
    	tamanho = 480;
    }
    
	int iden = 0;
	try{
	  iden = context.getResources().getIdentifier(imageName+"_"+tamanho, "drawable", context.getPackageName());
	}catch(Exception e){
	  iden = 0;
	}
	
	return iden;
  }
  
  public static Drawable imageDrawable(String drawableName){    
	int idImage = imageWithName(drawableName);
    return context.getResources().getDrawable(idImage);
  }

  public static float getImageResizedWidth(int width){
	 return (width * getxRatio());
  }
}
