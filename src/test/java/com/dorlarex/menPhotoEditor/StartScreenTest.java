/*
 * Robolectric tests for the start screen: its title, ad and runtime permission requests, and
 * loading a picture from the gallery, a document provider or the camera. They also cover the crop
 * request, the rate dialog on back, and the template grid. Each picture load ends with the decoded
 * photo in MainActivity.bmp, which the editor shows. The camera test recreates the screen between
 * starting the camera and receiving its result. Documents reuses Gallery, but its query returns a
 * cursor with only a display-name column and no rows.
 */
package com.dorlarex.menPhotoEditor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.GridView;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.Activities.MainActivity;
import com.dorlarex.menPhotoEditor.Grid_View.CustomeGridView;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest extends AppTestSupport {

    /** A document provider: the gallery's picture, with no path column. */
    public static class Documents extends Gallery {
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
        }
    }

    @Test
    public void startShowsTitleAndAdAndAsksForMissingPermissions() {
        // Permissions are asked one at a time: CAMERA first, READ_EXTERNAL_STORAGE once CAMERA is
        // granted, and nothing once both are. A new screen is built at each stage because the
        // request is made during setup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Men Photo Editor", main.getSupportActionBar().getTitle().toString());
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void galleryPictureOpensTheEditorOnIt() throws IOException {
        Main2Activity editor = openEditorFromGallery();
        // The gallery photo is 40 pixels wide, and the editor's background shows that same bitmap
        // object.
        assertEquals(40, MainActivity.bmp.getWidth());
        assertSame(MainActivity.bmp, ((BitmapDrawable) Main2Activity.imageBackground.getDrawable()).getBitmap());
        assertFalse(editor.isFinishing());

        // a document provider without the path column: the photo is still read from its URI
        Robolectric.setupContentProvider(Documents.class, "test.documents");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.loadFromGallery).performClick();
        // The picker is answered with a URI from the Documents provider, whose query yields no
        // path, and the 40-pixel width shows the picture was still decoded.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.documents/1")));
        assertEquals(40, MainActivity.bmp.getWidth());
    }

    @Test
    public void cameraWritesIntoTheFileProviderFileAndOpensTheEditor() throws IOException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.loadFromCamera).performClick();
        assertNull("without CAMERA the tap starts no camera", shadowOf(main).getNextStartedActivity());
        assertNull(main.photoURI);

        // Once CAMERA is granted, the capture intent carries an EXTRA_OUTPUT URI from the app's
        // file provider, and a 60 by 20 JPEG is written into it as a camera would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.loadFromCamera).performClick();
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.dorlarex.menPhotoEditor.fileprovider", output.getAuthority());
        writeJpeg(main.getContentResolver().openOutputStream(output), 60, 20, 0xff00ff00);

        // the start screen is recreated while the camera app is in front
        controller.recreate();
        main = controller.get();
        // The result arrives on request code 1 with null data, so the new instance must find the
        // written file without help, and a width of 60 shows it did.
        shadowOf(main).callOnActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(60, MainActivity.bmp.getWidth());
        assertEquals(Main2Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cropSendsTheSquareCropRequest() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Uri picture = Uri.parse("content://test.gallery/images/1");
        // crop asks for a square crop of the given URI: aspect 1 to 1 and an output of 200 by 200.
        main.crop(picture);
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", sent.intent.getAction());
        assertEquals(picture, sent.intent.getData());
        assertEquals(1, sent.intent.getIntExtra("aspectX", 0));
        assertEquals(1, sent.intent.getIntExtra("aspectY", 0));
        assertEquals(200, sent.intent.getIntExtra("outputX", 0));
        assertEquals(200, sent.intent.getIntExtra("outputY", 0));
    }

    @Test
    public void backShowsTheRateDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate Us:", shadowOf(dialog).getTitle().toString());
        // The positive button opens the app's store page with ACTION_VIEW, the negative button
        // only closes the dialog, and the neutral button finishes the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dorlarex.menPhotoEditor", store.getDataString());

        main.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void templateGridTapOpensTheEditorOnThatTemplate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        GridView grid = main.findViewById(R.id.gridView);
        // The grid's children are read after idle(). Tapping child 1's sopa view sets
        // CustomeGridView.listTepBoleen and passes template2's resource id as the image extra,
        // which the editor uses as its background.
        grid.getChildAt(1).findViewById(R.id.sopa).performClick();
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertTrue(CustomeGridView.listTepBoleen);
        assertEquals(R.drawable.template2, editor.getIntExtra("image", 0));
        Robolectric.buildActivity(Main2Activity.class, editor).setup();
        assertEquals(R.drawable.template2, shadowOf(Main2Activity.imageBackground.getDrawable()).getCreatedFromResId());

        main.findViewById(R.id.loadFromGallery).performClick();
        assertFalse("the gallery button leaves template mode", CustomeGridView.listTepBoleen);
    }
}
