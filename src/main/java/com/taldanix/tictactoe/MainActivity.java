/*
 * Runs the whole app as one activity that swaps a menu fragment and a game fragment in a single
 * container and keeps the player's profile, coins, gems, experience and achievements up to date.
 * Match outcomes flow from endMatch or the game screen through applyScore, calculateReward and
 * recordResult, which change the shared gameState, save it to preferences and refresh whichever
 * fragment is showing. The int currentScreen decides which fragment type currentFragment is cast
 * to, so it must change together with the fragment. In-app purchases, rewarded and interstitial
 * ads, a notification receiver, emoticon overlays and results from other activities are all routed
 * back into the same profile and views.
 */
package com.taldanix.tictactoe;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.taldanix.tictactoe.billing.BillingHelper;
import com.taldanix.tictactoe.billing.BillingResult;
import com.taldanix.tictactoe.billing.Inventory;
import com.taldanix.tictactoe.billing.Purchase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public class MainActivity extends Activity {
	
	/**
	 * 0 until initFragments runs, then 1 while a MenuFragment is shown and 2 while a GameFragment
	 * is shown; every cast of currentFragment elsewhere trusts this value.
	 */
	private int currentScreen = 0;
	private Fragment currentFragment = null;
	boolean fragmentsReady;			// true if app finished initializing fragment loading
	public SharedPreferences prefs;
	public PlayerProfile gameState;
	public Settings2 settings;
	public TransparentDialog loadingDialog;
	public SearchDialog syncDialog;
	public IconEditor resultHandler;
	public InviteDialog popupDialog;
	public int gameType;
	public int pointsValue;
	public int difficulty;
	public TimerHelper timerHelper;
	
	private MediaPlayer soundPlayer;
	boolean musicEnabled = true;
	/**
	 * Set in onStop and cleared in onStart; endMatch reads it to decide whether it may switch back
	 * to the menu.
	 */
	boolean stopped = false;

	/**
	 * Read from preferences in onCreate; together with a non-null gamesHelper it decides whether
	 * onStart connects and onStop disconnects.
	 */
	boolean playConnected;
	boolean loadFromSave;
	// games services helper
	public MultiplayerController gamesHelper;
	
	/**
	 * After sign-in the local icon is loaded and pending unlocks are flushed; checkAchievement
	 * marks unlocks in unsyncedAchievements whenever gamesHelper is null. On failure only a
	 * default profile bitmap is ensured.
	 */
	MultiplayerController.SignInListener gamesListener = new MultiplayerController.SignInListener() {
		@Override
		public void onSignedIn() {
			gamesHelper.loadLocalPlayerIcon();
			gamesHelper.flushPendingUnlocks();
		}

		@Override
		public void onSignInFailed() {
			// set default image icon
			gameState.ensureProfileBitmap();
		}

	};
	
	// ---------------------BLUETOOTH ------------------------ //
	public TicTacToeBluetooth bluetoothHelper;
	
	// ---------------------NOTIFICATIONS ------------------------ //
	private BroadcastReceiver notifyReceiver = new BroadcastReceiver() {
	    @Override
	    public void onReceive(Context context, Intent intent) {
	        // Registered in onStart and unregistered in onStop, so it only runs while the activity
	        // is started. It marks the spin as available, saves, and redraws the menu board.
	        gameState.spinAvailable = true;
	        gameState.saveToPrefs(false);
	        updateBoardView();
	        // Registered with priority 2, so aborting the ordered broadcast keeps receivers of
	        // lower priority from getting it while this activity is started.
	        abortBroadcast();
	    }
	};
	
	// ---------------------EMOTICON ------------------------ //
	private EmoticonView emoticonView = null;
	
	public boolean betDialogEnabled = true, bluetoothDialogEnabled = true, shopDialogEnabled = true;
	public boolean iconEditorEnabled = true, flagW = true, flagX = true;
	public boolean flagY = true, flagZ = true, flagA = true;
	public boolean flagB = true, flagC = true, flagD = true;
	public boolean flagE = true, flagF = true, loadingDialogEnabled = true;
	public boolean spinDialogEnabled = true, flagI = true, achievementsDialogEnabled = true;
	public boolean flagK = true, flagL = true, giftsDialogEnabled = true;
	public boolean boardDialogEnabled = true, creditsDialogEnabled = true;
	public boolean difficultyDialogEnabled = true, canShowDialog = true;
	
	// ---------------------IN-APP PURCHASE ------------------------ //
	public boolean isPremium = false;
	private boolean showAds = false;
	private BillingHelper billingHelper;
	/**
	 * Random UUID created on first launch and stored under "purchasePayload"; it is sent with each
	 * purchase and compared by verifyPurchase.
	 */
	private String purchasePayload;
	
	// Called when consumption is complete
	BillingHelper.OnConsumeFinishedListener consumeListener = new BillingHelper.OnConsumeFinishedListener() {
		// Runs after billingHelper.consume, from the purchase flow or from the inventory check at
		// startup, and credits the gems for the consumed SKU.
		@Override
		public void onConsumeFinished(Purchase itemPurchased,
				BillingResult result) {

			Log.d("TIC", "Consumption finished. Purchase: " + itemPurchased + ", result: " + result);

			// if we were disposed of in the meantime, quit.
			if (billingHelper == null) {
				// onDestroy nulls billingHelper after disposing it, so a late callback only closes
				// the loading dialog and stops.
				hideLoading();
				return;
			}
			
			if (result.isSuccess()) {
				Log.d("TIC", "Consumption successful. Provisioning.");
				String itemSelected = itemPurchased.getSku();
				
				// Pack sizes by SKU: gems_one 100, gems_two 500, gems_three 1000, gems_four 3000.
				// A successful consume of any other SKU credits nothing, and hideLoading runs on
				// every path so the dialog opened by launchPurchase always closes.
				if (itemSelected.equals("gems_one")) {
					addGems(100);
				} else if (itemSelected.equals("gems_two")) {
					addGems(500);
				} else if (itemSelected.equals("gems_three")) {
					addGems(1000);
				} else if (itemSelected.equals("gems_four")) {
					addGems(3000);
				}
				
			} else {
				Log.d("TIC", "Error while consuming: " + result);
			}

			hideLoading();
			
			// End consumption flow.
			Log.d("TIC", "End consumption flow.");
		}
	};
	
	// Callback for when a purchase is finished
	BillingHelper.OnPurchaseFinishedListener purchaseListener = new BillingHelper.OnPurchaseFinishedListener() {
		// Handles the result of launchPurchase. Failed or payload-mismatched purchases only close
		// the loading dialog.
		@Override
		public void onPurchaseFinished(BillingResult result, Purchase purchase) {
			Log.d("TIC", "Purchase finished: " + result + ", purchase: "
					+ purchase);

			// if we were disposed of in the meantime, quit.
			if (billingHelper == null) {
				hideLoading();
				return;
			}
			
			if (result.isFailure()) {
				Log.d("TIC", "Error purchasing: " + result);
				hideLoading();
				return;
			} else if (!verifyPurchase(purchase)) {
				Log.d("TIC", "Error purchasing. Authenticity verification failed.");
				hideLoading();
				return;
			}

			Log.d("TIC", "Purchase successful.");

			// The "premium" SKU is kept and persisted as isPremium with showAds off; any other SKU
			// is consumed, and the loading dialog stays up until consumeListener closes it.
			if (purchase.getSku().equals("premium")) {
				// bought the premium upgrade!
				isPremium = true;
				showAds = false;
				
				// record the fact that the purchase was successful
				SharedPreferences.Editor editor = prefs.edit();
		        editor.putBoolean("isPremium", isPremium);
		        editor.putBoolean("showAds", showAds);
		        editor.commit();
		        
		        showToast("Ads removed successfully!",
		        		R.drawable.ic_warning);
		        hideLoading();
			} else {
				// bought gems
				billingHelper.consume(purchase, consumeListener);
			}
		}
	};
	
	// Listener that's called when we finish querying the items and subscriptions we own
    BillingHelper.OnInventoryQueryListener inventoryListener 
    = new BillingHelper.OnInventoryQueryListener() {
        // Runs once billing setup succeeds; it restores the premium state and consumes any gem
        // packs still owned, which credits them through consumeListener.
        @Override
        public void onInventoryQueried(BillingResult result, Inventory inventory) {
        	Log.d("TIC", "Query inventory finished.");

            // if we were disposed of in the meantime, quit.
            if (billingHelper == null) return;
            
            // Is it a failure?
            if (result.isFailure()) {
            	Log.d("TIC", "Failed to query inventory: " + result);
                return;
            }

            Log.d("TIC", "Query inventory was successful.");

            // Check for items we own.

            // Do we have the premium upgrade?
            Purchase premiumPurchase = inventory.getPurchase("premium");
            // A premium purchase whose payload does not match purchasePayload counts as not
            // premium.
            isPremium = (premiumPurchase != null && verifyPurchase(premiumPurchase));
            
            // record the premium state
            SharedPreferences.Editor editor = prefs.edit();
            
            // showAds is always the opposite of isPremium after a successful query, and both are
            // saved so the next start reads them in initBilling before billing is ready.
            if (isPremium) {
            	showAds = false;
            } else {
            	showAds = true;
            }
            
            editor.putBoolean("isPremium", isPremium);
            editor.putBoolean("showAds", showAds);
            editor.commit();
            
            // Do we have the 100 gems package?
            Purchase gemsOne = inventory.getPurchase("gems_one");
        	// A gem pack still owned here was bought but not yet consumed; consuming it now
        	// credits the gems, for example 100 for gems_one.
        	boolean ownsFirst = gemsOne != null;
        	Log.d("TIC", "Purchase for 100 gems " + ownsFirst);
        	if (ownsFirst) {
        		billingHelper.consume(gemsOne, consumeListener);
        	}
        	
        	Purchase gemsTwo = inventory.getPurchase("gems_two");
        	boolean ownsSecond = gemsTwo != null;
        	Log.d("TIC", "Purchase for 500 gems " + ownsSecond);
        	if (ownsSecond) {
        		billingHelper.consume(gemsTwo, consumeListener);
        	}
        	
        	Purchase gemsThree = inventory.getPurchase("gems_three");
        	boolean ownsThird = gemsThree != null;
        	Log.d("TIC", "Purchase for 1000 gems " + ownsThird);
        	if (ownsThird) {
        		billingHelper.consume(gemsThree, consumeListener);
        	}
        	
        	Purchase gemsFour = inventory.getPurchase("gems_four");
        	boolean ownsFourth = gemsFour != null;
        	Log.d("TIC", "Purchase for 3000 gems " + ownsFourth);
        	if (ownsFourth) {
        		billingHelper.consume(gemsFour, consumeListener);
        	}
        	
            Log.d("TIC", "Initial inventory query finished");
        }
    };
   
	// ---------------------ACTIVITY LIFECYCLE ------------------------ //
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: the profile object exists before the splash and menu are set up,
		// saved data is loaded after the menu fragment is added, and billing and ads start last.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	    nm.cancelAll();
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Without this preference or a network connection gamesHelper stays null, and callers such
		// as awardPoints and checkAchievement check for null.
		playConnected = prefs.getBoolean("gPlayConnected", false);
		
		// There's an Internet connection and user has allowed connection in settings
		if (playConnected && MultiplayerController.isNetworkAvailable(this, false)) {
			gamesHelper = new MultiplayerController();
			gamesHelper.attach(this);
			gamesHelper.setListener(gamesListener);
		}
		
		// loadFromPrefs runs only after initFragments, so the menu added there is created before
		// saved values are read.
		gameState = new PlayerProfile(this);
		showSplash();
		initFragments();
		gameState.loadFromPrefs();
		settings = new Settings2(this);
		gameState.ensureProfileBitmap();
		gameState.loadAssetsIfNeeded();
		
		// load in-app billing
		initBilling();
		
		// load AppoDeal
		initAds();
	}

	/**
	 * Only moves from the menu to the game screen; on any other screen the call does nothing.
	 */
	public void openBoard() {
		if (currentScreen==1) {
			showFragment(2);
		}
		
	}
	
	/**
	 * Ends the current match. Modes 201 and 202 book a 102 outcome when settings.resultShown is
	 * still false, for example 500 coins lost when pointsValue is 500. Mode 202 also leaves the
	 * room, and mode 203 closes the bluetooth connection.
	 */
	public void endMatch() {
	    // special behavior for specific modes
	    switch (gameType) {
			case 201:
				if (!settings.resultShown) {
					applyScore(102);
		    		calculateReward(102);
		    		recordResult(102);
		    	}
				break;
			case 202:
				if (!settings.resultShown) {
					applyScore(102);
		    		calculateReward(102);
		    		recordResult(102);
		    	}
		    	gamesHelper.leaveRoom();
				break;
			case 203:
		    	bluetoothHelper.closeConnection();
				break;
			default:
				break;
		}
	    
	    // Cleanup that runs for every mode: the emoticon overlay is removed and the game
	    // fragment's turn timer is cancelled.
	    hideEmoticon();
	    
	    if (currentFragment!=null) {
	    	if(currentScreen==2) ((GameFragment)currentFragment).cancelTurnTimer();
	    }
		
		// When stopped is set, as when called from onStop, the game fragment is left in place and
		// no ad is shown.
		if (currentScreen==2) {
			if (!stopped) {
				// show menu screen
				showFragment(1);
				showInterstitialAd();
			}
		}
	}

    /**
     * Index 1 creates a new MenuFragment and 2 a new GameFragment, then replaces the container
     * with animations; any other index reuses the current fragment.
     */
    private void showFragment(int fragment_index)
    {
    	switch (fragment_index)
    	{
    	case 1:
    		currentFragment = new MenuFragment();
    		break;
    	case 2:
    		currentFragment = new GameFragment();
    		break;
    	default:
    		break;
    	}    	
    	
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.animator.fragment_in, R.animator.fragment_out);
        fragmentTransaction.replace(R.id.fragView, currentFragment);
        fragmentTransaction.commit();
        // Set after the commit so later casts of currentFragment match the new fragment type.
        currentScreen = fragment_index;
    }
	
	// function that initializes the main activity based on previous configuration
    private void initFragments()
    {
    	fragmentsReady = true;
    	// On a first start the container is empty and the menu is added. If the fragment manager
    	// has already restored a fragment into the container, the menu replaces it instead.
    	if (getFragmentManager().findFragmentById(R.id.fragView) == null) {
            // load front screen
    		currentFragment = new MenuFragment();
    		FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragView, currentFragment);
            fragmentTransaction.commit();
            
            findViewById(R.id.fragView).setVisibility(View.VISIBLE);
            currentScreen = 1;
            
        } else {
        	// security fall back: return to main screen
        	showFragment(1);
        }
    }
    
    /**
     * Calls the refresh method of whichever fragment currentScreen says is showing: the menu
     * layout or the game stats.
     */
    private void refreshFragment() {
		if (currentFragment!=null) {
			if (currentScreen==1) {
				((MenuFragment) currentFragment).refreshLayout();
			}
			else if(currentScreen==2)	{
				((GameFragment)currentFragment).refreshStats();
			}
		}
    }
    
    public void refreshMenu() {
		if (currentScreen==1) {
			if (currentFragment!=null) ((MenuFragment) currentFragment).updateLabels();
		}
    }
    
    /**
     * Does nothing when sound is off in the profile. The previous player is released before a new
     * one is made, so at most one is held; onDestroy releases the last one.
     */
    public void playSound(int resource) {
    	if (gameState.sound) {
			if (soundPlayer!=null) soundPlayer.release();
			soundPlayer = MediaPlayer.create(this, resource);
    		soundPlayer.start();
    	}
    }
    
	/**
	 * Builds the experience for one match from a mode and difficulty base plus 1% of the stake,
	 * scales it by outcome, awards it and returns it. Example: mode 201, difficulty 2, pointsValue
	 * 500 gives 75 + 5 = 80; a 103 outcome gives 40 and a 102 outcome gives 20.
	 */
	public int calculateReward(int points_type) {
		
		int reward_exp = 0;
		int player_profit = 0;
		
		switch (gameType) {
		case 201:
			// Players get more reward depending on the difficulty level
			switch (difficulty) {
				case 1:
					reward_exp = 50;
					break;
				case 2:
					reward_exp = 75;
					break;
				case 3:
					reward_exp = 100;
					break;
				default:
					break;
			}
			// The higher the play, the higher the profit
			player_profit = (int) (pointsValue*0.01);
			break;
		case 202:
			if (gamesHelper.roomState == 3001) {
				reward_exp = 100; player_profit = (int) (pointsValue*0.01);
			} else {
				reward_exp = 50;
			}
			break;
		case 203:
			reward_exp = 50;
			break;
		default:
			break;
		}
		
		// Mode 203, and mode 202 when roomState is not 3001, get no stake bonus because
		// player_profit stays 0.
		reward_exp += player_profit;
		
		// reduce the rewards in case of a draw or a loss
		if (points_type==103) {
			// Integer division rounds down, so a base of 50 becomes 25 here and 12 for the 102
			// case.
			reward_exp = reward_exp/2;
		} else if (points_type==102) {
			reward_exp = reward_exp/4;
		}
		
		awardPoints(reward_exp);
		return reward_exp;
	}
    
    // decide how points are affected depending on game outcome
	public int applyScore(int points_type) {
		
		// 101 adds pointsValue to the coins and 102 subtracts it; any other value adds 0 but still
		// saves and refreshes. Only 101 grows preciousPlay and checks achievement 9 against it.
		int currentPoints = 0;
		
		if (points_type==101) {
			currentPoints = pointsValue;
			int preciousPlay = gameState.preciousPlay;
			gameState.preciousPlay += pointsValue;
			checkAchievement(9, preciousPlay, gameState.preciousPlay);
		}
		else if(points_type==102)	{
			currentPoints = pointsValue * -1;
		}
		
		addGold(currentPoints);
		return currentPoints;	
	}
	
	/**
	 * Records the total experience before and after the gain so achievement 8 is judged on total
	 * XP crossing a goal; the new total is also submitted as a score when gamesHelper exists.
	 */
	public void awardPoints(int points) {
		int xp_val = getTotalExperience();		// total XP for achievements
		addExperience(points);					// adds to current level+XP
		gameState.saveToPrefs(true);
		refreshFragment();						// updates the view
		int xp_new = getTotalExperience();
		if (gamesHelper!=null) gamesHelper.submitScore(xp_new);
		checkAchievement(8, xp_val, xp_new);
	}
	
	// adds experience points to current score
	// calculates when player levels up based on xp/level
	private void addExperience(int xp) {
		
		// Level n needs n*100 XP. Example: level 2 with 150 XP gaining 70 leaves 50 to go, so it
		// becomes level 3 with 0 XP, and the leftover 20 recurses into 20 XP of the 300 needed.
		// Reaching the goal exactly also levels up, with no recursion.
		int remaining = gameState.level*100 - gameState.xp;
		
		if (xp < remaining) {
			gameState.xp += xp;
		} else {
			// Each level gained shows its own 1001 popup, so a large gain can show several.
			gameState.level++;
			showPopup(1001,null);
			gameState.xp = 0;
			// recursively call the function again in case the points
			// we got were enough to level up two or more times in a row
			xp = xp - remaining;
			if (xp > 0) {
				addExperience(xp);
			}
		}
	}
	
	public void addGold(int points) {
		// Also used with negative amounts by applyScore; no lower bound is applied.
		gameState.coins += points;
		gameState.saveToPrefs(true);
		
		refreshFragment();
	}
	
	public void addGems(int points) {
		gameState.gems += points;
		gameState.saveToPrefs(true);
		
		refreshFragment();
	}
	
	public void spendGems(int points) {
		gameState.gems -= points;
		gameState.saveToPrefs(true);
		
		refreshFragment();
	}
	
	// useful for keeping track of achievements
	public int getTotalExperience() {
		// Adds the XP of every finished level to the current XP. Example: level 3 with 20 XP gives
		// 20 + 100 + 200 = 320.
		int xp = gameState.xp;
		
		for (int i=1;i<gameState.level;i++) {
			xp += i*100;
		}
		return xp;
	}
	
	public void checkAchievement(int type, int oldValue, int newValue) {
		
		// Each achievement type has three tiers held in a_state; a value of 3 means all tiers are
		// done and nothing more is checked.
		int a_state[] = gameState.getAchievementDigits();
		
		if (a_state[type] < 3) {
			
			// Index into the flat achievement list, three per type; type 8 at tier 1 is index 25.
			int a_index = type*3 + a_state[type];
			
			// check if new value reaches the one needed for the achievement
			int goal = GameConfig.achievementGoals[type][a_state[type]];
			// Fires only when the value crosses the goal in this step, so repeated calls with the
			// same values unlock nothing. Only the current tier's goal is compared, so a jump past
			// two goals unlocks one tier.
			if (oldValue < goal && newValue >= goal) {
				showPopup(1002,GameConfig.achievementNames[type]);
				if (gamesHelper!=null) {
					gamesHelper.unlockAchievement(a_index);
				} else {
					// Kept until a sign-in calls flushPendingUnlocks.
					gameState.unsyncedAchievements[a_index] = true;
				}
			}
		}
	}
	
	public void recordResult(int points_type) {
		// Every call counts a game and saves, while wins, per-difficulty win counts and streaks
		// are only tracked for modes 201 and 202. Outcomes other than 101 and 102 change neither a
		// count nor a streak.
		gameState.gamesPlayed++;
		
		if (points_type==101) gameState.gamesWon++;
		
		switch (gameType) {
			case 201:
				switch (difficulty) {
					case 1:
						if (points_type==101) {
							int easyWin = gameState.easyWin;
							gameState.easyWin++;
							checkAchievement(0, easyWin, gameState.easyWin);
							// The best streak only moves, and its achievement is only checked,
							// when the current streak goes past it.
							gameState.currSimpleStreak++;
							if (gameState.currSimpleStreak > gameState.simpleStreak) {
								int simpleStreak = gameState.simpleStreak;
								gameState.simpleStreak = gameState.currSimpleStreak;
								checkAchievement(4, simpleStreak, gameState.simpleStreak);
							}
						}
						else if (points_type==102) {
							gameState.currSimpleStreak = 0;
						}
						break;
					case 2:
						if (points_type==101) {
							int classicWin = gameState.classicWin;
							gameState.classicWin++;
							checkAchievement(1, classicWin, gameState.classicWin);
							gameState.currFairStreak++;
							if (gameState.currFairStreak > gameState.fairStreak) {
								int fairStreak = gameState.fairStreak;
								gameState.fairStreak = gameState.currFairStreak;
								checkAchievement(5, fairStreak, gameState.fairStreak);
							}
						}
						else if (points_type==102) {
							gameState.currFairStreak = 0;
						}
						break;
					case 3:
						if (points_type==101) {
							int masterWin = gameState.masterWin;
							gameState.masterWin++;
							checkAchievement(2, masterWin, gameState.masterWin);
							gameState.currToughStreak++;
							if (gameState.currToughStreak > gameState.toughStreak) {
								int toughStreak = gameState.toughStreak;
								gameState.toughStreak = gameState.currToughStreak;
								checkAchievement(6, toughStreak, gameState.toughStreak);
							}
						}
						else if (points_type==102) {
							gameState.currToughStreak = 0;
						}
						break;
					default:
						break;
				}
				break;
			case 202:
				// Mode 202 only records wins and streaks when roomState is 3001; otherwise just
				// gamesPlayed and gamesWon change.
				if (gamesHelper.roomState == 3001) {
					if (points_type==101) {
						int globalWin = gameState.globalWin;
						gameState.globalWin++;
						checkAchievement(3, globalWin, gameState.globalWin);
						gameState.currGlobalStreak++;
						if (gameState.currGlobalStreak > gameState.globalStreak) {
							int globalStreak = gameState.globalStreak;
							gameState.globalStreak = gameState.currGlobalStreak;
							checkAchievement(7, globalStreak, gameState.globalStreak);
						}
					}
					else if (points_type==102) {
						gameState.currGlobalStreak = 0;
					}
				}
				break;
			default:
				break;
		
		}
		
		gameState.saveToPrefs(true);
	}
	
	public void shareScreenshot() {
		
		// Draws the fragment container into a bitmap on the UI thread, then writes and shares it
		// from ShareImageTask; the loading dialog opened here is closed in launchShareChooser.
		loadingDialog = new TransparentDialog(this);
		loadingDialog.showDialog();
		
		FrameLayout v1 = (FrameLayout) findViewById(R.id.fragView);
		
		// Get the desired image size
		int imageWidth = v1.getWidth(); 
		int imageHeight = v1.getHeight();

		// The bitmap is the container's current size, so it captures exactly what the fragment
		// area shows.
		Bitmap image = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(image);
		v1.draw(c);
		
		// start AsyncTask to save the image
		new ShareImageTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, image);
	}
	
	/**
	 * Builds a long toast with a custom layout holding an icon and text.
	 */
	public void showToast(String text, int res_id) {
		
        LayoutInflater inflater = getLayoutInflater();

        View layout = inflater.inflate(R.layout.toast_layout,null);

        ImageView image = (ImageView) layout.findViewById(R.id.imgToast);
        image.setImageResource(res_id);
        TextView tv = (TextView) layout.findViewById(R.id.tvToast);
        tv.setText(text);

        Toast toast = new Toast(getApplicationContext());
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
	
	}
	
	public void showPopup(int popup_type, String description) {
		
        LayoutInflater inflater = getLayoutInflater();

        View layout = inflater.inflate(R.layout.popup_layout,null);

        ImageView image = (ImageView) layout.findViewById(R.id.imgPopup);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tvPopup);
        TextView tvDesc = (TextView) layout.findViewById(R.id.tvPopupDesc);
        
        // 1002 shows the description as an unlocked achievement, 1001 shows the current level, and
        // any other type shows the layout's default text.
        if(popup_type == 1002)	{
        	tvTitle.setText("Achievement Unlocked!");
        	tvDesc.setText(description);
        	image.setImageResource(R.drawable.star_active);
        } else if(popup_type == 1001)	{
        	tvTitle.setText("Level completed!");
        	tvDesc.setText("Promoted to level " + gameState.level);
        	image.setImageResource(R.drawable.level_large);
        }

        Toast toast = new Toast(getApplicationContext());
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
	
	}
	
	/**
	 * On the menu screen any pending timer is cancelled, whatever the flag, before the menu's
	 * input is switched.
	 */
	public void setTouchEnabled(boolean flag) {
		if(currentScreen==1) {
			if (currentFragment!=null) {
				if (timerHelper!=null) timerHelper.cancel();
				((MenuFragment) currentFragment).setInputEnabled(flag);
			};
		}
	}
	
	/**
	 * Hides the menu intro only when it is showing; on the game screen nothing happens.
	 */
	public void dismissIntro() {
		if(currentScreen==1) {
			if (currentFragment!=null) {
				MenuFragment f = ((MenuFragment) currentFragment);
				if (f.isIntroShowing()) f.hideIntro();
			};
		}
	}
	
	public void clearResultHandler() {
		resultHandler = null;
	}
	
	public void clearPopup() {
		popupDialog = null;
	}
	
	public void clearTimer() {
		timerHelper = null;
	}
	
	/**
	 * Nulling the references lets later null checks and the creation in onActivityResult see that
	 * no dialog is open.
	 */
	public void hideAllDialogs() {
		if (syncDialog!=null) syncDialog.dismiss();
		if (loadingDialog!=null) loadingDialog.dismissDialog();
		syncDialog = null;
		loadingDialog = null;
	}
	
	public void hideLoading() {
		if (loadingDialog!=null) loadingDialog.dismissDialog();
		loadingDialog = null;
	}
	
	public void hideSyncDialog() {
		if (syncDialog!=null) syncDialog.dismiss();
		syncDialog = null;
	}
	
	/**
	 * The progress is rounded to an int, so 42.6 becomes 43.
	 */
	public void setSyncProgress(float value) {
		if (syncDialog!=null) syncDialog.setProgress(Math.round(value));
	}
	
	// -------------------ANDROID ACTIVITY STATE ----------------------- //
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
	  // On the game screen a touch that closeChatIfOutside reports as handled is consumed here and
	  // never reaches any view.
	  if(currentScreen==2 && currentFragment!=null) { // there is a fragment
		  if (((GameFragment) currentFragment).closeChatIfOutside(ev)) {
			  return true;
		  }
	  }
	  return super.dispatchTouchEvent(ev);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Connection, the stopped flag and the notification receiver are set up here and undone in
		// onStop.
		if (playConnected && gamesHelper!=null) {
			gamesHelper.connect();
		}
		
		stopped = false;
		
		// Priority 2 puts this receiver ahead of lower-priority ones for the ordered broadcast,
		// which it then aborts.
		IntentFilter receiverFilter = new IntentFilter("com.taldanix.tictactoe.NOTIFY.BROADCAST");
		receiverFilter.setPriority(2);
		this.registerReceiver(this.notifyReceiver, receiverFilter);
	}

	@Override
	public void onBackPressed() {
		// Capture back button en game mode and confirm what player wants
		if(currentScreen==2) {
			// On the game screen a confirmation is shown while no result is displayed; after a
			// result, back ends the match at once. The menu screen finishes the activity.
			if (!settings.resultShown) {
				ConfirmDialog quitDialog = new ConfirmDialog(this);
		    	
		    	quitDialog.setListener(new DialogCallback() {
					@Override
					public void onResult(int flag) {
						// Any answer except 1002 ends the match.
						if (flag!=1002) endMatch();
					}
		    	});
				
		    	if (gameType==203) {
		    		quitDialog.show("Quit Match", "Do you want to quit this match?");
		    	} else {
		    		quitDialog.show("Quit Match", "This counts as a loss in your statistics. Leave anyway?");
		    	}
		    } else {
		    	endMatch();
		    }
		} else if(currentScreen==1) { 
			finish();
		}
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		resumeEmoticon();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Saves the profile each time the activity leaves the foreground and pauses the emoticon
		// animation.
		gameState.saveToPrefs(false);
		pauseEmoticon();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// stopped is set before endMatch so that endMatch keeps the game fragment in place.
		stopped = true;
		
		// if not in local mode, simulate that you quitted the match
		if (currentScreen==2 && gameType!=201) {
			// Modes other than 201 end the match when the activity stops, which for 202 can book a
			// 102 outcome.
			endMatch();
		}
		
		if (playConnected && gamesHelper!=null) {
			gamesHelper.disconnect();
		}
		
		hideSyncDialog();
		
		// Pairs with the registration in onStart.
		unregisterReceiver(this.notifyReceiver);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Setting billingHelper to null is what the billing callbacks check for, so callbacks that
		// arrive later stop early.
		if (bluetoothHelper!=null) bluetoothHelper.disableBluetooth();
		if (soundPlayer!=null) soundPlayer.release();
		if (billingHelper!=null) {
			billingHelper.dispose();
			billingHelper = null;
		}
	}
	
	// ----------------- FRAGMENT COMMUNICATION ------------------ //
	
	public void updateBoardView() {
		// Only the menu screen shows the board.
		if (currentFragment!=null) {
			if (currentScreen==1) ((MenuFragment) currentFragment).onBoardUpdated();
		}
	}
	
	public void refreshView() {
		refreshFragment();
	}
	
	// --------------------EMOTICONS --------------------------- //
	
	public void showEmoticon(final int resource) {
			
			// Posted to the UI thread so it can be called from any thread. A second call adds
			// another view to the container without removing the first; hideEmoticon clears all of
			// them.
			this.runOnUiThread(new Runnable() {
			@Override
		    public void run() {
				
				LinearLayout l = (LinearLayout) findViewById(R.id.container);
				
				emoticonView = new EmoticonView(getBaseContext(), resource);
				emoticonView.setLayerType(View.LAYER_TYPE_NONE, null);
				emoticonView.setDuration(150);
			    l.addView(emoticonView);
			    l.setVisibility(View.VISIBLE);
				emoticonView.resume();
		    }
			});
		
	}
	
	public void hideEmoticon() {
		
		runOnUiThread(new Runnable() {
		@Override
	    public void run() {
			// Skipped when no emoticon is set; otherwise the animation is paused, the container
			// emptied and hidden, and the reference dropped.
			if (emoticonView!=null) {
				
				emoticonView.pause();
				
				LinearLayout l = (LinearLayout) findViewById(R.id.container);
				l.removeAllViews();
				l.setVisibility(View.GONE);
				emoticonView = null;
			}
	    }
		});
		
	}
	
	private void pauseEmoticon() {
		if (emoticonView!=null) emoticonView.pause();
	}
	
	private void resumeEmoticon() {
		if (emoticonView!=null) emoticonView.resume();
	}
	
	// ---------------- Google Play Services ---------------- //

	@Override
	protected void onActivityResult(int requestCode, int responseCode,
			Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
		// Routes each request code to the helper that started it: 2001 to 2003 to bluetooth, 10000
		// to 10002 and 9001 to gamesHelper, 80001 to billing and 5001 and 5002 to resultHandler.
		switch (requestCode) {
			case 2001: {
				if (responseCode == Activity.RESULT_OK) {
					bluetoothHelper.connectToDevice(intent);
				}
				break;
		    }
			case 2002: {
				// discoverable mode returns its duration as result code
				if (responseCode == 300) {
					bluetoothHelper.listen();
				} else {
					showToast("Bluetooth was not enabled",R.drawable.ic_warning);
				}
				break;
		    }
			case 2003: {
				if (responseCode == Activity.RESULT_OK) {
					bluetoothHelper.openDeviceList();
				} else {
					showToast("Bluetooth was not enabled",R.drawable.ic_warning);
				}
				break;
		    }
		    // A cancel only closes the loading dialog; the games helper is not told.
		    case 10000:
		        // Received result from select players
		        if (responseCode != Activity.RESULT_OK) {
		            // user canceled
		            Log.w("TIC", "*** select players UI cancelled, " + responseCode);
		            hideLoading();
		            return;
		        }

		        gamesHelper.handleSelectedPlayers(intent);

		    break;
		    case 10001:
		        // Received result from invitation box UI
		        if (responseCode != Activity.RESULT_OK) {
		            // user canceled
		            Log.w("TIC", "*** invitation inbox UI cancelled, " + responseCode);
		            hideLoading();
		            return;
		        }

		        gamesHelper.handleInvitationInbox(intent);

		    break;
		    // On OK a sync dialog is reused or created, and closing it leaves the room; on cancel
		    // the room is left at once.
		    case 10002:
		        if (responseCode == Activity.RESULT_OK) {
		            // (start game)
		        	Log.d("TIC", "Starting game (waiting room returned OK).");
		            
		        	if (syncDialog==null) syncDialog = new SearchDialog(this);
			        syncDialog.setListener(new DialogCallback() {
						@Override public void onResult(int flag) {
							gamesHelper.leaveRoom();
						}
			        });
					syncDialog.setMessage("Synchronizing data...");
					syncDialog.setProgress(0);
					
		        } else {
		            // cancelled
		        	gamesHelper.leaveRoom();
		        }

		    break;
		    // 80001 is the request code launchPurchase passes to startPurchase, so the purchase
		    // result reaches purchaseListener through the billing helper.
		    case 80001:
		  	  	if (billingHelper != null) billingHelper.handleActivityResult(requestCode, responseCode, intent);
		    	break;
	        // Only OK results are passed on; other results are dropped.
	        case 5001:
	            if (responseCode == Activity.RESULT_OK) {
	            	resultHandler.handleActivityResult(requestCode, responseCode, intent);
	            } 
	            break;
	        
	        case 5002:
        		if (responseCode == Activity.RESULT_OK) {
        			resultHandler.handleActivityResult(requestCode, responseCode, intent);
        		} 
	            break;
	        // Passed on whatever the response code is.
	        case 9001:
				gamesHelper.handleActivityResult(requestCode, responseCode, intent);
				break;
			default:
				break;
		}
	}
	
	// the splash screen that appears first
	private void showSplash() {
		// The splash is shown at once, its logo flips after one second, and after five seconds it
		// fades out and the menu's input state is set.
		final FrameLayout v = (FrameLayout)findViewById(R.id.splash_layout);
		Handler handler = new Handler(); 
	    handler.postDelayed(new Runnable() { 
	         @Override
	         public void run() { 
	        	// fade out layout
	        	Animation animFadeOut = AnimationUtils.loadAnimation(getBaseContext(), R.anim.fade_out);
	        	animFadeOut.setAnimationListener(new Animation.AnimationListener() {
	                // Fade animation start
	        		@Override
	        		public void onAnimationStart(Animation arg0) {
	        		}
	                
	        		// Fade animation repeat
	        		@Override
	        		public void onAnimationRepeat(Animation arg0) {
	        		}

	                // Fade animation complete, hide splash screen
	        		@Override
	        		public void onAnimationEnd(Animation arg0) {
	        			// Hide the splash screen and update the menu input state
	                	findViewById(R.id.splash_layout).setVisibility(View.GONE);
	        			if (currentFragment!=null) {
		        			if (currentScreen==1) {
		        				MenuFragment f = (MenuFragment) currentFragment;
		        				// With assets loaded, menu input is turned off and the intro
		        				// hidden; otherwise input is turned on.
		        				if (gameState.assetsLoaded) { f.setInputEnabled(false); f.hideIntro(); } 
		        				else f.setInputEnabled(true);
		        			}
	        			}
	        		}
	        	});
	        	findViewById(R.id.splash_layout).startAnimation(animFadeOut);
	         } 
	    }, 5000); //milliseconds
		v.setVisibility(View.VISIBLE);
		
		// flip the splash screen logo
		ObjectAnimator flip = (ObjectAnimator) AnimatorInflater.loadAnimator(this, R.animator.flip);
		flip.setTarget(findViewById(R.id.imgSplash));
		flip.setStartDelay(1000);
		flip.setDuration(500);
		// One repeat makes the flip play twice, 500 ms each.
		flip.setRepeatCount(1);
		flip.start();
	}
	
	public void updateMenuState(int progress) {
		if (currentScreen==1 && currentFragment!=null) {
			((MenuFragment) currentFragment).applyMenuState(progress);
		}
	}
	
	/**
	 * Reloads the menu when it is showing and refreshes the invitation popup only if its dialog
	 * exists and is on screen.
	 */
	public void refreshAfterDialog() {
		if (currentScreen==1 && currentFragment!=null) {
			((MenuFragment) currentFragment).reloadState();
		};
		
		if (popupDialog!=null) {
			if (popupDialog.dialog!=null) {
				if (popupDialog.dialog.isShowing()) {
					popupDialog.updateInvitation();
				}
			}
		}
	}
	
	private void initBilling() {
		// restore the payments made
		isPremium = prefs.getBoolean("isPremium", false);
		// Both default to false, so until the first successful inventory query saves values no
		// interstitials are shown.
		showAds = prefs.getBoolean("showAds", false);
		
    	// Create the helper, passing it our context and the public key to verify signatures with
        // kept across starts, so a purchase made in an earlier start still verifies
        purchasePayload = prefs.getString("purchasePayload", UUID.randomUUID().toString());
        prefs.edit().putString("purchasePayload", purchasePayload).commit();
    	billingHelper = new BillingHelper(this, GameConfig.publicKey);

        // Start setup. This is asynchronous and the specified listener
        // will be called once setup completes.
        billingHelper.startSetup(new BillingHelper.OnSetupFinishedListener() {
        	// Returns early on a failed setup or if onDestroy has already disposed the helper;
        	// otherwise owned purchases are queried.
        	@Override
        	public void onSetupFinished(BillingResult result) {
        		Log.d("TIC", "Setup finished.");

        		if (!result.isSuccess()) {
        			// there was a problem.
        			Log.d("TIC", "Problem setting up in-app billing: " + result);
        			return;
        		}

        		// Check we're not disposed already
        		if (billingHelper == null) return;

        		// IAB is fully set up. Now, let's query existing purchases
        		Log.d("TIC", "Setup successful. Querying inventory.");
        		
        		// see what the user has bought before
        		billingHelper.queryInventory(inventoryListener);
        	}
        });
	}
	
	// the following methods control the available in-app purchases
	public void launchPurchase(String itemId) {
		
		// The loading dialog stays up until purchaseListener or consumeListener closes it.
		loadingDialog = new TransparentDialog(this);
		loadingDialog.showDialog();
		
        billingHelper.startPurchase(this, itemId, 80001, purchaseListener, purchasePayload);
        
    }
	
	// verify that the purchase was made by this user of this app
	boolean verifyPurchase(Purchase purchase) {
    	// A purchase counts as this user's only if it carries the payload stored in preferences.
    	return purchase.getPayload().equals(purchasePayload);
    }
	
	// AppoDeal video initialization
	
	private void initAds() {
		// Rewarded video loads show the reward button on the menu, and a finished video credits 5
		// gems; the other callbacks do nothing.
		Appodeal.disableNetwork(this, "cheetah");
		Appodeal.disableLocationPermissionCheck();
		Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", 129);
		Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
		    @Override
		    public void onRewardedVideoLoaded() {
		    	setRewardReady(true);
		    }

		    @Override
		    public void onRewardedVideoFailedToLoad() {

		    }

		    @Override
		    public void onRewardedVideoShown() {
		    }

		    @Override
		    public void onRewardedVideoFinished(int amount, String name) {
		    	// give player the free gems!
		    	addGems(5);
		    	showToast("You earned 5 gems!",R.drawable.gemlarge);
		    }

		    @Override
		    public void onRewardedVideoClosed(boolean finished) {
		    	
		    }
		});
	}
	
	public void showInterstitialAd() {
		// Shown only to non-premium players and only when an ad has loaded, so a call never waits
		// for one.
		if (showAds && Appodeal.isLoaded(1)) {
			Appodeal.show(this, 1);
		}
	}
	
	public void showRewardedAd() {
		// The reward button is hidden first; onRewardedVideoLoaded shows it again once another
		// video is ready.
		setRewardReady(false);
		if (Appodeal.isLoaded(128)) {
			
			Appodeal.show(this, 128);
		} else {
			Toast.makeText(this, "No video available right now!", Toast.LENGTH_LONG).show();
		}
	}
	
	// make the reward button appear depending on the state
	private void setRewardReady(boolean flag) {
		// If at menu, show or hide the reward button
    	if (currentFragment!=null) {
        	// Only the menu has the reward button; on the game screen the call does nothing.
        	if (currentScreen==1) {
        		if (flag) ((MenuFragment)currentFragment).showRewardButton();
        		else ((MenuFragment)currentFragment).hideRewardButton();
        	}
    	}
	}
	
	/**
	 * Lets the menu check at any time whether a rewarded video can be shown.
	 */
	public boolean isRewardedVideoLoaded() {
		return Appodeal.isLoaded(128);
	}
	
	// ------------------- ASYNCTASKS ------------------ //
	private class ShareImageTask extends AsyncTask<Bitmap, Void, Intent> {
	 
	   /**
	    * Writes the PNG on a pool thread and then builds the share intent; onPostExecute opens the
	    * chooser on the UI thread.
	    */
	   @Override
	   protected Intent doInBackground(Bitmap... bitmaps) {
	      return buildShareIntent(bitmaps);
	   }
	 
	   @Override
	   protected void onPostExecute(Intent result) {
	      launchShareChooser(result);
	   }
	 
	   protected Intent buildShareIntent(Bitmap... bitmaps) {
	      // One fixed file in the app cache, so each share overwrites the previous image.
	      File imagesFolder = new File(getApplicationContext().getCacheDir(), "shared_image");
	      imagesFolder.mkdirs();
	      File f = new File(imagesFolder, "image.png");      
	 
	      try {
	         FileOutputStream out = new FileOutputStream(f);
	         bitmaps[0].compress(Bitmap.CompressFormat.PNG, 100, out);
	         out.flush();
	         out.close();
	      } catch (Exception e) {
	         e.printStackTrace();
	      }
	      // The authority string has to match a FileProvider declared for the app, or
	      // getUriForFile throws.
	      Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "com.taldanix.tictactoe.fileprovider", f);
	 
	      // add the image to an intent
	      Intent shareIntent = new Intent();
	      shareIntent.setAction(Intent.ACTION_SEND);
	      // Grants the receiving app read access to the content URI, since the cache file is
	      // private to this app.
	      shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	      shareIntent.setDataAndType(
	    		  imageUri,
	    		  getContentResolver().getType(imageUri)
	      );
	      shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
	      return shareIntent;
	   }
	 
	   protected void launchShareChooser(Intent shareIntent) {
		   // let the user choose where to send the image
		   startActivity(Intent.createChooser(shareIntent, "Share image via"));
		   // Closes the loading dialog opened by shareScreenshot.
		   hideLoading();
	   }   
	}
}
