/*
 * Offers two ways to see the school's location: a geo intent handed to a maps app, or MapWebView.
 * Home clears OpenBlogger before opening this screen, so MapWebView shows its local route picture
 * rather than the blog.
 */
package com.brivirel.etqan.school;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class TheWay extends Activity{
	Button Btn1,Btn2;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.the_way);
		GetUI();
		if(MainActivity.Language==2){
			ChangeLanguage();
		}
		Listeners();
	}
	private void Listeners() {
		Btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The q parameter repeats the coordinates with a label in parentheses, so maps
				// apps drop a named pin instead of only centring the view.
				String uri = "geo:25.144974,56.242912?q=25.144974,56.242912(Itqan School)";
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
				startActivity(intent);
			}
		});
		Btn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(TheWay.this,MapWebView.class));
			}
		});
	}
	private void GetUI() {
		Btn1=(Button)findViewById(R.id.Button01);
		Btn2=(Button)findViewById(R.id.Button03);
		Btn1.setTypeface(MainActivity.typface);
		Btn2.setTypeface(MainActivity.typface);
	}
	private void ChangeLanguage() {
		Btn1.setTypeface(MainActivity.typfaceEN);
		Btn2.setTypeface(MainActivity.typfaceEN);
		Btn1.setText("Google Maps");
		Btn2.setText("By Picture");
	}
}
