/*
 * Builds the chapter screen from two extras of the starting intent: "title" becomes the screen
 * title, and "key" is parsed once into two parallel lists, titles for the adapter and asset paths
 * kept beside them. The click listener set in initialize reads paths at the tapped row, so both
 * lists must grow together and stay index-aligned. _openPdf then copies the asset into the cache
 * directory and hands its content URI to a viewer.
 */
package com.syvetro.eightguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Lists the chapters that a subject button of MainActivity hands over in "key", a JSON array of
 * objects with "title" and "path", under the subject's "title". A tap opens that chapter's PDF,
 * shipped in the assets, in the device's PDF viewer.
 */
public class ListActivity extends AppCompatActivity {
	
	/**
	 * Shown rows; entry i here belongs with entry i of paths.
	 */
	private ArrayList<String> list = new ArrayList<>();
	private ArrayList<String> paths = new ArrayList<>();
	
	private ListView listview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.list);
		// initialize must run first, because initializeLogic sets the adapter on listview1, which
		// initialize looks up.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		listview1 = findViewById(R.id.listview1);
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				// _param3 is the row position, which is also the index into paths because the
				// adapter is backed by list in the same order.
				_openPdf(paths.get(_param3));
			}
		});
	}
	
	private void initializeLogic() {
		setTitle(getIntent().getStringExtra("title"));
		// A JSONException, for example from an object without "path", shows its message as a
		// toast; rows added before it stay.
		try {
			JSONArray _chapters = new JSONArray(getIntent().getStringExtra("key"));
			for (int _i = 0; _i < _chapters.length(); _i++) {
				JSONObject _chapter = _chapters.getJSONObject(_i);
				list.add(_chapter.getString("title"));
				paths.add(_chapter.getString("path"));
			}
		} catch (JSONException _e) {
			Toast.makeText(getApplicationContext(), _e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		// The adapter is set even after a parse failure, so the screen then shows an empty or
		// partial list.
		listview1.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list));
	}
	
	// The viewer is another app, so the asset is copied into the cache dir and shared through
	// the FileProvider with a read grant.
	public void _openPdf(final String _path) {
		// The cache file takes the asset path as its name, and each tap rewrites it from the
		// start.
		File _file = new File(getCacheDir(), _path);
		try {
			InputStream _in = getAssets().open(_path);
			FileOutputStream _out = new FileOutputStream(_file);
			byte[] _buffer = new byte[8192];
			int _n;
			// read gives -1 only at the end, and only the n bytes actually read are written, so a
			// short last chunk is copied exactly.
			while ((_n = _in.read(_buffer)) != -1) {
				_out.write(_buffer, 0, _n);
			}
			_in.close();
			_out.close();
		} catch (IOException _e) {
			Toast.makeText(getApplicationContext(), _e.getMessage(), Toast.LENGTH_SHORT).show();
			// On a failed copy no viewer is started.
			return;
		}
		Intent _view = new Intent(Intent.ACTION_VIEW);
		// getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
		// covers the cache file.
		_view.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", _file), "application/pdf");
		_view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(_view);
	}
	
}
