/*
 * Fills a list with "name\naddress" entries: bonded devices first, then unbonded ones as
 * discovery's ACTION_FOUND broadcasts arrive. Tapping an entry stops discovery, returns the part
 * after the newline with RESULT_OK and finishes. Leaving any other way keeps the RESULT_CANCELED
 * set in onCreate. onDestroy stops the scan and unregisters the receiver registered in onCreate.
 */
package com.taldanix.tictactoe;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Set;

/**
 * Lists the paired devices and those that discovery finds; the chosen one's address is the
 * result, under EXTRA_DEVICE_ADDRESS.
 */
public class DeviceListActivity extends Activity {

	public static final String EXTRA_DEVICE_ADDRESS = "device_address";

	BluetoothAdapter adapter;
	ArrayAdapter<String> devices;

	/**
	 * Bonded devices are already listed from getBondedDevices, so this check keeps a bonded device
	 * that discovery also reports from being added a second time.
	 */
	private final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
			if (device.getBondState() != BluetoothDevice.BOND_BONDED) addDevice(device);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_list);
		// This is set first, so back or any finish without a choice returns a cancelled result.
		setResult(Activity.RESULT_CANCELED);

		devices = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		ListView list = (ListView) findViewById(R.id.listDevices);
		list.setAdapter(devices);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				adapter.cancelDiscovery();
				// each entry is "name\naddress"
				String entry = devices.getItem(position);
				Intent result = new Intent();
				// Everything after the last newline is the address, so a name that itself contains
				// a newline still yields only the address.
				result.putExtra(EXTRA_DEVICE_ADDRESS, entry.substring(entry.lastIndexOf('\n') + 1));
				setResult(Activity.RESULT_OK, result);
				finish();
			}
		});

		adapter = BluetoothAdapter.getDefaultAdapter();
		Set<BluetoothDevice> paired = adapter.getBondedDevices();
		// getBondedDevices can return null when the adapter cannot answer; the list then starts
		// with discovered devices only.
		if (paired != null) {
			for (BluetoothDevice device : paired) addDevice(device);
		}
		// The receiver is registered before discovery starts, so no ACTION_FOUND broadcast is
		// missed.
		registerReceiver(foundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
		adapter.startDiscovery();
	}

	void addDevice(BluetoothDevice device) {
		devices.add(device.getName() + "\n" + device.getAddress());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adapter.cancelDiscovery();
		unregisterReceiver(foundReceiver);
	}
}
