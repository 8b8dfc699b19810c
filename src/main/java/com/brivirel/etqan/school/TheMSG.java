/*
 * Shows the principal's message screen. For MainActivity.Language 1 only the title font changes
 * and the layout text is kept. For Language 2 the title gets an English font and text, and the
 * body is replaced with an English letter addressed to teachers, then students, then parents, with
 * its paragraphs split by newline characters.
 */
package com.brivirel.etqan.school;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class TheMSG extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.the_msg);
		
		// The title is styled in both branches, so the_msg layout must contain textView1.
		TextView Title=(TextView)findViewById(R.id.textView1);
		if (MainActivity.Language==1) {
			Title.setTypeface(MainActivity.typface);
		}else if (MainActivity.Language==2) {
			Title.setTypeface(MainActivity.typfaceEN);
			Title.setText("school principal message");
			TextView text=(TextView)findViewById(R.id.textView2);
			// The body view keeps its layout typeface in both languages; only the title's typeface
			// is switched.
			text.setText("In the name of Allah, the Most Gracious, the Most Merciful\n" +
					"Dear teacher ...  You have a noble mission and a great role in the school, so we tribute you for raising the banner of education. You devote your life to enlighten students’ knowledge and learning. Thank you for guiding, inspiring and making students what they are today. Thank you for being such a wonderful teachers, I salute the good work that you are" +
					"doing and your positive influence. God bless you..\n" +
					"Dear student  ...  Education is the priority of any nation that hopes to occupy a distinguished position among the countries of the world. The true wealth of  a nation lies in its youth... one that is equipped with education and knowledge and which provides the means for building the nation and strengthening its principles to achieve progress on all levels.\n" +
					"I expect you to put your best effort into everything you do. I expect great things from each of you.\n" +
					"Dear parents\n" +
					"Educational process is a mixture of effective cooperation between parents and school, so please cooperate with us to hopefully achieve our goals.\n" +
					"School principal.. \nJane Doe");
		}
	}
}
