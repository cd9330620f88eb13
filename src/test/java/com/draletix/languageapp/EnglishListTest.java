/*
 * Robolectric tests that reach the phrase screens through the intents the app itself starts: each
 * screen is built from the intent a main menu button or a tapped row produced, and its adapter's
 * rows are compared with string-array resources. rows reads what a list shows, tapRow clicks a row
 * and takes the intent that click started, and array loads a resource array. Together the tests
 * check the full phrase list, each group's own list, and that the groups' phrases add up to the
 * full list.
 */
package com.draletix.languageapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnglishListTest {

	/**
	 * Each adapter item is cast to String, so this only works for lists backed by string arrays,
	 * as both screens here are.
	 */
	private static List<String> rows(ListActivity screen) {
		ListAdapter adapter = screen.getListAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.add((String) adapter.getItem(i));
		}
		return rows;
	}

	/** Taps a row with the row view that the list's adapter makes, and returns the intent it started */
	private static Intent tapRow(ListActivity screen, int position) {
		ListView list = screen.getListView();
		// The row view comes from the adapter because GroupList's listener casts that view to
		// TextView to read its text; the position doubles as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(screen).getNextStartedActivity();
	}

	private static List<String> array(ListActivity screen, int id) {
		return Arrays.asList(screen.getResources().getStringArray(id));
	}

	@Test
	public void phraseListShowsEveryPhraseAndOpensTheTappedOne() {
		EnglishList phrases = Robolectric.buildActivity(EnglishList.class,
				MainMenuTest.tapMenuButton(R.id.main_search_button)).setup().get();
		assertEquals(array(phrases, R.array.english_array), rows(phrases));
		assertTrue(phrases.getListView().isTextFilterEnabled());
		// An EnglishList built with no intent extra must show the same full list as one opened by
		// the search button, whose keyName is "english".
		assertEquals(array(phrases, R.array.english_array),
				rows(Robolectric.buildActivity(EnglishList.class).setup().get()));

		// The tap must start the implicit FORMDETAIL action, not a named class, so the last check
		// resolves it through the manifest to FormDetail.
		Intent open = tapRow(phrases, rows(phrases).indexOf("Hello"));
		assertEquals("com.draletix.languageapp.FORMDETAIL", open.getAction());
		assertEquals("Hello", open.getStringExtra("keyName"));
		assertEquals(FormDetail.class.getName(),
				phrases.getPackageManager().resolveActivity(open, 0).activityInfo.name);
	}

	@Test
	public void eachGroupOpensItsOwnPhrasesAndTogetherTheyAreThePhraseList() {
		GroupList groups = Robolectric.buildActivity(GroupList.class,
				MainMenuTest.tapMenuButton(R.id.main_group_button)).setup().get();
		assertEquals(array(groups, R.array.group_array), rows(groups));

		// These arrays pair by index with the rows of group_array, so the two must keep the same
		// order.
		int[] arrays = {R.array.GREETINGS_array, R.array.FAMILY_GREETINGS_array, R.array.WHO_ARE_YOU_array, R.array.CLANS_array};
		List<String> all = new ArrayList<String>();
		for (int i = 0; i < arrays.length; i++) {
			EnglishList phrases = Robolectric.buildActivity(EnglishList.class, tapRow(groups, i)).setup().get();
			assertEquals(array(groups, arrays[i]), rows(phrases));
			all.addAll(rows(phrases));
		}
		List<String> everyPhrase = new ArrayList<String>(array(groups, R.array.english_array));
		// Sorting both lists compares them as multisets: group order does not matter, but a phrase
		// in two groups, or in none, makes them differ.
		Collections.sort(all);
		Collections.sort(everyPhrase);
		assertEquals(everyPhrase, all);
	}

	@Test
	public void replaceCharactersTurnsOnlySpacesIntoUnderscores() {
		// The question mark is kept, which gives the form seen in the resource name
		// What_is_his_name_array.
		assertEquals("What_is_his_name?", EnglishList.replaceCharacters("What is his name?"));
	}
}
