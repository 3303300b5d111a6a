/*
 * Builds a screen with a drawer, a toolbar, one button per subject and several external links.
 * Each subject button fills the shared intent with a JSON list of title/path pairs and a heading,
 * then opens ListActivity. Each link click fills the shared linkIntent with a view action and a
 * web address. onCreate inflates the layout, binds views and listeners in initialize, then starts
 * the Mobile Ads SDK. A back press closes the drawer if it is open; otherwise it shows an exit
 * dialog built from one reused builder.
 */
package com.syvetro.eightguide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
	
	private ArrayList<HashMap<String, Object>> map_item = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	
	/**
	 * Shared by every subject button. Each click overwrites both the "key" and "title" extras and
	 * the target class, so nothing from an earlier subject survives into the next launch. An extra
	 * added in only one handler would stay on this object and reach every later launch.
	 */
	private Intent intent = new Intent();
	/**
	 * Shared by the text link, the four drawer links and the exit dialog's rate button. Each of
	 * them sets the action and the data before starting it.
	 */
	private Intent linkIntent = new Intent();
	/**
	 * Created once in initialize. It is then reconfigured on every back press that does not just
	 * close the drawer.
	 */
	private AlertDialog.Builder exitDialog;
	/**
	 * Opened in initialize as the preferences file named "save".
	 */
	private SharedPreferences save;
	
	private CoordinatorLayout _coordinator;
	private AppBarLayout _app_bar;
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	private ScrollView vscroll1;
	private LinearLayout linear1;
	private MaterialButton materialbutton4;
	private MaterialButton materialbutton3;
	private MaterialButton materialbutton5;
	private MaterialButton materialbutton6;
	private MaterialButton materialbutton7;
	private MaterialButton materialbutton8;
	private MaterialButton materialbutton9;
	private MaterialButton materialbutton11;
	private MaterialButton materialbutton10;
	private MaterialButton materialbutton12;
	private MaterialButton materialbutton13;
	private MaterialButton materialbutton14;
	private MaterialButton materialbutton15;
	private TextView textview1;
	
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_ytchnl;
	private LinearLayout _drawer_web;
	private LinearLayout _drawer_group;
	private LinearLayout _drawer_rate;
	private TextView _drawer_textview5;
	private ImageView _drawer_imageview3;
	private TextView _drawer_textview1;
	private ImageView _drawer_imageview4;
	private TextView _drawer_textview2;
	private ImageView _drawer_imageview5;
	private TextView _drawer_textview3;
	private ImageView _drawer_imageview6;
	private TextView _drawer_textview4;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize runs, since every findViewById call there
		// looks up views in it.
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// Installs the toolbar as the action bar. The getSupportActionBar calls below rely on this
		// call having run first.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		_drawer = findViewById(R.id._drawer);
		// Ties the drawer to the toolbar's navigation icon. The two string resources are the
		// accessibility descriptions for opening and closing the drawer.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(MainActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		// Registered as a drawer listener so it receives slide and open/close events and animates
		// the indicator to match.
		_drawer.addDrawerListener(_toggle);
		// Aligns the indicator with the drawer's current open or closed state, which matters when
		// the activity is recreated with the drawer already open.
		_toggle.syncState();
		
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		
		vscroll1 = findViewById(R.id.vscroll1);
		linear1 = findViewById(R.id.linear1);
		materialbutton4 = findViewById(R.id.materialbutton4);
		materialbutton3 = findViewById(R.id.materialbutton3);
		materialbutton5 = findViewById(R.id.materialbutton5);
		materialbutton6 = findViewById(R.id.materialbutton6);
		materialbutton7 = findViewById(R.id.materialbutton7);
		materialbutton8 = findViewById(R.id.materialbutton8);
		materialbutton9 = findViewById(R.id.materialbutton9);
		materialbutton11 = findViewById(R.id.materialbutton11);
		materialbutton10 = findViewById(R.id.materialbutton10);
		materialbutton12 = findViewById(R.id.materialbutton12);
		materialbutton13 = findViewById(R.id.materialbutton13);
		materialbutton14 = findViewById(R.id.materialbutton14);
		materialbutton15 = findViewById(R.id.materialbutton15);
		textview1 = findViewById(R.id.textview1);
		
		// Drawer views are looked up inside _nav_view because ids such as linear1 and textview1
		// also exist in the main content. An activity-wide lookup could return the main content's
		// view instead.
		_drawer_linear1 = _nav_view.findViewById(R.id.linear1);
		_drawer_linear2 = _nav_view.findViewById(R.id.linear2);
		_drawer_ytchnl = _nav_view.findViewById(R.id.ytchnl);
		_drawer_web = _nav_view.findViewById(R.id.web);
		_drawer_group = _nav_view.findViewById(R.id.group);
		_drawer_rate = _nav_view.findViewById(R.id.rate);
		_drawer_textview5 = _nav_view.findViewById(R.id.textview5);
		_drawer_imageview3 = _nav_view.findViewById(R.id.imageview3);
		_drawer_textview1 = _nav_view.findViewById(R.id.textview1);
		_drawer_imageview4 = _nav_view.findViewById(R.id.imageview4);
		_drawer_textview2 = _nav_view.findViewById(R.id.textview2);
		_drawer_imageview5 = _nav_view.findViewById(R.id.imageview5);
		_drawer_textview3 = _nav_view.findViewById(R.id.textview3);
		_drawer_imageview6 = _nav_view.findViewById(R.id.imageview6);
		_drawer_textview4 = _nav_view.findViewById(R.id.textview4);
		// MODE_PRIVATE limits the preferences file to this app.
		save = getSharedPreferences("save", Activity.MODE_PRIVATE);
		exitDialog = new AlertDialog.Builder(this);
		
		// Every subject button follows one pattern. "key" gets a JSON array string whose objects
		// each hold a display "title" and a PDF file name in "path", "title" gets the screen
		// heading, and then ListActivity starts. This button passes 24 entries, bang1.pdf to
		// bang24.pdf, in array order.
		materialbutton4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"অতিথির স্মৃতি\",\n      \"path\": \"bang1.pdf\"\n    },\n    {\n      \"title\": \"ভাব ও কাজ\",\n      \"path\": \"bang2.pdf\"\n    },\n    {\n      \"title\": \"পড়ে যাওয়া\",\n      \"path\": \"bang3.pdf\"\n    },\n    {\n      \"title\": \"তৈলচিত্রের ভুত\",\n      \"path\": \"bang4.pdf\"\n    },\n    {\n      \"title\": \"এবারের সংগ্রাম স্বাধীনতার সংগ্রাম\",\n      \"path\": \"bang5.pdf\"\n    },\n    {\n      \"title\": \"আমাদের লোকশিল্প\",\n      \"path\": \"bang6.pdf\"\n    },\n    {\n      \"title\": \"সুখী মানুষ\",\n      \"path\": \"bang7.pdf\"\n    },\n    {\n      \"title\": \"শিল্পকলার নানা দিক\",\n      \"path\": \"bang8.pdf\"\n    },\n    {\n      \"title\": \"মংডুর পথে\",\n      \"path\": \"bang9.pdf\"\n    },\n    {\n      \"title\": \"বাংলা নববর্ষ\",\n      \"path\": \"bang10.pdf\"\n    },\n    {\n      \"title\": \"বাংলা ভাষার জন্মকথা\",\n      \"path\": \"bang11.pdf\"\n    },\n    {\n      \"title\": \"মানবধর্ম\",\n      \"path\": \"bang12.pdf\"\n    },\n    {\n      \"title\": \"বঙ্গভূমির প্রতি\",\n      \"path\": \"bang13.pdf\"\n    },\n    {\n      \"title\": \"দুই বিঘা জমি\",\n      \"path\": \"bang14.pdf\"\n    },\n    {\n      \"title\": \"পাছে লোকে কিছু বলে\",\n      \"path\": \"bang15.pdf\"\n    },\n    {\n      \"title\": \"প্রার্থনা\",\n      \"path\": \"bang16.pdf\"\n    },\n    {\n      \"title\": \"বাবুরের মহত্ত্ব\",\n      \"path\": \"bang17.pdf\"\n    },\n    {\n      \"title\": \"নারী\",\n      \"path\": \"bang18.pdf\"\n    },\n    {\n      \"title\": \"আবার আসিব ফিরে\",\n      \"path\": \"bang19.pdf\"\n    },\n    {\n      \"title\": \"রুপাই\",\n      \"path\": \"bang20.pdf\"\n    },\n    {\n      \"title\": \"নদীর স্বপ্ন\",\n      \"path\": \"bang21.pdf\"\n    },\n    {\n      \"title\": \"জাগো তবে অরণ্য কন্যারা\",\n      \"path\": \"bang22.pdf\"\n    },\n    {\n      \"title\": \"প্রার্থী\",\n      \"path\": \"bang23.pdf\"\n    },\n    {\n      \"title\": \"একুশের গান\",\n      \"path\": \"bang24.pdf\"\n    }\n  ]");
				intent.putExtra("title", "সাহিত্য কণিকা");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// Two entries, whose paths are Ban_Two_Objective.pdf and Ban_Two_Writing.pdf.
		materialbutton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"অবজেক্টিভ\",\n      \"path\": \"Ban_Two_Objective.pdf\"\n    },\n    {\n      \"title\": \"লিখিত\",\n      \"path\": \"Ban_Two_Writing.pdf\"\n    }\n  ]");
				intent.putExtra("title", "বাংলা ২য় পত্র");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// Seven entries, eng1.pdf to eng7.pdf. The titles are plain upper-case text and are passed
		// on exactly as written.
		materialbutton5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"SEEN PASSAGE\",\n      \"path\": \"eng1.pdf\"\n    },\n    {\n      \"title\": \"UNSEEN PAASSAGE\",\n      \"path\": \"eng2.pdf\"\n    },\n    {\n      \"title\": \"CLOZE TEST WITHOUT CLUES\",\n      \"path\": \"eng3.pdf\"\n    },\n    {\n      \"title\": \"DIALOGUE\",\n      \"path\": \"eng4.pdf\"\n    },\n    {\n      \"title\": \"PARAGRAPH\",\n      \"path\": \"eng5.pdf\"\n    },\n    {\n      \"title\": \"COMPLETING STORY\",\n      \"path\": \"eng6.pdf\"\n    },\n    {\n      \"title\": \"LETTER\",\n      \"path\": \"eng7.pdf\"\n    }\n  ]");
				intent.putExtra("title", "English 1st Paper");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// Eight entries, eng_t1.pdf to eng_t8.pdf.
		materialbutton6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"QUESTION 1-4\",\n      \"path\": \"eng_t1.pdf\"\n    },\n    {\n      \"title\": \"QUESTION 5-8\",\n      \"path\": \"eng_t2.pdf\"\n    },\n    {\n      \"title\": \"ANSWER 1\",\n      \"path\": \"eng_t3.pdf\"\n    },\n    {\n      \"title\": \"ANSWER 2\",\n      \"path\": \"eng_t4.pdf\"\n    },\n    {\n      \"title\": \"APPLICATION\",\n      \"path\": \"eng_t5.pdf\"\n    },\n    {\n      \"title\": \"COMPOSITION\",\n      \"path\": \"eng_t6.pdf\"\n    },\n    {\n      \"title\": \"GRAMMER 1-5\",\n      \"path\": \"eng_t7.pdf\"\n    },\n    {\n      \"title\": \"GRAMMER 6-12\",\n      \"path\": \"eng_t8.pdf\"\n    }\n  ]");
				intent.putExtra("title", "English 2nd Paper");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// Twenty entries, math1.pdf to math20.pdf. Titles with sub-numbers such as ২.১ and ২.২
		// each get their own file, so the file numbers run ahead of the title numbers: the title
		// numbered ৩ maps to math4.pdf.
		materialbutton7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"অধ্যায় ১\",\n      \"path\": \"math1.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ২.১\",\n      \"path\": \"math2.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ২.২\",\n      \"path\": \"math3.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৩\",\n      \"path\": \"math4.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৪.১\",\n      \"path\": \"math5.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৪.২\",\n      \"path\": \"math6.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৪.৩\",\n      \"path\": \"math7.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৪.৪\",\n      \"path\": \"math8.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৫.১\",\n      \"path\": \"math9.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৫.২\",\n      \"path\": \"math10.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৬.১\",\n      \"path\": \"math11.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৬.২\",\n      \"path\": \"math12.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৭\",\n      \"path\": \"math13.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৮.১\",\n      \"path\": \"math14.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৮.২\",\n      \"path\": \"math15.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ৯\",\n      \"path\": \"math16.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ১০.১\",\n      \"path\": \"math17.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ১০.২\",\n      \"path\": \"math18.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ১০.৩\",\n      \"path\": \"math19.pdf\"\n    },\n    {\n      \"title\": \"অধ্যায় ১১\",\n      \"path\": \"math20.pdf\"\n    }\n  ]");
				intent.putExtra("title", "গণিত");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// Thirteen entries, bgs1.pdf to bgs13.pdf, one per title.
		materialbutton8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"প্রথম অধ্যায়\",\n      \"path\": \"bgs1.pdf\"\n    },\n    {\n      \"title\": \"দ্বিতীয় অধ্যায়\",\n      \"path\": \"bgs2.pdf\"\n    },\n    {\n      \"title\": \"তৃতীয় অধ্যায়\",\n      \"path\": \"bgs3.pdf\"\n    },\n    {\n      \"title\": \"চতুর্থ অধ্যায়\",\n      \"path\": \"bgs4.pdf\"\n    },\n    {\n      \"title\": \"পঞ্চম অধ্যায়\",\n      \"path\": \"bgs5.pdf\"\n    },\n    {\n      \"title\": \"ষষ্ঠ অধ্যায়\",\n      \"path\": \"bgs6.pdf\"\n    },\n    {\n      \"title\": \"সপ্তম অধ্যায়\",\n      \"path\": \"bgs7.pdf\"\n    },\n    {\n      \"title\": \"অষ্টম অধ্যায়\",\n      \"path\": \"bgs8.pdf\"\n    },\n    {\n      \"title\": \"নবম অধ্যায়\",\n      \"path\": \"bgs9.pdf\"\n    },\n    {\n      \"title\": \"দশম অধ্যায়\",\n      \"path\": \"bgs10.pdf\"\n    },\n    {\n      \"title\": \"একাদশ অধ্যায়\",\n      \"path\": \"bgs11.pdf\"\n    },\n    {\n      \"title\": \"দ্বাদশ অধ্যায়\",\n      \"path\": \"bgs12.pdf\"\n    },\n    {\n      \"title\": \"ত্রয়োদশ অধ্যায়\",\n      \"path\": \"bgs13.pdf\"\n    }\n  ]");
				intent.putExtra("title", "বাংলাদেশ ও বিশ্বপরিচয়");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// Five entries. The fourth path is ict44.pdf, not ict4.pdf, and the string is passed on
		// unchanged.
		materialbutton9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"প্রথম অধ্যায়\",\n      \"path\": \"ict1.pdf\"\n    },\n    {\n      \"title\": \"দ্বিতীয় অধ্যায়\",\n      \"path\": \"ict2.pdf\"\n    },\n    {\n      \"title\": \"তৃতীয় অধ্যায়\",\n      \"path\": \"ict3.pdf\"\n    },\n    {\n      \"title\": \"চতুর্থ অধ্যায়\",\n      \"path\": \"ict44.pdf\"\n    },\n    {\n      \"title\": \"পঞ্চম অধ্যায়\",\n      \"path\": \"ict5.pdf\"\n    }\n  ]");
				intent.putExtra("title", "ICT");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// Fourteen entries, science1.pdf to science14.pdf. This button is wired before
		// materialbutton10, but the order of setup has no effect on behaviour.
		materialbutton11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"প্রথম অধ্যায়\",\n      \"path\": \"science1.pdf\"\n    },\n    {\n      \"title\": \"দ্বিতীয় অধ্যায়\",\n      \"path\": \"science2.pdf\"\n    },\n    {\n      \"title\": \"তৃতীয় অধ্যায়\",\n      \"path\": \"science3.pdf\"\n    },\n    {\n      \"title\": \"চতুর্থ অধ্যায়\",\n      \"path\": \"science4.pdf\"\n    },\n    {\n      \"title\": \"পঞ্চম অধ্যায়\",\n      \"path\": \"science5.pdf\"\n    },\n    {\n      \"title\": \"ষষ্ঠ অধ্যায়\",\n      \"path\": \"science6.pdf\"\n    },\n    {\n      \"title\": \"সপ্তম অধ্যায়\",\n      \"path\": \"science7.pdf\"\n    },\n    {\n      \"title\": \"অষ্টম অধ্যায়\",\n      \"path\": \"science8.pdf\"\n    },\n    {\n      \"title\": \"নবম অধ্যায়\",\n      \"path\": \"science9.pdf\"\n    },\n    {\n      \"title\": \"দশম অধ্যায়\",\n      \"path\": \"science10.pdf\"\n    },\n    {\n      \"title\": \"একাদশ অধ্যায়\",\n      \"path\": \"science11.pdf\"\n    },\n    {\n      \"title\": \"দ্বাদশ অধ্যায়\",\n      \"path\": \"science12.pdf\"\n    },\n    {\n      \"title\": \"ত্রয়োদশ অধ্যায়\",\n      \"path\": \"science13.pdf\"\n    },\n    {\n      \"title\": \"চতুর্দশ অধ্যায়\",\n      \"path\": \"science14.pdf\"\n    }\n  ]");
				intent.putExtra("title", "বিজ্ঞান");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// Six entries, agriculture1.pdf to agriculture6.pdf.
		materialbutton10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"প্রথম অধ্যায়\",\n      \"path\": \"agriculture1.pdf\"\n    },\n    {\n      \"title\": \"দ্বিতীয় অধ্যায়\",\n      \"path\": \"agriculture2.pdf\"\n    },\n    {\n      \"title\": \"তৃতীয় অধ্যায়\",\n      \"path\": \"agriculture3.pdf\"\n    },\n    {\n      \"title\": \"চতুর্থ অধ্যায়\",\n      \"path\": \"agriculture4.pdf\"\n    },\n    {\n      \"title\": \"পঞ্চম অধ্যায়\",\n      \"path\": \"agriculture5.pdf\"\n    },\n    {\n      \"title\": \"ষষ্ঠ অধ্যায়\",\n      \"path\": \"agriculture6.pdf\"\n    }\n  ]");
				intent.putExtra("title", "কৃষি শিক্ষা");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// Five entries, islam1.pdf to islam5.pdf.
		materialbutton12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"প্রথম অধ্যায়\",\n      \"path\": \"islam1.pdf\"\n    },\n    {\n      \"title\": \"দ্বিতীয় অধ্যায়\",\n      \"path\": \"islam2.pdf\"\n    },\n    {\n      \"title\": \"তৃতীয় অধ্যায়\",\n      \"path\": \"islam3.pdf\"\n    },\n    {\n      \"title\": \"চতুর্থ অধ্যায়\",\n      \"path\": \"islam4.pdf\"\n    },\n    {\n      \"title\": \"পঞ্চম অধ্যায়\",\n      \"path\": \"islam5.pdf\"\n    }\n  ]");
				intent.putExtra("title", "ইসলাম শিক্ষা");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// Five entries, saririk1.pdf to saririk5.pdf.
		materialbutton13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"প্রথম অধ্যায়\",\n      \"path\": \"saririk1.pdf\"\n    },\n    {\n      \"title\": \"দ্বিতীয় অধ্যায়\",\n      \"path\": \"saririk2.pdf\"\n    },\n    {\n      \"title\": \"তৃতীয় অধ্যায়\",\n      \"path\": \"saririk3.pdf\"\n    },\n    {\n      \"title\": \"চতুর্থ অধ্যায়\",\n      \"path\": \"saririk4.pdf\"\n    },\n    {\n      \"title\": \"পঞ্চম অধ্যায়\",\n      \"path\": \"saririk5.pdf\"\n    }\n  ]");
				intent.putExtra("title", "শারিরীক শিক্ষা");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// Three entries, kormo1.pdf to kormo3.pdf.
		materialbutton14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"প্রথম অধ্যায়\",\n      \"path\": \"kormo1.pdf\"\n    },\n    {\n      \"title\": \"দ্বিতীয় অধ্যায়\",\n      \"path\": \"kormo2.pdf\"\n    },\n    {\n      \"title\": \"তৃতীয় অধ্যায়\",\n      \"path\": \"kormo3.pdf\"\n    }\n  ]");
				intent.putExtra("title", "কর্ম ও জীবনমুখী শিক্ষা");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// A single-element array. It is still sent as an array, so it has the same shape as every
		// other subject.
		materialbutton15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.putExtra("key", "[\n    {\n      \"title\": \"অবজেক্টিভ\",\n      \"path\": \"charu1.pdf\"\n    }\n  ]");
				intent.putExtra("title", "চারু ও কারুকলা");
				intent.setClass(getApplicationContext(), ListActivity.class);
				startActivity(intent);
			}
		});
		
		// Opens a fixed web address with an ACTION_VIEW intent. This needs an installed app that
		// can handle the link, because startActivity throws ActivityNotFoundException when none
		// can.
		textview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// setFlags replaces all earlier flags on linkIntent, so each link click leaves only
				// FLAG_ACTIVITY_CLEAR_TOP set.
				linkIntent.setAction(Intent.ACTION_VIEW);
				linkIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.syvetro.eightguide"));
				linkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(linkIntent);
			}
		});
		
		// The four drawer links repeat the text link's steps, each with its own address. The rate
		// entry uses the same address as the text link.
		_drawer_ytchnl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linkIntent.setAction(Intent.ACTION_VIEW);
				linkIntent.setData(Uri.parse("https://youtube.com/@examplechannel"));
				linkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(linkIntent);
			}
		});
		
		_drawer_web.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linkIntent.setAction(Intent.ACTION_VIEW);
				linkIntent.setData(Uri.parse("https://www.facebook.com/exampledeveloper"));
				linkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(linkIntent);
			}
		});
		
		_drawer_group.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linkIntent.setAction(Intent.ACTION_VIEW);
				linkIntent.setData(Uri.parse("https://www.facebook.com/groups/000000000000000/?ref=share"));
				linkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(linkIntent);
			}
		});
		
		_drawer_rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linkIntent.setAction(Intent.ACTION_VIEW);
				linkIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.syvetro.eightguide"));
				linkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(linkIntent);
			}
		});
	}
	
	private void initializeLogic() {
		
	}
	
	@Override
	public void onBackPressed() {
		// With the drawer open, a back press only closes it. The exit dialog appears only when the
		// drawer is already closed.
		if (_drawer.isDrawerOpen(GravityCompat.START)) {
			_drawer.closeDrawer(GravityCompat.START);
		} else {
			// The title and message are set again on each press because the builder is shared.
			exitDialog.setTitle("আর পড়াশোনা করবেন না?");
			exitDialog.setMessage("৫* স্টার রেটিং দিন প্লিজ...");
			// The builder exitDialog is reused on every back press. Each setter here replaces the previous
			// title, message and listener, so listeners from earlier presses do not pile up.
			exitDialog.setNeutralButton("RATE US", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// This reuses the shared intent linkIntent without calling setFlags. It keeps whatever
					// flags a drawer or text link last set on it, and none if no link was opened
					// yet.
					linkIntent.setAction(Intent.ACTION_VIEW);
					linkIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.syvetro.eightguide"));
					startActivity(linkIntent);
				}
			});
			// finishAffinity finishes this activity and every activity below it in the current
			// task that shares its affinity, so the app's screens close together.
			exitDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finishAffinity();
				}
			});
			// The handler is empty, but the button still closes the dialog, because dialog buttons
			// dismiss it after their listener runs.
			exitDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			// create builds a new dialog from the builder's current settings on each press.
			// Nothing keeps a reference to the dialog afterwards.
			exitDialog.create().show();
		}
	}
	
	// Rounded, stroked background with a ripple in the pressed colour.
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		// Colours go through Color.parseColor, which throws IllegalArgumentException for text it
		// does not recognise. _focus and _pressed must therefore carry their own leading '#' when
		// given in hex.
		android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(_focus));
		// The corner radius and stroke width are raw pixel values, not dp.
		gradientDrawable.setCornerRadius((float)_round);
		// The stroke colour works with or without a leading '#': replace strips every '#' and one
		// is put back, so "FF0000" and "#FF0000" both become "#FF0000". The width is truncated to
		// whole pixels, so 2.7 draws as 2.
		gradientDrawable.setStroke((int) _stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		// A single empty state set matches every view state, so the ripple always uses the pressed
		// colour. With a null mask, the ripple is bounded by the content drawable.
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed) }), gradientDrawable, null);
		_view.setBackground(rippleDrawable);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast holds no reference to this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Writes the view's top-left position within its window into the two-element array; x is
		// at index 0.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup as getLocationX, returning index 1, which is y.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The bound is the number of integers in the closed range, so both ends can be returned:
		// min 3 and max 7 give nextInt(5), which is 0 to 4, plus 3, giving 3 to 7. A _max below
		// _min gives a bound of zero or less, which nextInt rejects with IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list needs a choice mode set, since getCheckedItemPositions returns null without
		// one. The array can also hold positions whose value is false, which is why valueAt is
		// tested. Keys come back in ascending order, so the result is sorted: checks at 5 and 2
		// give [2.0, 5.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Scales by the display density: 16 on a screen with density 2.0 gives 32.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Read from the resources' display metrics at the moment of the call.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Read from the same display metrics as the width.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
