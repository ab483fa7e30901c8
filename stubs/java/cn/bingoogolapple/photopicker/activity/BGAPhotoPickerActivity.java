// Stands in for the BGA photo picker (cn.bingoogolapple.photopicker, not served): lists the images on the
// device (MediaStore and the camera file dir), lets the user choose up to maxChooseCount and returns their paths.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class BGAPhotoPickerActivity extends Activity {
    static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final int REQUEST_PREVIEW = 1;

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        public IntentBuilder cameraFileDir(File dir) {
            intent.putExtra(EXTRA_CAMERA_FILE_DIR, dir);
            return this;
        }

        public IntentBuilder maxChooseCount(int count) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, count);
            return this;
        }

        /** Thumbnails are decoded small and at once, so there is nothing to pause. */
        public IntentBuilder pauseOnScroll(boolean pause) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    final ArrayList<String> photos = new ArrayList<>();
    final ArrayList<String> selected = new ArrayList<>();
    private int max;
    private TextView tvDone;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        loadPhotos((File) getIntent().getSerializableExtra(EXTRA_CAMERA_FILE_DIR));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.DKGRAY);
        TextView title = label(this, photos.isEmpty() ? "没有图片" : "选择图片");
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        tvDone = label(this, "");
        tvDone.setId(android.R.id.button1);
        tvDone.setOnClickListener(v -> finishWith(selected));
        bar.addView(tvDone);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setId(android.R.id.list);
        grid.setNumColumns(3);
        adapter = new PhotoAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((p, v, pos, id) -> toggle(photos.get(pos)));
        grid.setOnItemLongClickListener((p, v, pos, id) -> {
            startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, photos.get(pos)), REQUEST_PREVIEW);
            return true;
        });
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        refreshDone();
    }

    static TextView label(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setPadding(30, 30, 30, 30);
        return tv;
    }

    /** Newest first: the MediaStore images, then the image files of the camera dir not already listed. */
    private void loadPhotos(File cameraDir) {
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).isFile()) photos.add(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File[] files = cameraDir == null ? null : cameraDir.listFiles(f -> f.isFile()
                && f.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|webp|gif)$"));
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File f : files) {
            if (!photos.contains(f.getAbsolutePath())) photos.add(f.getAbsolutePath());
        }
    }

    void toggle(String path) {
        if (!selected.remove(path)) {
            if (max == 1) selected.clear();
            if (selected.size() < max) selected.add(path);
        }
        adapter.notifyDataSetChanged();
        refreshDone();
    }

    private void refreshDone() {
        tvDone.setText("完成(" + selected.size() + "/" + max + ")");
        tvDone.setEnabled(!selected.isEmpty());
    }

    void finishWith(ArrayList<String> paths) {
        if (paths == null || paths.isEmpty()) return;
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, paths));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PREVIEW && resultCode == RESULT_OK && data != null) {
            finishWith(getSelectedPhotos(data));
        }
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 240;
            iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String path = photos.get(position);
            if (!path.equals(iv.getTag())) { // a reused cell already showing this photo keeps it
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inSampleSize = 4;
                iv.setImageBitmap(BitmapFactory.decodeFile(path, o));
                iv.setTag(path);
            }
            boolean chosen = selected.contains(path);
            iv.setPadding(chosen ? 12 : 2, chosen ? 12 : 2, chosen ? 12 : 2, chosen ? 12 : 2);
            iv.setBackgroundColor(chosen ? Color.rgb(0x2E, 0x7D, 0xF6) : Color.WHITE);
            return iv;
        }
    }
}
