/*
 * Shows the contact screen, whose button opens an email chooser addressed to the school's contact
 * address. When MainActivity.Language is 2, the title and button get English text and font and the
 * second text view is hidden; otherwise only fonts change.
 */
package com.brivirel.etqan.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class Mangement extends Activity
{
    TextView Title;
    Button SendEmail;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.email);
        
        Title=(TextView)findViewById(R.id.textView1);
        SendEmail=(Button)findViewById(R.id.send);
        // Set for every language; the English branch replaces it.
        SendEmail.setTypeface(MainActivity.typface);
        if (MainActivity.Language==1) {
			Title.setTypeface(MainActivity.typface);
		}else if (MainActivity.Language==2) {
			Title.setTypeface(MainActivity.typfaceEN);
			Title.setText("Contact Management");
			
			TextView TheText=(TextView)findViewById(R.id.textView2);
			SendEmail.setTypeface(MainActivity.typfaceEN);
			TheText.setVisibility(View.INVISIBLE);
			SendEmail.setText("Send Email");
		}
        SendEmail.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                String to = "contact@school.example";
                Intent email = new Intent(Intent.ACTION_SEND);
                // EXTRA_EMAIL is read as a String array, so the single address is wrapped in a
                // one-element array.
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{to});

                // prompts email clients only
                email.setType("message/rfc822");

                //set subject and body otherwise will leave it empty
                email.putExtra(Intent.EXTRA_SUBJECT, "");
                email.putExtra(Intent.EXTRA_TEXT, "");
                // createChooser shows the app picker every time, even if the user has a default
                // mail app, and gives it a title in the current language.
                if (MainActivity.Language==1) {
                	startActivity(Intent.createChooser(email, "إرسال إيميل عبر :"));
				}else {
					startActivity(Intent.createChooser(email, "Choose an Email client :"));
				}
            }
        });
    }
}
