/*
 * Robolectric tests that drive MainActivity through its views, menu and dialogs, and check the
 * visible state, the sound player, the saved files, the media-store statements and the system
 * settings. launch() swaps decoding for a fixed short clip and labels each raw resource's data
 * source by its start offset. It also keeps the newest MediaPlayer in player. assertPlaying can
 * therefore name the clip that is sounding without real audio. Every test starts from a fresh
 * activity built by launch().
 */
package us.garnelio.richardsherman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Directory that a saved clip is written to; the save tests read files from it and block paths
	 * in it.
	 */
	private static final String RINGTONES = "/sdcard/media/audio/ringtones/";

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	/**
	 * Set only by the create listener, so it always holds the last player created; a player made
	 * after pause and resume replaces the earlier one here.
	 */
	private MediaPlayer player;

	@Before
	public void launch() {
		// Stands for the device's decoder: every clip is a short sound. A clip is told apart by
		// its offset in the resource package.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(400, 0));
		// Clips live in one resource package, so only the offset tells them apart; assertPlaying
		// rebuilds this same "clip@" string to compare.
		DataSource.setFileDescriptorTransform((fd, offset) -> "clip@" + offset);
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
		// setup() runs create, start and resume and makes the window visible, so any dialog shown
		// at start is already up.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Idling runs the work the click posts on the main looper, so dismissals and toasts have
	 * landed before the caller asserts.
	 */
	private void press(int button) {
		activity.setAsDialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reads the clip's start offset the same way the transform sees it: if rs_lob starts at offset
	 * N, the player must be STARTED on source "clip@N".
	 */
	private void assertPlaying(int clip) throws Exception {
		AssetFileDescriptor fd = activity.getResources().openRawResourceFd(clip);
		long offset = fd.getStartOffset();
		fd.close();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		assertEquals(DataSource.toDataSource("clip@" + offset), shadowOf(player).getDataSource());
	}

	/**
	 * The resource's raw bytes, compared with the file a save writes.
	 */
	private byte[] clipBytes(int clip) throws Exception {
		try (InputStream in = activity.getResources().openRawResource(clip)) {
			return in.readAllBytes();
		}
	}

	/**
	 * Button ids run b1, b2 and on, with b(i+1) labelled lvArray[i]. A second launch in the same
	 * test shows no about dialog, so first-run state outlives the first instance.
	 */
	@Test
	public void startShowsGridAndAboutOnFirstRunOnly() {
		assertEquals(View.VISIBLE, activity.sv.getVisibility());
		assertEquals(View.GONE, activity.lv.getVisibility());
		for (int i = 0; i < activity.lvArray.length; i++) {
			int id = activity.getResources().getIdentifier("b" + (i + 1), "id", activity.getPackageName());
			assertEquals(activity.lvArray[i], ((Button) activity.findViewById(id)).getText().toString());
		}
		assertTrue(activity.aboutDialog.isShowing());

		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertFalse(again.aboutDialog.isShowing());
	}

	/**
	 * Taps reuse one player (b11 then b1 give the same object). After pause and resume a new
	 * player is created, and taps still play through it.
	 */
	@Test
	public void tapPlaysButtonsClipAndStillPlaysAfterPauseAndResume() throws Exception {
		activity.findViewById(R.id.b11).performClick();
		assertPlaying(R.raw.rs_question3);
		MediaPlayer shared = player;
		activity.findViewById(R.id.b1).performClick();
		assertEquals(shared, player);
		assertPlaying(R.raw.rs_nicetomeetya);

		controller.pause().resume();
		assertNotSame(shared, player);
		activity.findViewById(R.id.b71).performClick();
		assertPlaying(R.raw.rs_lob);
	}

	/**
	 * A ToggleButton heads the non-toggle rows that follow it up to the next toggle; group tracks
	 * the latest toggle seen. The first click of toggle t must hide only t's rows and the second
	 * must show them again, with all other rows VISIBLE throughout.
	 */
	@Test
	public void eachToggleHidesAndShowsOnlyItsOwnRows() {
		LinearLayout grid = (LinearLayout) activity.sv.getChildAt(0);
		for (int t = 0; t < grid.getChildCount(); t++) {
			if (!(grid.getChildAt(t) instanceof ToggleButton)) continue;
			for (boolean hidden : new boolean[] { true, false }) {
				grid.getChildAt(t).performClick();
				View group = null;
				for (int i = 0; i < grid.getChildCount(); i++) {
					View child = grid.getChildAt(i);
					if (child instanceof ToggleButton) group = child;
					else assertEquals(hidden && group == grid.getChildAt(t) ? View.GONE : View.VISIBLE, child.getVisibility());
				}
			}
		}
	}

	@Test
	public void switchSwapsGridAndListAndStopsTheClip() {
		// Builds the menu by hand so that onOptionsItemSelected gets a real item with a title and
		// an icon.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		MenuItem item = menu.findItem(R.id.action_switch);
		// Starts a clip so the switch can be seen to stop it.
		activity.findViewById(R.id.b5).performClick();

		activity.onOptionsItemSelected(item);
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
		assertEquals(View.GONE, activity.sv.getVisibility());
		assertEquals(View.VISIBLE, activity.lv.getVisibility());
		assertEquals("Switch to Grid", item.getTitle());
		assertEquals(R.drawable.ic_grid, shadowOf(item.getIcon()).getCreatedFromResId());

		activity.onOptionsItemSelected(item);
		assertEquals(View.VISIBLE, activity.sv.getVisibility());
		assertEquals(View.GONE, activity.lv.getVisibility());
		assertEquals("Switch to List", item.getTitle());
		assertEquals(R.drawable.ic_list, shadowOf(item.getIcon()).getCreatedFromResId());
	}

	/**
	 * List position 10 maps to the same clip as b11, matching the b(i+1) numbering.
	 */
	@Test
	public void listRowPlaysTheSameClipAsItsButton() throws Exception {
		activity.lv.performItemClick(null, 10, 10);
		assertPlaying(R.raw.rs_question3);
	}

	@Test
	public void longPressSavesTheClipAsThePickedType() throws Exception {
		String[] settings = { Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT };
		String[] words = { "RingTone", "Notification", "Alarm" };
		ShadowContentResolver media = shadowOf(activity.getContentResolver());
		// Picks 0 to 2 each save rs_question3. Pick 1 comes from a long press on list row 10 and
		// the others from b11, so both paths meet the same save code.
		for (int pick = 0; pick < 3; pick++) {
			if (pick == 1) activity.lv.getOnItemLongClickListener().onItemLongClick(activity.lv, null, 10, 10);
			else activity.findViewById(R.id.b11).performLongClick();
			assertTrue(activity.setAsDialog.isShowing());
			shadowOf(activity.setAsDialog).clickOnItem(pick);
			press(AlertDialog.BUTTON_POSITIVE);

			File file = new File(RINGTONES + "rs_question3.mp3");
			assertArrayEquals(clipBytes(R.raw.rs_question3), Files.readAllBytes(file.toPath()));
			ShadowContentResolver.DeleteStatement delete = media.getDeleteStatements().get(pick);
			assertEquals(MediaStore.MediaColumns.DATA + "=?", delete.getWhere());
			assertArrayEquals(new String[] { file.getAbsolutePath() }, delete.getSelectionArgs());
			// getStatements() lists deletes and inserts in call order. Index 2*pick+1 means each
			// save adds a delete and then an insert; for example, pick 2 puts its insert at 5,
			// after statements 0 to 4.
			assertEquals(2 * pick + 1, media.getStatements().indexOf(media.getInsertStatements().get(pick)));
			ContentValues row = media.getInsertStatements().get(pick).getContentValues();
			assertEquals(pick == 0, row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
			assertEquals(pick == 1, row.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
			assertEquals(pick == 2, row.getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
			assertFalse(row.getAsBoolean(MediaStore.Audio.Media.IS_MUSIC));
			String saved = Settings.System.getString(activity.getContentResolver(), settings[pick]);
			// The saved setting lies under the insert Uri, so it names the row just added.
			assertTrue(saved, saved.startsWith(media.getInsertStatements().get(pick).getUri() + "/"));
			assertEquals("rs_question3 set as " + words[pick], ShadowToast.getTextOfLatestToast());
		}

		// Cancel dismisses the dialog and saves nothing: the count stays at the three inserts from
		// the loop.
		activity.findViewById(R.id.b1).performLongClick();
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.setAsDialog.isShowing());
		assertEquals(3, media.getInsertStatements().size());
	}

	@Test
	public void saveThatCannotWriteShowsErrorAndSetsNothing() throws Exception {
		// mkdirs makes rs_lob.mp3 a directory, so writing the clip to that path fails.
		File blocker = new File(RINGTONES + "rs_lob.mp3");
		blocker.mkdirs();
		try {
			activity.findViewById(R.id.b71).performLongClick();
			press(AlertDialog.BUTTON_POSITIVE);
			assertTrue(activity.errorDialog.isShowing());
			// No statements means the failed write stops the save before any media-store delete or
			// insert.
			assertTrue(shadowOf(activity.getContentResolver()).getStatements().isEmpty());
			assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
			assertNull(ShadowToast.getLatestToast());
		} finally {
			// Removes the directory so later runs can write rs_lob.mp3.
			blocker.delete();
		}
	}

	@Test
	public void aboutMenuShowsAbout() {
		// Closes the first-run dialog so that isShowing can only become true through the menu.
		activity.aboutDialog.dismiss();
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(R.id.action_about));
		assertTrue(activity.aboutDialog.isShowing());
	}

	@Test
	public void interstitialIsReceivedAndShown() {
		// Idling runs the load callback the stub posts; the activity then shows the ad as a dialog
		// separate from the about dialog.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertNotSame(activity.aboutDialog, ad);
	}
}
