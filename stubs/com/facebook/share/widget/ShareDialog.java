// Stand-in for the Facebook SDK, written from this game's calls; Facebook is not reached.
package com.facebook.share.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

/**
 * Stand-in for the Facebook SDK's ShareDialog: logs, under the tag ShareDialog, the photos it is
 * handed with their sizes, and does nothing else. Facebook is not reached.
 */
public class ShareDialog {
    public static void show(Activity activity, SharePhotoContent content) {
        for (SharePhoto photo : content.getPhotos()) {
            Bitmap bitmap = photo.getBitmap();
            Log.i("ShareDialog", "photo " + bitmap.getWidth() + "x" + bitmap.getHeight());
        }
    }
}
