package com.cyvivel.cloud.activity.home.scan;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;

/**
 * Looks for a QR code in every preview frame (NV21: the Y plane is the luminance) and broadcasts
 * its text to ScanActivity as "scanResult". The same text is sent once, not once per frame.
 */
public class ScanFrameProcessor implements FrameProcessor {

    private final Activity activity;
    private final QRCodeReader reader = new QRCodeReader();
    private String lastResult;

    public ScanFrameProcessor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void processFrame(Frame frame) {
        int width = frame.size.width;
        int height = frame.size.height;
        if (frame.image == null || frame.image.length < width * height) {
            return;
        }
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame.image, width, height,
                    0, 0, width, height, false);
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            String text = result.getText();
            if (text != null && !text.equals(lastResult)) {
                lastResult = text;
                Intent intent = new Intent(ScanActivity.ScanBroadcastReceiver.ACTION);
                intent.setPackage(activity.getPackageName());
                intent.putExtra("scanResult", text);
                activity.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // no readable code in this frame
        } finally {
            reader.reset();
        }
    }
}
