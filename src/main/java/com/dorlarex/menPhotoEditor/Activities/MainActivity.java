/*
 * Start screen of the editor: the user picks a photo from the gallery, takes one with the camera,
 * or taps a template in the grid. A picked or captured photo is decoded into the static bmp, and
 * Main2Activity is then started with no extras, so the bitmap is handed on only through that
 * static field. Gallery and camera share request code 1, so onActivityResult tells them apart by
 * the pickedFromGallery and pickedFromCamera flags. Those flags and photoURI are saved in
 * onSaveInstanceState and restored in onCreate. Back opens a rate dialog instead of leaving
 * straight away.
 */
package com.dorlarex.menPhotoEditor.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.Items;
import com.dorlarex.menPhotoEditor.Grid_View.CustomeGridView;
import com.dorlarex.menPhotoEditor.Grid_View.ImageItemTeams;
import com.dorlarex.menPhotoEditor.R;
import com.dorlarex.menPhotoEditor.StickerAndTemplates.Templates;
import com.dorlarex.menPhotoEditor.util.Utility;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends AppCompatActivity{
    /**
     * Same value as REQUEST_IMAGE_CAPTURE, so the picker, the camera and crop all come back under
     * code 1.
     */
    static final int REQUEST_TAKE_PHOTO = 1;
    String mCurrentPhotoPath;
    static final int REQUEST_IMAGE_CAPTURE = 1;
     /**
      * Content URI of the file the camera writes into; set in dispatchTakePictureIntent and read
      * back in onActivityResult, so it has to survive recreation.
      */
     public Uri photoURI;
     public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Decoded photo for the editor screen; replaced on each pick or capture, and null when
     * decoding failed.
     */
    public static Bitmap bmp;
    Button templss,load,camera;
    /**
     * After a button tap exactly one of these two is true, and that one decides which branch of
     * onActivityResult runs.
     */
    private Boolean pickedFromGallery = false;
    private Boolean pickedFromCamera = false;
    public static Boolean pickedPhotoBoolean=false;
    private Intent CropIntent;
   InterstitialAd  interstitialAd,interstitialAd2,interstitialAd3,interstitialAd4,interstitialAd5;
    AdRequest adRequest;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState != null) {
            // The picker or the camera was in front while this screen was recreated.
            photoURI = savedInstanceState.getParcelable("photoURI");
            pickedFromGallery = savedInstanceState.getBoolean("pickedFromGallery");
            pickedFromCamera = savedInstanceState.getBoolean("pickedFromCamera");
        }

        Toolbar toolbar = findViewById(R.id.toolBar);
        toolbar.setTitle("Men Photo Editor");
        setSupportActionBar(toolbar);
        load = findViewById(R.id.loadFromGallery);
        camera =findViewById(R.id.loadFromCamera);
        // ads
        AdView mAdView = findViewById(R.id.adView);
         // Kept in a field because the interstitial listener reuses this same request to load
         // again after an ad is closed.
         adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // templates: a tap opens the editor with that template as its background
        ArrayList<ImageItemTeams> templates = new ArrayList<>();
        // Each template entry becomes an image-and-text pair for the grid adapter, in the order
        // Templates returns them.
        for (Items items : new Templates(this).templates_data()) {
            templates.add(new ImageItemTeams(items.getImage(), items.gettext()));
        }
        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new CustomeGridView(this, templates));

        // permission
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Asked on create when missing; the buttons check again because the user may deny it
            // here.
            Utility.checkPermissionContects(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            Utility.checkPermissionContects(MainActivity.this, Manifest.permission.CAMERA);
        }



         interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                // Starts loading the next interstitial as soon as one is dismissed, so another is
                // ready for a later show.
                interstitialAd.loadAd(adRequest);

                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
        });


        load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the camera button, this requests the permission and still opens the
                // picker in the same tap, without waiting for the answer.
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Utility.checkPermissionContects(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                // Set before launching so that onActivityResult routes the returned result to the
                // gallery branch.
                pickedFromGallery = true;
                pickedFromCamera = false;
                pickImageFromGallery();
                pickedPhotoBoolean=true;
                // Only the gallery path clears CustomeGridView.listTepBoleen; the camera path
                // leaves it as it was.
                CustomeGridView.listTepBoleen=false;


            }
        });




        camera.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @SuppressLint({"NewApi","RestrictedApi"})
            @Override
            public void onClick(View v) {


                // With the camera permission missing, the tap only requests it; the user must tap
                // again after granting to open the camera.
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    Utility.checkPermissionContects(MainActivity.this, Manifest.permission.CAMERA);
                }else {
                    pickedPhotoBoolean=true;
                    pickedFromGallery = false;
                    pickedFromCamera = true;
                    dispatchTakePictureIntent();
                }
            }
        });


    }





 private void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The result is read only through data.getData() in onActivityResult, not through this
        // extra.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }


    /**
     * Creates an empty file in the app's pictures folder, exposes it through FileProvider and asks
     * the camera to write the full-size photo there. If the file cannot be created, it returns
     * without launching anything.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createImageFile();

        } catch (IOException ex) {
            // Error occurred while creating the File: there is nowhere for the camera to write
            return;
        }

            // The authority is the package name plus ".fileprovider"; FileProvider needs a
            // provider declared under that authority whose paths cover the pictures folder, or
            // this call throws.
            photoURI = FileProvider.getUriForFile(MainActivity.this,getApplicationContext().getPackageName() + ".fileprovider",photoFile);

        takePictureIntent.putExtra("return-data",true);
        // With EXTRA_OUTPUT the camera saves into photoURI, which is why the camera branch of
        // onActivityResult reads that URI rather than the returned intent.
        takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoURI);
        startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

            // Routed by the flag because the request code alone is 1 for both sources; data is
            // required since the picked URI comes from data.getData().
            if (pickedFromGallery && requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && data != null) {
                Uri selectedImageUri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
                // A document provider may give no cursor or no path column; the photo is read from the URI.
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // The path is read only when a first row exists and the column is present,
                    // otherwise it is null; the bitmap below is decoded from the URI, not from
                    // this path.
                    String picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                    cursor.close();
                }

              // Cleared first so that a failed decode leaves null rather than the previous photo;
              // the editor is started either way.
              bmp = null;
                try {
                    bmp = getBitmapFromUri(selectedImageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intent);
            }

            // No data check here: when EXTRA_OUTPUT is given, the returned intent may be null, and
            // the photo is read from photoURI instead.
            if (pickedFromCamera && requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
                bmp = null;
                try {
                    bmp = getBitmapFromUri(photoURI);
                } catch (IOException e) {
                    e.printStackTrace();
                }


                Intent intent = new Intent(MainActivity.this, Main2Activity.class);
                startActivity(intent);
            }

    }

    /**
     * Pairs with the restore in onCreate; without it, a recreated screen would have a null
     * photoURI and both flags false, and the result would be dropped.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoURI", photoURI);
        outState.putBoolean("pickedFromGallery", pickedFromGallery);
        outState.putBoolean("pickedFromCamera", pickedFromCamera);
    }

    /**
     * Opens the URI read-only through the content resolver and decodes the whole image at full
     * size. It returns null when the data is not a decodable image, and throws
     * FileNotFoundException, an IOException, when the URI cannot be opened.
     */
    public Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap  image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }



    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp and "_". createTempFile adds generated
     * characters before ".jpg", so two shots in the same second still get different files;
     * mCurrentPhotoPath keeps the absolute path.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" +timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }







  /**
   * Asks an app that handles the crop action to cut a 1:1 square, output 200 by 200 pixels as
   * JPEG, from picUri and write it back to the same URI. The read and write grants let that app
   * open and overwrite the URI, and the result returns under code 1 like the picker.
   */
  public void  crop(Uri picUri){
      Intent CropIntent = new Intent("com.android.camera.action.CROP");
      CropIntent.setDataAndType(picUri, "image/*");
      CropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      CropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      CropIntent.putExtra("crop", "true");
      CropIntent.putExtra("aspectX", 1);
      CropIntent.putExtra("aspectY", 1);
      CropIntent.putExtra("outputX", 200);
      CropIntent.putExtra("outputY", 200);
      CropIntent.putExtra("outputFormat", "JPEG");
      CropIntent.putExtra("noFaceDetection", true);
      CropIntent.putExtra("return-data", true);
      CropIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
      startActivityForResult(CropIntent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onBackPressed() {

        // Back never closes the screen directly; it always opens the rate dialog.
        rateDialogWorkings();
    }
    /**
     * Builds a three-button dialog: the positive button opens the app's store page, the negative
     * one closes the dialog, and the neutral one finishes the activity.
     */
    private void rateDialogWorkings() {
        final AlertDialog alertDialog;
        alertDialog=new AlertDialog.Builder(MainActivity.this).create();
        alertDialog.setTitle("Rate Us:");
        alertDialog.setMessage("Please Rate Us if you like our app");
        alertDialog.setButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RateUsWorkings();
            }
            private void RateUsWorkings() {

                String url = "https://play.google.com/store/apps/details?id=com.dorlarex.menPhotoEditor";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        alertDialog.setButton2("Maybe Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                alertDialog.dismiss();
            }
        });

        alertDialog.setButton3("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
                // Calls the inherited back handling directly, since this class's own onBackPressed
                // would only open the dialog again.
                MainActivity.super.onBackPressed();
            }
        });


        // Not cancelable, so back or an outside tap cannot close it; one of the three buttons must
        // be chosen.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


}
