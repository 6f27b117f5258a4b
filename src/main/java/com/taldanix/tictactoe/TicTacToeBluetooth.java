/*
 * Runs the Bluetooth side of a two-player tic-tac-toe match: it starts hosting or joining, trades
 * player name, level, icon and board image with the peer, then passes moves and rematch requests
 * to a GameListener. Every message is a prefix byte naming its kind, a text or data body and a 'Z'
 * terminator, built by sendMessage and parsed in the Handler given to BluetoothConnection. The
 * host (mode 1) speaks first and each side answers the other's message with its next step, so the
 * sync is a strict ping-pong. Images go in 900-byte chunks through ImageSender and ImageReceiver,
 * and the receiver requests each chunk. The mode, the progress fields and the four image helpers
 * are shared by the handler and the helpers' background tasks.
 */
package com.taldanix.tictactoe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class TicTacToeBluetooth {

    /**
     * Supplies the dialog, settings, game state and toasts that every step of the sync reads or
     * updates.
     */
    MainActivity activity;
    GameListener listener;

    BluetoothAdapter adapter;
    BluetoothConnection connection;

    ImageSender customIconSender;
    ImageReceiver customIconReceiver;

    ImageSender boardImageSender;
    ImageReceiver boardImageReceiver;

    /**
     * Stays 0 until startHost/listen or startClient/openDeviceList picks a role; the handler acts
     * on read messages only for mode 1 or 2.
     */
    int mode = 0; // 1 = host, 2 = client
    /**
     * Sync progress percentage shared by whichever image transfer is running; each chunk sent or
     * received adds progressStep, so a transfer spreads its share over its chunk count, e.g. 20
     * points over 4 chunks is 5 per chunk.
     */
    float progress = 0;
    float progressStep = 0;

    // an image chunk message is a type byte, up to 900 bytes of image data and a terminator
    private static final int MAX_CHUNK_MESSAGE_LENGTH = 900 + 2;

    /**
     * Callbacks the handler fires: onReady once the final sync message is handled, onMove with the
     * location parsed from an 'M' message, onRematch when both sides have asked for a rematch.
     */
    public interface GameListener {
        void onMove(int location);
        void onReady();
        void onRematch();
    }

    /**
     * Holds one piece of image data; the sender fills a fresh array, and the receiver stores the
     * array it is given.
     */
    public class Chunk {
        public byte[] data;
        public Chunk(int size) {
            data = new byte[size];
        }
    }

    /**
     * Sends one image to the peer: sendImage compresses and splits it off the UI thread and
     * announces the chunk count, then each request from the peer makes sendNextChunk write the
     * next chunk. Type 101 is the local icon and 102 the board image, which also fixes the prefix
     * bytes used.
     */
    public class ImageSender {

        public int chunkCount = 0;
        /**
         * Chunks keyed by their 1-based number as text, "1" up to chunkCount.
         */
        public HashMap<String, Chunk> chunks = new HashMap<String, Chunk>();
        /**
         * Number of the next chunk to write; starts at 1 to match the keys.
         */
        int nextIndex = 1;
        int imageType;

        public ImageSender(int type) {
            this.imageType = type;
        }

        /**
         * Builds the chunk map in the background and only afterwards, on the UI thread, announces
         * the count, so the peer's requests come only once the chunks exist.
         */
        public class ImageSendTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... params) {
                Log.d("TIC", "Entered send icon thread");
                //divide to chunks
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Type 101 compresses the local icon and 102 the board image, both as PNG, which
                // is lossless and ignores the quality value.
                if(imageType == 101) {
                    activity.settings.localIcon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                else if(imageType == 102) {
                    activity.gameState.boardImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                byte[] byteArray = stream.toByteArray();
                int length = byteArray.length;
                Log.d("TIC", "Total Length = " + byteArray.length);
                int offset = 0;
                // Cuts 900-byte pieces until nothing remains; e.g. 2000 bytes give chunks of 900,
                // 900 and 200 (length goes 2000, 1100, 200, -700), so chunkCount is 3. Exactly 900
                // bytes give one full chunk, and length 0 ends the loop.
                while(length > 0) {
                    Chunk chunk;
                    if(length < 900) {
                        chunk = new Chunk(length);
                        System.arraycopy(byteArray, offset, chunk.data, 0, length);
                    } else {
                        chunk = new Chunk(900);
                        System.arraycopy(byteArray, offset, chunk.data, 0, 900);
                    }

                    chunkCount++;
                    Log.d("TIC", "Chunk = " + chunkCount);
                    offset += 900;
                    length -= 900;
                    chunks.put("" + chunkCount, chunk);
                }
                Log.d("TIC", "Sending mesaage = " + chunkCount);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Sends the count as text, 'E' for the icon and 'N' for the board, and sets where
                // progress starts and how far each chunk moves it: the host's icon covers 5 to 25
                // and its board 50 to 75, the client's icon 25 to 50 and its board 75 to 100.
                if(imageType == 101) {
                    sendMessage(chunkCount + "", (byte)'E', (byte)'Z');
                    if(mode == 1) {
                        activity.setSyncProgress(5);
                        progress = 5;
                        progressStep = (float) (20.0 / chunkCount);
                    }
                    else if(mode == 2) {
                        activity.setSyncProgress(25);
                        progress = 25;
                        progressStep = (float) (25.0 / chunkCount);
                    }
                } else if(imageType == 102) {
                    sendMessage(chunkCount + "", (byte)'N', (byte)'Z');
                    if(mode == 1) {
                        activity.setSyncProgress(50);
                        progress = 50;
                        progressStep = (float) (25.0 / chunkCount);
                    }
                    else if(mode == 2) {
                        activity.setSyncProgress(75);
                        progress = 75;
                        progressStep = (float) (25.0 / chunkCount);
                    }
                }
            }
        }

        public void sendImage() {
            ImageSendTask task = new ImageSendTask();
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        /**
         * Writes the chunk numbered nextIndex, framed as 'G' (icon) or 'P' (board), the data, then
         * 'Z', so a 900-byte chunk makes a 902-byte message. Once every chunk is sent, the lookup
         * finds nothing and the call writes nothing. The number in the peer's request is not read,
         * so chunks go strictly in order.
         */
        public void sendNextChunk() {
            Chunk chunk = chunks.get("" + nextIndex);
            if(chunk == null) {
                return;
            }
            byte[] message = new byte[chunk.data.length + 2];
            if(imageType == 101) {
                message[0] = 'G';
            } else if(imageType == 102) {
                message[0] = 'P';
            }

            System.arraycopy(chunk.data, 0, message, 1, chunk.data.length);
            message[chunk.data.length + 1] = 'Z';
            connection.write(message);
            nextIndex++;
        }

    }

    /**
     * Collects an image's chunks as the peer sends them. totalChunks must be set from the 'E' or
     * 'N' count before the first chunk arrives. Each chunk but the last is answered with a request
     * for the next.
     */
    public class ImageReceiver {

        public int totalChunks = 0;
        public HashMap<String, Chunk> chunks = new HashMap<String, Chunk>();
        int nextIndex = 1;
        /**
         * Sum of all chunk lengths, used to size the array the image is rebuilt in.
         */
        int totalBytes = 0;
        int imageType;

        public ImageReceiver(int type) {
            this.imageType = type;
        }

        /**
         * Stores the chunk under nextIndex and advances it. With totalChunks 3, chunks 1 and 2
         * each send an 'F' (icon) or 'O' (board) request carrying their number, and chunk 3 starts
         * assembly instead; any later chunk finds nextIndex above totalChunks and is dropped.
         */
        public void receiveChunk(byte[] buffer) {
            if(nextIndex > totalChunks) {
                return;
            }
            // The chunk keeps the given array itself; each caller in the handler passes a freshly
            // copied one.
            Chunk chunk = new Chunk(buffer.length);
            chunk.data = buffer;
            chunks.put("" + nextIndex, chunk);

            totalBytes += buffer.length;

            if(nextIndex == totalChunks) {
                Log.d("TIC", "Chunks received " + nextIndex);
                assembleImage();
                nextIndex++;
            } else {
                Log.d("TIC", "Chunks received =" + nextIndex);
                if(imageType == 101) {
                    sendMessage("" + nextIndex, (byte) 'F', (byte) 'Z');
                } else if(imageType == 102) {
                    sendMessage("" + nextIndex, (byte) 'O', (byte) 'Z');
                }
                nextIndex++;
            }
        }

        public void assembleImage() {
            ImageAssembleTask task = new ImageAssembleTask();
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        /**
         * Joins the chunks in number order in the background, decodes them, then continues the
         * sync on the UI thread.
         */
        public class ImageAssembleTask extends AsyncTask<Void, Void, Void>{
            @Override
            protected Void doInBackground(Void... params) {
                byte[] data = new byte[totalBytes];
                int offset = 0;
                for(int i = 1; i <= totalChunks; i++) {
                    Chunk chunk = chunks.get("" + i);
                    Log.d("TIC", i + " length = " + chunk.data.length);
                    System.arraycopy(chunk.data, 0, data, offset, chunk.data.length);
                    offset += chunk.data.length;
                }

                // decodeByteArray returns null for bytes it cannot decode; the opponent's image
                // then stays as it was, but the sync still moves on.
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if(bitmap != null) {
                    if(imageType == 101) {
                        activity.settings.opponentIcon = bitmap;
                    } else if(imageType == 102) {
                        activity.settings.opponentBoardImage = bitmap;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {

                // Picks this side's next step from its role and the image that just arrived. Host:
                // after the client's icon it sends its board image, and after the client's board
                // it sends 'H', which ends the sync on both sides. Client: after the host's icon
                // it sends its own icon, or only its name with 'D' when that icon is not custom;
                // after the host's board it sends its own board.
                if(mode == 1) {
                    if(imageType == 101) {

                        boardImageSender = new ImageSender(102);
                        boardImageSender.sendImage();

                    } else if(imageType == 102) {
                        sendMessage("R", (byte) 'H', (byte)'Z');

                        activity.setSyncProgress(100);
                        activity.hideSyncDialog();
                        listener.onReady();
                    }
                }
                else if(mode == 2) {
                    if(imageType == 101) {

                        if(activity.gameState.iconName.contains("custom_icon")) {
                            customIconSender = new ImageSender(101);
                            customIconSender.sendImage();
                        } else {
                            sendMessage(activity.gameState.iconName, (byte)'D', (byte)'Z');
                            activity.setSyncProgress(25);
                        }
                    } else if(imageType == 102) {
                        boardImageSender = new ImageSender(102);
                        boardImageSender.sendImage();
                    }

                }

            }
        }
    }

    /**
     * Only stores the activity; initBluetooth must return true before the start, listen and
     * connect methods are used, since the adapter and connection are set there.
     */
    public TicTacToeBluetooth(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns false with a toast when the device has no Bluetooth adapter; otherwise creates the
     * connection and hands it the handler below for its events.
     */
    public boolean initBluetooth() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            activity.showToast("Bluetooth is not available", R.drawable.ic_warning);
            return false;
        }
        connection = new BluetoothConnection(adapter, handler);
        return true;
    }

    /**
     * If Bluetooth is off, asks the user to enable it with request code 2003 and leaves mode
     * unset; otherwise joins as client by opening the device list.
     */
    public void startClient() {
        if (!adapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBtIntent, 2003);
        } else {
            mode = 2;
            openDeviceList();
        }
    }

    /**
     * Hosting needs the device discoverable: if it is not, asks for 300 seconds of discoverability
     * with request code 2002 and does not listen yet; otherwise starts accepting a connection as
     * host.
     */
    public void startHost() {
        if (adapter.getScanMode() !=
                BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
            Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            activity.startActivityForResult(discoverableIntent, 2002);
        } else {
            mode = 1;
            listen();
        }
    }

    public void listen() {
        mode = 1;
        connection.accept();
    }

    /**
     * Starts DeviceListActivity with request code 2001; its result Intent is what connectToDevice
     * expects.
     */
    public void openDeviceList() {
        mode = 2;
        Intent serverIntent = new Intent(activity, DeviceListActivity.class);
        activity.startActivityForResult(serverIntent, 2001);
    }

    public void setListener(GameListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the chosen device address from the result extras under
     * DeviceListActivity.EXTRA_DEVICE_ADDRESS and connects to that device as client.
     */
    public void connectToDevice(Intent data) {
        String address = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        connection.connect(device);
    }

    /**
     * Receives events from BluetoothConnection and drives the whole sync. Built with Handler's
     * no-argument constructor, it runs on the looper of the thread that creates this object.
     * receiving and partialBuffer carry an image chunk across several reads.
     */
    private final Handler handler = new Handler() {

        boolean receiving = false;
        byte[] partialBuffer = null;

        // Handler has its own sendMessage methods, which hide the outer one by name inside this
        // class, so this forwards to the outer framing method.
        private void sendMessage(String msg, byte prefix, byte postfix) { TicTacToeBluetooth.this.sendMessage(msg, prefix, postfix); }

        // 'Z' ends a chunk only at its full length or on the image's last chunk: image data holds 'Z' bytes too
        private boolean isWholeChunk(byte type, int length, byte last) {
            // Any type but 'G' is checked against the board receiver. A message counts as whole
            // when it ends in 'Z' and is 902 bytes long, or no transfer of that kind is set up, or
            // the chunk due is the last; e.g. a 500-byte read ending in 'Z' while chunk 1 of 3 is
            // due is still partial, but a 202-byte last chunk is whole.
            ImageReceiver receiver = type == 'G' ? customIconReceiver : boardImageReceiver;
            return last == 'Z' && (length == MAX_CHUNK_MESSAGE_LENGTH || receiver == null || receiver.nextIndex >= receiver.totalChunks);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // connection state changed
                    switch (msg.arg1) {
                        case 1: // listening
                            // The dialog is reused if it already exists; cancelling it closes the
                            // connection through the activity's helper.
                            if(activity.syncDialog == null) {
                                activity.syncDialog = new SearchDialog(activity);
                            }
                            activity.syncDialog.setListener(new DialogCallback() {
                                @Override
                                public void onResult(int option) {
                                    activity.bluetoothHelper.closeConnection();
                                }
                            });
                            activity.syncDialog.show("Waiting for opponent...");
                            break;
                        case 2: // connecting
                            if(activity.syncDialog == null) {
                                activity.syncDialog = new SearchDialog(activity);
                            }
                            activity.syncDialog.setListener(new DialogCallback() {
                                @Override
                                public void onResult(int option) {
                                    activity.bluetoothHelper.closeConnection();
                                }
                            });
                            activity.syncDialog.show("Connecting to Host...");
                            break;
                        case 3: // connected
                            if(activity.syncDialog != null) {
                                activity.syncDialog.setMessage("Synchronizing data...");
                                activity.syncDialog.setProgress(0);
                            }
                            // Only the host speaks first, sending its name with 'B'; the client
                            // waits for it.
                            if(mode == 1) {
                                sendMessage(activity.gameState.playerName, (byte)'B', (byte)'Z');
                                activity.syncDialog.setProgress(1);
                            }
                            break;
                    }
                    break;
                case 3: // bytes written
                    Log.d("TIC", "Written Length = " + msg.arg1);
                    break;
                case 2: // bytes read
                    // msg.arg1 is the number of valid bytes in buffer.
                    byte[] buffer = (byte[]) msg.obj;
                    if(msg.arg1 <= 0) {
                        break;
                    }

                    // Image chunks may arrive split over several reads; collect them until the 'Z' terminator
                    if(!receiving && ((char)buffer[0] == 'G' || (char)buffer[0] == 'P') && !isWholeChunk(buffer[0], msg.arg1, buffer[msg.arg1 - 1])) {
                        // A first part longer than one full chunk message cannot start a chunk, so
                        // it and any partial state are dropped.
                        if(msg.arg1 > MAX_CHUNK_MESSAGE_LENGTH) {
                            receiving = false;
                            partialBuffer = null;
                            break;
                        }
                        receiving = true;
                        partialBuffer = new byte[msg.arg1];
                        System.arraycopy(buffer, 0, partialBuffer, 0, msg.arg1);
                        Log.d("TIC", "First part = " + partialBuffer.length);
                        break;
                    }
                    else if(receiving && !isWholeChunk(partialBuffer[0], partialBuffer.length + msg.arg1, buffer[msg.arg1 - 1])) {
                        // Middle part: appended while the total stays within 902 bytes; otherwise
                        // everything gathered is dropped.
                        if(partialBuffer.length + msg.arg1 > MAX_CHUNK_MESSAGE_LENGTH) {
                            receiving = false;
                            partialBuffer = null;
                            break;
                        }
                        byte[] addedBytes = new byte[partialBuffer.length + msg.arg1];
                        System.arraycopy(partialBuffer, 0, addedBytes, 0, partialBuffer.length);
                        System.arraycopy(buffer, 0, addedBytes, partialBuffer.length, msg.arg1);
                        partialBuffer = new byte[addedBytes.length];
                        System.arraycopy(addedBytes, 0, partialBuffer, 0, addedBytes.length);
                        Log.d("TIC", "Middle parts = " + partialBuffer.length);
                        break;
                    }
                    else if(receiving) {
                        // Final part: the joined bytes replace buffer and arg1, so the dispatch
                        // below sees one whole chunk message as if it came in a single read.
                        if(partialBuffer.length + msg.arg1 > MAX_CHUNK_MESSAGE_LENGTH) {
                            receiving = false;
                            partialBuffer = null;
                            break;
                        }
                        byte[] addedBytes = new byte[partialBuffer.length + msg.arg1];
                        System.arraycopy(partialBuffer, 0, addedBytes, 0, partialBuffer.length);
                        System.arraycopy(buffer, 0, addedBytes, partialBuffer.length, msg.arg1);
                        buffer = new byte[addedBytes.length];
                        System.arraycopy(addedBytes, 0, buffer, 0, addedBytes.length);
                        receiving = false;
                        msg.arg1 = addedBytes.length;
                        Log.d("TIC", "Total received = " + buffer.length);
                    }

                    Log.d("TIC", "first byte = " + (char)buffer[0]);
                    // Fewer bytes than a prefix plus a terminator carry no message.
                    if(msg.arg1 < 2) {
                        break;
                    }
                    // Body text between the prefix byte and the last byte, decoded with the
                    // platform's default charset; image chunk branches copy the raw bytes instead.
                    String msgText = new String(buffer, 1, msg.arg1 - 2);

                    // Read messages are handled only while the connection's state is 3, the value
                    // the state case above labels connected, and by role; this branch is the
                    // client's answers to the host.
                    if(mode == 2 && connection.state == 3) {

                        // Host's name: "Player1" is stored as "Player2", and any other name as
                        // given; the client replies with its own name.
                        if((char)buffer[0] == 'B') {
                            Log.d("TIC", "Name received");
                            activity.syncDialog.setProgress(1);
                            if(msgText.equals("Player1")) {
                                activity.settings.opponentName = "Player2";
                            } else {
                                activity.settings.opponentName = msgText;
                            }
                            sendMessage(activity.gameState.playerName, (byte)'B', (byte)'Z');
                            activity.setSyncProgress(2);

                        }
                        else if((char)buffer[0] == 'C') {
                            // Host's level arrives; the client replies with its level, which leads
                            // the host to send its icon.
                            Log.d("TIC", "Level received");
                            activity.setSyncProgress(3);

                            activity.settings.opponentLevel = msgText;

                            sendMessage(activity.gameState.level + "", (byte)'C', (byte)'Z');

                            activity.setSyncProgress(4);
                        }
                        else if((char)buffer[0] == 'D') {
                            // Host's icon name: the client sets the opponent icon from both names,
                            // then sends its own icon, as chunks if custom, else by name.
                            Log.d("TIC", "Icon Name received");
                            activity.setSyncProgress(5);

                            activity.settings.setOpponentIcon(activity.gameState.iconName, msgText);

                            if(activity.gameState.iconName.contains("custom_icon")) {
                                customIconSender = new ImageSender(101);
                                customIconSender.sendImage();
                            } else {
                                sendMessage(activity.gameState.iconName, (byte)'D', (byte)'Z');
                                activity.setSyncProgress(25);
                            }
                        }
                        else if((char)buffer[0] == 'E') {
                            // Host announces its icon's chunk count, and a count that is not a
                            // positive number is ignored. The client sets up the receiver and
                            // requests the first chunk with body "S"; the host sends the next
                            // chunk whatever the body.
                            Log.d("TIC", "image size received = " + msgText);
                            int iconChunks = parseNumber(msgText);
                            if(iconChunks <= 0) {
                                break;
                            }
                            activity.setSyncProgress(5);
                            customIconReceiver = new ImageReceiver(101);
                            customIconReceiver.totalChunks = iconChunks;
                            progress = 5;
                            progressStep = (float) (20.0 / customIconReceiver.totalChunks);
                            sendMessage("S", (byte)'F', (byte)'Z');
                        }
                        else if((char)buffer[0] == 'F') {
                            // Peer asks for the next icon chunk; ignored if this side is not
                            // sending an icon.
                            Log.d("TIC", "Chunk request received");
                            if(customIconSender == null) {
                                break;
                            }
                            customIconSender.sendNextChunk();
                            progress += progressStep;
                            activity.setSyncProgress(progress);
                        }
                        else if((char)buffer[0] == 'G') {
                            // Icon chunk: the bytes between prefix and terminator go to the
                            // receiver, e.g. a 902-byte message gives 900 data bytes.
                            Log.d("TIC", "Chunk received");
                            byte[] chunkData = new byte[msg.arg1 - 2];
                            System.arraycopy(buffer, 1, chunkData, 0, msg.arg1 - 2);
                            if(customIconReceiver == null) {
                                break;
                            }
                            customIconReceiver.receiveChunk(chunkData);
                            progress += progressStep;
                            activity.setSyncProgress(progress);
                        }
                        else if((char)buffer[0] == 'N') {
                            // Board image count, handled as for 'E'; the host's board moves
                            // progress from 50 to 75.
                            activity.setSyncProgress(50);
                            Log.d("TIC", "image size received = " + msgText);
                            int boardChunks = parseNumber(msgText);
                            if(boardChunks <= 0) {
                                break;
                            }
                            boardImageReceiver = new ImageReceiver(102);
                            boardImageReceiver.totalChunks = boardChunks;
                            progress = 50;
                            progressStep = (float) (25.0 / boardImageReceiver.totalChunks);
                            sendMessage("S", (byte)'O', (byte)'Z');
                        }
                        else if((char)buffer[0] == 'O') {
                            Log.d("TIC", "Chunk request received");
                            if(boardImageSender == null) {
                                break;
                            }
                            boardImageSender.sendNextChunk();
                            progress += progressStep;
                            activity.setSyncProgress(progress);
                        }
                        else if((char)buffer[0] == 'P') {
                            Log.d("TIC", "Chunk received");
                            byte[] chunkData = new byte[msg.arg1 - 2];
                            System.arraycopy(buffer, 1, chunkData, 0, msg.arg1 - 2);
                            if(boardImageReceiver == null) {
                                break;
                            }
                            boardImageReceiver.receiveChunk(chunkData);
                            progress += progressStep;
                            activity.setSyncProgress(progress);
                        }
                        else if((char)buffer[0] == 'H') {
                            // Host's end-of-sync signal, sent once it has the client's board
                            // image.
                            Log.d("TIC", "All data received");
                            activity.setSyncProgress(100);
                            activity.hideSyncDialog();
                            listener.onReady();
                        }
                        else if((char)buffer[0] == 'M') {
                            // Move: the body is the board location as text; values that are not
                            // numbers or are negative are ignored.
                            int location = parseNumber(msgText);
                            if(location < 0) {
                                break;
                            }
                            listener.onMove(location);
                        }
                        else if(msgText.equals("ASKING_PLAY_AGAIN")) {
                            // Checked on the body only, so it applies to any prefix byte not
                            // matched above. The rematch starts only if the local player already
                            // asked; otherwise the request is recorded and shown as a toast.
                            activity.settings.opponentWantsRematch = true;
                            if(activity.settings.localWantsRematch) {
                                activity.hideSyncDialog();
                                listener.onRematch();
                            } else {
                                activity.showToast("Opponent wants to play again", R.drawable.google_play);
                            }
                        }
                    }
                    else if(mode == 1 && connection.state == 3) {
                        // Host's branch, where each reply from the client triggers the host's next
                        // step. The client's name arrives with the same "Player1" rule, then the
                        // host sends its level.
                        if((char)buffer[0] == 'B') {
                            activity.setSyncProgress(2);
                            if(msgText.equals("Player1")) {
                                activity.settings.opponentName = "Player2";
                            } else {
                                activity.settings.opponentName = msgText;
                            }
                            sendMessage(activity.gameState.level + "", (byte)'C', (byte)'Z');

                            activity.setSyncProgress(3);

                        }
                        else if((char)buffer[0] == 'C') {
                            // Client's level; the host now sends its icon, as chunks if custom or
                            // by name with 'D'.
                            activity.setSyncProgress(4);

                            activity.settings.opponentLevel = msgText;

                            if(activity.gameState.iconName.contains("custom_icon")) {
                                customIconSender = new ImageSender(101);
                                customIconSender.sendImage();
                            } else {
                                sendMessage(activity.gameState.iconName, (byte)'D', (byte)'Z');
                                activity.setSyncProgress(5);
                            }


                        }
                        else if((char)buffer[0] == 'D') {
                            // Client's icon name, which also means the client has the host's icon;
                            // the host sets the opponent icon and starts sending its board image.
                            activity.setSyncProgress(25);

                            activity.settings.setOpponentIcon(activity.gameState.iconName, msgText);

                            boardImageSender = new ImageSender(102);
                            boardImageSender.sendImage();
                        }
                        else if((char)buffer[0] == 'E') {
                            // Client's icon count; this transfer moves progress from 25 to 50.
                            int iconChunks = parseNumber(msgText);
                            if(iconChunks <= 0) {
                                break;
                            }
                            activity.setSyncProgress(25);
                            customIconReceiver = new ImageReceiver(101);
                            customIconReceiver.totalChunks = iconChunks;
                            progress = 25;
                            progressStep = (float) (25.0 / customIconReceiver.totalChunks);
                            sendMessage("S", (byte)'F', (byte)'Z');
                        }
                        else if((char)buffer[0] == 'F') {
                            if(customIconSender == null) {
                                break;
                            }
                            customIconSender.sendNextChunk();
                            progress += progressStep;
                            activity.setSyncProgress(progress);
                        }
                        else if((char)buffer[0] == 'G') {
                            byte[] chunkData = new byte[msg.arg1 - 2];
                            System.arraycopy(buffer, 1, chunkData, 0, msg.arg1 - 2);
                            if(customIconReceiver == null) {
                                break;
                            }
                            customIconReceiver.receiveChunk(chunkData);
                            progress += progressStep;
                            activity.setSyncProgress(progress);

                        }
                        else if((char)buffer[0] == 'N') {
                            // Client's board count; this last transfer moves progress from 75 to
                            // 100, and its assembly sends 'H'.
                            int boardChunks = parseNumber(msgText);
                            if(boardChunks <= 0) {
                                break;
                            }
                            activity.setSyncProgress(75);
                            boardImageReceiver = new ImageReceiver(102);
                            boardImageReceiver.totalChunks = boardChunks;
                            progress = 75;
                            progressStep = (float) (25.0 / boardImageReceiver.totalChunks);
                            sendMessage("S", (byte)'O', (byte)'Z');
                        }
                        else if((char)buffer[0] == 'O') {
                            if(boardImageSender == null) {
                                break;
                            }
                            boardImageSender.sendNextChunk();
                            progress += progressStep;
                            activity.setSyncProgress(progress);
                        }
                        else if((char)buffer[0] == 'P') {
                            byte[] chunkData = new byte[msg.arg1 - 2];
                            System.arraycopy(buffer, 1, chunkData, 0, msg.arg1 - 2);
                            if(boardImageReceiver == null) {
                                break;
                            }
                            boardImageReceiver.receiveChunk(chunkData);
                            progress += progressStep;
                            activity.setSyncProgress(progress);

                        }
                        else if((char)buffer[0] == 'M') {
                            int location = parseNumber(msgText);
                            if(location < 0) {
                                break;
                            }
                            listener.onMove(location);
                        }
                        else if(msgText.equals("ASKING_PLAY_AGAIN")) {
                            activity.settings.opponentWantsRematch = true;
                            if(activity.settings.localWantsRematch) {
                                activity.hideSyncDialog();
                                listener.onRematch();
                            } else {
                                activity.showToast("Opponent wants to play again", R.drawable.google_play);
                            }
                        }
                    }

                    break;
                // Failure or loss of the link ends the match and closes the sync dialog.
                case 5: // connection failed
                    activity.showToast("Unable to connect device. Try again", R.drawable.ic_warning);
                    activity.endMatch();
                    activity.hideSyncDialog();
                    break;

                case 6: // connection lost
                    activity.showToast("Oops! Device connection was lost. Try again", R.drawable.ic_warning);
                    activity.endMatch();
                    activity.hideSyncDialog();
                    break;
            }
        }
    };

    /**
     * Returns the parsed int, or -1 for text that is not a number; e.g. "12" gives 12 and "x"
     * gives -1, which callers reject.
     */
    private static int parseNumber(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Frames msg as prefix, its bytes in the default charset, then postfix; e.g. "Bob" with 'B'
     * and 'Z' becomes the 5 bytes B, B, o, b, Z.
     */
    public void sendMessage(String msg, byte prefix, byte postfix) {
        byte[] byteArray = msg.getBytes();
        byte[] message = new byte[byteArray.length + 2];
        message[0] = prefix;
        System.arraycopy(byteArray, 0, message, 1, byteArray.length);
        message[byteArray.length + 1] = postfix;
        connection.write(message);
    }

    /**
     * Does nothing when initBluetooth never created a connection.
     */
    public void closeConnection(){
        if(connection != null) connection.close();
    }

    /**
     * Turns the adapter off only when one exists and is on.
     */
    public void disableBluetooth() {
        if (adapter != null && adapter.isEnabled())
            adapter.disable();
    }
}
