package com.draletix.languageapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Description: Displays the 4 main menu
 * buttons, which will be used to access
 * the rest of the application.
 */
public class MainMenu extends Activity implements View.OnClickListener{
	
    /** Called when the activity is first created. */	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        /** Add onclick listener to our MAIN menu buttons to provide menu operability */
        View searchButton = findViewById(R.id.main_search_button);
        // Every button registered here needs a matching case in onClick, because an id with no
        // case does nothing when tapped.
        searchButton.setOnClickListener(this);
               
        View groupButton = findViewById(R.id.main_group_button);
        groupButton.setOnClickListener(this);
        
        View aboutButton = findViewById(R.id.main_about_button);
        aboutButton.setOnClickListener(this);

        View splashButton = findViewById(R.id.main_splash_button);
        splashButton.setOnClickListener(this);
    }
    
	@Override
	public void onClick(View thisView) {
		switch(thisView.getId()) {
			case R.id.main_search_button:
				// Passing "english" makes EnglishList load english_array, the full phrase list.
				// The other buttons start their activities with no extras.
				Intent showSearch = new Intent(this,EnglishList.class);
					/* requires key string and value string */
					showSearch.putExtra("keyName", "english");
					startActivity(showSearch);
				break;
				
			case R.id.main_group_button:
				Intent showGroup = new Intent(this,GroupList.class);
					startActivity(showGroup);
				break;
				
			case R.id.main_about_button:
				Intent showAbout = new Intent(this, About.class);
					startActivity(showAbout);
				break;
				
			case R.id.main_splash_button:
				Intent showSplash = new Intent(this, Splash.class);
					startActivity(showSplash);
				break;
		}
	}
}
