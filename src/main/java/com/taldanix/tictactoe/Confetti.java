/*
 * Creates one confetti piece: a scaled copy of the tile, 5 to 54 pixels wide at the tile's aspect
 * ratio, with random fall speed, tilt and spin.
 */
package com.taldanix.tictactoe;

import android.graphics.Bitmap;

public class Confetti {
    float x, y, fallSpeed, tilt, spinSpeed;
    int width, height;
    Bitmap bitmap;
    static Confetti create(float screenWidth , Bitmap tile) {
        Confetti confetti = new Confetti();
        confetti.width =(int)( 5 + (float) Math.random() * 50);
        confetti.height =(int) (((float) tile.getHeight() / tile.getWidth())* confetti.width);
        confetti.x = (float) Math.random() * (screenWidth - confetti.width);
        // y runs from -2×height to -height, so each piece starts hidden above the screen.
        confetti.y =0 - ( confetti.height+(float)Math.random() * confetti.height );
        confetti.fallSpeed = (float)Math.random()*150+50;
        confetti.tilt = (float)Math.random() * 180 - 90;
        confetti.spinSpeed = (float)Math.random() * 90 - 45;
        confetti.bitmap = Bitmap.createScaledBitmap(tile, confetti.width, confetti.height, true);
        return confetti;
    }
}
