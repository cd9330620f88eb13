package com.draletix.languageapp;

import android.app.Activity;
import android.os.Bundle;

/**
 * Description: Displays what the application is and how it is used.
 */
public class About extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
