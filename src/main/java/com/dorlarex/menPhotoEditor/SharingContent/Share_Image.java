/*
 * Displays and shares the most recently modified file in the app's Pictures folder. onCreate scans
 * the folder once and keeps the newest file in savedImage, and the share button later reads that
 * same field, so the picture shown and the picture shared are the same file. When the folder has
 * no files, the image stays empty and the button does nothing.
 */
package com.dorlarex.menPhotoEditor.SharingContent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dorlarex.menPhotoEditor.R;
import com.dorlarex.menPhotoEditor.util.FileUtil;

import java.io.File;

/**
 * Shows the newest picture saved under Pictures/Men Photo Editor and shares it.
 */
public class Share_Image extends AppCompatActivity {
    File savedImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_image);
        ImageView imageView = findViewById(R.id.sharedImage);
        Button share = findViewById(R.id.share);

        // listFiles returns null when the folder is missing or is not a directory, and the check
        // below treats that as no image.
        File[] files = new File(FileUtil.getFolderName("Men Photo Editor")).listFiles();
        if (files != null) {
            for (File file : files) {
                // Because the test is >=, a later file wins a tie: with times 100, 200 and 200,
                // the second 200 in listing order is kept.
                if (savedImage == null || file.lastModified() >= savedImage.lastModified()) {
                    savedImage = file;
                }
            }
        }
        if (savedImage != null) {
            imageView.setImageURI(Uri.fromFile(savedImage));
        }

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (savedImage == null) {
                    return;
                }
                // The authority must match a FileProvider declared for this package. The file goes
                // out as a content URI, and the flag below grants the chosen app read access to
                // it.
                Uri uri = FileProvider.getUriForFile(Share_Image.this, getPackageName() + ".fileprovider", savedImage);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Share Image"));
            }
        });
    }
}
