/*
 * Shows the vision and mission screen, which holds two title and body pairs from the layout. When
 * MainActivity.Language is 2 both titles get English fonts and both pairs get English text; for
 * Language 1 only the two titles get MainActivity's font.
 */
package com.brivirel.etqan.school;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class TheGoal extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.the_goal);
		TextView Title1=(TextView)findViewById(R.id.textView1);
		TextView Title2=(TextView)findViewById(R.id.TextView01);
		if (MainActivity.Language==1) {
			Title1.setTypeface(MainActivity.typface);
			Title2.setTypeface(MainActivity.typface);
		}else if (MainActivity.Language==2) {
			Title1.setTypeface(MainActivity.typfaceEN);
			Title1.setText("Our Vision");
			// The body views are looked up only in the English branch, since other languages keep
			// the layout's text.
			TextView text=(TextView)findViewById(R.id.textView2);
			text.setText("Pioneering in Student preparation in K-12 education system for a productive life in a dynamic world to ensure sustainable development for the UAE" +
					"society.");
			Title2.setTypeface(MainActivity.typfaceEN);
			Title2.setText("Our mission");
			TextView text2=(TextView)findViewById(R.id.TextView02);
			text2.setText("Working together to promote the UAE K-12 educational system, investing in human capital to build a knowledge-based society while enriching citizenship values..");
		}
	}
}
