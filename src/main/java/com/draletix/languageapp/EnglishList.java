package com.draletix.languageapp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Description: Display the dictionary based on a particular category. To load the 
 *  	appropriate category list and contents, the string from the KeyName extra will 
 *  	be used to determine what content should be loaded in the list.
 *      
 */
public class EnglishList extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		
		/* Get extras bundle to determine what string preference was passed from the 
		 * previous class and initialize keyName with it.
		 */
		Bundle bundleExtras = getIntent().getExtras();
		String keyName = null;
		if (bundleExtras != null) {
			// MainMenu passes "english" under this key. getString gives null when the key is
			// absent.
			keyName = bundleExtras.getString("keyName");
		}
		
		// As we cannot switch against a string, use if/else checks to load the appropriate string array 
		if ("english".equals(keyName)) {
			String [] list = getResources().getStringArray(R.array.english_array);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.english_list_item, list));
		}
		else if ("GREETINGS".equals(keyName)) {
			String [] list = getResources().getStringArray(R.array.GREETINGS_array);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.english_list_item, list));
		}
		else if ("FAMILY GREETINGS".equals(keyName)) {
			String [] list = getResources().getStringArray(R.array.FAMILY_GREETINGS_array);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.english_list_item, list));
		}
		else if ("WHO ARE YOU".equals(keyName)) {
			String [] list = getResources().getStringArray(R.array.WHO_ARE_YOU_array);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.english_list_item, list));
		}
		else if ("CLANS".equals(keyName)) {
			String [] list = getResources().getStringArray(R.array.CLANS_array);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.english_list_item, list));
		}
		else  {
			String [] list = getResources().getStringArray(R.array.english_array);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.english_list_item, list));
		}
		
		/** Get the handle on the activity's ListView using getListView
		* and then assign an OnItemClickListener on this list
		*/
		ListView listOfWords = getListView();
		/** Enabling text filtering, thus whenever user types, list is filtered. */
		listOfWords.setTextFilterEnabled(true);
		/** OnItemClick Listener is assigned to list
		 *  which performs operation according to the item selected.
		 *  Called when an item in the list is clicked. 
		 *  	parent, the AdapterView where the click happened.
 	     *	    view, the view within the AdapterView that was 
 	     *		clicked (this will be a view provided by the adapter)
 	     *		position, the position of the view in the adapter
 	     *		id, the row id of the item that was clicked
 		*/
		listOfWords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// The tapped row's own text becomes the keyName for FORMDETAIL, so each entry in these
			// string arrays must match a FormDetail branch character for character. The TextView
			// cast holds because ArrayAdapter fills english_list_item rows as TextViews.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				/** Get the String on which the listener has been fired and assign to string oldWord */
				String oldWord = (String) ((TextView) view).getText();

				/** Set up a new intent which includes a parameter (key/value pair) to be passed to other 
				 * activities
				 */
				Intent launchDetail = new Intent("com.draletix.languageapp.FORMDETAIL");
				/* requires key string and value string  */
				launchDetail.putExtra("keyName", oldWord);
				/* Launch secondary window using the intent object */
				startActivity(launchDetail);
			}
		});
	}
	
	/**
	 * Replaces the spaces within the given string with underscores.
	 */
	public static String replaceCharacters(String str) {
		
		// Only spaces change. "Hello Cousin" becomes "Hello_Cousin", while "What is his name?"
		// keeps its '?' and becomes "What_is_his_name?".
		return str.replace(' ', '_');
	}
}
