/*
 * Starts two MainActivity instances and brings them to a Bluetooth match. The joiner turns
 * Bluetooth on and opens the device list. The host becomes discoverable and listens. The joiner
 * then picks the paired host from the list. link accepts the joiner on the host's server socket,
 * crosses the two sockets' streams and delivers the device choice, so each app's writes reach the
 * other's reads. The tests then cover profile and board sync, moves, board chunk reassembly,
 * timeout and rematch, and lost and failed connections. Connection threads run on real threads, so
 * waitUntil alternates sleeping with idling the main looper.
 */
package com.taldanix.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * A Bluetooth match between two app instances in one process: the host's accepted socket and the
 * joining side's socket (Robolectric's Bluetooth shadows) are joined pipe to pipe.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothMatchTest {

	/**
	 * The host address is the paired device the joiner picks. The joiner address serves both as
	 * the device found by discovery and as the device the host's server socket sees connecting.
	 */
	static final String HOST_ADDRESS = "00:11:22:33:44:55", JOINER_ADDRESS = "66:77:88:99:AA:BB";

	MainActivity host, joiner;
	ShadowActivity.IntentForResult pick;
	Intent chosen;
	BluetoothSocket hostSocket, joinerSocket;

	@Before
	public void hostListensAndJoinerPicksHost() throws Exception {
		host = ShopTest.start().get();
		joiner = ShopTest.start().get();
		// The two profiles differ in name, level, icon and board seed, so each side's received
		// values can be told apart.
		profile(host, "Hana", 7, "zero", 1);
		profile(joiner, "Jon", 3, "football", 2);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		BluetoothDevice hostDevice = adapter.getRemoteDevice(HOST_ADDRESS);
		shadowOf(hostDevice).setName("Hana's phone");
		// The host is the only bonded device, so it heads the device list.
		shadowOf(adapter).setBondedDevices(Collections.singleton(hostDevice));

		// the joining side: Bluetooth is off, the player turns it on, the device list opens
		bluetoothDialog(joiner).findViewById(R.id.btn_join).performClick();
		ShadowActivity.IntentForResult enable = shadowOf(joiner).getNextStartedActivityForResult();
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
		shadowOf(adapter).setEnabled(true);
		shadowOf(joiner).receiveResult(enable.intent, Activity.RESULT_OK, null);
		// Saved so that link, or the failure test, can answer this request later with the chosen
		// device.
		pick = shadowOf(joiner).getNextStartedActivityForResult();

		// the host, after a computer match with a bet of 500: made discoverable for 300 s, it listens
		OnlineMatchTest.earlierBetOf500(host);
		bluetoothDialog(host).findViewById(R.id.btn_host).performClick();
		ShadowActivity.IntentForResult discoverable = shadowOf(host).getNextStartedActivityForResult();
		assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, discoverable.intent.getAction());
		// The discoverable request answers with its duration as the result code, here 300 seconds.
		shadowOf(host).receiveResult(discoverable.intent, 300, null);
		idle();
		assertEquals(1, host.bluetoothHelper.connection.state);

		// the device list shows the paired host and a device found by discovery; the host is chosen
		DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, pick.intent).setup().get();
		// A found device joins the paired host in the list, which gives the two entries checked
		// below.
		list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
				.putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice(JOINER_ADDRESS)));
		idle();
		ListView devices = (ListView) list.findViewById(R.id.listDevices);
		assertEquals(2, devices.getAdapter().getCount());
		// Item 0 is the paired host; choosing it finishes the list with the host's address as its
		// result.
		shadowOf(devices).performItemClick(0);
		assertTrue(list.isFinishing());
		chosen = shadowOf(list).getResultIntent();
		assertEquals(HOST_ADDRESS, chosen.getStringExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS));
		// Kept so link can wire its streams, and so the failure test can close it before the
		// joiner connects.
		joinerSocket = hostDevice.createRfcommSocketToServiceRecord(BluetoothConnection.SERVICE_UUID);
	}

	/** Joins the two sockets, so that what one side writes the other reads, and syncs to the board. */
	void link() throws Exception {
		// deviceConnected makes the host's accept return a socket for the joiner's address.
		hostSocket = shadowOf(host.bluetoothHelper.connection.serverSocket)
				.deviceConnected(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(JOINER_ADDRESS));
		shadowOf(hostSocket).setOutputStream(shadowOf(joinerSocket).getInputStreamFeeder());
		shadowOf(joinerSocket).setOutputStream(shadowOf(hostSocket).getInputStreamFeeder());
		// The joiner starts connecting only when this result arrives, which is after both pipes
		// are in place.
		shadowOf(joiner).receiveResult(pick.intent, Activity.RESULT_OK, chosen);

		// game stays null until each side shows a GameFragment with a view.
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return game(host) != null && game(joiner) != null;
			}
		});
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// Both sides' intro dialogs are tapped away before any move is made.
			if (d.isShowing() && d.findViewById(R.id.introRoot) != null) d.findViewById(R.id.introRoot).performClick();
		}
	}

	@After
	public void closeLinks() {
		// ends the connection threads still waiting on the pipes
		if (host.bluetoothHelper != null) host.bluetoothHelper.closeConnection();
		if (joiner.bluetoothHelper != null) joiner.bluetoothHelper.closeConnection();
	}

	@Test
	public void syncThenMovesBothWays() throws Exception {
		link();
		// The sync carries name, level (as text), icon and board image each way. A chunk count
		// above one shows that the noise board was sent in pieces.
		assertEquals("Jon", host.settings.opponentName);
		assertEquals("3", host.settings.opponentLevel);
		assertEquals("Hana", joiner.settings.opponentName);
		assertEquals("7", joiner.settings.opponentLevel);
		assertTrue(host.settings.opponentIcon.sameAs(drawable(R.drawable.football)));
		assertTrue(joiner.settings.opponentIcon.sameAs(drawable(R.drawable.zero)));
		assertTrue(host.bluetoothHelper.boardImageSender.chunkCount > 1);
		assertTrue(joiner.settings.opponentBoardImage.sameAs(host.gameState.boardImage));
		assertTrue(host.settings.opponentBoardImage.sameAs(joiner.gameState.boardImage));

		// the host starts
		tap(host, 44);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return joiner.settings.opponentMoveCount == 1;
			}
		});
		assertEquals(44, joiner.settings.opponentMoves[0]);
		tap(joiner, 45);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return host.settings.opponentMoveCount == 1;
			}
		});
		assertEquals(45, host.settings.opponentMoves[0]);
		// After the joiner's move the host holds the turn. On each side turnOwner 1 is that side
		// itself, as the rematch check below shows.
		assertEquals(1, host.settings.turnOwner);
	}

	@Test
	public void boardChunksSplitAfterZOrBeforePStillMakeTheImage() throws Exception {
		link();
		java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
		Bitmap board = Bitmap.createBitmap(10, 40, Bitmap.Config.ARGB_8888);
		java.util.Random random = new java.util.Random(5);
		for (int i = 0; i < 400; i++) board.setPixel(i % 10, i / 10, 0xff000000 | random.nextInt(0xffffff));
		board.compress(Bitmap.CompressFormat.PNG, 100, png);
		byte[] data = png.toByteArray();
		// Between 900 and 1800 bytes, so it makes exactly two 900-byte chunks.
		assertTrue(data.length > 900 && data.length < 1800);
		// the joining side announces two chunks; the first read of the first chunk ends after a
		// data byte 'Z', the second read of the last chunk starts with a data byte 'P'
		read(host, "N2Z".getBytes());
		for (int start = 0; start < data.length; start += 900) {
			// The chunk plus a leading 'P' and a trailing 'Z'. Data of 1200 bytes gives messages
			// of 902 and 302 bytes.
			byte[] message = new byte[Math.min(900, data.length - start) + 2];
			message[0] = 'P';
			System.arraycopy(data, start, message, 1, message.length - 2);
			message[message.length - 1] = 'Z';
			int split = 2;
			while (start == 0 ? message[split - 1] != 'Z' : message[split] != 'P' || message[split - 1] == 'Z') split++;
			// The split must fall inside the data, not at the framing 'Z' at the end.
			assertTrue(split < message.length - 1);
			// Each message arrives as two reads, cut at the split.
			read(host, java.util.Arrays.copyOfRange(message, 0, split));
			read(host, java.util.Arrays.copyOfRange(message, split, message.length));
		}
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return host.settings.opponentBoardImage.sameAs(board);
			}
		});
	}

	/** Hands bytes to the app as its connection thread does after one read. */
	static void read(MainActivity a, byte[] bytes) {
		// what 2, the byte count as arg1 and the bytes as obj, as after one read; idling handles
		// the message at once.
		a.bluetoothHelper.connection.handler.obtainMessage(2, bytes.length, -1, bytes).sendToTarget();
		idle();
	}

	@Test
	public void timeoutLosesForSideOnTurnAndRematchNeedsBoth() throws Exception {
		link();
		int hostWins = host.gameState.gamesWon, joinerWins = joiner.gameState.gamesWon;
		int hostPlayed = host.gameState.gamesPlayed, hostCoins = host.gameState.coins;

		// the host, on turn, lets the 60 seconds run out
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals(hostPlayed + 1, host.gameState.gamesPlayed);
		assertEquals(hostWins, host.gameState.gamesWon);
		assertEquals(joinerWins + 1, joiner.gameState.gamesWon);
		// A timeout loss changes the loser's played count but not its wins or coins.
		assertEquals(hostCoins, host.gameState.coins);

		// One request alone shows a toast to the other side and leaves both result dialogs open.
		game(host).resultDialog.dialog.findViewById(R.id.btnPlayAgain).performClick();
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return joiner.settings.opponentWantsRematch;
			}
		});
		assertEquals("Opponent wants to play again", toastText());
		assertTrue(host.settings.resultShown);
		assertTrue(joiner.settings.resultShown);

		// The second request closes both result dialogs and starts the new round.
		game(joiner).resultDialog.dialog.findViewById(R.id.btnPlayAgain).performClick();
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !host.settings.resultShown;
			}
		});
		assertFalse(joiner.settings.resultShown);
		// the other side starts the new round
		assertEquals(2, host.settings.turnOwner);
		assertEquals(1, joiner.settings.turnOwner);
	}

	@Test
	public void droppedConnectionEndsMatch() throws Exception {
		link();
		// the joining side's end of the link goes away
		shadowOf(hostSocket).getInputStreamFeeder().close();
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return host.getFragmentManager().findFragmentById(R.id.fragView) instanceof MenuFragment;
			}
		});
		assertEquals("Oops! Device connection was lost. Try again", toastText());
	}

	@Test
	public void failedConnectionEndsWithMessage() throws Exception {
		// the host can't be reached
		joinerSocket.close();
		shadowOf(joiner).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowToast.getLatestToast() != null;
			}
		});
		assertEquals("Unable to connect device. Try again", toastText());
		assertEquals(0, joiner.bluetoothHelper.connection.state);
		assertNull(joiner.syncDialog);
	}

	static void profile(MainActivity a, String name, int level, String icon, int seed) {
		a.gameState.playerName = name;
		a.gameState.level = level;
		a.gameState.iconName = icon;
		// a board picture of noise, too big for one chunk
		java.util.Random random = new java.util.Random(seed);
		Bitmap board = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		// Opaque random colours keep every pixel exact through a PNG round trip, so the images can
		// be compared with sameAs.
		for (int i = 0; i < 1600; i++) board.setPixel(i % 40, i / 40, 0xff000000 | random.nextInt(0xffffff));
		a.gameState.boardImage = board;
	}

	static Dialog bluetoothDialog(MainActivity a) {
		a.findViewById(R.id.btnBluetooth).performClick();
		return ShadowDialog.getLatestDialog();
	}

	static GameFragment game(MainActivity a) {
		Fragment f = a.getFragmentManager().findFragmentById(R.id.fragView);
		// Null until the game fragment has a view, so callers can poll it.
		return f instanceof GameFragment && f.getView() != null ? (GameFragment) f : null;
	}

	static void tap(MainActivity a, int cell) {
		GameFragment g = game(a);
		float size = g.gameBoard.getWidth() / 10f;
		long now = SystemClock.uptimeMillis();
		// A lone ACTION_UP at the cell's centre is enough, since the board acts on ACTION_UP
		// alone. On a 500 px board, cell 44 is tapped at (225, 225).
		g.gameBoard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
				(cell % 10 + 0.5f) * size, (cell / 10 + 0.5f) * size, 0));
	}

	static Bitmap drawable(int res) {
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), res);
	}

	static String toastText() {
		// The toast uses its own layout, so its text is read from R.id.tvToast.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast)).getText().toString();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets both apps and their connection threads run until the condition holds (10 s at most). */
	static void waitUntil(Callable<Boolean> condition) throws Exception {
		// Up to 1000 rounds of 10 ms, about 10 s. Sleeping lets the connection threads run, and
		// idling runs what they posted to the main looper.
		for (int i = 0; i < 1000 && !condition.call(); i++) {
			Thread.sleep(10);
			idle();
		}
		// The test fails if the condition never held within that time.
		assertTrue(condition.call());
	}
}
