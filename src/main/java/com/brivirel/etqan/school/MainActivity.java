package com.brivirel.etqan.school;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * Start screen: the user picks Arabic (Language 1) or English (Language 2), then Home opens.
 * Every screen reads Language and the two typefaces from here. Home's exit button restarts this
 * activity with the extra "Exit", and it then finishes so that the app ends.
 */
public class MainActivity extends Activity {

	public static int Language;
	public static Typeface typface,typfaceEN;
	Button Arabic,English;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().getBooleanExtra("Exit", false)) {
			finish();
			return;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		typface=Typeface.createFromAsset(getAssets(), "fonts/DejaVuSans.ttf");
		typfaceEN=Typeface.createFromAsset(getAssets(), "fonts/DejaVuSerif.ttf");
		Arabic=(Button)findViewById(R.id.arabic);
		English=(Button)findViewById(R.id.english);
		Arabic.setTypeface(typface);
		English.setTypeface(typfaceEN);
		Arabic.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Language=1;
				startActivity(new Intent(MainActivity.this,Home.class));
			}
		});
		English.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Language=2;
				startActivity(new Intent(MainActivity.this,Home.class));
			}
		});
	}
}
