package com.taldanix.tictactoe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * The RFCOMM link of a Bluetooth match: the host listens under the app's service record, the
 * joining side connects to it, then both read and write bytes. Everything is reported to the
 * handler: what 1 state change (arg1 1 listening, 2 connecting, 3 connected), 2 bytes read (arg1
 * the length, obj the bytes), 3 bytes written, 5 connection failed, 6 connection lost.
 */
public class BluetoothConnection {

	static final String SERVICE_NAME = "TicTacToeBluetooth";
	static final UUID SERVICE_UUID = UUID.fromString("5f0c6a4e-3b52-4c1e-9d1a-7a2f3c8e1b64");

	final BluetoothAdapter adapter;
	final Handler handler;
	/** 0 none, 1 listening, 2 connecting, 3 connected */
	volatile int state = 0;
	BluetoothServerSocket serverSocket;
	BluetoothSocket socket;
	Thread thread;

	public BluetoothConnection(BluetoothAdapter adapter, Handler handler) {
		this.adapter = adapter;
		this.handler = handler;
	}

	private void setState(int newState) {
		state = newState;
		handler.obtainMessage(1, newState, -1).sendToTarget();
	}

	// A failure counts only while the step it belongs to is still under way, not after close().
	private void fail(int expectedState, int what) {
		if (state == expectedState) {
			state = 0;
			handler.obtainMessage(what).sendToTarget();
		}
	}

	public synchronized void accept() {
		close();
		try {
			serverSocket = adapter.listenUsingRfcommWithServiceRecord(SERVICE_NAME, SERVICE_UUID);
		} catch (IOException e) {
			handler.obtainMessage(5).sendToTarget();
			return;
		}
		setState(1);
		final BluetoothServerSocket server = serverSocket;
		start(new Runnable() {
			@Override
			public void run() {
				try {
					BluetoothSocket s = server.accept();
					shut(server);
					connected(s);
				} catch (IOException e) {
					fail(1, 5);
				}
			}
		});
	}

	public synchronized void connect(final BluetoothDevice device) {
		close();
		setState(2);
		start(new Runnable() {
			@Override
			public void run() {
				adapter.cancelDiscovery();
				try {
					BluetoothSocket s = device.createRfcommSocketToServiceRecord(SERVICE_UUID);
					socket = s;
					s.connect();
					connected(s);
				} catch (IOException e) {
					fail(2, 5);
				}
			}
		});
	}

	// Runs on the connection's thread until the link breaks or close() is called.
	private void connected(BluetoothSocket s) {
		socket = s;
		try {
			InputStream in = s.getInputStream();
			setState(3);
			byte[] buffer = new byte[1024];
			while (true) {
				int n = in.read(buffer);
				if (n < 0) throw new IOException("end of stream");
				handler.obtainMessage(2, n, -1, Arrays.copyOf(buffer, n)).sendToTarget();
			}
		} catch (IOException e) {
			fail(3, 6);
		}
	}

	public void write(byte[] bytes) {
		BluetoothSocket s = socket;
		if (state != 3 || s == null) return;
		try {
			s.getOutputStream().write(bytes);
			s.getOutputStream().flush();
			handler.obtainMessage(3, bytes.length, -1, bytes).sendToTarget();
		} catch (IOException e) {
			fail(3, 6);
		}
	}

	public synchronized void close() {
		state = 0;
		shut(serverSocket);
		shut(socket);
		// wakes a thread still waiting in accept or read
		if (thread != null) thread.interrupt();
		serverSocket = null;
		socket = null;
		thread = null;
	}

	private void start(Runnable r) {
		thread = new Thread(r, "BluetoothConnection");
		thread.start();
	}

	private static void shut(Closeable c) {
		try {
			if (c != null) c.close();
		} catch (IOException e) {
			// already closed
		}
	}
}
