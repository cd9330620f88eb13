package com.draletix.languageapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Description: Displays the welcome screen, fading in its texts and
 * 		growing its centre image. Back returns to the main menu.
 */
public class Splash extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		/** The three texts share one fade, the centre image has its own animation */
		Animation textFade = AnimationUtils.loadAnimation(this, R.anim.splash_text);
		findViewById(R.id.SplashHeader).startAnimation(textFade);
		findViewById(R.id.SplashFooter).startAnimation(textFade);
		findViewById(R.id.SplashFooter2).startAnimation(textFade);

		Animation imageGrow = AnimationUtils.loadAnimation(this, R.anim.splash_image);
		findViewById(R.id.SplashImageCenter).startAnimation(imageGrow);
	}
}
