/*
 * Inflates the menu, wires every id in BUTTONS to onClick, and caches the views that the refresh
 * methods rewrite from the activity's PlayerProfile (gameState). refreshLayout redraws the labels
 * and either names the spin button or starts a TimerHelper countdown on it; the activity holds
 * that countdown, and refreshLayout and onDestroyView cancel it. Each public method returns early
 * while introLayout is null, that is before onCreateView has run, so such calls do nothing.
 * onClick sets activity fields such as gameType and then opens the matching dialog or runs the
 * Play Games action.
 */
package com.taldanix.tictactoe;

import android.app.AlarmManager;
import android.app.Fragment;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

/**
 * The menu: the player's labels and the buttons that start each job. On the first start the intro
 * covers it and shows the progress while PlayerProfile decrypts the board images.
 */
public class MenuFragment extends Fragment implements View.OnClickListener {
	MainActivity activity;
	View layout, introLayout;
	ProgressBar progressIntro;
	TextView tvIntro, tvName, tvLevel, tvCoins, tvGems;
	ImageView imgProfile, imgIcon;
	Button btnOnline, btnBoards, btnSpin, btnGift, btnGooglePlay, btnSound;

	/**
	 * This list both wires the click listener and is the set setInputEnabled toggles, so a button
	 * added here gets both.
	 */
	static final int[] BUTTONS = { R.id.btnComputer, R.id.btnOnline, R.id.btnBluetooth, R.id.btnBoards,
			R.id.btnSpin, R.id.btnGift, R.id.btnShop, R.id.btnAchievements, R.id.btnLeaderboard,
			R.id.btnShare, R.id.btnCredits, R.id.btnIcon, R.id.btnGooglePlay, R.id.btnSound };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = (MainActivity) getActivity();
		View v = layout = inflater.inflate(R.layout.fragment_menu, container, false);
		for (int id : BUTTONS) v.findViewById(id).setOnClickListener(this);
		tvName = (TextView) v.findViewById(R.id.tvName);
		tvLevel = (TextView) v.findViewById(R.id.tvLevel);
		tvCoins = (TextView) v.findViewById(R.id.tvCoins);
		tvGems = (TextView) v.findViewById(R.id.tvGems);
		imgProfile = (ImageView) v.findViewById(R.id.imgProfile);
		imgIcon = (ImageView) v.findViewById(R.id.imgIcon);
		btnOnline = (Button) v.findViewById(R.id.btnOnline);
		btnBoards = (Button) v.findViewById(R.id.btnBoards);
		btnSpin = (Button) v.findViewById(R.id.btnSpin);
		btnGift = (Button) v.findViewById(R.id.btnGift);
		btnGooglePlay = (Button) v.findViewById(R.id.btnGooglePlay);
		btnSound = (Button) v.findViewById(R.id.btnSound);
		introLayout = v.findViewById(R.id.introLayout);
		progressIntro = (ProgressBar) v.findViewById(R.id.progressIntro);
		tvIntro = (TextView) v.findViewById(R.id.tvIntro);
		((ImageView) v.findViewById(R.id.imgCover)).setImageResource(activity.gameState.getCoverBgRes());
		((ImageView) v.findViewById(R.id.imgLoading)).setImageResource(activity.gameState.getLoadingImageRes());
		// The intro stays over the menu until gameState.assetsLoaded is true; hideIntro removes it
		// later.
		introLayout.setVisibility(activity.gameState.assetsLoaded ? View.GONE : View.VISIBLE);
		// The gift button starts visible only if a rewarded video is already loaded;
		// showRewardButton and hideRewardButton change it afterwards.
		btnGift.setVisibility(activity.isRewardedVideoLoaded() ? View.VISIBLE : View.GONE);
		refreshLayout();
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The countdown stops with the view, so it does not keep writing to a button that is gone.
		if (activity.timerHelper != null) activity.timerHelper.cancel();
		activity.clearTimer();
	}

	public void refreshLayout() {
		if (introLayout == null) return; // the view is not made yet: onCreateView reads the state
		updateLabels();
		// the spin button, or the countdown to it
		if (activity.timerHelper != null) activity.timerHelper.cancel();
		activity.clearTimer();
		if (activity.gameState.spinAvailable) {
			btnSpin.setText("Daily Spin");
		} else {
			// Time left is the last spin's time (from prefs "spinTime", 0 if never saved) plus one
			// day, minus now. A spin made 20 hours ago leaves 4 hours.
			long left = activity.prefs.getLong("spinTime", 0) + AlarmManager.INTERVAL_DAY - System.currentTimeMillis();
			activity.timerHelper = new TimerHelper(activity, btnSpin, left);
			activity.timerHelper.start();
		}
	}

	public void updateLabels() {
		if (introLayout == null) return;
		PlayerProfile p = activity.gameState;
		tvName.setText(p.playerName);
		// The XP goal shown is level times 100, so level 3 reads "XP x/300".
		tvLevel.setText("Level " + p.level + "   XP " + p.xp + "/" + (p.level * 100));
		tvCoins.setText("Coins " + p.coins);
		tvGems.setText("Gems " + p.gems);
		if (p.profileBitmap != null) imgProfile.setImageBitmap(p.profileBitmap);
		// getIdentifier gives 0 when no drawable has that name. The icon is then decoded from the
		// file of that name in the app's files directory, the same lookup Settings2 uses.
		int res = getResources().getIdentifier(p.iconName, "drawable", activity.getPackageName());
		if (res != 0) imgIcon.setImageResource(res);
		else imgIcon.setImageBitmap(BitmapFactory.decodeFile(new File(activity.getFilesDir(), p.iconName).getPath()));
		// The invitation text appears only when a games helper exists and reports an invitation
		// pending.
		boolean invited = activity.gamesHelper != null && activity.gamesHelper.invitationPending;
		btnOnline.setText(invited ? "Play Online (invited!)" : "Play Online");
		btnBoards.setText("Board: " + p.boardName);
		btnGooglePlay.setText(isSignedIn() ? "Google Play: sign out" : "Google Play: sign in");
		btnSound.setText(p.sound ? "Sound: on" : "Sound: off");
	}

	public void onBoardUpdated() {
		refreshLayout();
	}

	public void reloadState() {
		refreshLayout();
	}

	/**
	 * Whether the menu's buttons take input: off while a cloud load replaces the profile
	 * (setTouchEnabled also stops the countdown), on again when dismissIntro ends the load. The
	 * intro takes every touch by itself while it is up.
	 */
	public void setInputEnabled(boolean flag) {
		if (introLayout == null) return;
		for (int id : BUTTONS) layout.findViewById(id).setEnabled(flag);
	}

	// the intro, or a load holding the menu's input: what dismissIntro ends
	public boolean isIntroShowing() {
		// A disabled btnSpin stands for the whole menu being locked, since setInputEnabled
		// switches every id in BUTTONS together.
		return introLayout != null && (introLayout.getVisibility() == View.VISIBLE || !btnSpin.isEnabled());
	}

	public void hideIntro() {
		if (introLayout == null) return;
		introLayout.setVisibility(View.GONE);
		// Input comes back on, and refreshLayout restarts the spin countdown that a cloud load
		// stopped.
		setInputEnabled(true);
		refreshLayout();
	}

	// progress (0 to 100) of the first start's asset decryption
	public void applyMenuState(int progress) {
		if (introLayout == null) return;
		progressIntro.setProgress(progress);
		tvIntro.setText("Loading " + progress + "%");
	}

	public void showRewardButton() {
		if (introLayout == null) return;
		btnGift.setVisibility(View.VISIBLE);
	}

	public void hideRewardButton() {
		if (introLayout == null) return;
		btnGift.setVisibility(View.GONE);
	}

	boolean isSignedIn() {
		return activity.gamesHelper != null && activity.gamesHelper.isConnected();
	}

	@Override
	public void onClick(View v) {
		activity.playSound(R.raw.btn_click);
		switch (v.getId()) {
		case R.id.btnComputer:
			// gameType 201 marks a computer match; Settings2.reset then fills in the computer as
			// opponent.
			activity.gameType = 201;
			new DifficultyDialog(activity).show();
			break;
		case R.id.btnOnline:
			activity.gameType = 202;
			// Online (202) and Bluetooth (203) matches clear pointsValue before they start; the
			// computer path leaves it as it is.
			activity.pointsValue = 0;
			if (isSignedIn()) {
				activity.popupDialog = new InviteDialog(activity);
				activity.popupDialog.show();
			} else {
				activity.showToast("Sign-In Error!", R.drawable.ic_warning);
			}
			break;
		case R.id.btnBluetooth:
			activity.gameType = 203;
			activity.pointsValue = 0;
			new BluetoothDialog(activity).showDialog();
			break;
		case R.id.btnBoards:
			BoardPickerDialog boards = new BoardPickerDialog(activity);
			boards.setListener(new DialogCallback() {
				@Override
				public void onResult(int flag) {
					refreshLayout();
				}
			});
			boards.show();
			break;
		case R.id.btnSpin:
			// During the countdown a tap only plays the click sound.
			if (activity.gameState.spinAvailable) new SpinDialog(activity).showDialog();
			break;
		case R.id.btnGift:
			new GiftsDialog(activity).showGiftsDialog();
			break;
		case R.id.btnShop:
			new ShopDialog(activity).show();
			break;
		case R.id.btnAchievements:
			new AchievementsDialog(activity).showDialog();
			break;
		case R.id.btnLeaderboard:
			if (isSignedIn()) activity.gamesHelper.showLeaderboard();
			else activity.showToast("Sign-In Error!", R.drawable.ic_warning);
			break;
		case R.id.btnShare:
			activity.shareScreenshot();
			break;
		case R.id.btnCredits:
			new CreditsDialog(activity).show();
			break;
		case R.id.btnIcon:
			PlayerProfile p = activity.gameState;
			// The first slot whose unlock flag is still false is chosen. If only icon8 is
			// unlocked, the slot is "custom_icon2". With all three unlocked the slot is null and
			// no editor opens.
			final String slot = !p.icon8Unlock ? "custom_icon1" : !p.icon9Unlock ? "custom_icon2"
					: !p.icon10Unlock ? "custom_icon3" : null;
			if (slot != null) {
				activity.resultHandler = new IconEditor(activity);
				activity.resultHandler.setCallback(new DialogCallback() {
					@Override
					public void onResult(int flag) {
						// Once the editor reports back, the edited slot becomes the player's icon,
						// is saved and is shown at once.
						activity.gameState.iconName = slot;
						activity.gameState.saveToPrefs(true);
						updateLabels();
					}
				});
				activity.resultHandler.showEditor(slot);
			}
			break;
		case R.id.btnGooglePlay:
			if (isSignedIn()) {
				activity.gamesHelper.signOut();
				// Signing out also clears playConnected and saves the profile.
				activity.playConnected = false;
				activity.gameState.saveToPrefs(false);
			} else if (MultiplayerController.isNetworkAvailable(activity, true)) {
				// The helper is created once, attached and given the activity's listener before
				// its first connect().
				if (activity.gamesHelper == null) {
					activity.gamesHelper = new MultiplayerController();
					activity.gamesHelper.attach(activity);
					activity.gamesHelper.setListener(activity.gamesListener);
				}
				activity.gamesHelper.connect();
			}
			// The label shows the state right after the call; signing in may finish later.
			updateLabels();
			break;
		case R.id.btnSound:
			// The setting flips, is saved and is reflected on the button straight away.
			activity.gameState.sound = !activity.gameState.sound;
			activity.gameState.saveToPrefs(false);
			updateLabels();
			break;
		}
	}
}
