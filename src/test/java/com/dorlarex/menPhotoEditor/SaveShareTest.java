/*
 * Robolectric tests, on native graphics, for saving the edited picture to public storage and
 * sharing it. Before each test, mountStorage points external storage at a folder inside the app
 * cache. saveEditedPicture adds a hat sticker and presses Save, then checks the single JPEG that
 * savedPictures finds against the hat's position, using assertDark on its pixels. The tests cover
 * a save with WRITE_EXTERNAL_STORAGE granted, a save without it, and Share_Image sending the saved
 * file through a content URI.
 */
package com.dorlarex.menPhotoEditor;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.SharingContent.Share_Image;
import com.dorlarex.menPhotoEditor.util.FileUtil;
import com.dorlarex.sticker.Sticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Native graphics, so that the saved JPEG holds the real pixels of the photo and its stickers. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest extends AppTestSupport {

    @Before
    public void mountStorage() {
        // As on a device: public Pictures lies under the external storage root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The storage root and the public directory are one cache folder, so whatever Save writes
        // stays inside the app's sandbox where savedPictures can list it.
        Path root = RuntimeEnvironment.getApplication().getCacheDir().toPath().resolve("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
    }

    static File[] savedPictures() {
        File[] files = new File(FileUtil.getFolderName("Men Photo Editor")).listFiles();
        // listFiles gives null when the folder does not exist, as before any save, and that counts
        // as no pictures.
        return files == null ? new File[0] : files;
    }

    /** The editor on the blue gallery photo with a dark hat sticker in its middle, saved. */
    static File saveEditedPicture(Main2Activity editor) throws IOException {
        Main2Activity.barView.findViewById(R.id.btnStickers).performClick();
        Main2Activity.sHats.performClick();
        tapOption(0);
        Sticker hat = Main2Activity.XstickerView.getCurrentSticker();
        Main2Activity.barView.findViewById(R.id.btnSave).performClick();
        assertEquals(Share_Image.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        File[] saved = savedPictures();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        // The picture has the sticker view's width, so the hat's view coordinates are used
        // directly as pixel coordinates in the file.
        assertEquals(Main2Activity.XstickerView.getWidth(), picture.getWidth());
        // The hat's centre must read dark and a point 5 pixels left of it, on the photo, must not,
        // which shows the sticker was drawn into the saved pixels.
        assertDark(picture.getPixel((int) hat.x + hat.getWidth() / 2, (int) hat.y + hat.getHeight() / 2), true);
        assertDark(picture.getPixel((int) hat.x - 5, (int) hat.y + hat.getHeight() / 2), false);
        return saved[0];
    }

    static void assertDark(int pixel, boolean dark) {
        // The low byte of an ARGB int is the blue channel, and a value under 0x60 counts as dark,
        // so the blue photo reads light and the dark hat reads dark.
        int blue = pixel & 0xff;
        assertEquals("pixel " + Integer.toHexString(pixel), dark, blue < 0x60);
    }

    @Test
    public void saveWritesTheEditedPictureAndOpensShare() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File saved = saveEditedPicture(openEditorFromGallery());
        assertEquals(new File(FileUtil.getFolderName("Men Photo Editor")), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg"));
    }

    @Test
    public void saveWithoutStoragePermissionAsksAndWritesNothing() throws IOException {
        Main2Activity editor = openEditorFromGallery();
        // Activities started during setup are cleared so that the checks below see only what Save
        // starts.
        shadowOf(editor).clearNextStartedActivities();
        Main2Activity.barView.findViewById(R.id.btnSave).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, savedPictures().length);
        // The permission request is itself queued as a started activity with the
        // request-permissions action, and once it is taken nothing else remains.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(editor).getNextStartedActivity().getAction());
        assertNull("no Share_Image", shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void shareImageShowsAndSendsTheNewestPicture() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File saved = saveEditedPicture(openEditorFromGallery());
        // Share_Image is built on its own and still shows the picture just saved.
        Share_Image share = Robolectric.buildActivity(Share_Image.class).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.sharedImage)).getDrawable());

        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The grant-read flag lets the chosen app open the content URI, and reading that URI byte
        // for byte shows the file provider serves exactly the saved file.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dorlarex.menPhotoEditor.fileprovider", uri.getAuthority());
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(saved.toPath()), in.readAllBytes());
        }
    }
}
