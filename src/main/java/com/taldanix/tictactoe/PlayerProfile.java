/*
 * Keeps one player's profile in memory and moves it between three stores: SharedPreferences, a
 * fixed-layout byte payload for a Play Games snapshot, and files in the app's private files
 * directory. loadFromPrefs and saveToPrefs mirror each other key by key. With cloud sync on,
 * SaveTask packs a 120-byte header plus three length-prefixed custom icons and passes the bytes to
 * the activity's games helper, and SnapshotLoadTask unpacks that same layout back into the fields.
 * Board pictures are read from files that AssetLoadTask first decrypts out of the APK assets. Work
 * runs in AsyncTasks on the thread pool, and their post-execute steps call back into the activity.
 */
package com.taldanix.tictactoe;

import android.app.AlarmManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.games.snapshot.Snapshot;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Fields are public and are changed both on the UI thread and inside the doInBackground methods of
 * the tasks below, which read and write them directly.
 */
public class PlayerProfile 
{
	MainActivity activity;
	
	/**
	 * A reference to the last task started is kept so that a new save or load can cancel one still
	 * running before starting its replacement.
	 */
	SaveTask saveTask;
	SnapshotLoadTask loadTask;
	
	public String playerName;
	public String playerID;
	public String metaDataDesc;
	public String deviceID;
	
	public String iconName;
	public String boardName;
	
	public Bitmap profileBitmap;
	
	public int level, coins, gems;
	public int xp;
	public int gamesWon, gamesPlayed;
	
	public int easyWin, classicWin, masterWin, globalWin;
	public int simpleStreak, fairStreak, toughStreak, globalStreak;
	public int preciousPlay;
	
	/**
	 * The current streaks, sound, notifications and spin state are kept only in prefs; the
	 * snapshot payload built by SaveTask does not carry them.
	 */
	public int currSimpleStreak, currFairStreak, currToughStreak, currGlobalStreak;
	
	public int reserved = 0;
	
	public int achievementOne, achievementTwo;
	
	boolean sound;
	boolean notifications;
	
	/**
	 * Wall-clock milliseconds of the last spin, set by recordSpinTime and compared in
	 * refreshSpinAvailability; spinCount is not written to prefs here.
	 */
	private long spinTime;
	public boolean spinAvailable;
	public int spinCount; // spins taken, for the doubling respin price
	
	public Bitmap boardImage; // the selected board's picture
	
	public boolean icon3Unlock, icon4Unlock, icon5Unlock, icon6Unlock, icon7Unlock, icon8Unlock, icon9Unlock, icon10Unlock; // icon1,icon2 unlocked 
	
	public boolean board2Unlock, board3Unlock, board4Unlock, board5Unlock, board6Unlock, board7Unlock;   // board1 unlocked
	
	/**
	 * One flag per index 0-29, stored under keys unSyncAchievements_0 to _29 and in header bytes
	 * 90-119, so the length 30 must match every loop that walks it.
	 */
	public boolean[] unsyncedAchievements = new boolean[30];
	public boolean assetsLoaded = false; // flag that shows whether assets were loaded
	
	public PlayerProfile(MainActivity activity)
	{
		this.activity =activity;
	}
	
	/**
	 * Fills every field from prefs, using a fresh-profile default (1000 coins, 200 gems, level 1,
	 * icon "zero", board "default") for any missing key, then recomputes spin availability and
	 * decodes the chosen board picture.
	 */
	public void loadFromPrefs()
	{	
		playerName = activity.prefs.getString("playerName", "Player1");
		playerID = activity.prefs.getString("playerID", "");
		metaDataDesc = activity.prefs.getString("metaDataDesc", "");
		
		// The default argument is evaluated on every call, so the device hash is computed even
		// when a stored deviceID exists.
		deviceID = activity.prefs.getString("deviceID", DeviceIdHelper.getDeviceHash(activity));
		
		coins = activity.prefs.getInt("coins", 1000);
		gems = activity.prefs.getInt("gems", 200);
		
		level = activity.prefs.getInt("level", 1);
		xp = activity.prefs.getInt("xp", 0);
		
		sound = activity.prefs.getBoolean("sound", true);
		notifications  = activity.prefs.getBoolean("notifications", true);
		spinTime = activity.prefs.getLong("spinTime", 0);
		spinAvailable = activity.prefs.getBoolean("spinAvailable", true);
		
		iconName = activity.prefs.getString("iconName","zero");
		boardName = activity.prefs.getString("boardName","default");
		
		board2Unlock = activity.prefs.getBoolean("board2Unlock",false);
		board3Unlock = activity.prefs.getBoolean("board3Unlock",false);
		board4Unlock = activity.prefs.getBoolean("board4Unlock",false);
		board5Unlock = activity.prefs.getBoolean("board5Unlock",false);
		board6Unlock = activity.prefs.getBoolean("board6Unlock",false);
		board7Unlock = activity.prefs.getBoolean("board7Unlock",false); 
			
		icon3Unlock = activity.prefs.getBoolean("icon3Unlock",false);
		icon4Unlock = activity.prefs.getBoolean("icon4Unlock",false);
		icon5Unlock = activity.prefs.getBoolean("icon5Unlock",false);
		icon6Unlock = activity.prefs.getBoolean("icon6Unlock",false);
		icon7Unlock = activity.prefs.getBoolean("icon7Unlock",false);
		icon8Unlock = activity.prefs.getBoolean("icon8Unlock",false);
		icon9Unlock = activity.prefs.getBoolean("icon9Unlock",false);
		icon10Unlock = activity.prefs.getBoolean("icon10Unlock",false);
	
		gamesPlayed = activity.prefs.getInt("gamesPlayed", 0);
		gamesWon = activity.prefs.getInt("gamesWon",0);
		
		easyWin = activity.prefs.getInt("easyWin", 0);
		classicWin = activity.prefs.getInt("classicWin", 0);
		masterWin = activity.prefs.getInt("masterWin", 0);
		globalWin = activity.prefs.getInt("globalWin", 0);
		
		simpleStreak = activity.prefs.getInt("simpleStreak", 0);
		fairStreak = activity.prefs.getInt("fairStreak", 0);
		toughStreak =  activity.prefs.getInt("toughStreak", 0);
		globalStreak = activity.prefs.getInt("globalStreak", 0);
		
		preciousPlay = activity.prefs.getInt("preciousPlay", 0);
		
		achievementOne = activity.prefs.getInt("achievementOne", 0);
		achievementTwo = activity.prefs.getInt("achievementTwo", 0);
		
		currSimpleStreak = activity.prefs.getInt("currSimpleStreak", 0);
		currFairStreak = activity.prefs.getInt("currFairStreak", 0);
		currToughStreak = activity.prefs.getInt("currToughStreak", 0);
		currGlobalStreak = activity.prefs.getInt("currGlobalStreak", 0);
		
		// load unsynced achievements
		for(int i=0;i<30;i++)
		{
			unsyncedAchievements[i] = activity.prefs.getBoolean("unSyncAchievements_"+i, false);
		}
		
		// Runs after spinTime and spinAvailable are both loaded, since it compares them; the board
		// picture is loaded last because it depends on boardName.
		refreshSpinAvailability();
		loadBoardImage();
	}
	
	/**
	 * Decodes <boardName>_board.jpg from the files directory, the name decryptAsset writes; before
	 * the assets are decrypted the file is absent and boardImage ends up null.
	 */
	public void loadBoardImage()
	{
		boardImage = BitmapFactory.decodeFile(new File(activity.getFilesDir(), boardName + "_board.jpg").getPath());
	}
	
	/**
	 * Resets progress, unlocks and cosmetics to the same defaults loadFromPrefs uses, but leaves
	 * the current streaks, sound, notifications, spin state, metaDataDesc and deviceID as they
	 * are, and writes nothing; a later saveToPrefs persists the reset.
	 */
	public void resetProfile(String playerID)
	{
		this.playerName = "Player1";
		this.playerID = playerID;
		coins = 1000;
		gems = 200;
		level = 1;
		xp = 0;
		
		iconName = "zero";
		boardName = "default";
		board2Unlock = false;
		board3Unlock = false;
		board4Unlock = false;
		board5Unlock = false;
		board6Unlock = false;
		board7Unlock = false;	
		icon3Unlock = false;
		icon4Unlock = false;
		icon5Unlock = false;
		icon6Unlock = false;
		icon7Unlock = false;
		icon8Unlock = false;
		icon9Unlock = false;
		icon10Unlock = false;
		
		easyWin = 0;
		classicWin = 0;
		masterWin = 0;
		globalWin = 0;
		
		simpleStreak = 0;
		fairStreak = 0;
		toughStreak = 0;
		globalStreak = 0;
		
		preciousPlay = 0;
		
		gamesPlayed = 0;
		gamesWon = 0;
		
		achievementOne = 0;
		achievementTwo = 0;
		
		// A new array rather than clearing in place, so any code still holding the old array does
		// not see it change.
		unsyncedAchievements = new boolean[30];
	}
	
	/**
	 * Only ever switches availability on; turning it off is left to other code.
	 */
	private void refreshSpinAvailability()
	{ 	
		if(spinAvailable ==true)
			return;
		
		long currTime = System.currentTimeMillis();
		
		// Example: a spin recorded 23 hours ago gives a diff of 82,800,000 ms, below INTERVAL_DAY
		// (86,400,000 ms), so the spin stays unavailable; at 25 hours it becomes available.
		long diff = currTime - spinTime;
		
		// A day (24 hours) must pass since the last recorded spin. A spinTime of 0 from fresh prefs
		// always passes.
		if(diff < AlarmManager.INTERVAL_DAY)
			return;
	
		spinAvailable = true;
	}
	
	/**
	 * Only stamps the time; spinAvailable is untouched and nothing is persisted until saveToPrefs
	 * runs.
	 */
	public void recordSpinTime()
	{
		spinTime = System.currentTimeMillis();
	}
	
	/**
	 * Writes every field under the key loadFromPrefs reads, and, when syncWithCloud is true and a
	 * games helper exists, also starts a background cloud save.
	 */
	public void saveToPrefs(boolean syncWithCloud)
	{
		SharedPreferences.Editor editor = activity.prefs.edit();
		
		// Stored for other code; loadFromPrefs does not read this key.
		editor.putBoolean("gPlayConnected", activity.playConnected);
		
		editor.putString("playerName", playerName);
		editor.putString("playerID", playerID);
		editor.putString("metaDataDesc", metaDataDesc);
		
		editor.putString("deviceID", deviceID);
		
		editor.putString("iconName",iconName);
		editor.putString("boardName",boardName);
		
		editor.putInt("coins", coins);
		editor.putInt("gems", gems);
		
		editor.putInt("level", level);
		editor.putInt("xp", xp);
	
		editor.putInt("gamesPlayed", gamesPlayed);
		editor.putInt("gamesWon", gamesWon);
		
		editor.putInt("easyWin", easyWin);
		editor.putInt("classicWin",classicWin);
		editor.putInt("masterWin", masterWin);
		editor.putInt("globalWin", globalWin);
		
		editor.putInt("simpleStreak",simpleStreak);
		editor.putInt("fairStreak",fairStreak);
		editor.putInt("toughStreak",toughStreak);
		editor.putInt("globalStreak",globalStreak);
		
		editor.putInt("preciousPlay",preciousPlay);
		
		editor.putInt("achievementOne", achievementOne);
		editor.putInt("achievementTwo",achievementTwo);
		
		editor.putInt("currSimpleStreak", currSimpleStreak);
		editor.putInt("currFairStreak", currFairStreak);
		editor.putInt("currToughStreak", currToughStreak);
		editor.putInt("currGlobalStreak", currGlobalStreak);
		
		editor.putBoolean("sound", sound);
		editor.putBoolean("notifications", notifications);
		editor.putLong("spinTime", spinTime);
		
		editor.putBoolean("spinAvailable", spinAvailable);

		editor.putBoolean("board2Unlock", board2Unlock);
		editor.putBoolean("board3Unlock", board3Unlock);
		editor.putBoolean("board4Unlock", board4Unlock);
		editor.putBoolean("board5Unlock", board5Unlock);
		editor.putBoolean("board6Unlock", board6Unlock);
		editor.putBoolean("board7Unlock", board7Unlock);	
		editor.putBoolean("icon3Unlock", icon3Unlock);
		editor.putBoolean("icon4Unlock", icon4Unlock);
		editor.putBoolean("icon5Unlock", icon5Unlock);
		editor.putBoolean("icon6Unlock", icon6Unlock);
		editor.putBoolean("icon7Unlock", icon7Unlock);
		editor.putBoolean("icon8Unlock", icon8Unlock);
		editor.putBoolean("icon9Unlock", icon9Unlock);
		editor.putBoolean("icon10Unlock", icon10Unlock);
		
		for(int i=0;i<30;i++)
		{
			editor.putBoolean("unSyncAchievements_"+i, unsyncedAchievements[i]);
		}
		
		// commit is synchronous, so prefs are on disk before the cloud task starts; the task reads
		// the live fields when it runs, not a copy taken here.
		editor.commit();
		
		if(syncWithCloud==true && activity.gamesHelper != null)
		{			
			// A cancelled AsyncTask does not get onPostExecute, so the older payload never reaches
			// saveGame and only the newest save is uploaded.
			if(saveTask != null && saveTask.getStatus()!= AsyncTask.Status.FINISHED)
			{
				saveTask.cancel(true);
			}
			
			saveTask = new SaveTask();
			saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);	
		}
	}
	
	/**
	 * Replaces any running load, so only the newest snapshot's completion reaches onDataLoaded.
	 */
	public void loadFromSnapshot(Snapshot snapshot)
	{
		// if still loading from a snapshot, stop it first
		if(loadTask  != null && loadTask.getStatus() != AsyncTask.Status.FINISHED )
		{
			loadTask.cancel(true);
		}
		
		loadTask = new SnapshotLoadTask(snapshot);
		loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	/**
	 * Picks a drawable by screen height in pixels: up to 400, 401-600, 601-900, 901-1260, above
	 * 1260. Example: a 1920-pixel-high screen falls in the last band. The bands cover every int,
	 * so the initial 0 is always replaced.
	 */
	public int getLoadingImageRes()
	{ 
		int res=0;
		DisplayMetrics metrics = this.activity.getResources().getDisplayMetrics();
		
		int height = metrics.heightPixels;
		
		if (height <= 400) { // mdpi
      	  	res = R.drawable.loading_mdpi;
		}
		else if (height > 400 && height <= 600) { // hdpi
			res = R.drawable.loading_hdpi;

		}
		else if (height > 600 && height <= 900) { // xhdpi
			res = R.drawable.loading_xhdpi;
		}
		else if (height > 900 && height <= 1260) { // xxhdpi
			res = R.drawable.loading_xxhdpi;
		}
		else if (height > 1260) { // xxxhdpi
			res = R.drawable.loading_xxxhdpi;

		}
		
		return res;
	}
	
	/**
	 * Uses the same height bands as getLoadingImageRes, for the cover background.
	 */
	public int getCoverBgRes()
	{ 
		int res=0;
		DisplayMetrics metrics = this.activity.getResources().getDisplayMetrics();
		
		int height = metrics.heightPixels;
		
		if (height <= 400) { // mdpi
      	  	res = R.drawable.cover_bg_mdpi;
		}
		else if (height > 400 && height <= 600) { // hdpi
			res = R.drawable.cover_bg_hdpi;

		}
		else if (height > 600 && height <= 900) { // xhdpi
			res = R.drawable.cover_bg_xhdpi;
		}
		else if (height > 900 && height <= 1260) { // xxhdpi
			res = R.drawable.cover_bg_xxhdpi;
		}
		else if (height > 1260) { // xxxhdpi
			res = R.drawable.cover_bg_xxxhdpi;

		}
		
		return res;
	}
	
	/**
	 * Lazily decodes the bundled default picture so callers can draw profileBitmap without a null
	 * check; an image set by ProfileImageTask is kept.
	 */
	public void ensureProfileBitmap()
	{
		if(profileBitmap==null)
		{
			profileBitmap  = BitmapFactory.decodeResource(activity.getResources(), R.drawable.profile_default);			
		}
	}
	
	/**
	 * A null drawable is ignored; otherwise the cropping runs in the background and the menu
	 * refreshes when it finishes.
	 */
	public void setProfileImage(Drawable drawable)
	{
		if(drawable != null)
		{
			ProfileImageTask task  = new ProfileImageTask();
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, drawable);
		}
	}
	
	/**
	 * Always returns a new 300x300 ARGB bitmap, whatever the input size; the input is stretched to
	 * fill it and then clipped to a circle, so non-square pictures are distorted.
	 */
	public Bitmap makeCircular(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
	 
		final Paint paint = new Paint();
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		final Rect src = new Rect(0, 0, 300, 300);
	 
		Path path = new Path();
		// Centre (149.5, 149.5) and radius min(300, 150) = 150, a circle that just fills the
		// square.
		path.addCircle(((float)300-1)/2, ((float)300-1)/2,
		Math.min(300, (300/2)), Path.Direction.CCW);
	 
		canvas.clipPath(path);
		// A null source rect draws the whole input bitmap, scaled into the 0..300 rect given as
		// destination.
		canvas.drawBitmap(bitmap, null, src, paint);
	 
		return output;
	}
		
	// Code for converting integer to byte array and vice versa
	private byte[] intToBytes(final int i) {
		// Big-endian: the most significant byte comes first. Example: 258 becomes {0, 0, 1, 2}.
		byte[] result = new byte[4];
	 
		result[0] = (byte) ((i >> 24) & 0xFF);
		result[1] = (byte) ((i >> 16) & 0xFF);
		result[2] = (byte) ((i >> 8) & 0xFF);
		result[3] = (byte) (i & 0xFF);
	 
		return result;
	}
	 
	/**
	 * Reverses intToBytes; the & 0xFF stops a byte above 127 being sign-extended into negative
	 * bits. Example: {0, 0, 1, 2} gives 256 + 2 = 258.
	 */
	private int bytesToInt(byte[] bytes) {
		return ((bytes[3] & 0xFF) << 0) +
		((bytes[2] & 0xFF) << 8) +
		((bytes[1] & 0xFF) << 16) +
		((bytes[0] & 0xFF) << 24);
	}
	
	/**
	 * Maps iconName to the 1-10 index stored at header offset 76; any name outside the list gives
	 * 1, the same as "zero".
	 */
	private int getIconIndex() 
	{
		int index = 1;
		
		if(iconName.equals("zero") ==false) 
		{
			if(iconName.equals("cross"))
				index = 2;
			else if(iconName.equals("football"))
				index = 3;
			else if(iconName.equals("flower"))
				index = 4;
			else if(iconName.equals("strawberry"))
				index = 5;
			else if(iconName.equals("apple"))
				index = 6;
			else if(iconName.equals("diamond"))
				index = 7;
			else if(iconName.equals("custom_icon1"))
				index = 8;
			else if(iconName.equals("custom_icon2"))
				index = 9;
			else if(iconName.equals("custom_icon3"))
				index = 10;
		}
		return index;
	}
	/**
	 * Inverse of getIconIndex; an index outside 1-10 leaves iconName unchanged.
	 */
	private void setIconByIndex(int index)
	{
		switch(index)
		{
			case 1: iconName = "zero"; break;
			case 2: iconName = "cross"; break;
			case 3: iconName = "football"; break;
			case 4: iconName = "flower"; break;
			case 5: iconName = "strawberry"; break;
			case 6: iconName = "apple"; break;
			case 7: iconName = "diamond"; break;
			case 8: iconName = "custom_icon1"; break;
			case 9: iconName = "custom_icon2"; break;
			case 10: iconName = "custom_icon3"; break;
		}
	}
	
	/**
	 * Maps boardName to the 1-7 index stored at header offset 86; unknown names give 1, the same
	 * as "default".
	 */
	private int getBoardIndex()
	{
		int index = 1;
		
		if(boardName.equals("default") ==false) 
		{
			if(boardName.equals("wood"))
				index = 2;
			else if(boardName.equals("slate"))
				index = 3;
			else if(boardName.equals("leather"))
				index = 4;
			else if(boardName.equals("gold"))
				index = 5;
			else if(boardName.equals("steel"))
				index = 6;
			else if(boardName.equals("marble"))
				index = 7;
			
		}
		
		return index;
	}
	/**
	 * Inverse of getBoardIndex; an index outside 1-7 leaves boardName unchanged.
	 */
	private void setBoardByIndex(int index) 
	{
		switch(index)
		{
			case 1: boardName = "default";  break;
			case 2: boardName = "wood"; break;
			case 3: boardName = "slate"; break;
			case 4: boardName = "leather"; break;
			case 5: boardName = "gold"; break;
			case 6: boardName = "steel"; break;
			case 7: boardName = "marble"; break;
		}
	}
	
	/**
	 * Spreads the two ints into ten decimal slots, right-aligned within each half. Example:
	 * achievementOne 10203 fills slots 0-4 with 1,0,2,0,3, and achievementTwo 45 fills slot 8 with
	 * 4 and slot 9 with 5, leaving 5-7 at 0.
	 */
	public int[] getAchievementDigits()
	{
		int[] digits = {0,0,0,0,0,0,0,0,0,0};
		
		int firstFive = achievementOne;  // first five digits
		int index = 4;
		
		while(firstFive > 0)
		{
			int d = firstFive%10;
			digits[index] = d;
			firstFive/=10;	
			index--;
		}
		
		int lastFive = achievementTwo;  // last five digits
		index = 9;
		
		while(lastFive > 0)
		{
			int d = lastFive%10;
			digits[index] = d;
			lastFive/=10;
			
			index--;
		}
		
		return digits;
	}
	
	/**
	 * Inverse of getAchievementDigits: slots 0-4 and 5-9 are each read as a five-digit number,
	 * most significant first (weights 10000 down to 1); the round trip is exact only when each
	 * slot holds 0-9.
	 */
	public void setAchievementDigits(int[] digits)
	{
		int factor = 10000;
		int sum1=0;
		for(int i=0;i<5;i++)
		{
			sum1+=(digits[i] * factor);
			factor/=10;
		}
		achievementOne = sum1;
		
		factor = 10000;
		int sum2=0;
		
		for(int i=5;i<10;i++)
		{
			sum2+=(digits[i] * factor);
			factor/=10;
		}
		achievementTwo = sum2;
	}
	
	/**
	 * Reads the file whole in 1024-byte chunks; any exception, such as a missing file, is printed
	 * and null is returned.
	 */
	private byte[] readFileBytes(String fileName) {
	    File dir = activity.getFilesDir();
	    File file = new File(dir,fileName);
	    byte[] bArray  = null;
	 
	    byte[] bytesArray = new byte[1024];
	 
	    ByteArrayOutputStream ous = new ByteArrayOutputStream();
	    
	    try {
	        FileInputStream fis = new FileInputStream(file);
	        int read = 0;
	        while ((read = fis.read(bytesArray)) != -1) {
	        	ous.write(bytesArray,0,read);
	        }
	        
	        bArray = ous.toByteArray();
	        
	        
	        fis.close();
	        ous.close();
	    } catch (Exception e) {
	        e.printStackTrace();
	    } 
	 
	    return bArray;
	}
	 
	/**
	 * Creates or overwrites the file in the files directory; failures are only printed.
	 */
	private void writeFileBytes(byte[] bArray,String fileName) 
	{
	    File dir = activity.getFilesDir();
	    
	    File file = new File(dir ,fileName);
	    try {
	        FileOutputStream os = new FileOutputStream(file);
	        os.write(bArray);
	        os.close();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}
	
	// Reads a size-prefixed icon block at pos; returns the position after it, or -1 if the data is incomplete
	private int readCustomIcon(byte[] data, int pos, String fileName)
	{
		// A position of -1 from a previous call fails here at once, so one bad block also stops
		// every block after it.
		if(pos < 0 || data.length - pos < 4)
			return -1;
		
		byte[] size = new byte[4];
		System.arraycopy(data, pos, size, 0, 4);
		int intSize = bytesToInt(size);
		pos += 4;
		
		// Example: with 130 bytes of data and pos 120, a size prefix of 6 moves pos to 124, the
		// check 6 <= 130 - 124 passes, six bytes are written out and 130 is returned.
		if(intSize < 0 || intSize > data.length - pos)
			return -1;
		
		// Size 0 marks an icon that was locked when saved; no file is written, so any existing
		// local icon file stays.
		if(intSize != 0)
		{
			byte[] iconBytes = new byte[intSize];
			System.arraycopy(data, pos, iconBytes, 0, intSize);
			writeFileBytes(iconBytes, fileName);
			pos += intSize;
		}
		return pos;
	}
	
	/**
	 * Builds the snapshot payload off the UI thread, then hands it to the games helper on the UI
	 * thread.
	 */
	private class SaveTask extends AsyncTask<Void, Void, Void>
	{
		byte[] payload; 
		
		@Override
		protected void onPostExecute(Void param) {
			super.onPostExecute(param);
			
			// The helper is checked again because it may have gone away while the payload was
			// being built.
			if(activity.gamesHelper != null)
			{
				activity.gamesHelper.saveGame(payload);
			}
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			
			// Header layout: bytes 0-67 hold seventeen big-endian ints (coins through
			// achievementTwo, four bytes each), 68-75 the icon3-icon10 flags, 76-79 the icon
			// index, 80-85 the board2-board7 flags, 86-89 the board index and 90-119 the thirty
			// achievement flags; SnapshotLoadTask reads the same offsets.
			byte[] header  = new byte[120];
			
			byte[] coinBytes = intToBytes(coins);
			System.arraycopy(coinBytes, 0, header, 0 , 4);
				
			byte[] gemBytes = intToBytes(gems);
			System.arraycopy(gemBytes, 0, header, 4 , 4);
				
			byte[] levelBytes = intToBytes(level);
			System.arraycopy(levelBytes, 0, header, 8 , 4);
			
			byte[] xpBytes = intToBytes(xp);
			System.arraycopy(xpBytes, 0, header, 12 , 4);
				
			byte[] gamesPlayedBytes = intToBytes(gamesPlayed);
			System.arraycopy(gamesPlayedBytes, 0, header, 16 , 4);
			
			byte[] gamesWonBytes = intToBytes(gamesWon);
			System.arraycopy(gamesWonBytes, 0, header, 20 , 4);	
			
			byte[] easyWinBytes = intToBytes(easyWin);
			System.arraycopy(easyWinBytes, 0, header, 24 , 4);
			
			byte[] classicWinBytes = intToBytes(classicWin);
			System.arraycopy(classicWinBytes, 0, header, 28, 4);
			
			byte[] masterWinBytes = intToBytes(masterWin);
			System.arraycopy(masterWinBytes, 0, header, 32 , 4);
				
			byte[] globalWinBytes = intToBytes(globalWin);
			System.arraycopy(globalWinBytes, 0, header, 36, 4);
							
			byte[] simpleStreakBytes = intToBytes(simpleStreak);
			System.arraycopy(simpleStreakBytes, 0, header, 40 , 4);
			
			byte[] fairStreakBytes = intToBytes(fairStreak);
			System.arraycopy(fairStreakBytes, 0, header, 44 , 4);
			
			byte[] toughStreakBytes = intToBytes(toughStreak);
			System.arraycopy(toughStreakBytes, 0, header, 48 , 4);
			
			byte[] globalStreakBytes = intToBytes(globalStreak);
			System.arraycopy(globalStreakBytes, 0, header, 52 , 4);
					
			byte[] preciousPlayBytes = intToBytes(preciousPlay);
			System.arraycopy(preciousPlayBytes, 0, header, 56 , 4);
					
			byte[] achievementOneBytes = intToBytes(achievementOne);
			System.arraycopy(achievementOneBytes, 0, header, 60 , 4);

			byte[] achievementTwoBytes = intToBytes(achievementTwo);
			System.arraycopy(achievementTwoBytes, 0, header, 64 , 4);
			
			// Booleans are stored as one byte each, 1 for true and 0 for false, the two values the
			// loader accepts.
			header[68] =  (byte) (icon3Unlock==true ? 1 : 0);
			header[69] =  (byte) (icon4Unlock==true ? 1 : 0);
			header[70] =  (byte) (icon5Unlock==true ? 1 : 0);
			header[71] =  (byte) (icon6Unlock==true ? 1 : 0);
			header[72] =  (byte) (icon7Unlock==true ? 1 : 0);
			header[73] =  (byte) (icon8Unlock==true ? 1 : 0);
			header[74] =  (byte) (icon9Unlock==true ? 1 : 0);
			header[75] =  (byte) (icon10Unlock==true ? 1 : 0);
			
			int iconVal = getIconIndex();
			byte[] iconValBytes = intToBytes(iconVal);		
			System.arraycopy(iconValBytes, 0, header, 76 , 4);
			
			header[80] =  (byte) (board2Unlock==true ? 1 : 0);			
			header[81] = (byte)   (board3Unlock==true ? 1 : 0);		
			header[82] = (byte)   (board4Unlock==true ? 1 : 0);		
			header[83] = (byte)   (board5Unlock==true ? 1 : 0);				
			header[84] = (byte)  (board6Unlock==true ? 1 : 0);		
			header[85] = (byte)   (board7Unlock==true ? 1 : 0);		
			
			int boardVal = getBoardIndex();
			byte[] boardValBytes = intToBytes(boardVal);
			System.arraycopy(boardValBytes, 0, header, 86 , 4);
			
			// populate unsync achievements
			int cursor = 90;
			
			// Thirty bytes from offset 90 fill the header exactly to 120.
			for(int i=0;i<30;i++)
			{
				header[cursor++] =  (byte) (unsyncedAchievements[i]==true ? 1 : 0); 
			}
		
			// Custom Icons
			byte[] dataCi1;
			
			
			// Each custom icon becomes a block of a 4-byte length followed by the file bytes; a
			// locked icon is a lone 4-byte zero, so the loader can always step over three blocks.
			if(icon8Unlock == false)
			{
				dataCi1 = intToBytes(0);
			}
			else
			{
				byte[] icon1 = readFileBytes("custom_icon1");
				
				byte[] icon1Size = intToBytes(icon1.length);
			    dataCi1 = new byte[icon1.length + 4];
			    
			    System.arraycopy(icon1Size, 0, dataCi1, 0, 4);
			    System.arraycopy(icon1, 0, dataCi1, 4, icon1.length);
			}
		  
			// Custom Icon 2 
			byte[] dataCi2;
			
			if(icon9Unlock == false)
			{
				dataCi2 = intToBytes(0);
			}
			else
			{
				
				byte[] icon2 = readFileBytes("custom_icon2");
				
				byte[] icon2Size = intToBytes(icon2.length);
			    dataCi2 = new byte[icon2.length + 4];
			    
			    System.arraycopy(icon2Size, 0, dataCi2, 0, 4);
			    System.arraycopy(icon2, 0, dataCi2, 4, icon2.length);
			}
		  
			// Custom Icon3
			byte[] dataCi3;
			
			if(icon10Unlock == false)
			{
				dataCi3 = intToBytes(0);
			}
			else
			{
				
				byte[] icon3 = readFileBytes("custom_icon3");
				
				byte[] icon3Size = intToBytes(icon3.length);
			    dataCi3 = new byte[icon3.length + 4];
			    
			    System.arraycopy(icon3Size, 0, dataCi3, 0, 4);
			    System.arraycopy(icon3, 0, dataCi3, 4, icon3.length);
			}
			
			// Total length is 120 plus the three blocks. Example: with only icon8 unlocked and a
			// 500-byte file, it is 120 + 504 + 4 + 4 = 632.
			payload = new byte[header.length + dataCi1.length + dataCi2.length + dataCi3.length];
			
			int currIndex = 0;
			
			System.arraycopy(header, 0, payload, currIndex, header.length);
			
			currIndex+=header.length;
			
			System.arraycopy(dataCi1, 0, payload, currIndex, dataCi1.length);
			
			currIndex+=dataCi1.length;
			
			System.arraycopy(dataCi2, 0, payload, currIndex, dataCi2.length);
			currIndex+=dataCi2.length;
			
			System.arraycopy(dataCi3, 0, payload, currIndex, dataCi3.length);
			
			return null; 
		}
	}
	
	
	/**
	 * Reads a snapshot in the background and overwrites the fields from it using SaveTask's
	 * layout; results stay in memory until something calls saveToPrefs.
	 */
	private class SnapshotLoadTask extends AsyncTask<Void, Void, Void>
	{
		Snapshot snapshot;
		
		public SnapshotLoadTask(Snapshot snapshot)
		{
			this.snapshot = snapshot;
		}
		
		@Override
		protected void onPreExecute() {
			// Touch stays disabled while fields are being replaced in the background.
			activity.setTouchEnabled(false);
		}
		
		@Override
		protected void onPostExecute(Void result) {
			
			// Called even when the read failed or the data was too short, so the intro is
			// dismissed in every completed load.
			onDataLoaded(result);
			
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			
			Log.d("TIC","Inside loading data....");
        	
        	byte[] dataBytes = null;
        	
			
			try {
				// An IOException leaves dataBytes null, and the block below is skipped with every
				// field unchanged.
				dataBytes = snapshot.getSnapshotContents().readFully();
				

			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
			// Anything shorter than the 120-byte header is ignored as a whole rather than partly
			// applied.
			if(dataBytes!=null && dataBytes.length >= 120)
			{
			
	        	// One 4-byte buffer is reused for every int; each arraycopy overwrites all four
	        	// bytes before bytesToInt reads them.
	        	byte[] intBytes = new byte[4];
	        			
				// Deserializing data
				System.arraycopy(dataBytes, 0, intBytes, 0, 4);
				
				coins = bytesToInt(intBytes);	
				
				System.arraycopy(dataBytes, 4, intBytes, 0, 4);
				gems = bytesToInt(intBytes);
				
				System.arraycopy(dataBytes,8, intBytes , 0, 4);
				level = bytesToInt(intBytes);
					
				System.arraycopy(dataBytes, 12, intBytes , 0, 4);
				xp = bytesToInt(intBytes);
				
				System.arraycopy(dataBytes, 16, intBytes , 0, 4);
				gamesPlayed = bytesToInt(intBytes);
				
				System.arraycopy(dataBytes, 20, intBytes , 0, 4);
				gamesWon = bytesToInt(intBytes);
				
				System.arraycopy(dataBytes,24, intBytes , 0, 4);
				easyWin = bytesToInt(intBytes);
				
				System.arraycopy(dataBytes,28, intBytes , 0, 4);
				classicWin = bytesToInt(intBytes);
				
				System.arraycopy(dataBytes,32, intBytes , 0, 4);
				masterWin= bytesToInt(intBytes);
				
				System.arraycopy(dataBytes,36, intBytes , 0, 4);
				globalWin = bytesToInt(intBytes);
				
				System.arraycopy(dataBytes,40, intBytes , 0, 4);
				simpleStreak = bytesToInt(intBytes);
				
				System.arraycopy(dataBytes,44, intBytes , 0, 4);
				fairStreak = bytesToInt(intBytes);
				
				System.arraycopy(dataBytes,48, intBytes , 0, 4);
				toughStreak = bytesToInt(intBytes);
		
				System.arraycopy(dataBytes,52, intBytes , 0, 4);
				globalStreak = bytesToInt(intBytes);
				
				System.arraycopy(dataBytes,56, intBytes , 0, 4);
				preciousPlay = bytesToInt(intBytes);
				
				System.arraycopy(dataBytes,60, intBytes , 0, 4);
				achievementOne  = bytesToInt(intBytes);
						
				System.arraycopy(dataBytes,64, intBytes , 0, 4);
				achievementTwo  = bytesToInt(intBytes);
				
				
				byte unlock ;
				
				// A flag byte other than 0 or 1 leaves the field's current value in place; the
				// same rule holds for every flag below.
				unlock = dataBytes[68];
				if(unlock==0)
				{	
					icon3Unlock = false;
				}
				else if(unlock == 1)
				{
					icon3Unlock = true;
				}
				
				unlock = dataBytes[69];
				if(unlock==0)
				{	
					icon4Unlock = false;
				}
				else if(unlock == 1)
				{
					icon4Unlock = true;
				}
				
				unlock = dataBytes[70];
				if(unlock==0)
				{	
					icon5Unlock = false;
				}
				else if(unlock == 1)
				{
					icon5Unlock = true;
				}
				
				unlock = dataBytes[71];
				if(unlock==0)
				{	
					icon6Unlock = false;
				}
				else if(unlock == 1)
				{
					icon6Unlock = true;
				}
				
				unlock = dataBytes[72];
				if(unlock==0)
				{	
					icon7Unlock = false;
				}
				else if(unlock == 1)
				{
					icon7Unlock = true;
				}
				
				unlock = dataBytes[73];
				if(unlock==0)
				{	
					icon8Unlock = false;
				}
				else if(unlock == 1)
				{
					icon8Unlock = true;
				}
				
				unlock = dataBytes[74];
				if(unlock==0)
				{	
					icon9Unlock = false;
				}
				else if(unlock == 1)
				{
					icon9Unlock = true;
				}
				
				unlock = dataBytes[75];
				if(unlock==0)
				{	
					icon10Unlock = false;
				}
				else if(unlock == 1)
				{
					icon10Unlock = true;
				}

				int iconVal  = 0;
				System.arraycopy(dataBytes,76, intBytes , 0, 4);
				iconVal  = bytesToInt(intBytes);
				// An index outside 1-10 keeps the current icon name.
				setIconByIndex(iconVal);
			
				unlock = dataBytes[80];
				if(unlock==0)
				{	
					board2Unlock = false;
				}
				else if(unlock == 1)
				{
					board2Unlock = true;
				}
				
				unlock = dataBytes[81];
				if(unlock==0)
				{	
					board3Unlock = false;
				}
				else if(unlock == 1)
				{
					board3Unlock = true;
				}
				
				unlock = dataBytes[82];
				if(unlock==0)
				{	
					board4Unlock = false;
				}
				else if(unlock == 1)
				{
					board4Unlock = true;
				}
				
				unlock = dataBytes[83];
				if(unlock==0)
				{	
					board5Unlock = false;
				}
				else if(unlock == 1)
				{
					board5Unlock = true;
				}
				
				unlock = dataBytes[84];
				if(unlock==0)
				{	
					board6Unlock = false;
				}
				else if(unlock == 1)
				{
					board6Unlock = true;
				}
				
				unlock = dataBytes[85];
				if(unlock==0)
				{	
					board7Unlock = false;
				}
				else if(unlock == 1)
				{
					board7Unlock = true;
				}
				
				int boardVal  = 0;
				System.arraycopy(dataBytes,86, intBytes , 0, 4);
				boardVal  = bytesToInt(intBytes);
				setBoardByIndex(boardVal);
				// The board may have changed, so its picture is decoded again for the new name.
				loadBoardImage();
						
				// set local unsynced achievements array 
				int startPos = 90;		
			
				// Reads offsets 90-119, which the 120-byte length check guarantees are present.
				for(int i=0;i<30;i++)
				{
					if(dataBytes[startPos] ==0)
					{
						unsyncedAchievements[i] = false;
					}
					else if(dataBytes[startPos] ==1)
					{
						unsyncedAchievements[i] = true;
					}
					
					startPos++;
				}
			
				// Custom icons
				startPos = readCustomIcon(dataBytes, startPos, "custom_icon1");
				// Each call starts where the previous block ended, so the three icons must be read
				// in order.
				startPos = readCustomIcon(dataBytes, startPos, "custom_icon2");
				readCustomIcon(dataBytes, startPos, "custom_icon3");
				
				Log.d("TIC","All data loaded");
			}	
			
			return null;
		}
		
		/**
		 * Dismisses the intro on the UI thread once the background load is over.
		 */
		protected void onDataLoaded(Void param) 
		{
			activity.dismissIntro();

		}
			
	}
	
	/**
	 * Crops a drawable to a circle in the background and refreshes the menu when done.
	 */
	private class ProfileImageTask extends AsyncTask<Drawable, Void, Void>
	{		
		@Override
		protected void onPostExecute(Void param) {
			super.onPostExecute(param);
			applyProfileBitmap(param);
		}
		
		@Override
		protected Void doInBackground(Drawable... params) {
			
			// The cast requires a BitmapDrawable; any other Drawable subclass throws
			// ClassCastException in the background.
			Bitmap originalBitmap = ((BitmapDrawable) params[0]).getBitmap();

			if(originalBitmap != null)
			{
				// Assigned from the background thread; the menu refresh in onPostExecute runs
				// after this assignment.
				profileBitmap = makeCircular(originalBitmap);
			}
			return null; 
		}
		
		protected void applyProfileBitmap(Void param) 
		{
			// The menu is refreshed even when no new bitmap was set.
			activity.refreshMenu();
		}
	}
	
	
	// Assets loading
	public void loadAssetsIfNeeded()
	{
		// The flag is re-read from prefs on every call, so a failed earlier run is tried again
		// next time.
		assetsLoaded  = activity.prefs.getBoolean("assetsLoaded", false);
		
		if(assetsLoaded == false)
		{
			DisplayMetrics metrics = this.activity.getResources().getDisplayMetrics();
			int height = metrics.heightPixels;
			
			String res = "_hdpi";
			
			// At heights of 400 pixels or less nothing is decrypted and the flag stays false, so
			// this early return repeats on every call.
			if (height <= 400) { // mdpi
				return;
			}
			else if (height > 400 && height <= 600) { // hdpi
				res = "_hdpi";
			}
			else if (height > 600 && height <= 900) { // xhdpi
				res = "_xhdpi";
			}
			else if (height > 900 && height <= 1260) { // xxhdpi
				res = "_xxhdpi";
			}
			else if (height > 1260) { // xxxhdpi
				res = "_xxxhdpi";
			}
			
			// The suffix chosen from the height bands is passed as the task's single parameter.
			AssetLoadTask task = new AssetLoadTask();
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, res);
		}
	}
	
	/**
	 * Decrypts the eight bundled assets into the files directory, reporting progress in roughly
	 * eighths.
	 */
	private class AssetLoadTask extends AsyncTask<String, Integer, Boolean>
	{		
		@Override
		protected void onProgressUpdate(Integer... values) {
			reportProgress(values);
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			finishLoading(result);
		}
		
		@Override
		protected Boolean doInBackground(String... params) {
			
			// Runs on a pool thread; the progress and finish callbacks run on the UI thread.
			return decryptAllAssets(params);
		}
		
		protected Boolean decryptAllAssets(String... params)
		{ 	
			String res = params[0];
			boolean success = false;
			
			try
			{
				SecretKey secKey = deriveAssetKey();
				
				// If deriveAssetKey returned null, init throws, the catch below runs and the
				// result is false.
				Cipher cipher = Cipher.getInstance("AES");
				cipher.init(Cipher.DECRYPT_MODE, secKey);
				
				
				// Each decryptAsset handles its own exceptions and returns false, so later assets
				// are still tried, while &= makes a single failure turn the whole result false.
				success = decryptAsset("default"+"_board", res, ".jpg", cipher);
				publishProgress(12);
				
				success &= decryptAsset("wood"+"_board", res, ".jpg", cipher);
				publishProgress(25);
				
				success &= decryptAsset("slate"+"_board", res, ".jpg", cipher);
				publishProgress(37);
				
				success &= decryptAsset("leather"+"_board", res, ".jpg", cipher);
				publishProgress(50);
				
				success &= decryptAsset("gold"+"_board", res, ".jpg", cipher);
				publishProgress(62);
				
				success &= decryptAsset("steel"+"_board", res, ".jpg", cipher);
				publishProgress(75);
				
				success &= decryptAsset("marble"+"_board", res, ".jpg", cipher);
				publishProgress(87);
				
				success &= decryptAsset("spinwheel", res, ".png", cipher);
				publishProgress(100);
				
				// Progress values 12, 25, ... 100 follow the eight assets in order.
				return success;
			}
			catch(Exception e)
			{
				MyApplication.getInstance().trackException(e);
				e.printStackTrace();
				success = false;
			}
			
			return success;
		}
		
		protected void reportProgress(Integer... values)
		{
			super.onProgressUpdate(values);
			
			activity.updateMenuState(values[0]);
		}
		
		protected void finishLoading(Boolean result)
		{
			super.onPostExecute(result);
			
			// On failure the flag stays false, so loadAssetsIfNeeded starts the whole decryption
			// again next time.
			if(result)
			{
				assetsLoaded = true;
				// The flag is persisted first, then the board picture, now present on disk, is
				// decoded before the intro closes.
				activity.prefs.edit().putBoolean("assetsLoaded", true).commit();
				loadBoardImage();
				activity.dismissIntro();
			}
			else
				Toast.makeText(activity, "Unable to load resources!", Toast.LENGTH_LONG).show();
		}
		
	}
	
	/**
	 * Decrypts one asset, picked by name and density suffix, into <assetName><extension> in the
	 * files directory; the saved name has no density suffix, so loadBoardImage finds it on any
	 * screen.
	 */
	private boolean decryptAsset(String assetName, String resSuffix, String extension, Cipher cipher)
	{
		InputStream in = null;
		OutputStream out = null;
		CipherInputStream cin = null;
		
		boolean success = false;
		
		try
		{	
			String idQual = assetName+resSuffix;		
			// The asset path comes from the name plus suffix through toAssetToken, not from the
			// plain name.
			String fileName = toAssetToken(idQual);
																												
			// The token is placed under a fixed folder inside the assets.
			fileName = "[B@4/"+ fileName;
						
			in = activity.getAssets().open(fileName);
	
	        // An existing file with this name is overwritten.
	        File targetAsset = new File(activity.getFilesDir(), assetName+extension);
	        out = new FileOutputStream(targetAsset);
	        cin = new CipherInputStream(in, cipher);

	        int ch;
	        
	        // Copies one decrypted byte at a time; write keeps only the low 8 bits of the value.
	        while((ch=cin.read()) != -1)
	        {
	            out.write((char)ch);
	            out.flush();
	        }
	        
	        out.close();
	        
	        success = true;
		}
		catch(Exception e)
		{
			MyApplication.getInstance().trackException(e);
			e.printStackTrace();
		}
		finally
		{
			// Runs on both success and failure, so no stream is left open after an exception.
			closeQuietly(cin);
			closeQuietly(in);
			closeQuietly(out);
		}
		
		return success;
	}
	
	/**
	 * Null-tolerant close whose IOException is only printed, so cleanup in a finally block cannot
	 * throw.
	 */
	private void closeQuietly(Closeable c)
	{
		if(c != null)
		{
			try
			{
				c.close();
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	// Turns each lowercase letter into its alphabet position and encodes the resulting number as a hex double
	private String toAssetToken(String token)
    {
		if(token.contains("_"))
    		token = token.replace("_", "");
    	
    	char[] chars   =  token.toCharArray();   	
    	String numberStr = "";
    	    
    	for(char c : chars)
    	{
    		boolean a = c >= 'a';
    		boolean b = c <= 'z';
    		
    		if(a & b)
    		{
    			int z = ((int)c) -96; 
    			numberStr+=""+z;
    		}
    	}
    	
    	// Example: "ab" gives the digits "12", the double 12.0 and the hex string "0x1.8p3";
    	// letters from j onward add two digits each.
    	double db = Double.valueOf(numberStr);
    	String hex = Double.toHexString(db);
    	
    	// Dropping four characters removes the "0x1." that Double.toHexString puts before any
    	// normal positive value, so "0x1.8p3" becomes "8p3".
    	return hex.substring(4);
    }

	/**
	 * Derives a 256-bit key with PBKDF2-HMAC-SHA1 at 65,536 iterations from the package name;
	 * returns null if derivation fails.
	 */
	private SecretKey deriveAssetKey()
    {
    	SecretKey tempSec = null;
    	
    	try
    	{    		
			SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
			byte[] salt = { (byte) 0x00, (byte) 0x00, (byte) 0x00,
	                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
	                (byte) 0x00 }; 
			
	        String packageName = activity.getPackageName();
			KeySpec keySpec = new PBEKeySpec(packageName.toCharArray(), salt, 65536, 256);
			tempSec = factory.generateSecret(keySpec);
		
	        // The raw derived bytes are wrapped as an AES key so Cipher.init accepts them.
	        SecretKey secKey = new SecretKeySpec(tempSec.getEncoded(), "AES");
	        return secKey;
		
    	}
    	catch(Exception e)
    	{
    		MyApplication.getInstance().trackException(e);
    		e.printStackTrace();
    	}
    	
    	return null;
    }
}
