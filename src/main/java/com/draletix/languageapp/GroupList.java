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
 * Description: Display the phrase groups. The tapped group's name is passed to
 * 		EnglishList as the KeyName extra, which then loads that group's phrases.
 */
public class GroupList extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String [] list = getResources().getStringArray(R.array.group_array);
		setListAdapter(new ArrayAdapter<String>(this, R.layout.group_list_item, list));

		/** OnItemClick Listener is assigned to the list of groups */
		ListView listOfGroups = getListView();
		listOfGroups.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Each entry in group_array must match an EnglishList branch character for character.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent showGroup = new Intent(GroupList.this, EnglishList.class);
				/* requires key string and value string */
				showGroup.putExtra("keyName", (String) ((TextView) view).getText());
				startActivity(showGroup);
			}
		});
	}
}
