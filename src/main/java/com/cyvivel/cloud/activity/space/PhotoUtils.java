/*
 * Builds the avatar Intents for camera capture, gallery pick and system crop. Each Intent is
 * started for a result with the caller's request code, so the caller's onActivityResult must route
 * by that code. getBitmapFromUri decodes an image Uri. getPath turns a file, document or content
 * Uri into a filesystem path by reading the media DATA column, and returns null when the lookup
 * fails.
 */
package com.cyvivel.cloud.activity.space;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.InputStream;

/**
 * Camera, gallery and system-crop intents for the avatar (HLAccountInfoActivity).
 */
public class PhotoUtils {

    /**
     * Starts the camera; the photo is written to imageUri.
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7 a file Uri cannot be handed to another app, so imageUri has to be a
        // content Uri. The grant flags let the camera app write to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // With EXTRA_OUTPUT set, the camera writes the full photo to imageUri rather than
        // returning a thumbnail in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the gallery; the picked image comes back as the result's data Uri.
     */
    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Crops orgUri with the system crop screen into desUri (JPEG, aspectX:aspectY, width x height).
     */
    public static void cropImageUri(Activity activity, Uri orgUri, Uri desUri, int aspectX, int aspectY,
                                    int width, int height, int requestCode) {
        // Crop is an action string, not a public platform constant. On a device with no app that
        // handles it, startActivityForResult throws ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The crop app needs read access to orgUri, which is usually a content Uri from the
            // camera or gallery.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(orgUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        // return-data false keeps the bitmap out of the result Intent, whose size is limited; the
        // cropped image goes to desUri instead.
        intent.putExtra("return-data", false);
        // Passed as the enum's name, "JPEG".
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the image at uri; null when it cannot be read.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Activity activity) {
        // try-with-resources closes the stream. A missing file or a denied Uri throws into the
        // catch, and undecodable data makes decodeStream return null, so in both cases the caller
        // gets null.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * File path of a gallery Uri: a file Uri, a media document ("image:12") or a MediaStore row.
     */
    public static String getPath(Activity activity, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            // A media document id has the form "kind:number". For example, "image:12" splits into
            // ["image","12"], and the row with _id 12 is looked up in the images table. "video"
            // and "audio" pick their own tables, and any other kind falls back to images.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length == 2) {
                Uri contentUri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                return getDataColumn(activity, contentUri, "_id=?", new String[]{split[1]});
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String id = DocumentsContract.getDocumentId(uri);
                // A downloads id may be "raw:" followed by a path, which is returned without the
                // 4-character prefix; for example, "raw:/sdcard/a.jpg" gives "/sdcard/a.jpg".
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                try {
                    // A numeric id becomes a row of the public downloads table. Long.parseLong
                    // throws for any other id, and that case falls through to the general query
                    // below.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(id));
                    return getDataColumn(activity, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // Non-numeric id: query the document Uri itself below.
                }
            }
        }
        // Reached for content Uris that are not documents, for documents of other providers, for a
        // media id without exactly one colon, and for a non-numeric downloads id.
        return getDataColumn(activity, uri, null, null);
    }

    private static String getDataColumn(Activity activity, Uri uri, String selection, String[] selectionArgs) {
        // The DATA column holds the file path. A provider that does not expose it makes the query
        // throw or return no row, and both cases end in null.
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            // Only the first row is read. A null or empty cursor gives null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
