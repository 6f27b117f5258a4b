/*
 * Runs a full-screen editor where the user takes or picks a photo, drags, pinches and twists it
 * inside an ImageView, and buys the circular crop as a custom icon. showEditor builds the dialog,
 * and the activity must pass camera and gallery results back through handleActivityResult, which
 * decodes the file on a background task and enables touch editing. Each touch redraws a circular
 * preview through getCircularBitmap. Finishing checks transparency, then a confirm dialog either
 * saves the icon for 500 gems and reports the slot through the callback, or opens the shop.
 */
package com.taldanix.tictactoe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;

public class IconEditor implements View.OnClickListener {
    MainActivity activity;
    /**
     * imageSize is the editable view's height, read when a load starts. It sets the side of the
     * circular crop and the decode size limit. pendingAction records which confirm answer the
     * prompt should act on.
     */
    int imageSize, pendingAction;
    String fileName;
    Dialog dialog;
    ImageView editableView, previewView;
    Button cancelButton, galleryButton, cameraButton;
    RelativeLayout finishLayout;
    /**
     * imageMatrix is the live transform shown on the view. savedMatrix is the snapshot each
     * gesture starts from, so moves are applied to the start state and do not compound.
     */
    Matrix imageMatrix = new Matrix(), savedMatrix = new Matrix();

    // The 3 states (events) which the user is trying to perform
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int touchMode = NONE;

    // These PointF objects are used to record the point(s) the user is touching
    PointF lastTouch = new PointF();
    PointF midPoint = new PointF();
    /**
     * Finger spacing when the second finger went down; the zoom scale is the current spacing
     * divided by it.
     */
    float pinchStartDistance = 1f;
    private float startAngle = 0f;
    private float currentAngle = 0f;
    /**
     * pointerCoords is non-null only from a second finger going down until a finger lifts or a new
     * gesture starts, and rotation requires it.
     */
    private float[] pointerCoords = null;
    DialogCallback callback;
    /**
     * While false, touches are ignored and finishing only shows a toast.
     */
    boolean hasImage=false;

    public IconEditor(MainActivity activity) {
        this.activity = activity;
    }

    public void showEditor(String fileName) {
        // iconEditorEnabled blocks a second editor while one is open. Both the cancel and dismiss listeners
        // set it back to true.
        if (!activity.iconEditorEnabled) return;

        activity.iconEditorEnabled = false;
        dialog = new Dialog(activity, R.style.FullScreenDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.editor_dialog);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                activity.iconEditorEnabled = true;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.iconEditorEnabled = true;
            }
        });

        // fileName is the file written under the app's files directory, and it also selects which
        // unlock flag and callback value onIconSaved uses.
        this.fileName = fileName;
        editableView = dialog.findViewById(R.id.imgEditable);
        previewView = dialog.findViewById(R.id.imgPreview);
        editableView.setOnTouchListener(touchListener);
        cancelButton = dialog.findViewById(R.id.btnCancel);
        galleryButton = dialog.findViewById(R.id.btnGallery);
        cameraButton = dialog.findViewById(R.id.btnCamera);
        finishLayout = dialog.findViewById(R.id.rlFinish);
        cancelButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        finishLayout.setOnClickListener(this);

        dialog.show();

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // After show(), the window is stretched to the screen's full pixel size.
        dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);


        MyApplication.getInstance().trackScreen("Editor Dialog");
    }

    /**
     * Dismissing fires the dismiss listener, which re-enables the editor, and then
     * clearResultHandler is called on the activity.
     */
    public void dismissEditor() {
        dialog.dismiss();
        activity.clearResultHandler();
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        activity.playSound(R.raw.btn_click);
        switch (v.getId()) {
            case R.id.btnCancel:
                dismissEditor();
                break;
            case R.id.btnCamera:
                // The camera writes to a fixed temp_pic.jpg in external storage, and
                // handleActivityResult reads that same path for request code 5001. If the camera
                // cannot be started, a toast is shown.
                Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    camera_intent
                            .putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(Environment.getExternalStorageDirectory() + File.separator + "temp_pic.jpg")));
                    activity.startActivityForResult(camera_intent, 5001);
                } catch (Exception e) {
                    activity.showToast("Failed to take picture! Please try again",R.drawable.ic_warning);
                }
                break;
            case R.id.btnGallery:
                // Request code 5002 sends the picked image's URI back to handleActivityResult.
                Intent gallery_intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                gallery_intent.setType("image/*");
                activity.startActivityForResult(gallery_intent, 5002);
                break;
            case R.id.rlFinish:
                // The crop is taken from what the view currently shows and must pass the
                // transparency check before any purchase prompt.
                if(hasImage){
                    checkTransparency(getCircularBitmap());
                }
                else
                    activity.showToast("No Image Found",R.drawable.ic_warning);
                break;
        }
    }

    // Returns the distance between two pts on the screen
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    // Calculate the mid point of the two pts on screen and store it in the given PointF
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Angle in degrees of the line from the second finger to the first, from atan2, so it lies
     * between -180 and 180.
     */
    private float angle(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    // Listens to both the Touch events and the Drag event
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Touches are consumed but ignored until an image is loaded.
            if(!hasImage) return true;
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // A finger is pressed and touching the screen
                case MotionEvent.ACTION_DOWN:
                    // Record the initial position
                    savedMatrix.set(imageMatrix);
                    // Drag offsets in ACTION_MOVE are measured from this first touch point.
                    lastTouch.set(event.getX(), event.getY());
                    touchMode = DRAG;
                    pointerCoords = null;
                    break;
                // A finger is released from the screen
                case MotionEvent.ACTION_UP:
                // Lifting any finger ends the gesture, and the remaining finger does not drag
                // again until a new ACTION_DOWN.
                case MotionEvent.ACTION_POINTER_UP:
                    touchMode = NONE;
                    pointerCoords = null;
                    break;
                // When more than one finger is pressed and touching the screen
                case MotionEvent.ACTION_POINTER_DOWN:
                    // The distance between the two fingers is recorded
                    pinchStartDistance = spacing(event);
                    // If the distance is greater than 10 pixels
                    if (pinchStartDistance > 10f) {
                        // Save the view's current matrix
                        savedMatrix.set(imageMatrix);
                        // Mid point between the two fingers is recorded
                        midPoint(midPoint, event);
                        // Set the current state to ZOOM
                        touchMode = ZOOM;
                    }
                    // If the fingers start 10 px apart or closer, touchMode stays DRAG, so moves
                    // keep translating and no zoom or turn happens.
                    pointerCoords = new float[4];
                    pointerCoords[0] = event.getX(0);
                    pointerCoords[1] = event.getX(1);
                    pointerCoords[2] = event.getY(0);
                    pointerCoords[3] = event.getY(1);
                    startAngle = angle(event);
                    break;
                // Drag/Move or ZOOM (depending on current touchMode)
                case MotionEvent.ACTION_MOVE:
                    if (touchMode == DRAG) {
                        // Each move restarts from savedMatrix and applies the total offset since
                        // ACTION_DOWN. For example, a finger moving from (100,200) to (130,180)
                        // translates the image by (30,-20).
                        imageMatrix.set(savedMatrix);
                        float transX = event.getX() - lastTouch.x;
                        float transY = event.getY() - lastTouch.y;
                        imageMatrix.postTranslate(transX, transY);
                    } else if (touchMode == ZOOM) {
                        float newDis = spacing(event);
                        // Distances of 10 px or less are skipped, so the scale and turn are never
                        // taken from fingers that are nearly touching.
                        if (newDis > 10f) {
                            imageMatrix.set(savedMatrix);
                            // The scale is relative to the pinch start and applied about the
                            // starting midpoint. For example, fingers 100 px apart that move to
                            // 150 px give a scale of 1.5.
                            float scale = newDis / pinchStartDistance;
                            imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                        // The turn is added on top of this move's scale. Both start from
                        // savedMatrix, so the angle is the whole twist since the pinch began:
                        // current angle minus startAngle.
                        if (newDis > 10f && pointerCoords != null && event.getPointerCount() == 2) {
                            currentAngle = angle(event);
                            float angle = currentAngle - startAngle;
                            float[] matrixValues = new float[9];
                            imageMatrix.getValues(matrixValues);
                            float currentX = matrixValues[Matrix.MTRANS_X];
                            float currentY = matrixValues[Matrix.MTRANS_Y];
                            float scaleX = matrixValues[Matrix.MSCALE_X];
                            // The pivot is the translation plus half the view size times MSCALE_X,
                            // on both axes. For example, translation (20,40), scale 2 and a
                            // 300×300 view give a pivot at (320,340).
                            int dx = editableView.getWidth() / 2;
                            int dy = editableView.getHeight() / 2;
                            float x = currentX + dx * scaleX;
                            float y = currentY + dy * scaleX;
                            imageMatrix.postRotate(angle, x, y);
                        }
                    }
                    break;
            }
            // Set the matrix to the ImageView to reflect the new scale and position
            editableView.setImageMatrix(imageMatrix);
            previewView.setImageBitmap(getCircularBitmap());
            return true;
        }
    };

    /**
     * Draws editableView into an imageSize square clipped to a circle of radius imageSize/2, so
     * only the view's top-left square is captured and pixels outside the circle stay fully
     * transparent.
     */
    public Bitmap getCircularBitmap() {
        Bitmap bitmap  = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Path path = new Path();
        float width = imageSize, height = imageSize;
        path.addCircle((width - 1) / 2, (height - 1) / 2, Math.min(width, height) / 2, Path.Direction.CCW);
        canvas.clipPath(path);
        editableView.draw(canvas);
        return bitmap;
    }

    /**
     * Counts pixels whose alpha is exactly 0. Above 80% the user is warned; otherwise the purchase
     * prompt opens. The circle crop alone leaves about 21.5% of the square transparent (1 − π/4),
     * so an image that fills the circle passes.
     */
    public void checkTransparency(Bitmap bitmap) {
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        int[] bitmapArray = new int[h * w];
        bitmap.getPixels(bitmapArray, 0, w, 0, 0, w, h);
        int totalTransparentPixels = 0;
        for (int i = 0; i < bitmapArray.length; i++)
            if (Color.alpha(bitmapArray[i]) == 0) totalTransparentPixels++;
        float transparencyPercentage = totalTransparentPixels / (float) bitmapArray.length * 100;
        if (transparencyPercentage > 80)
            activity.showToast("Please reduce the transparent region in your image",R.drawable.ic_warning);
        else
            showIconPrompt();
    }

    /**
     * The gallery branch turns the URI into a file path through the MediaStore DATA column, so
     * both branches give LoadImageTask a file path.
     */
    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5001) {
            File imgFile = new File(Environment.getExternalStorageDirectory() + File.separator + "temp_pic.jpg");
            LoadImageTask task = new LoadImageTask();
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, imgFile.getAbsolutePath());
        }
        if (requestCode == 5002) {
            Uri selectedImage = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(selectedImage, filePath, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePath[0]);
            String mPath = cursor.getString(columnIndex);
            cursor.close();
            LoadImageTask task = new LoadImageTask();
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mPath);
        }
    }

    /**
     * Decodes on a pool thread and updates views on the main thread. onPreExecute runs before
     * decoding and captures imageSize, which decodeImage uses as the size limit.
     */
    private class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            dialog.findViewById(R.id.waitLayout).setVisibility(View.VISIBLE);
            // hasImage is cleared so touches and finishing are blocked while the new image
            // decodes.
            hasImage = false;
            imageSize = editableView.getHeight();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            return decodeImage(params);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            showImage(result);
        }

        protected Bitmap decodeImage(String... params) {
            Bitmap original = BitmapFactory.decodeFile(params[0]);
            // The decoded image is shrunk to fit within imageSize on both sides, keeping its
            // aspect ratio.
            return scaleBitmap(original, imageSize);
        }

        protected void showImage(Bitmap processedBitmap) {
            editableView.setImageBitmap(processedBitmap);
            previewView.setImageBitmap(getCircularBitmap());
            dialog.findViewById(R.id.waitLayout).setVisibility(View.GONE);
            dialog.findViewById(R.id.overlayView).setVisibility(View.VISIBLE);
            hasImage = true;
        }
    }

    /**
     * pendingAction is set right after show() in this same method, before any answer can arrive,
     * so the listener acts on the choice that matches the message shown. Any result other than
     * 1002 counts as yes.
     */
    public void showIconPrompt() {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setListener(new DialogCallback() {
            @Override
            public void onResult(int result) {
                if (result == 1002) return;
                if(pendingAction == IconEditor.ACTION_BUY_ICON){
                    SaveIconTask task = new SaveIconTask();
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                else if(pendingAction == IconEditor.ACTION_SHOW_SHOP){
                    ShopDialog shopDialog = new ShopDialog(activity);
                    shopDialog.show();
                }

            }
        });
        // With 500 gems or more the purchase is offered, otherwise the shop. For example, 499 gems
        // leads to the shop prompt.
        if (activity.gameState.gems >= 500) {
            dialog.show("Get Icon!", "Do you want to get this icon for 500 gems?");
            pendingAction = ACTION_BUY_ICON;
        } else {
            dialog.show("Not enough Gems!", "Do you want to enter Shop to get more gems?");
            pendingAction = ACTION_SHOW_SHOP;
        }
    }
    /**
     * Captures the crop on the main thread in onPreExecute, scales it and writes it as a PNG on a
     * pool thread, then charges gems and unlocks the slot on the main thread.
     */
    private class SaveIconTask extends AsyncTask<Void, Void, Void> {
        Bitmap circle;

        @Override
        protected void onPreExecute() {
            circle = getCircularBitmap();
            dialog.findViewById(R.id.waitLayout).setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return saveIcon(voids);
        }

        @Override
        protected void onPostExecute(Void v) {
            onIconSaved(v);
        }

        protected Void saveIcon(Void... params) {
            Resources res = activity.getResources();
            // The icon side is 120 dp in pixels; for example, density 2.0 gives 240 px.
            // scaleBitmap only shrinks, so a smaller crop is kept as it is.
            int newSize = (int) (120 * res.getDisplayMetrics().density);
            Bitmap b = scaleBitmap(circle, newSize);
            File dir = activity.getFilesDir();
            File file = new File(dir, fileName);
            try {
                FileOutputStream stream = new FileOutputStream(file);
                b.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
            } catch (Exception e) {
            }
            return null;
        }

        protected void onIconSaved(Void v) {
            // Gems are spent before the name check. Only custom_icon1 to custom_icon3 set an
            // unlock flag and call the callback, with 1, 2 or 3, so setCallback must have been
            // called first.
            activity.spendGems(500);
            String label="";
            if (fileName.equals("custom_icon1")) {
                activity.gameState.icon8Unlock = true;
                callback.onResult(1);
                label = "Custom_icon1";
            } else if (fileName.equals("custom_icon2")) {
                activity.gameState.icon9Unlock = true;
                callback.onResult(2);
                label = "Custom_icon2";

            } else if (fileName.equals("custom_icon3")) {
                activity.gameState.icon10Unlock = true;
                callback.onResult(3);
                label = "Custom_icon3";

            }
            activity.gameState.saveToPrefs(true);
            dialog.findViewById(R.id.waitLayout).setVisibility(View.GONE);

            MyApplication.getInstance().trackEvent("Icon","Unlocked",label);

            // Dismissing also resets iconEditorEnabled through the dismiss listener.
            dismissEditor();
        }
    }
    /**
     * Returns the original when both sides already fit. Otherwise it scales both axes by the
     * smaller ratio, so the longer side becomes newMaxSize. For example, 4000×3000 with a limit of
     * 800 gives ratios 0.2 and 0.267, uses 0.2, and yields 800×600.
     */
    Bitmap scaleBitmap(Bitmap original, int newMaxSize) {
        int w = original.getWidth();
        int h = original.getHeight();
        if (h <= newMaxSize && w <= newMaxSize)
            return original;
        float ratioX = newMaxSize / (float) w;
        float ratioY = newMaxSize / (float) h;
        float s = ratioX <= ratioY ? ratioX : ratioY;
        Matrix matrix = new Matrix();
        matrix.postScale(s, s);
        return Bitmap.createBitmap(original, 0, 0, w, h, matrix, true);
    }
    /**
     * pendingAction holds one of these, chosen by showIconPrompt from the gem balance.
     */
    static final int ACTION_BUY_ICON=2002, ACTION_SHOW_SHOP=2001;
}
