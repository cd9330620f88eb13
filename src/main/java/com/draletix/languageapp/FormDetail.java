/*
 * Shows one phrase in detail, chosen by the "keyName" extra. EnglishList sends that extra as the
 * text of the tapped row. onCreate matches the phrase exactly against a long if/else chain. Each
 * branch picks a string array, an image and a sound resource. The chosen array then fills three
 * text views, and the listen button plays the sound. The player field links the methods: onCreate
 * creates it, onClick reaches playPause and demoPlay to start it, and onDestroy releases it, so
 * onCreate must run before any click.
 */
package com.draletix.languageapp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Description: Displays the selected English phrase together
 *      with its image and the texts loaded for it from the
 *      string arrays. Mediaplayer allows the phrase to be
 *      pronounced via its sound file.
 */
public class FormDetail extends Activity implements View.OnClickListener{
	
	/**
	 * Each text view is assigned in onCreate after the phrase is matched and set once from the
	 * chosen string array.
	 */
	TextView englishText;
	TextView navajoText;
	TextView groupText;
	TextView soundText;
	/**
	 * Found before the phrase chain because every branch sets this view's image.
	 */
	ImageView oneidaImage;
	/**
	 * Created once in onCreate from the matched sound resource, started by demoPlay and released
	 * in onDestroy; it is not recreated, so it must not be used after onDestroy.
	 */
	MediaPlayer player;	
	Button playerButton;

	/**
	 * Registered in onCreate as the listener of the listen button only; the id check still ignores
	 * any other view routed here.
	 */
	@Override
	public void onClick(View v) {
		// Only the listen button's id leads to playback; clicks from other ids are dropped without
		// effect.
		if (v.getId() == R.id.listen_button) {
			playPause();
		}
	}
	
	/**
	 * Builds the whole screen in one pass: read the phrase, pick its resources, fill the views,
	 * then wire the button; nothing is updated later except playback.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, otherwise those lookups find
		// no views.
		setContentView(R.layout.form_detail);
		
		/* Get extras bundle to determine what string preference was passed from the 
		 * previous class and initialize keyName with it.
		 */
		Bundle bundleExtras = getIntent().getExtras();
		// Stays null when the intent carries no extras or no "keyName" string; the chain below
		// calls equals on it directly, so callers must supply this extra.
		String keyName = null;
		if (bundleExtras != null) {
			// EnglishList puts the clicked row's text here, so the value is a display phrase such
			// as "Good Morning", not a resource name.
			keyName = bundleExtras.getString("keyName");
		}
		
		/**
		 * Based on the string passed through the extra bundle, this retrieves the values from the
		 * string-arrays file, while also loading the appropriate image resource and according
		 * sound file
		 */
		String [] formList;
		oneidaImage = findViewById(R.id.imageView1);
		// Matching is exact and case sensitive, punctuation included: "What is his name?" needs
		// its question mark, while "Are you with peace" has none. For example "Hello" reaches the
		// Hello branch, but "hello" or "Hello " falls through to the final else.
		if (keyName.equals("And you?")) {			
			// Every branch sets the same three things (string array, image, sound); a new phrase
			// needs all three so formList and player are never left unset.
			formList = getResources().getStringArray(R.array.And_you_array);
			oneidaImage.setImageResource(R.drawable.oneida14);
			player = MediaPlayer.create(this, R.raw.andyou);
		}
		else if (keyName.equals("Are you Oneida?")) {			
			formList = getResources().getStringArray(R.array.Are_you_Oneida_array);
			oneidaImage.setImageResource(R.drawable.oneida34);
			// The sound resource for a phrase is chosen per branch and its name need not match the
			// phrase text, so each pairing must be checked by hand when edited.
			player = MediaPlayer.create(this, R.raw.areyouindian);
		}
		else if (keyName.equals("Are you people of the standing stone?")) {			
			formList = getResources().getStringArray(R.array.Are_you_people_of_the_standing_stone_array);
			oneidaImage.setImageResource(R.drawable.oneida36);
			player = MediaPlayer.create(this, R.raw.areyouoneida);
		}
		else if (keyName.equals("Are you with peace")) {			
			formList = getResources().getStringArray(R.array.Are_you_with_peace_array);
			oneidaImage.setImageResource(R.drawable.oneida7);
			player = MediaPlayer.create(this, R.raw.howareyou);
		}
		else if (keyName.equals("Going along good as possible")) {			
			formList = getResources().getStringArray(R.array.Going_along_good_as_possible_array);
			oneidaImage.setImageResource(R.drawable.oneida13);
			player = MediaPlayer.create(this, R.raw.itsgoingasgoodaspossible);
		}
		else if (keyName.equals("Good Bye")) {			
			formList = getResources().getStringArray(R.array.Good_Bye_array);
			oneidaImage.setImageResource(R.drawable.oneida15);
			player = MediaPlayer.create(this, R.raw.goodbye);
		}
		else if (keyName.equals("Good day")) {			
			formList = getResources().getStringArray(R.array.Good_day_array);
			oneidaImage.setImageResource(R.drawable.oneida4);
			player = MediaPlayer.create(this, R.raw.goodday);
		}
		else if (keyName.equals("Good Morning")) {			
			formList = getResources().getStringArray(R.array.Good_Morning_array);
			oneidaImage.setImageResource(R.drawable.oneida3);
			player = MediaPlayer.create(this, R.raw.goodmorning);
		}
		else if (keyName.equals("Have a good day")) {			
			formList = getResources().getStringArray(R.array.Have_a_good_day_array);
			oneidaImage.setImageResource(R.drawable.oneida5);
			player = MediaPlayer.create(this, R.raw.haveagoodday);
		}
		else if (keyName.equals("Have a good night")) {			
			formList = getResources().getStringArray(R.array.Have_a_good_night_array);
			oneidaImage.setImageResource(R.drawable.oneida6);
			player = MediaPlayer.create(this, R.raw.haveagoodnight);
		}
		else if (keyName.equals("He is bear clan")) {			
			formList = getResources().getStringArray(R.array.He_is_bear_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida49);
			player = MediaPlayer.create(this, R.raw.heisbearclan);
		}
		else if (keyName.equals("He is turtle clan")) {			
			formList = getResources().getStringArray(R.array.He_is_turtle_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida53);
			player = MediaPlayer.create(this, R.raw.heisturtleclan);
		}
		else if (keyName.equals("He is wolf clan")) {			
			formList = getResources().getStringArray(R.array.He_is_wolf_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida57);
			player = MediaPlayer.create(this, R.raw.heiswolfclan);
		}
		else if (keyName.equals("Hello")) {			
			// Branch order does not matter for correctness because each test is a full equality
			// check, so no phrase can shadow another.
			formList = getResources().getStringArray(R.array.Hello_array);
			oneidaImage.setImageResource(R.drawable.oneida1);
			player = MediaPlayer.create(this, R.raw.hello);
		}
		else if (keyName.equals("Hello (between buddies)")) {			
			formList = getResources().getStringArray(R.array.Hello_between_buddies_array);
			oneidaImage.setImageResource(R.drawable.oneida2);
			player = MediaPlayer.create(this, R.raw.hellobetweenbuddies);
		}
		else if (keyName.equals("Hello Cousin")) {			
			formList = getResources().getStringArray(R.array.Hello_Cousin_array);
			oneidaImage.setImageResource(R.drawable.oneida22);
			player = MediaPlayer.create(this, R.raw.hellocousin);
		}
		else if (keyName.equals("Hello Father")) {			
			formList = getResources().getStringArray(R.array.Hello_Father_array);
			oneidaImage.setImageResource(R.drawable.oneida19);
			player = MediaPlayer.create(this, R.raw.hellodad);
		}
		else if (keyName.equals("Hello Friend")) {			
			formList = getResources().getStringArray(R.array.Hello_Friend_array);
			oneidaImage.setImageResource(R.drawable.oneida23);
			player = MediaPlayer.create(this, R.raw.hellofriend);
		}
		else if (keyName.equals("Hello Grandchild")) {			
			formList = getResources().getStringArray(R.array.Hello_Grandchild_array);
			oneidaImage.setImageResource(R.drawable.oneida24);
			player = MediaPlayer.create(this, R.raw.hellograndchild);
		}
		else if (keyName.equals("Hello Grandchildren")) {			
			formList = getResources().getStringArray(R.array.Hello_Grandchildren_array);
			oneidaImage.setImageResource(R.drawable.oneida25);
			player = MediaPlayer.create(this, R.raw.hellograndchildren);
		}
		else if (keyName.equals("Hello Grandfather")) {			
			formList = getResources().getStringArray(R.array.Hello_Grandfather_array);
			oneidaImage.setImageResource(R.drawable.oneida17);
			player = MediaPlayer.create(this, R.raw.hellograndpa);
		}
		else if (keyName.equals("Hello Grandmother")) {			
			formList = getResources().getStringArray(R.array.Hello_Grandmother_array);
			oneidaImage.setImageResource(R.drawable.oneida16);
			player = MediaPlayer.create(this, R.raw.hellograndma);
		}
		else if (keyName.equals("Hello Mother/Auntie")) {			
			// The phrase text includes the slash, so the list row must read exactly "Hello
			// Mother/Auntie" to reach this branch.
			formList = getResources().getStringArray(R.array.Hello_Mother_Auntie_array);
			oneidaImage.setImageResource(R.drawable.oneida18);
			player = MediaPlayer.create(this, R.raw.hellomom);
		}
		else if (keyName.equals("Hello My Child")) {			
			formList = getResources().getStringArray(R.array.Hello_My_Child_array);
			oneidaImage.setImageResource(R.drawable.oneida20);
			player = MediaPlayer.create(this, R.raw.hellochild);
		}
		else if (keyName.equals("Hello Niece or Nephew")) {			
			formList = getResources().getStringArray(R.array.Hello_Niece_or_Nephew_array);
			oneidaImage.setImageResource(R.drawable.oneida26);
			player = MediaPlayer.create(this, R.raw.hellonieceornephew);
		}
		else if (keyName.equals("Hello Uncle")) {			
			formList = getResources().getStringArray(R.array.Hello_Uncle_array);
			oneidaImage.setImageResource(R.drawable.oneida21);
			player = MediaPlayer.create(this, R.raw.hellouncle);
		}
		else if (keyName.equals("How is it going along")) {			
			formList = getResources().getStringArray(R.array.How_is_it_going_along_array);
			oneidaImage.setImageResource(R.drawable.oneida9);
			player = MediaPlayer.create(this, R.raw.howisitgoingalong);
		}
		else if (keyName.equals("I am bear clan")) {			
			formList = getResources().getStringArray(R.array.I_am_bear_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida47);
			player = MediaPlayer.create(this, R.raw.iambearclan);
		}
		else if (keyName.equals("I am not Oneida/Native")) {			
			// As with the row above, the slash is part of the matched text, while the array name
			// uses an underscore in its place.
			formList = getResources().getStringArray(R.array.I_am_not_Oneida_Native_array);
			oneidaImage.setImageResource(R.drawable.oneida38);
			player = MediaPlayer.create(this, R.raw.iamnotoneida);
		}
		else if (keyName.equals("I am Oneida")) {			
			formList = getResources().getStringArray(R.array.I_am_Oneida_array);
			oneidaImage.setImageResource(R.drawable.oneida35);
			player = MediaPlayer.create(this, R.raw.iamindian);
		}
		else if (keyName.equals("I am people of the standing stone")) {			
			formList = getResources().getStringArray(R.array.I_am_people_of_the_standing_stone_array);
			oneidaImage.setImageResource(R.drawable.oneida37);
			player = MediaPlayer.create(this, R.raw.iamoneida);
		}
		else if (keyName.equals("I am turtle clan")) {			
			formList = getResources().getStringArray(R.array.I_am_turtle_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida51);
			player = MediaPlayer.create(this, R.raw.iamturtleclan);
		}
		else if (keyName.equals("I am with peace")) {			
			formList = getResources().getStringArray(R.array.I_am_with_peace_array);
			oneidaImage.setImageResource(R.drawable.oneida8);
			player = MediaPlayer.create(this, R.raw.iamwithpeace);
		}
		else if (keyName.equals("I am wolf clan")) {			
			formList = getResources().getStringArray(R.array.I_am_wolf_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida55);
			player = MediaPlayer.create(this, R.raw.iamwolfclan);
		}
		else if (keyName.equals("Introduce yourself")) {			
			formList = getResources().getStringArray(R.array.Introduce_yourself_array);
			oneidaImage.setImageResource(R.drawable.oneida33);
			player = MediaPlayer.create(this, R.raw.introduceyourself);
		}
		else if (keyName.equals("Is her name")) {			
			formList = getResources().getStringArray(R.array.Is_her_name_array);
			oneidaImage.setImageResource(R.drawable.oneida41);
			player = MediaPlayer.create(this, R.raw.ishername);
		}
		else if (keyName.equals("Is his name")) {			
			formList = getResources().getStringArray(R.array.Is_his_name_array);
			oneidaImage.setImageResource(R.drawable.oneida40);
			player = MediaPlayer.create(this, R.raw.ishisname);
		}
		else if (keyName.equals("Is my clan")) {			
			formList = getResources().getStringArray(R.array.Is_my_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida43);
			player = MediaPlayer.create(this, R.raw.ismyclan);
		}
		else if (keyName.equals("Is my name")) {			
			formList = getResources().getStringArray(R.array.Is_my_name_array);
			oneidaImage.setImageResource(R.drawable.oneida39);
			player = MediaPlayer.create(this, R.raw.ismyname);
		}
		else if (keyName.equals("It is going along good")) {			
			formList = getResources().getStringArray(R.array.It_is_going_along_good_array);
			oneidaImage.setImageResource(R.drawable.oneida10);
			player = MediaPlayer.create(this, R.raw.itgoingalonggood);
		}
		else if (keyName.equals("It is not going so good")) {			
			formList = getResources().getStringArray(R.array.It_is_not_going_so_good_array);
			oneidaImage.setImageResource(R.drawable.oneida12);
			player = MediaPlayer.create(this, R.raw.itsnotgoingsogood);
		}
		else if (keyName.equals("She is bear clan")) {			
			formList = getResources().getStringArray(R.array.She_is_bear_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida48);
			player = MediaPlayer.create(this, R.raw.sheisbearclan);
		}
		else if (keyName.equals("She is turtle clan")) {			
			formList = getResources().getStringArray(R.array.She_is_turtle_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida52);
			player = MediaPlayer.create(this, R.raw.sheisturtleclan);
		}
		else if (keyName.equals("She is wolf clan")) {			
			formList = getResources().getStringArray(R.array.She_is_wolf_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida56);
			player = MediaPlayer.create(this, R.raw.sheiswolfclan);
		}
		else if (keyName.equals("The same")) {			
			formList = getResources().getStringArray(R.array.The_same_array);
			oneidaImage.setImageResource(R.drawable.oneida11);
			player = MediaPlayer.create(this, R.raw.thesame);
		}
		else if (keyName.equals("What is her clan")) {			
			formList = getResources().getStringArray(R.array.What_is_her_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida44);
			player = MediaPlayer.create(this, R.raw.isherclan);
		}
		else if (keyName.equals("What is her name")) {			
			formList = getResources().getStringArray(R.array.What_is_her_name_array);
			oneidaImage.setImageResource(R.drawable.oneida31);
			player = MediaPlayer.create(this, R.raw.whatishername);
		}
		else if (keyName.equals("What is his clan")) {			
			formList = getResources().getStringArray(R.array.What_is_his_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida45);
			player = MediaPlayer.create(this, R.raw.ishisclan);
		}
		else if (keyName.equals("What is his name?")) {			
			formList = getResources().getStringArray(R.array.What_is_his_name_array);
			oneidaImage.setImageResource(R.drawable.oneida32);
			player = MediaPlayer.create(this, R.raw.whatishisname);
		}
		else if (keyName.equals("What is your clan")) {			
			formList = getResources().getStringArray(R.array.What_is_your_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida42);
			player = MediaPlayer.create(this, R.raw.whatisyourclan);
		}
		else if (keyName.equals("What is your name?")) {			
			formList = getResources().getStringArray(R.array.What_is_your_name_array);
			oneidaImage.setImageResource(R.drawable.oneida27);
			player = MediaPlayer.create(this, R.raw.whatisyourname);
		}
		else if (keyName.equals("Where are you from?")) {			
			formList = getResources().getStringArray(R.array.Where_are_you_from_array);
			oneidaImage.setImageResource(R.drawable.oneida30);
			player = MediaPlayer.create(this, R.raw.whereareyoufrom);
		}
		else if (keyName.equals("Who are you?")) {			
			formList = getResources().getStringArray(R.array.Who_are_you_array);
			oneidaImage.setImageResource(R.drawable.oneida29);
			player = MediaPlayer.create(this, R.raw.whoareyou);
		}
		else if (keyName.equals("You are bear clan")) {			
			formList = getResources().getStringArray(R.array.You_are_bear_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida46);
			player = MediaPlayer.create(this, R.raw.youarebearclan);
		}
		else if (keyName.equals("You are turtle clan")) {			
			formList = getResources().getStringArray(R.array.You_are_turtle_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida50);
			player = MediaPlayer.create(this, R.raw.youareturtleclan);
		}
		else if (keyName.equals("You are wolf clan")) {			
			formList = getResources().getStringArray(R.array.You_are_wolf_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida54);
			// Last explicit phrase; any text not matched above lands in the else branch below.
			player = MediaPlayer.create(this, R.raw.youarewolfclan);
		}
		else {
			// Any unmatched phrase gets this array and image together with the nosound sound, so
			// the screen still fills its views and the button still has a player to start.
			formList = getResources().getStringArray(R.array.You_are_wolf_clan_array);
			oneidaImage.setImageResource(R.drawable.oneida54);
			player = MediaPlayer.create(this, R.raw.nosound);
		}
		// The array must hold at least four entries, because indices 0, 2 and 3 are read; index 1
		// is not read anywhere here.
		groupText = findViewById(R.id.group_text);
		// Index 2 of the chosen array fills the group text view.
		groupText.setText(formList[2]);
		
		soundText = findViewById(R.id.image_text);
		// Index 0 fills the view with id image_text.
		soundText.setText(formList[0]);
		
		navajoText = findViewById(R.id.navajo_text);
		// Index 3 fills the navajo text view; with an array of only three entries this line throws
		// before the button is wired.
		navajoText.setText(formList[3]);		
		
		/** Setup the media player for 'run once' play and wire the play button */
		player.setLooping(false);
		
		// The button is wired last, so a tap can only reach playPause once player has been created
		// above.
		playerButton = this.findViewById(R.id.listen_button);
		// This activity handles the click itself through onClick, which filters on the listen
		// button id.
		playerButton.setOnClickListener(this);
	}

	/** Start playing the loaded sound file */
	private void demoPlay() {
		// Calling start again after a playback has completed replays the sound from its beginning,
		// so repeated taps hear the full phrase each time.
		player.start();
	}
	
	/**
	 * Function: Determines if the media player is currently busy playing the loaded sound file and
	 * 		if not, the contents are played again by calling the demoPlay() function
	 */
	private void playPause() {
		// A tap while the sound is playing does nothing; there is no pause or restart, and the
		// next tap after playback ends plays it again.
		if (!this.player.isPlaying()) 
			this.demoPlay();
	}	

	/** Stop the sound and free the player when the screen closes */
	@Override
	protected void onDestroy() {
		// The superclass call runs first, then the player is released; the button belongs to this
		// activity, so no later tap can reach the released player.
		super.onDestroy();
		// Releasing frees the player's native resources; this is the player's only release, and
		// nothing recreates it for this activity instance.
		player.release();
	}
}
