/*
 * Shows the school description screen and styles its title with a font from MainActivity's shared
 * static state. When MainActivity.Language is 2, the layout's title and body are replaced with
 * English text. For Language 1 only the title font changes, so the layout's own text stays; any
 * other value leaves the screen as inflated.
 */
package com.brivirel.etqan.school;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class AboutSchool extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about_the_school);
		
		TextView Title=(TextView)findViewById(R.id.textView1);
		if (MainActivity.Language==1) {
			Title.setTypeface(MainActivity.typface);
		}else if (MainActivity.Language==2) {
			Title.setTypeface(MainActivity.typfaceEN);
			Title.setText("About school");
			// The body view is looked up only in the English branch, since the other branch keeps
			// its layout text.
			TextView text=(TextView)findViewById(R.id.textView2);
			text.setText("Al Itqan School relies between the arms of the mountains of Alferfar region located north-west of the emirate of Al Fujairah. It is one of MOE schools and gets accreditation; it was opened in the year 2000.\n" +
					"Al Itqan Sschool embraces around 200 students, where they join the school from areas adjacent to Al Farfar.\n" +
					"Studens come from different areas like Al Hail, Al Bathnah, Al Farfar, Baiga, Al Belaida and Wadi Saham.\n" +
					"The school has four members in the administration members as well as the in addition to 30 teachers. There are 22 class halls starting from the 6th grade till the twelfth including the resources room, scientific club, laboratory and library.\n\n" +
					"In each new school year, the school receives number of elite students from Al shoola School who have received their fifth primary certificate.\n" +
					"Al itqan provides an edifice education aiming to build up the generations who have high, distinguished academic education..\n");
		}
	}
}
