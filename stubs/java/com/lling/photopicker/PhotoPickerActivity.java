// Replacement (stand-in) for the PhotoPicker library (com.lling.photopicker), written for this project.
package com.lling.photopicker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Replacement (stand-in) for the PhotoPicker library's picker screen, written for this project.
 * It lists the jpg/jpeg/png files found under Environment.getExternalStorageDirectory() (newest
 * first; the search is bounded in depth and count and runs when the screen opens) in a ListView.
 * Tapping one finishes with RESULT_OK and an ArrayList&lt;String&gt; extra {@link #KEY_RESULT}
 * holding that file's path. Back finishes with RESULT_CANCELED.
 *
 * The extras {@link #EXTRA_SHOW_CAMERA}, {@link #EXTRA_SELECT_MODE} and {@link #EXTRA_MAX_NUM} are
 * accepted, but this stand-in always picks a single photo and has no camera entry.
 */
public class PhotoPickerActivity extends AppCompatActivity {

    /** boolean extra: show a camera entry (not supported here, ignored). */
    public static final String EXTRA_SHOW_CAMERA = "is_show_camera";
    /** int extra: {@link #MODE_SINGLE} or {@link #MODE_MULTI} (always handled as single). */
    public static final String EXTRA_SELECT_MODE = "select_mode";
    /** int extra: how many photos may be picked (at most one is returned here). */
    public static final String EXTRA_MAX_NUM = "max_num";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    /** Result extra: ArrayList&lt;String&gt; of picked paths. */
    public static final String KEY_RESULT = "picker_result";

    private static final int MAX_DEPTH = 6;
    private static final int MAX_VISITED = 5000;
    private static final int MAX_IMAGES = 500;
    private static final int PERMISSION_REQUEST = 1;

    private final List<String> paths = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private int visited;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                returnPath(paths.get(position));
            }
        });
        TextView empty = new TextView(this);
        empty.setText("没有找到图片");
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(pad, pad, pad, pad);
        root.addView(empty, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.setEmptyView(empty);
        root.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);
        loadImages();

        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    /** The paths currently listed, in display order. */
    public List<String> getImagePaths() {
        return Collections.unmodifiableList(paths);
    }

    private void loadImages() {
        List<File> found = new ArrayList<>();
        visited = 0;
        scan(Environment.getExternalStorageDirectory(), 0, found);
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                long d = b.lastModified() - a.lastModified();
                return d > 0 ? 1 : d < 0 ? -1 : a.getPath().compareTo(b.getPath());
            }
        });
        paths.clear();
        for (File f : found) {
            paths.add(f.getAbsolutePath());
        }
        adapter.notifyDataSetChanged();
    }

    private void scan(File dir, int depth, List<File> out) {
        if (dir == null || depth > MAX_DEPTH) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (out.size() >= MAX_IMAGES || ++visited > MAX_VISITED) {
                return;
            }
            if (f.getName().startsWith(".")) {
                continue;
            }
            if (f.isDirectory()) {
                scan(f, depth + 1, out);
            } else if (isImage(f.getName())) {
                out.add(f);
            }
        }
    }

    private static boolean isImage(String name) {
        String n = name.toLowerCase(Locale.US);
        return n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png");
    }

    private void returnPath(String path) {
        ArrayList<String> result = new ArrayList<>();
        result.add(path);
        Intent data = new Intent();
        data.putStringArrayListExtra(KEY_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }
}
