/*
 * Base class for Robolectric tests of the editor. Before each test it clears the editor's static
 * mode flags and the start screen's template and photo state. openEditorFromGallery then walks the
 * real start screen through a gallery pick, served by the Gallery provider from a generated JPEG,
 * and returns the editor that the pick launches. The other helpers act on Main2Activity's static
 * views, so they work only once that editor exists.
 */
package com.dorlarex.menPhotoEditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.Activities.MainActivity;
import com.dorlarex.menPhotoEditor.Grid_View.CustomeGridView;
import com.xiaopo.flying.menSticker.StickerView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Plays the gallery and the user's taps; the app's static editor state is reset before each test. */
public abstract class AppTestSupport {
    /**
     * Static so that the provider instance Robolectric creates can reach it. It must be written
     * before the provider is queried.
     */
    static File galleryImage;

    /** The gallery: one picture, with its DATA column, served under content://test.gallery. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores its arguments and always returns one row, whose DATA column holds the picture's
         * absolute path.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{galleryImage.getAbsolutePath()});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // parseMode turns the caller's mode string, such as "r", into flags for opening the
            // same file.
            return ParcelFileDescriptor.open(galleryImage, ParcelFileDescriptor.parseMode(mode));
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void resetEditorState() throws IllegalAccessException {
        // getFields lists only public fields, statics included. setBoolean(null, ...) works
        // because these are static, and only the boolean ones are reset. onCreate rebinds the
        // views, and every other static keeps its value.
        for (Field field : Main2Activity.class.getFields()) {
            if (field.getType() == boolean.class) field.setBoolean(null, false);
        }
        // false sends onCreate down the picked-photo branch, and a null bmp keeps a picture from
        // an earlier test out.
        CustomeGridView.listTepBoleen = false;
        MainActivity.bmp = null;
    }

    static void writeJpeg(OutputStream out, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The bitmap is one solid colour, compressed at quality 90. The helper closes the stream
        // it is given.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** The start screen, after the gallery returned a 40x30 picture: the editor it opens. */
    static Main2Activity openEditorFromGallery() throws IOException {
        galleryImage = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.jpg");
        writeJpeg(new FileOutputStream(galleryImage), 40, 30, 0xff3366cc);
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.loadFromGallery).performClick();
        // The tap must have started an ACTION_PICK for a result. Feeding RESULT_OK with the
        // gallery URI back is what makes MainActivity start the editor.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/images/1")));
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), editor.getComponent().getClassName());
        // Building the editor from the started intent passes along any extras MainActivity set.
        return Robolectric.buildActivity(Main2Activity.class, editor).setup().get();
    }

    static void idle() {
        // Runs the tasks queued on the main looper, such as pending adapter updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the Text button, types the text and taps OK. */
    static void addText(String text) {
        Main2Activity.barView.findViewById(R.id.btnText).performClick();
        // The dialog opened by the tap is taken as the latest one; its editText and button2 are
        // the input field and the OK button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.button2).performClick();
    }

    /** Taps item position of the option list. */
    static void tapOption(int position) {
        idle();
        // A width of 100000 px lets every item of the horizontal list get laid out. Without it,
        // findViewHolderForAdapterPosition returns null for items off screen, for example the
        // fourth of four templates.
        Main2Activity.option.measure(View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        Main2Activity.option.layout(0, 0, 100000, 200);
        Main2Activity.option.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** How many stickers the editor's sticker view holds. */
    static int stickerCount() throws ReflectiveOperationException {
        // Reads the library's private "stickers" list by reflection, so this depends on that field
        // name in StickerView.
        Field stickers = StickerView.class.getDeclaredField("stickers");
        stickers.setAccessible(true);
        return ((List<?>) stickers.get(Main2Activity.XstickerView)).size();
    }

    static void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Builds a single-pointer event with the same down time and event time and no meta state,
        // and sends it straight to the sticker view.
        Main2Activity.XstickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
