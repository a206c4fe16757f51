/*
 * One Robolectric test logs in the demo user and opens the QR code screen. It waits for the image
 * and the nickname, then reads the QR image back with ZXing to check that the encoded register URL
 * carries user id 1001 as invateCode.
 */
package com.prinolio.prinolio.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class QyCodeActivityTest {

    @Test
    public void drawsQrCodeOfRegisterUrlWithUserId() throws Exception {
        TestSupport.server();
        SettingActivityTest.login();
        QyCodeActivity a = Robolectric.buildActivity(QyCodeActivity.class).setup().get();
        final ImageView qr = (ImageView) a.findViewById(R.id.QR);
        final TextView nickname = (TextView) a.findViewById(R.id.nickname);
        // Both the image and the nickname fill in asynchronously, so the test waits for both
        // before asserting.
        TestSupport.waitFor(() -> qr.getDrawable() != null && nickname.length() > 0);
        assertEquals("投资达人", nickname.getText().toString());

        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row, with the stride equal to the width, into the
        // int array that RGBLuminanceSource takes; HybridBinarizer turns it into the
        // black-and-white image QRCodeReader decodes.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)));
        assertEquals("http://static-test.example/register/index.html?invateCode=1001",
                new QRCodeReader().decode(image).getText());
    }
}
