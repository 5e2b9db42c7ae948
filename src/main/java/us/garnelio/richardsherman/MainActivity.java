/*
 * Runs a soundboard screen with 71 clips, each reachable from a grid of buttons inside a scroll
 * view or from a list view, where a tap plays the clip and a long press offers to save it as
 * ringtone, notification or alarm. Taps reach playNoise through onClick or onItemClick, and
 * playNoise reuses one static MediaPlayer. Long presses reach SetAs, which parks the clip in sName
 * and sInt and opens a dialog. Pressing Ok there runs setRing and then saveas, which copies the
 * raw resource to storage, registers it with MediaStore and makes it the chosen default. Toggle
 * buttons collapse groups of grid rows, and a menu item swaps grid and list. The player is
 * released in onPause and rebuilt in onResume, which also shows the about dialog on first run,
 * while onCreate requests an interstitial ad that onReceiveAd shows.
 */
package us.garnelio.richardsherman;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The activity is the listener for all of its own views, list items, dialogs and the ad, so each
 * handler tells its sources apart by switching on a view id, a list position or a dialog button
 * value.
 */
public class MainActivity extends ActionBarActivity implements View.OnClickListener, View.OnLongClickListener, DialogInterface.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, AdListener {

	/**
	 * Static, so one player is shared by every instance of this activity. playNoise creates it if
	 * it is null, onResume replaces it and onPause releases it, and because each play resets it,
	 * starting a clip cuts off the one before.
	 */
	private static MediaPlayer mp;
	/**
	 * Each dialog is built once in onCreate and reused on every show, and all three send their
	 * buttons to onClick(DialogInterface, int).
	 */
	AlertDialog setAsDialog, errorDialog, aboutDialog;
	/**
	 * False while the button grid inside sv is visible, true while the list lv is visible. Only
	 * the switch menu item flips it, and it does so together with the two visibilities.
	 */
	boolean layBoard = false;
	ListView lv;
	ScrollView sv;
	/**
	 * Last row picked in the Set As dialog: 0 ringtone, 1 notification, 2 alarm. It starts at 0,
	 * the row the dialog first shows as checked, and nothing resets it between long presses, so
	 * pressing Ok without touching a row reuses the previous choice.
	 */
	byte x=0;
	/**
	 * File name stem of the clip waiting to be saved. SetAs writes it and setRing reads it, so a
	 * later long press replaces it before any earlier choice is acted on.
	 */
	String sName;
	/**
	 * Raw resource id that goes with sName. The two are always written together in SetAs, so they
	 * describe the same clip.
	 */
	int sInt;
	/**
	 * Holds only the first-run flag. It is assigned in onCreate, which runs before the onResume
	 * that reads it.
	 */
	SharedPreferences prefs = null;

	/**
	 * One button per clip, bound to the ids b1 to b71 in onCreate. Each gets both the click
	 * listener, which plays, and the long-click listener, which offers saving.
	 */
	Button niceMeetYa, richard, adressme, one, topField, numbers, hear, neverHeard, whoru, corner, better, question2, yeah, no, okay, what,
			                   really, notReally, myfault, understand, ido, exactly, theysaid, iguess, cmon, givemore, geez, iloveit, talknow, 
			                  talk2you, illegal, community, allgood, numberslie, tape, appreciate, twentyfour, betterthanYou, insult, acomplish,
			                neveracomp, insult2, hefacts, credibility, attention, listening, joke, howtodoit, babygiraffe, crabtree1, crabtree2, 
			               mediocre1, mediocre2, beard, beautyQueen, tightCurls, lightskin, ifBrain, rhymes, chocolate, fatnslow, iknowthug, crawl,
			               gogo, feltgreat, bye, traffic, playa, thankyou, website, lob;
	/**
	 * Section toggles. A checked toggle means its group of rows is hidden.
	 */
	ToggleButton bGreet, bQuest, bRepl, bInsul, bCrab, bClose, bmisc;
	/**
	 * Grid rows, grouped by the toggle that hides them: greet 2, quest 2, repl 8, insul 5, crab 2,
	 * close 2 and misc 4 rows.
	 */
	LinearLayout showGreet0, showGreet1, showQuest0, showQuest1, showRepl0, showRepl1, showRepl2, showRepl3, showRepl4, showRepl5, showRepl6, 
	             showRepl7, showInsul0, showInsul1, showInsul2, showInsul3, showInsul4, showCrab0, showCrab1, showClose0, showClose1,
	             showMisc0, showMisc1, showMisc2, showMisc3;
	// The InterstitialAd object
	private InterstitialAd interstitial;
	
	/**
	 * Labels for the list view, 71 entries at indexes 0 to 70. onItemClick and onItemLongClick
	 * switch on these indexes, so position p stands for the same clip as button b(p+1). Inserting
	 * or moving a label means shifting every case in both switches to match.
	 */
	public String[] lvArray = { "Nice to meet ya", "Richard Sherman", "Address me as", "Im the best", "Im all pro", "Numbers speak", 
				"Heard of me", "Never Heard of me", "Who are you", "Whos best corner", "Better corner", "Darrelle Revis", "Yeah Man",
				"No", "ok", "What", "Really", "Not really", "My fault", "I understand", "I do", "Exactly", "Thats what i said", 
				"I guess", "Cmon", "Give me more", "Geez Louise", "I love this guy", "Lets talk now", "Im talking to you", "Not illegal", 
				"Community service", "Its all good", "Numbers lie", "watch my tape", "I appreciate", "Im better at life", "Better than you",
				"Your not the best", "aspire to be", "Youve never acomp", "Gonna crush you", "No facts", "Credibility", "No attention", 
				"Not Listening", "Thats a joke", "After this win", "Baby giraffe", "Crabtree1", "Crabtree2", "Mediocre1", 
				"Mediocre2", "Beard","Beauty", "Tight curls", "Light skinned", "Brainwash", "Mad Rhymes", "Chocolates", "Fat n Slow", 
				"I know thugs", "Crawl", "Go Go", "Felt great", "Bye Bye", "Beat the traffic", "You playa", "Thank you", "Website", "L.O.B"
				};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The base class must be set up first, because the calls below rely on the activity window
		// it prepares.
		super.onCreate(savedInstanceState);
		// The layout must be inflated before the findViewById calls below; until then they return
		// null.
		setContentView(R.layout.activity_main);
		// A private preferences file that holds only the first-run flag checked in onResume.
		prefs = getSharedPreferences("us.garnelio.doodlebob", MODE_PRIVATE);
		sv = (ScrollView) findViewById(R.id.sv);
		
		// simple_list_item_1 shows each label as a single text row, in lvArray order.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lvArray);
		lv = (ListView) findViewById(R.id.lv);
		// The list is wired with this activity for both taps and long presses. Whether it or the
		// grid is visible depends on layBoard and the layout's starting visibilities.
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
		lv.setOnItemLongClickListener(this);

		// Every clip button is wired the same way as this one. A new clip needs a field, its
		// binding here and a case in both onClick and onLongClick.
		niceMeetYa = (Button) findViewById(R.id.b1);
		niceMeetYa.setOnClickListener(this);
		niceMeetYa.setOnLongClickListener(this);
		richard = (Button) findViewById(R.id.b2);
		richard.setOnClickListener(this);
		richard.setOnLongClickListener(this);
		adressme = (Button) findViewById(R.id.b3);
		adressme.setOnClickListener(this);
		adressme.setOnLongClickListener(this);
		one = (Button) findViewById(R.id.b4);
		one.setOnClickListener(this);
		one.setOnLongClickListener(this);
		topField = (Button) findViewById(R.id.b5);
		topField.setOnClickListener(this);
		topField.setOnLongClickListener(this);
		numbers = (Button) findViewById(R.id.b6);
		numbers.setOnClickListener(this);
		numbers.setOnLongClickListener(this);
		hear = (Button) findViewById(R.id.b7);
		hear.setOnClickListener(this);
		hear.setOnLongClickListener(this);
		neverHeard = (Button) findViewById(R.id.b8);
		neverHeard.setOnClickListener(this);
		neverHeard.setOnLongClickListener(this);
		whoru = (Button) findViewById(R.id.b9);
		whoru.setOnClickListener(this);
		whoru.setOnLongClickListener(this);
		corner = (Button) findViewById(R.id.b10);
		corner.setOnClickListener(this);
		corner.setOnLongClickListener(this);
		better = (Button) findViewById(R.id.b11);
		better.setOnClickListener(this);
		better.setOnLongClickListener(this);
		question2 = (Button) findViewById(R.id.b12);
		question2.setOnClickListener(this);
		question2.setOnLongClickListener(this);
		yeah = (Button) findViewById(R.id.b13);
		yeah.setOnClickListener(this);
		yeah.setOnLongClickListener(this);
		no = (Button) findViewById(R.id.b14);
		no.setOnClickListener(this);
		no.setOnLongClickListener(this);
		okay = (Button) findViewById(R.id.b15);
		okay.setOnClickListener(this);
		okay.setOnLongClickListener(this);
		what = (Button) findViewById(R.id.b16);
		what.setOnClickListener(this);
		what.setOnLongClickListener(this);
		really = (Button) findViewById(R.id.b17);
		really.setOnClickListener(this);
		really.setOnLongClickListener(this);
		notReally = (Button) findViewById(R.id.b18);
		notReally.setOnClickListener(this);
		notReally.setOnLongClickListener(this);
		myfault = (Button) findViewById(R.id.b19);
		myfault.setOnClickListener(this);
		myfault.setOnLongClickListener(this);
		understand = (Button) findViewById(R.id.b20);
		understand.setOnClickListener(this);
		understand.setOnLongClickListener(this);
		ido = (Button) findViewById(R.id.b21);
		ido.setOnClickListener(this);
		ido.setOnLongClickListener(this);
		exactly = (Button) findViewById(R.id.b22);
		exactly.setOnClickListener(this);
		exactly.setOnLongClickListener(this);
		theysaid = (Button) findViewById(R.id.b23);
		theysaid.setOnClickListener(this);
		theysaid.setOnLongClickListener(this);
		iguess = (Button) findViewById(R.id.b24);
		iguess.setOnClickListener(this);
		iguess.setOnLongClickListener(this);
		cmon = (Button) findViewById(R.id.b25);
		cmon.setOnClickListener(this);
		cmon.setOnLongClickListener(this);
		givemore = (Button) findViewById(R.id.b26);
		givemore.setOnClickListener(this);
		givemore.setOnLongClickListener(this);
		geez = (Button) findViewById(R.id.b27);
		geez.setOnClickListener(this);
		geez.setOnLongClickListener(this);
		iloveit = (Button) findViewById(R.id.b28);
		iloveit.setOnClickListener(this);
		iloveit.setOnLongClickListener(this);
		talknow = (Button) findViewById(R.id.b29);
		talknow.setOnClickListener(this);
		talknow.setOnLongClickListener(this);
		talk2you = (Button) findViewById(R.id.b30);
		talk2you.setOnClickListener(this);
		talk2you.setOnLongClickListener(this);
		illegal = (Button) findViewById(R.id.b31);
		illegal.setOnClickListener(this);
		illegal.setOnLongClickListener(this);
		community = (Button) findViewById(R.id.b32);
		community.setOnClickListener(this);
		community.setOnLongClickListener(this);
		allgood = (Button) findViewById(R.id.b33);
		allgood.setOnClickListener(this);
		allgood.setOnLongClickListener(this);
		numberslie = (Button) findViewById(R.id.b34);
		numberslie.setOnClickListener(this);
		numberslie.setOnLongClickListener(this);
		tape = (Button) findViewById(R.id.b35);
		tape.setOnClickListener(this);
		tape.setOnLongClickListener(this);
		appreciate = (Button) findViewById(R.id.b36);
		appreciate.setOnClickListener(this);
		appreciate.setOnLongClickListener(this);
		twentyfour = (Button) findViewById(R.id.b37);
		twentyfour.setOnClickListener(this);
		twentyfour.setOnLongClickListener(this);
		betterthanYou = (Button) findViewById(R.id.b38);
		betterthanYou.setOnClickListener(this);
		betterthanYou.setOnLongClickListener(this);
		insult = (Button) findViewById(R.id.b39);
		insult.setOnClickListener(this);
		insult.setOnLongClickListener(this);
		acomplish = (Button) findViewById(R.id.b40);
		acomplish.setOnClickListener(this);
		acomplish.setOnLongClickListener(this);
		neveracomp = (Button) findViewById(R.id.b41);
		neveracomp.setOnClickListener(this);
		neveracomp.setOnLongClickListener(this);
		insult2 = (Button) findViewById(R.id.b42);
		insult2.setOnClickListener(this);
		insult2.setOnLongClickListener(this);
		hefacts = (Button) findViewById(R.id.b43);
		hefacts.setOnClickListener(this);
		hefacts.setOnLongClickListener(this);
		credibility = (Button) findViewById(R.id.b44);
		credibility.setOnClickListener(this);
		credibility.setOnLongClickListener(this);
		attention = (Button) findViewById(R.id.b45);
		attention.setOnClickListener(this);
		attention.setOnLongClickListener(this);
		listening = (Button) findViewById(R.id.b46);
		listening.setOnClickListener(this);
		listening.setOnLongClickListener(this);
		joke = (Button) findViewById(R.id.b47);
		joke.setOnClickListener(this);
		joke.setOnLongClickListener(this);
		howtodoit = (Button) findViewById(R.id.b48);
		howtodoit.setOnClickListener(this);
		howtodoit.setOnLongClickListener(this);
		babygiraffe = (Button) findViewById(R.id.b49);
		babygiraffe.setOnClickListener(this);
		babygiraffe.setOnLongClickListener(this);
		crabtree1 = (Button) findViewById(R.id.b50);
		crabtree1.setOnClickListener(this);
		crabtree1.setOnLongClickListener(this);
		crabtree2 = (Button) findViewById(R.id.b51);
		crabtree2.setOnClickListener(this);
		crabtree2.setOnLongClickListener(this);
		mediocre1 = (Button) findViewById(R.id.b52);
		mediocre1.setOnClickListener(this);
		mediocre1.setOnLongClickListener(this);
		mediocre2 = (Button) findViewById(R.id.b53);
		mediocre2.setOnClickListener(this);
		mediocre2.setOnLongClickListener(this);
		beard = (Button) findViewById(R.id.b54);
		beard.setOnClickListener(this);
		beard.setOnLongClickListener(this);
		beautyQueen = (Button) findViewById(R.id.b55);
		beautyQueen.setOnClickListener(this);
		beautyQueen.setOnLongClickListener(this);
		tightCurls = (Button) findViewById(R.id.b56);
		tightCurls.setOnClickListener(this);
		tightCurls.setOnLongClickListener(this);
		lightskin = (Button) findViewById(R.id.b57);
		lightskin.setOnClickListener(this);
		lightskin.setOnLongClickListener(this);
		ifBrain = (Button) findViewById(R.id.b58);
		ifBrain.setOnClickListener(this);
		ifBrain.setOnLongClickListener(this);
		rhymes = (Button) findViewById(R.id.b59);
		rhymes.setOnClickListener(this);
		rhymes.setOnLongClickListener(this);
		chocolate = (Button) findViewById(R.id.b60);
		chocolate.setOnClickListener(this);
		chocolate.setOnLongClickListener(this);
		fatnslow = (Button) findViewById(R.id.b61);
		fatnslow.setOnClickListener(this);
		fatnslow.setOnLongClickListener(this);
		iknowthug = (Button) findViewById(R.id.b62);
		iknowthug.setOnClickListener(this);
		iknowthug.setOnLongClickListener(this);
		crawl = (Button) findViewById(R.id.b63);
		crawl.setOnClickListener(this);
		crawl.setOnLongClickListener(this);
		gogo = (Button) findViewById(R.id.b64);
		gogo.setOnClickListener(this);
		gogo.setOnLongClickListener(this);
		feltgreat = (Button) findViewById(R.id.b65);
		feltgreat.setOnClickListener(this);
		feltgreat.setOnLongClickListener(this);
		bye = (Button) findViewById(R.id.b66);
		bye.setOnClickListener(this);
		bye.setOnLongClickListener(this);
		traffic = (Button) findViewById(R.id.b67);
		traffic.setOnClickListener(this);
		traffic.setOnLongClickListener(this);
		playa = (Button) findViewById(R.id.b68);
		playa.setOnClickListener(this);
		playa.setOnLongClickListener(this);
		thankyou = (Button) findViewById(R.id.b69);
		thankyou.setOnClickListener(this);
		thankyou.setOnLongClickListener(this);
		website = (Button) findViewById(R.id.b70);
		website.setOnClickListener(this);
		website.setOnLongClickListener(this);
		lob = (Button) findViewById(R.id.b71);
		lob.setOnClickListener(this);
		lob.setOnLongClickListener(this);
		
		// The toggles get only a click listener, so a long press on a toggle does nothing.
		bmisc = (ToggleButton) findViewById(R.id.bmisc);
		bmisc.setOnClickListener(this);
		// The misc rows are fetched here and the other groups further down. Each must be non-null
		// before its toggle is first clicked, because onClick uses them directly.
		showMisc0 = (LinearLayout) findViewById(R.id.linmisc0);
		showMisc1 = (LinearLayout) findViewById(R.id.linmisc1);
		showMisc2 = (LinearLayout) findViewById(R.id.linmisc2);
		showMisc3 = (LinearLayout) findViewById(R.id.linmisc3);
		
		// Each toggle's id is also a case in onClick, where its checked state decides the
		// visibility of its rows.
		bGreet = (ToggleButton) findViewById(R.id.bgreet);
		bGreet.setOnClickListener(this);
		bQuest = (ToggleButton) findViewById(R.id.bquest);
		bQuest.setOnClickListener(this);
		bRepl = (ToggleButton) findViewById(R.id.brepl);
		bRepl.setOnClickListener(this);
		bInsul = (ToggleButton) findViewById(R.id.binsult);
		bInsul.setOnClickListener(this);
		bCrab = (ToggleButton) findViewById(R.id.bcrab);
		bCrab.setOnClickListener(this);
		bClose = (ToggleButton) findViewById(R.id.bclose);
		bClose.setOnClickListener(this);
		
		// The rows are looked up by layout id. The group sizes must match the lists of
		// setVisibility calls in onClick, or a row would be left behind when its section is
		// hidden.
		showGreet0= (LinearLayout) findViewById(R.id.greet0);
		showGreet1= (LinearLayout) findViewById(R.id.greet1);
		showQuest0= (LinearLayout) findViewById(R.id.quest0);
		showQuest1= (LinearLayout) findViewById(R.id.quest1);
		showRepl0= (LinearLayout) findViewById(R.id.repl0);
		showRepl1= (LinearLayout) findViewById(R.id.repl1);
		showRepl2= (LinearLayout) findViewById(R.id.repl2);
		showRepl3= (LinearLayout) findViewById(R.id.repl3);
		showRepl4= (LinearLayout) findViewById(R.id.repl4);
		showRepl5= (LinearLayout) findViewById(R.id.repl5);
		showRepl6= (LinearLayout) findViewById(R.id.repl6);
		showRepl7= (LinearLayout) findViewById(R.id.repl7);
		showInsul0= (LinearLayout) findViewById(R.id.lininsult0);
		showInsul1= (LinearLayout) findViewById(R.id.lininsult1);
		showInsul2= (LinearLayout) findViewById(R.id.lininsult2);
		showInsul3= (LinearLayout) findViewById(R.id.lininsult3);
		showInsul4= (LinearLayout) findViewById(R.id.lininsult4);
		showCrab0= (LinearLayout) findViewById(R.id.lincrabtree0);
		showCrab1= (LinearLayout) findViewById(R.id.lincrabtree1);
		showClose0= (LinearLayout) findViewById(R.id.linclose0);
		showClose1= (LinearLayout) findViewById(R.id.linclose1);
		
		//Managing the setAs dialog
		CharSequence[] SETAS = { "Ringtone", "Notification", "Alarm" };
		// Row taps arrive at onClick(DialogInterface, int) as which = 0, 1 or 2, with row 0
		// checked at first. Ok and Cancel go to the same handler as the negative BUTTON constants.
		setAsDialog = new AlertDialog.Builder(MainActivity.this)
		.setTitle("Set As")
	    .setSingleChoiceItems(SETAS, 0, this)
	    .setNegativeButton("Cancel", this)
	    .setPositiveButton("Ok", this).create();
		
		// Shown by setRing when saveas returns false. It has only a neutral button, which the
		// shared handler dismisses.
		errorDialog = new AlertDialog.Builder(MainActivity.this)
		.setTitle("Error")
		.setMessage("Unable to set ringtone/notification/alarm - You will still be able to use this soundboard, but the Ringtone feature won't work... Try again if you really want to.")
		.setNeutralButton("Ok", this).create();
		
		// Shown from the About menu item, and once on first run from onResume.
		aboutDialog = new AlertDialog.Builder(MainActivity.this)
		.setTitle("About")
		.setMessage("    You can save a sound as a ringtone if you touch and hold the desired sound.  You can also switch from a GridView, to ListView, via the icon in the top right corner.")
		.setNeutralButton("Ok", this).create();
		
		//volume is media
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		//add interstitial ad
		interstitial = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");
		// A plain request with no targeting. The load runs in the background, and onReceiveAd
		// shows the ad when it arrives.
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
		// This activity is the ad listener, so the result of the load reaches onReceiveAd or
		// onFailedToReceiveAd.
		interstitial.setAdListener(this);
	}
	
	@Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) 
	{
	    // Positions follow lvArray order. For example, position 0 plays rs_nicetomeetya, the same
	    // clip as button b1 in onClick.
	    switch (pos) 
	    {
	    	case 0: 
		    	playNoise(R.raw.rs_nicetomeetya);
		    	break;
	    	case 1: 
		    	playNoise(R.raw.rs_richardsherman);
		    		break;
	    	case 2:
	    		playNoise(R.raw.rs_adressme);
	    		break;
	    	case 3:
	    		playNoise(R.raw.rs_oneofthebest);
	    		break;
	    	case 4:
	    		playNoise(R.raw.rs_topofmyfield);
	    		break;
	    	case 5:
	    		playNoise(R.raw.rs_numbersspeak);
	    		break;
	    	case 6:
	    		playNoise(R.raw.rs_hearofrich);
	    		break;
	    	case 7: 
	    		 playNoise(R.raw.rs_neverheardofme);
	    		 break;
	    	case 8: 
	    		playNoise(R.raw.rs_whoru);
	    		break;
	    	case 9: 
	    		playNoise(R.raw.rs_bettercorner);
	    		break;
	    	case 10:
		    	// Position 10 plays rs_question3 and position 11 plays rs_question2. The clip
		    	// names do not follow list order here, but the pairing matches buttons b11 and
		    	// b12.
		    	playNoise(R.raw.rs_question3);
		    	break;
	    	case 11: 
		    	playNoise(R.raw.rs_question2);
		    		break;
	    	case 12:
	    		playNoise(R.raw.rs_yeahman);
	    		break;
	    	case 13:
	    		playNoise(R.raw.rs_no);
	    		break;
	    	case 14:
	    		playNoise(R.raw.rs_okay);
	    		break;
	    	case 15:
	    		playNoise(R.raw.rs_what);
	    		break;
	    	case 16:
	    		playNoise(R.raw.rs_really);
	    		break;
	    	case 17: 
	    		 playNoise(R.raw.rs_notreally);
	    		 break;
	    	case 18: 
	    		playNoise(R.raw.rs_myfault);
	    		break;
	    	case 19: 
	    		playNoise(R.raw.rs_understand);
	    		break;
	    	case 20:
		    	playNoise(R.raw.rs_ido);
		    	break;
	    	case 21: 
		    	playNoise(R.raw.rs_exactly);
		    		break;
	    	case 22:
	    		playNoise(R.raw.rs_whatisaid);
	    		break;
	    	case 23:
	    		playNoise(R.raw.rs_iguess);
	    		break;
	    	case 24:
	    		playNoise(R.raw.rs_cmon);
	    		break;
	    	case 25:
	    		playNoise(R.raw.rs_givememore);
	    		break;
	    	case 26: 
	    		 playNoise(R.raw.rs_geez);
	    		 break;
	    	case 27: 
	    		playNoise(R.raw.rs_ilovethis);
	    		break;
	    	case 28: 
	    		playNoise(R.raw.rs_letstalknow);
	    		break;
	    	case 29:
		    	playNoise(R.raw.rs_talkin2you);
		    	break;
	    	case 30: 
		    	playNoise(R.raw.rs_illegal);
		    		break;
	    	case 31:
	    		playNoise(R.raw.rs_comuntityserv);
	    		break;
	    	case 32:
	    		playNoise(R.raw.rs_allgood);
	    		break;
	    	case 33:
	    		playNoise(R.raw.rs_numberslie);
	    		break;
	    	case 34:
	    		playNoise(R.raw.rs_didntwatchtape);
	    		break;
	    	case 35: 
	    		 playNoise(R.raw.rs_appreciate);
	    		 break;
	    	case 36: 
	    		playNoise(R.raw.rs_24years);
	    		break;
	    	case 37: 
	    		playNoise(R.raw.rs_betterthanyou);
	    		break;
	    	case 38:
		    	playNoise(R.raw.rs_insult2);
		    	break;
	    	case 39: 
		    	playNoise(R.raw.rs_acomplish);
		    		break;
	    	case 40:
	    		playNoise(R.raw.rs_neveracomp);
	    		break;
	    	case 41:
	    		playNoise(R.raw.rs_insult3);
	    		break;
	    	case 42:
	    		playNoise(R.raw.rs_explainfacts);
	    		break;
	    	case 43:
	    		playNoise(R.raw.rs_creditbility);
	    		break;
	    	case 44: 
	    		 playNoise(R.raw.rs_noattention);
	    		 break;
	    	case 45: 
	    		playNoise(R.raw.rs_notlistening);
	    		break;
	    	case 46:
		    	playNoise(R.raw.rs_joke);
		    	break;
	    	case 47: 
		    	playNoise(R.raw.rs_afterthiswin);
		    		break;
	    	case 48:
	    		playNoise(R.raw.rs_babygiraffe);
	    		break;
	    	case 49:
	    		// Positions 49 and 50 play rs_crabtree0 and rs_crabtree2, and 51 and 52 play
	    		// rs_mediocre0 and rs_mediocre1. This matches buttons b50 to b53, even though the
	    		// labels say 1 and 2.
	    		playNoise(R.raw.rs_crabtree0);
	    		break;
	    	case 50:
	    		playNoise(R.raw.rs_crabtree2);
	    		break;
	    	case 51: 
	    		 playNoise(R.raw.rs_mediocre0);
	    		 break;
	    	case 52: 
	    		playNoise(R.raw.rs_mediocre1);
	    		break;
	    	case 53: 
	    		playNoise(R.raw.rs_beard);
	    		break;
	    	case 54:
		    	playNoise(R.raw.rs_beauty);
		    	break;
	    	case 55: 
		    	playNoise(R.raw.rs_tightcurls);
		    		break;
	    	case 56:
	    		playNoise(R.raw.rs_lightskinman);
	    		break;
	    	case 57:
	    		playNoise(R.raw.rs_brainwash);
	    		break;
	    	case 58:
	    		playNoise(R.raw.rs_rhymes);
	    		break;
	    	case 59: 
	    		 playNoise(R.raw.rs_chocolate);
	    		 break;
	    	case 60:
		    	playNoise(R.raw.rs_fatnslow);
		    	break;
	    	case 61: 
		    	playNoise(R.raw.rs_iknowthugs);
		    		break;
	    	case 62:
	    		playNoise(R.raw.rs_crawl);
	    		break;
	    	case 63:
	    		playNoise(R.raw.rs_gogo);
	    		break;
	    	case 64:
	    		playNoise(R.raw.rs_feltgreat);
	    		break;
	    	case 65:
	    		playNoise(R.raw.rs_bye);
	    		break;
	    	case 66: 
	    		 playNoise(R.raw.rs_beattraffic);
	    		 break;
	    	case 67: 
	    		playNoise(R.raw.rs_playa);
	    		break;
	    	case 68: 
	    		playNoise(R.raw.rs_thankyou);
	    		break;
	    	case 69:
		    	playNoise(R.raw.rs_website);
		    	break;
	    	case 70: 
		    	playNoise(R.raw.rs_lob);
		    		break;
	    }
	}
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v, int pos, long id) 
	{
		// Uses the same position-to-clip mapping as onItemClick. Each case passes a resource id
		// with its own resource name as the file name stem, so the two arguments must name the
		// same clip. For example, position 13 calls SetAs(rs_no, "rs_no"), which later writes
		// rs_no.mp3.
		switch (pos) 
		{
		    case 0:
		        SetAs(R.raw.rs_nicetomeetya, "rs_nicetomeetya");
		        break;
		    case 1:
		    	SetAs(R.raw.rs_richardsherman, "rs_richardsherman");
		        break;
		    case 2:
		    	SetAs(R.raw.rs_adressme, "rs_adressme");
		        break;
		    case 3:
		    	SetAs(R.raw.rs_oneofthebest, "rs_oneofthebest");
		        break;
		    case 4:
		    	SetAs(R.raw.rs_topofmyfield, "rs_topofmyfield");
		        break;
		    case 5:
		    	SetAs(R.raw.rs_numbersspeak, "rs_numbersspeak");
		        break;
		    case 6:
		    	SetAs(R.raw.rs_hearofrich, "rs_hearofrich");
		        break;
		    case 7:
		    	SetAs(R.raw.rs_neverheardofme, "rs_neverheardofme");
		        break;
		    case 8:
		    	SetAs(R.raw.rs_whoru, "rs_whoru");
		        break;
		    case 9:
		    	SetAs(R.raw.rs_bettercorner, "rs_bettercorner");
		        break;
		    case 10:
		        SetAs(R.raw.rs_question3, "rs_question3");
		        break;
		    case 11:
		    	SetAs(R.raw.rs_question2, "rs_question2");
		        break;
		    case 12:
		    	SetAs(R.raw.rs_yeahman, "rs_yeahman");
		        break;
		    case 13:
		    	SetAs(R.raw.rs_no, "rs_no");
		        break;
		    case 14:
		    	SetAs(R.raw.rs_okay, "rs_okay");
		        break;
		    case 15:
		    	SetAs(R.raw.rs_what, "rs_what");
		        break;
		    case 16:
		    	SetAs(R.raw.rs_really, "rs_really");
		        break;
		    case 17:
		    	SetAs(R.raw.rs_notreally, "rs_notreally");
		        break;
		    case 18:
		    	SetAs(R.raw.rs_myfault, "rs_myfault");
		        break;
		    case 19:
		    	SetAs(R.raw.rs_understand, "rs_understand");
		        break;
		    case 20:
		        SetAs(R.raw.rs_ido, "rs_ido");
		        break;
		    case 21:
		    	SetAs(R.raw.rs_exactly, "rs_exactly");
		        break;
		    case 22:
		    	SetAs(R.raw.rs_whatisaid, "rs_whatisaid");
		        break;
		    case 23:
		    	SetAs(R.raw.rs_iguess, "rs_iguess");
		        break;
		    case 24:
		    	SetAs(R.raw.rs_cmon, "rs_cmon");
		        break;
		    case 25:
		    	SetAs(R.raw.rs_givememore, "rs_givememore");
		        break;
		    case 26:
		    	SetAs(R.raw.rs_geez, "rs_geez");
		        break;
		    case 27:
		    	SetAs(R.raw.rs_ilovethis, "rs_ilovethis");
		        break;
		    case 28:
		    	SetAs(R.raw.rs_letstalknow, "rs_letstalknow");
		        break;
		    case 29:
		        SetAs(R.raw.rs_talkin2you, "rs_talkin2you");
		        break;
		    case 30:
		    	SetAs(R.raw.rs_illegal, "rs_illegal");
		        break;
		    case 31:
		    	SetAs(R.raw.rs_comuntityserv, "rs_comuntityserv");
		        break;
		    case 32:
		    	SetAs(R.raw.rs_allgood, "rs_allgood");
		        break;
		    case 33:
		    	SetAs(R.raw.rs_numberslie, "rs_numberslie");
		        break;
		    case 34:
		    	SetAs(R.raw.rs_didntwatchtape, "rs_didntwatchtape");
		        break;
		    case 35:
		    	SetAs(R.raw.rs_appreciate, "rs_appreciate");
		        break;
		    case 36:
		    	SetAs(R.raw.rs_24years, "rs_24years");
		        break;
		    case 37:
		        SetAs(R.raw.rs_betterthanyou, "rs_betterthanyou");
		        break;
		    case 38:
		    	SetAs(R.raw.rs_insult2, "rs_insult2");
		        break;
		    case 39:
		    	SetAs(R.raw.rs_acomplish, "rs_acomplish");
		        break;
		    case 40:
		    	SetAs(R.raw.rs_neveracomp, "rs_neveracomp");
		        break;
		    case 41:
		    	SetAs(R.raw.rs_insult3, "rs_insult3");
		        break;
		    case 42:
		    	SetAs(R.raw.rs_explainfacts, "rs_explainfacts");
		        break;
		    case 43:
		    	SetAs(R.raw.rs_creditbility, "rs_creditbility");
		        break;
		    case 44:
		    	SetAs(R.raw.rs_noattention, "rs_noattention");
		        break;
		    case 45:
		        SetAs(R.raw.rs_notlistening, "rs_notlistening");
		        break;
		    case 46:
		    	SetAs(R.raw.rs_joke, "rs_joke");
		        break;
		    case 47:
		    	SetAs(R.raw.rs_afterthiswin, "rs_afterthiswin");
		        break;
		    case 48:
		    	SetAs(R.raw.rs_babygiraffe, "rs_babygiraffe");
		        break;
		    case 49:
		    	SetAs(R.raw.rs_crabtree0, "rs_crabtree0");
		        break;
		    case 50:
		    	SetAs(R.raw.rs_crabtree2, "rs_crabtree2");
		        break;
		    case 51:
		    	SetAs(R.raw.rs_mediocre0, "rs_mediocre0");
		        break;
		    case 52:
		    	SetAs(R.raw.rs_mediocre1, "rs_mediocre1");
		        break;
		    case 53:
		    	SetAs(R.raw.rs_beard, "rs_beard");
		        break;
		    case 54:
		    	SetAs(R.raw.rs_beauty, "rs_beauty");
		        break;
		    case 55:
		    	SetAs(R.raw.rs_tightcurls, "rs_tightcurls");
		        break;
		    case 56:
		        SetAs(R.raw.rs_lightskinman, "rs_lightskinman");
		        break;
		    case 57:
		    	SetAs(R.raw.rs_brainwash, "rs_brainwash");
		        break;
		    case 58:
		    	SetAs(R.raw.rs_rhymes, "rs_rhymes");
		        break;
		    case 59:
		    	SetAs(R.raw.rs_chocolate, "rs_chocolate");
		        break;
		    case 60:
		    	SetAs(R.raw.rs_fatnslow, "rs_fatnslow");
		        break;
		    case 61:
		    	SetAs(R.raw.rs_iknowthugs, "rs_iknowthugs");
		        break;
		    case 62:
		    	SetAs(R.raw.rs_crawl, "rs_crawl");
		        break;
		    case 63:
		    	SetAs(R.raw.rs_gogo, "rs_gogo");
		        break;
		    case 64:
		        SetAs(R.raw.rs_feltgreat, "rs_feltgreat");
		        break;
		    case 65:
		    	SetAs(R.raw.rs_bye, "rs_bye");
		        break;
		    case 66:
		    	SetAs(R.raw.rs_beattraffic, "rs_beattraffic");
		        break;
		    case 67:
		    	SetAs(R.raw.rs_playa, "rs_playa");
		        break;
		    case 68:
		    	SetAs(R.raw.rs_thankyou, "rs_thankyou");
		        break;
		    case 69:
		    	SetAs(R.raw.rs_website, "rs_website");
		        break;
		    case 70:
		    	SetAs(R.raw.rs_lob, "rs_lob");
		        break;
		}
		// False reports the long press as not consumed.
		return false;
	}
	/**
	 * Plays one raw clip through the shared player, replacing whatever it was playing. Every step
	 * runs on the calling UI thread, and a failure at any step leaves the clip unplayed.
	 */
	private void playNoise(int noise) 
	{
		// Any exception below, such as a bad resource id or a player in the wrong state, is caught
		// and dropped, so the tap plays nothing and shows nothing.
		try 
		{	
			// Created here only if no player exists yet. Normally onResume has already made one.
			if (mp == null) mp = new MediaPlayer();
		    // Raw resources are packed inside the app package, so the descriptor carries a start
		    // offset and a length that locate the clip within that file. Both are passed on to
		    // setDataSource below.
		    AssetFileDescriptor afd = getResources().openRawResourceFd(noise);
		    // reset brings the player back to idle from any earlier clip. That stops the current
		    // sound, and it is required before setDataSource can be called a second time.
		    mp.reset();
		    // Full volume on both channels, relative to the media stream volume chosen in
		    // onCreate.
		    mp.setVolume(1.0f, 1.0f);
		    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		    // The player no longer needs the descriptor once setDataSource has returned, so it is
		    // closed before preparing.
		    afd.close();
		    // prepare blocks until the clip is ready, so start on the next line can begin playback
		    // at once.
		    mp.prepare();
		    mp.start();
        } 
		catch (Exception e) 
		{
        }
	}
	@Override
	public void onClick(View v) 
	{
		// Button ids b1 to b71 play the same clips as list positions 0 to 70, and the toggle ids
		// collapse or expand their section. For example, tapping b14 plays rs_no.
		switch (v.getId()) 
		{
		    case R.id.b1:
		        playNoise(R.raw.rs_nicetomeetya);
		        	break;
		    case R.id.b2:
		    	playNoise(R.raw.rs_richardsherman);
		        	break;
		    case R.id.b3:
		    	playNoise(R.raw.rs_adressme);
		    		break;
		    case R.id.b4:
		    	playNoise(R.raw.rs_oneofthebest);
		    		break;
		    case R.id.b5:
		    	playNoise(R.raw.rs_topofmyfield);
		    		break;
		    case R.id.b6:
		    	playNoise(R.raw.rs_numbersspeak);
		        	break;
		    case R.id.b7:
		    	playNoise(R.raw.rs_hearofrich);
		        	break;
		    case R.id.b8:
		        playNoise(R.raw.rs_neverheardofme);
		            break;
		    case R.id.b9:
			    playNoise(R.raw.rs_whoru);
		        	break;
		    case R.id.b10:
			    playNoise(R.raw.rs_bettercorner);
			    	break;
		    case R.id.b11:
		        playNoise(R.raw.rs_question3);
		            break;
		    case R.id.b12:
			    playNoise(R.raw.rs_question2);
		        	break;
		    case R.id.b13:
			    playNoise(R.raw.rs_yeahman);
			    	break;
		    case R.id.b14:
		        playNoise(R.raw.rs_no);
		            break;
		    case R.id.b15:
			    playNoise(R.raw.rs_okay);
		        	break;
		    case R.id.b16:
			    playNoise(R.raw.rs_what);
			    	break;
		    case R.id.b17:
			    playNoise(R.raw.rs_really);
			    	break;
		    case R.id.b18:
		        playNoise(R.raw.rs_notreally);
		            break;
		    case R.id.b19:
			    playNoise(R.raw.rs_myfault);
		        	break;
		    case R.id.b20:
			    playNoise(R.raw.rs_understand);
			    	break;
		    case R.id.b21:
			    playNoise(R.raw.rs_ido);
			    	break;
		    case R.id.b22:
		        playNoise(R.raw.rs_exactly);
		            break;
		    case R.id.b23:
			    playNoise(R.raw.rs_whatisaid);
		        	break;
		    case R.id.b24:
			    playNoise(R.raw.rs_iguess);
			    	break;
		    case R.id.b25:
			    playNoise(R.raw.rs_cmon);
			    	break;
		    case R.id.b26:
			    playNoise(R.raw.rs_givememore);
			    	break;
		    case R.id.b27:
		        playNoise(R.raw.rs_geez);
		            break;
		    case R.id.b28:
			    playNoise(R.raw.rs_ilovethis);
		        	break;
		    case R.id.b29:
			    playNoise(R.raw.rs_letstalknow);
			    	break;
		    case R.id.b30:
			    playNoise(R.raw.rs_talkin2you);
			    	break;
		    case R.id.b31:
		        playNoise(R.raw.rs_illegal);
		            break;
		    case R.id.b32:
			    playNoise(R.raw.rs_comuntityserv);
		        	break;
		    case R.id.b33:
			    playNoise(R.raw.rs_allgood);
			    	break;
		    case R.id.b34:
			    playNoise(R.raw.rs_numberslie);
			    	break;
		    case R.id.b35:
			    playNoise(R.raw.rs_didntwatchtape);
			    	break;
		    case R.id.b36:
		        playNoise(R.raw.rs_appreciate);
		            break;
		    case R.id.b37:
			    playNoise(R.raw.rs_24years);
		        	break;
		    case R.id.b38:
			    playNoise(R.raw.rs_betterthanyou);
			    	break;
		    case R.id.b39:
			    playNoise(R.raw.rs_insult2);
			    	break;
		    case R.id.b40:
			    playNoise(R.raw.rs_acomplish);
			    	break;
		    case R.id.b41:
		        playNoise(R.raw.rs_neveracomp);
		            break;
		    case R.id.b42:
			    playNoise(R.raw.rs_insult3);
		        	break;
		    case R.id.b43:
			    playNoise(R.raw.rs_explainfacts);
			    	break;
		    case R.id.b44:
			    playNoise(R.raw.rs_creditbility);
			    	break;
		    case R.id.b45:
			    playNoise(R.raw.rs_noattention);
			    	break;
		    case R.id.b46:
		        playNoise(R.raw.rs_notlistening);
		            break;
		    case R.id.b47:
			    playNoise(R.raw.rs_joke);
		        	break;
		    case R.id.b48:
			    playNoise(R.raw.rs_afterthiswin);
			    	break;
		    case R.id.b49:
			    playNoise(R.raw.rs_babygiraffe);
			    	break;
		    case R.id.b50:
			    playNoise(R.raw.rs_crabtree0);
			    	break;
		    case R.id.b51:
		        playNoise(R.raw.rs_crabtree2);
		            break;
		    case R.id.b52:
			    playNoise(R.raw.rs_mediocre0);
		        	break;
		    case R.id.b53:
			    playNoise(R.raw.rs_mediocre1);
			    	break;
		    case R.id.b54:
			    playNoise(R.raw.rs_beard);
			    	break;
		    case R.id.b55:
			    playNoise(R.raw.rs_beauty);
			    	break;
		    case R.id.b56:
		        playNoise(R.raw.rs_tightcurls);
		            break;
		    case R.id.b57:
			    playNoise(R.raw.rs_lightskinman);
		        	break;
		    case R.id.b58:
			    playNoise(R.raw.rs_brainwash);
			    	break;
		    case R.id.b59:
			    playNoise(R.raw.rs_rhymes);
			    	break;
		    case R.id.b60:
			    playNoise(R.raw.rs_chocolate);
			    	break;
		    case R.id.b61:
		        playNoise(R.raw.rs_fatnslow);
		            break;
		    case R.id.b62:
			    playNoise(R.raw.rs_iknowthugs);
		        	break;
		    case R.id.b63:
			    playNoise(R.raw.rs_crawl);
			    	break;
		    case R.id.b64:
			    playNoise(R.raw.rs_gogo);
			    	break;
		    case R.id.b65:
			    playNoise(R.raw.rs_feltgreat);
			    	break;
		    case R.id.b66:
		        playNoise(R.raw.rs_bye);
		            break;
		    case R.id.b67:
			    playNoise(R.raw.rs_beattraffic);
		        	break;
		    case R.id.b68:
			    playNoise(R.raw.rs_playa);
			    	break;
		    case R.id.b69:
			    playNoise(R.raw.rs_thankyou);
			    	break;
		    case R.id.b70:
			    playNoise(R.raw.rs_website);
			    	break;
		    case R.id.b71:
		        playNoise(R.raw.rs_lob);
		            break;
		    case R.id.bgreet:
			    // By the time this listener runs, the toggle has already flipped, so isChecked
			    // gives the new state. Checked hides the rows with GONE, which also removes their
			    // space from the scroll view, and unchecked shows them again.
			    if(bGreet.isChecked())
			    {
			    	showGreet0.setVisibility(View.GONE);
			    	showGreet1.setVisibility(View.GONE);
			    }
			    else
			    {
			    	showGreet0.setVisibility(View.VISIBLE);
			    	showGreet1.setVisibility(View.VISIBLE);
			    }
			    break;
		    case R.id.bquest:
			    if(bQuest.isChecked())
			    {
			    	showQuest0.setVisibility(View.GONE);
			    	showQuest1.setVisibility(View.GONE);
			    }
			    else
			    {
			    	showQuest0.setVisibility(View.VISIBLE);
			    	showQuest1.setVisibility(View.VISIBLE);
			    }
			    break;
		    // The replies group has eight rows, and all of them are switched together. Adding a
		    // row to any section needs its field, its findViewById and a line in both branches of
		    // that section's case.
		    case R.id.brepl:
			    if(bRepl.isChecked())
			    {
			    	showRepl0.setVisibility(View.GONE);
			    	showRepl1.setVisibility(View.GONE);
			    	showRepl2.setVisibility(View.GONE);
			    	showRepl3.setVisibility(View.GONE);
			    	showRepl4.setVisibility(View.GONE);
			    	showRepl5.setVisibility(View.GONE);
			    	showRepl6.setVisibility(View.GONE);
			    	showRepl7.setVisibility(View.GONE);
			    }
			    else
			    {
			    	showRepl0.setVisibility(View.VISIBLE);
			    	showRepl1.setVisibility(View.VISIBLE);
			    	showRepl2.setVisibility(View.VISIBLE);
			    	showRepl3.setVisibility(View.VISIBLE);
			    	showRepl4.setVisibility(View.VISIBLE);
			    	showRepl5.setVisibility(View.VISIBLE);
			    	showRepl6.setVisibility(View.VISIBLE);
			    	showRepl7.setVisibility(View.VISIBLE);
			    }
			    break;
		    case R.id.binsult:
			    if(bInsul.isChecked())
			    {
			    	showInsul0.setVisibility(View.GONE);
			    	showInsul1.setVisibility(View.GONE);
			    	showInsul2.setVisibility(View.GONE);
			    	showInsul3.setVisibility(View.GONE);
			    	showInsul4.setVisibility(View.GONE);
			    }
			    else
			    {
			    	showInsul0.setVisibility(View.VISIBLE);
			    	showInsul1.setVisibility(View.VISIBLE);
			    	showInsul2.setVisibility(View.VISIBLE);
			    	showInsul3.setVisibility(View.VISIBLE);
			    	showInsul4.setVisibility(View.VISIBLE);
			    }
			    break;
		    case R.id.bcrab:
			    if(bCrab.isChecked())
			    {
			    	showCrab0.setVisibility(View.GONE);
			    	showCrab1.setVisibility(View.GONE);
			    }
			    else
			    {
			    	showCrab0.setVisibility(View.VISIBLE);
			    	showCrab1.setVisibility(View.VISIBLE);
			    }
			    break;
		    case R.id.bclose:
			    if(bClose.isChecked())
			    {
			    	showClose0.setVisibility(View.GONE);
			    	showClose1.setVisibility(View.GONE);
			    }
			    else
			    {
			    	showClose0.setVisibility(View.VISIBLE);
			    	showClose1.setVisibility(View.VISIBLE);
			    }
			    break;
		    // The misc group has four rows and follows the same rule: checked hides them,
		    // unchecked shows them.
		    case R.id.bmisc:
			    if(bmisc.isChecked())
			    {
			    	showMisc0.setVisibility(View.GONE);
			    	showMisc1.setVisibility(View.GONE);
			    	showMisc2.setVisibility(View.GONE);
			    	showMisc3.setVisibility(View.GONE);
			    }
			    else
			    {
			    	showMisc0.setVisibility(View.VISIBLE);
			    	showMisc1.setVisibility(View.VISIBLE);
			    	showMisc2.setVisibility(View.VISIBLE);
			    	showMisc3.setVisibility(View.VISIBLE);
			    }
			    break;
		}
	}
	/**
	 * Long-press counterpart of onClick for the grid buttons. It maps ids to the same clips that
	 * onItemLongClick maps list positions to, and the toggles have no long-press action.
	 */
	@Override
	public boolean onLongClick(View v) 
	{
		// Same id-to-clip pairs as onClick, except that it calls SetAs. For example, b13 leads to
		// SetAs(rs_yeahman, "rs_yeahman").
		switch (v.getId()) 
		{
		    case R.id.b1:
		        SetAs(R.raw.rs_nicetomeetya, "rs_nicetomeetya");
		        break;
		    case R.id.b2:
		    	SetAs(R.raw.rs_richardsherman, "rs_richardsherman");
		        break;
		    case R.id.b3:
		    	SetAs(R.raw.rs_adressme, "rs_adressme");
		        break;
		    case R.id.b4:
		    	SetAs(R.raw.rs_oneofthebest, "rs_oneofthebest");
		        break;
		    case R.id.b5:
		    	SetAs(R.raw.rs_topofmyfield, "rs_topofmyfield");
		        break;
		    case R.id.b6:
		    	SetAs(R.raw.rs_numbersspeak, "rs_numbersspeak");
		        break;
		    case R.id.b7:
		    	SetAs(R.raw.rs_hearofrich, "rs_hearofrich");
		        break;
		    case R.id.b8:
		    	SetAs(R.raw.rs_neverheardofme, "rs_neverheardofme");
		        break;
		    case R.id.b9:
		    	SetAs(R.raw.rs_whoru, "rs_whoru");
		        break;
		    case R.id.b10:
		    	SetAs(R.raw.rs_bettercorner, "rs_bettercorner");
		        break;
		    case R.id.b11:
		        SetAs(R.raw.rs_question3, "rs_question3");
		        break;
		    case R.id.b12:
		    	SetAs(R.raw.rs_question2, "rs_question2");
		        break;
		    case R.id.b13:
		    	SetAs(R.raw.rs_yeahman, "rs_yeahman");
		        break;
		    case R.id.b14:
		    	SetAs(R.raw.rs_no, "rs_no");
		        break;
		    case R.id.b15:
		    	SetAs(R.raw.rs_okay, "rs_okay");
		        break;
		    case R.id.b16:
		    	SetAs(R.raw.rs_what, "rs_what");
		        break;
		    case R.id.b17:
		    	SetAs(R.raw.rs_really, "rs_really");
		        break;
		    case R.id.b18:
		    	SetAs(R.raw.rs_notreally, "rs_notreally");
		        break;
		    case R.id.b19:
		    	SetAs(R.raw.rs_myfault, "rs_myfault");
		        break;
		    case R.id.b20:
		    	SetAs(R.raw.rs_understand, "rs_understand");
		        break;
		    case R.id.b21:
		        SetAs(R.raw.rs_ido, "rs_ido");
		        break;
		    case R.id.b22:
		    	SetAs(R.raw.rs_exactly, "rs_exactly");
		        break;
		    case R.id.b23:
		    	SetAs(R.raw.rs_whatisaid, "rs_whatisaid");
		        break;
		    case R.id.b24:
		    	SetAs(R.raw.rs_iguess, "rs_iguess");
		        break;
		    case R.id.b25:
		    	SetAs(R.raw.rs_cmon, "rs_cmon");
		        break;
		    case R.id.b26:
		    	SetAs(R.raw.rs_givememore, "rs_givememore");
		        break;
		    case R.id.b27:
		    	SetAs(R.raw.rs_geez, "rs_geez");
		        break;
		    case R.id.b28:
		    	SetAs(R.raw.rs_ilovethis, "rs_ilovethis");
		        break;
		    case R.id.b29:
		    	SetAs(R.raw.rs_letstalknow, "rs_letstalknow");
		        break;
		    case R.id.b30:
		        SetAs(R.raw.rs_talkin2you, "rs_talkin2you");
		        break;
		    case R.id.b31:
		    	SetAs(R.raw.rs_illegal, "rs_illegal");
		        break;
		    case R.id.b32:
		    	SetAs(R.raw.rs_comuntityserv, "rs_comuntityserv");
		        break;
		    case R.id.b33:
		    	SetAs(R.raw.rs_allgood, "rs_allgood");
		        break;
		    case R.id.b34:
		    	SetAs(R.raw.rs_numberslie, "rs_numberslie");
		        break;
		    case R.id.b35:
		    	SetAs(R.raw.rs_didntwatchtape, "rs_didntwatchtape");
		        break;
		    case R.id.b36:
		    	SetAs(R.raw.rs_appreciate, "rs_appreciate");
		        break;
		    case R.id.b37:
		    	SetAs(R.raw.rs_24years, "rs_24years");
		        break;
		    case R.id.b38:
		    	SetAs(R.raw.rs_betterthanyou, "rs_betterthanyou");
		        break;
		    case R.id.b39:
		    	SetAs(R.raw.rs_insult2, "rs_insult2");
		        break;
		    case R.id.b40:
		    	SetAs(R.raw.rs_acomplish, "rs_acomplish");
		        break;
		    case R.id.b41:
		    	SetAs(R.raw.rs_neveracomp, "rs_neveracomp");
		        break;
		    case R.id.b42:
		    	SetAs(R.raw.rs_insult3, "rs_insult3");
		        break;
		    case R.id.b43:
		    	SetAs(R.raw.rs_explainfacts, "rs_explainfacts");
		        break;
		    case R.id.b44:
		    	SetAs(R.raw.rs_creditbility, "rs_creditbility");
		        break;
		    case R.id.b45:
		    	SetAs(R.raw.rs_noattention, "rs_noattention");
		        break;
		    case R.id.b46:
		    	SetAs(R.raw.rs_notlistening, "rs_notlistening");
		        break;
		    case R.id.b47:
		    	SetAs(R.raw.rs_joke, "rs_joke");
		        break;
		    case R.id.b48:
		    	SetAs(R.raw.rs_afterthiswin, "rs_afterthiswin");
		        break;
		    case R.id.b49:
		    	SetAs(R.raw.rs_babygiraffe, "rs_babygiraffe");
		        break;
		    case R.id.b50:
		        SetAs(R.raw.rs_crabtree0, "rs_crabtree0");
		        break;
		    case R.id.b51:
		    	SetAs(R.raw.rs_crabtree2, "rs_crabtree2");
		        break;
		    case R.id.b52:
		    	SetAs(R.raw.rs_mediocre0, "rs_mediocre0");
		        break;
		    case R.id.b53:
		    	SetAs(R.raw.rs_mediocre1, "rs_mediocre1");
		        break;
		    case R.id.b54:
		    	SetAs(R.raw.rs_beard, "rs_beard");
		        break;
		    case R.id.b55:
		    	SetAs(R.raw.rs_beauty, "rs_beauty");
		        break;
		    case R.id.b56:
		    	SetAs(R.raw.rs_tightcurls, "rs_tightcurls");
		        break;
		    case R.id.b57:
		        SetAs(R.raw.rs_lightskinman, "rs_lightskinman");
		        break;
		    case R.id.b58:
		    	SetAs(R.raw.rs_brainwash, "rs_brainwash");
		        break;
		    case R.id.b59:
		    	SetAs(R.raw.rs_rhymes, "rs_rhymes");
		        break;
		    case R.id.b60:
		    	SetAs(R.raw.rs_chocolate, "rs_chocolate");
		        break;
		    case R.id.b61:
		    	SetAs(R.raw.rs_fatnslow, "rs_fatnslow");
		        break;
		    case R.id.b62:
		    	SetAs(R.raw.rs_iknowthugs, "rs_iknowthugs");
		        break;
		    case R.id.b63:
		    	SetAs(R.raw.rs_crawl, "rs_crawl");
		        break;
		    case R.id.b64:
		    	SetAs(R.raw.rs_gogo, "rs_gogo");
		        break;
		    case R.id.b65:
		    	SetAs(R.raw.rs_feltgreat, "rs_feltgreat");
		        break;
		    case R.id.b66:
		    	SetAs(R.raw.rs_bye, "rs_bye");
		        break;
		    case R.id.b67:
		    	SetAs(R.raw.rs_beattraffic, "rs_beattraffic");
		        break;
		    case R.id.b68:
		        SetAs(R.raw.rs_playa, "rs_playa");
		        break;
		    case R.id.b69:
		    	SetAs(R.raw.rs_thankyou, "rs_thankyou");
		        break;
		    case R.id.b70:
		    	SetAs(R.raw.rs_website, "rs_website");
		        break;
		    case R.id.b71:
		    	SetAs(R.raw.rs_lob, "rs_lob");
		        break;
		}
		return false;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu display.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		    // Reuses the dialog built in onCreate. Its Ok button is neutral, and the shared dialog
		    // handler dismisses it.
		    case R.id.action_about:
		    	aboutDialog.show();
			    break;    
		    case R.id.action_switch:
			    // Halts whatever clip the shared player is running before the visible view
			    // changes.
			    mp.stop();
			    // Starting from the grid with layBoard false, the first press hides sv, shows lv,
			    // retitles the item "Switch to Grid" and sets layBoard to true. The second press
			    // reverses each of these steps, so the title and icon always name the view that is
			    // not showing.
			    if (!layBoard) 
				{
					sv.setVisibility(View.GONE);
					lv.setVisibility(View.VISIBLE);
					item.setTitle("Switch to Grid");
					item.setIcon(R.drawable.ic_grid);
					layBoard = true;
				} 
				else 
				{
					lv.setVisibility(View.GONE);
					sv.setVisibility(View.VISIBLE);
					item.setTitle("Switch to List");
					item.setIcon(R.drawable.ic_list);
					layBoard = false;
				}
			    break;
		}
		// Items not matched above, and the two handled ones, all pass through to the base class,
		// and its result is returned.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Only records the clip and opens the dialog; nothing is written yet. Pressing Ok reaches
	 * saveas through onClick(DialogInterface, int) and setRing, using whatever sName and sInt hold
	 * at that moment.
	 */
	public void SetAs(int content, String fileName) 
	{		   
		sName = fileName ;
		sInt = content;
	    setAsDialog.show();
	}

	/**
	 * Shared handler for all three dialogs. The DialogInterface button constants are negative, so
	 * they never clash with values 0 to 2, the rows picked in the single-choice list. Picking a
	 * row only records it, and pressing Ok acts on it.
	 */
	@Override
	public void onClick(DialogInterface ad, int which)
	{
		switch (which)
		{
	        //OK
	        case DialogInterface.BUTTON_POSITIVE:
	        	// setRing acts on the clip stored by the latest SetAs and on the last row recorded
	        	// in x.
	        	setRing(x);
	            ad.dismiss();
	            break;
	            
	        //Do nothing
	        case DialogInterface.BUTTON_NEGATIVE:
	        	// Cancel just closes the dialog. sName and sInt keep their values until the next
	        	// long press overwrites them.
	        	ad.dismiss();
	            break;
	       
	        //Dismiss aboutDialog/errorDialog
			case DialogInterface.BUTTON_NEUTRAL:
			 	// Only errorDialog and aboutDialog have a neutral button, and closing either needs
			 	// nothing more.
			 	ad.dismiss();
				break;
	       
	        // Handle index of radiobuttons (checked value)
	        case 0: 
	        	// Picking a row only stores the index, and the dialog stays open until Ok or
	        	// Cancel.
	        	x = 0; 
	        	break;
	        case 1: 
	        	x = 1; 
	        	break;
	        case 2: 
	        	x = 2; 
	        	break;
	    }
	}
	
	/**
	 * Turns the dialog choice into three MediaStore flags with exactly one set. For example, x = 1
	 * gives RT false, N true and A false. The dialog only produces 0 to 2, so one of the three
	 * branches always overrides the all-true starting values.
	 */
	public void setRing(byte x)
	{
		boolean RT = true; 	boolean N = true;		boolean A = true;
		if (x == 0) {RT = true; 	N = false;		A = false;}
		if (x == 1) {RT = false; 	N = true;		A = false;}
		if (x == 2) {RT = false; 	N = false;		A = true;}
		// The same x is passed on, so saveas can pick the matching default slot as well as the
		// flags.
		boolean save = saveas(sInt, sName, x, RT, N, A);
		// Only a false result shows the error dialog. A true result has already shown a toast
		// inside saveas.
		if (save == false)  errorDialog.show();
	}
	
	/**
	 * Copies the clip out of the app to a file, registers it as audio and makes it the chosen
	 * default. It returns false if reading the resource or writing the file fails; once the file
	 * is written, the remaining steps have no path that returns false.
	 */
	public boolean saveas(int ressound, String fname, byte x, boolean RT, boolean N, boolean A) 
	{
	    // Opens the raw resource as a stream. The id comes from sInt, so it names the same clip as
	    // fname.
	    InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
	    
	    int size = 0;
	    byte[] buffer = null;
	    try {
	        // The buffer is sized from available() on the raw resource stream, and the clip is
	        // then held in memory as one array before it is written out.
	        size = fIn.available();
	        buffer = new byte[size];
	        fIn.read(buffer);
	        fIn.close();
	    } catch (IOException e) {
	        return false;
	    }
	    //Directory the ringtone file is written to
	    String path = "/sdcard/media/audio/ringtones/";
	    
	    // The stem gets a .mp3 suffix. For example, fname "rs_no" becomes rs_no.mp3 in the
	    // ringtones folder above.
	    String filename = fname+".mp3" ;
	    //create path directories if not existing
	    boolean exists = (new File(path)).exists();
	    if (!exists)
	    {	
	        // The result of mkdirs is not checked. If the folder still does not exist, the
	        // FileOutputStream below throws FileNotFoundException and the method returns false.
	        new File(path).mkdirs();
	    }

	    //write buffered bytes to file
	    
	    FileOutputStream save = null;
	    try 
	    {
	        // Opening the stream replaces any file of the same name, so saving one clip twice
	        // leaves a single file.
	        save = new FileOutputStream(path + filename);
	        save.write(buffer);
	        save.flush();
	        save.close();
	    } 
	    catch (FileNotFoundException e) 
	    {
	        // Nothing was opened on this path, so there is nothing to close before returning
	        // false.
	        return false;
	    } 
	    catch (IOException e) 
	    {
	        // The stream was opened, so it is closed here before giving up.
	        try { save.close(); } catch (IOException e2) { }
	        return false;
	    }
	    
	    
	    
	    // Asks the media scanner to index the new file, using a file URI built from the same
	    // folder and name that were just written.
	    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + filename)));
	    
	    File k = new File(path, filename);
	    
	    ContentValues values = new ContentValues();
	    // DATA holds the file's absolute path. The delete below matches on this column, so the two
	    // must use the same path string.
	    values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
	    values.put(MediaStore.MediaColumns.TITLE, fname);
	    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	    values.put(MediaStore.Audio.Media.ARTIST, "dbsounds " );
	    // Exactly one of the next three flags is true, as set up by setRing, so the file appears
	    // in only one of the ringtone, notification or alarm pickers. IS_MUSIC false keeps it out
	    // of music listings.
	    values.put(MediaStore.Audio.Media.IS_RINGTONE, RT);
	    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, N);
	    values.put(MediaStore.Audio.Media.IS_ALARM, A);
	    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	    //Insert it into the database
	    Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
	    // Removing any row with this path before inserting means repeated saves of one clip
	    // replace its entry rather than add a duplicate. The new row's URI is the one made the
	    // default below.
	    getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { k.getAbsolutePath() });
	    Uri newUri = getContentResolver().insert(uri, values);
	    // x chooses which default is set, and each branch names the slot in its toast. For
	    // example, x = 2 with fname "rs_no" sets the alarm and shows "rs_no set as Alarm".
	    if (x == 0) 
	    {
	    	RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
	    	Toast.makeText(this, fname + " set as RingTone", Toast.LENGTH_SHORT).show();
	    }
	    if (x == 1) 
	    {
	    	RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
	    	Toast.makeText(this, fname + " set as Notification", Toast.LENGTH_SHORT).show();
	    }
	    if(x==2) 
	    {
	    	RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
	    	Toast.makeText(this, fname + " set as Alarm", Toast.LENGTH_SHORT).show();
	    }
	    // Reached only after the file write succeeded.
	    return true;
	}

	@Override
	public void onPause()
	{
		// The base class runs first, then the shared player is stopped and released to free its
		// native resources. A released player cannot be used again, which is why onResume creates
		// a new one.
		super.onPause();
		mp.stop();
		mp.release();
	}
	
	@Override
	public void onResume() 
	{
		super.onResume();
		// A new player replaces the one released in onPause. onResume runs after onCreate and on
		// each return to the foreground, so mp is set before any tap can reach playNoise. The
		// firstrun flag reads true when the key is absent, so the about dialog appears on the
		// first resume after install, and commit then writes false so later resumes skip it.
		mp = new MediaPlayer();
		//check for first load
		if (prefs.getBoolean("firstrun", true)) 
		{
		    // Do first run stuff here then set 'firstrun' as false
			aboutDialog.show();
		    // using the following line to edit/commit prefs
		    prefs.edit().putBoolean("firstrun", false).commit();
		}
	}
	
	@Override
	public void onReceiveAd(Ad ad) {
		// Shows the interstitial as soon as it has loaded. The identity check means only this
		// activity's ad object triggers the show.
		if (ad == interstitial) interstitial.show();
	}
	/**
	 * Closing the ad needs no action; the soundboard is already set up beneath it.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
		
	}
	/**
	 * A failed load is ignored, so the soundboard runs without an ad and no new request is made.
	 */
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
	}
	/**
	 * Nothing is saved when the ad takes the user out of the app. onPause still releases the
	 * player as usual.
	 */
	@Override
	public void onLeaveApplication(Ad ad) {
		
	}
	/**
	 * No action is needed when the ad covers the screen.
	 */
	@Override
	public void onPresentScreen(Ad ad) {
		
	}
}
