/*
 * Acts as the main menu. onCreate inflates the layout, GetUI binds the buttons and applies
 * MainActivity's font, ChangeLanguage switches to English fonts and labels when
 * MainActivity.Language is 2, and Listeners then wires each button to a screen or an outside
 * intent. The static OpenBlogger flag is shared with MapWebView, so each path that can reach that
 * screen sets the flag first.
 */
package com.brivirel.etqan.school;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Home extends Activity {

	TextView Title,textv;
	Button exit,Btn1,Btn2,Btn3,Btn4,Btn5,Btn6,Btn7,Btn8,Btn9,Email;
	/**
	 * Read by MapWebView: true loads the blog page, false shows a local route image. It is static
	 * so the next activity can read it without intent extras, and it keeps its last value until a
	 * button sets it again.
	 */
	public static boolean OpenBlogger = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home);
        // GetUI must run first, because ChangeLanguage and Listeners use the fields it fills and
        // would throw NullPointerException otherwise.
        GetUI();
        if (MainActivity.Language==2) {
			ChangeLanguage();
		}
        Listeners();
	}
	private void Listeners() {
		Btn1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Home.this,AboutSchool.class));
			}
		});
		Btn2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Home.this,TheGoal.class));
			}
		});
		Btn3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Home.this,TheMSG.class));
			}
		});
		Btn4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Cleared because TheWay can also open MapWebView, and a true value left from an
				// earlier blog visit would make that screen load the blog instead of the picture.
				OpenBlogger = false;
				startActivity(new Intent(Home.this,TheWay.class));
			}
		});
		Btn5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The flag is set and the blog opened only when isOnline reports a network;
				// offline, a toast in the current language is shown and nothing is launched.
				if (isOnline()) {//if connected
					OpenBlogger = true;
					startActivity(new Intent(Home.this,MapWebView.class));//open it
				}else{//oterwise ..
					if(MainActivity.Language==1){
						Toast.makeText(Home.this, "يجب الإتصال بالإنترنت", Toast.LENGTH_LONG).show();
					}else{
						Toast.makeText(Home.this, "No Internet connection !", Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		Btn6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String twitter_user_name ="ExampleSchool";
				// The app scheme throws ActivityNotFoundException when no installed app handles
				// it, so the catch opens the profile's https URL instead.
				try {

					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("twitter://user?screen_name="+twitter_user_name)));
				} catch (Exception e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/"+twitter_user_name)));
				}
				}
			});
		Btn7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Uri uri = Uri.parse("http://instagram.com/Example_School");
				Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(likeIng);
			}
		});
		Btn8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent dial = new Intent();
				dial.setAction(Intent.ACTION_DIAL);
				// ACTION_DIAL only fills in the dialer, so the user still places the call.
				dial.setData(Uri.parse("tel:+97100000001"));
				startActivity(dial);
			}
		});
		Btn9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The fax number is only displayed; the OK handlers are empty. The English dialog
				// can also be dismissed with Back, but the other one only with its button.
				if(MainActivity.Language==2){
					new AlertDialog.Builder(Home.this)
					.setMessage("The Fax Number :\n0900000002")
			        .setCancelable(true)
			        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
			          public void onClick(DialogInterface dialog, int id) {
			      	  }
			      	 })
			      	 .show();
				}
				else{
					new AlertDialog.Builder(Home.this)
					.setMessage("رقم الفاكس :\n0900000002")
			        .setCancelable(false)
			        .setPositiveButton("حسنا", new DialogInterface.OnClickListener() {
			        	 public void onClick(DialogInterface dialog, int id) {
			        	  }
			      	 })
			      	 .show();
				}
			}
		});
		exit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),MainActivity.class);
				// CLEAR_TOP returns to an existing MainActivity by finishing the activities above
				// it, and the Exit extra is left for MainActivity to act on; finish() closes this
				// screen as well.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("Exit", true);
				startActivity(intent);
				finish();
			}
		});
		Email.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Home.this,Mangement.class));
			}
		});
	}
	/**
	 * Only the title, Btn1 to Btn5, Email and exit get the shared font; Btn6 to Btn9 and textv
	 * keep the layout's styling.
	 */
	private void GetUI() {
		Title=(TextView)findViewById(R.id.HomeTitle);
		textv=(TextView)findViewById(R.id.textView1);
		Title.setTypeface(MainActivity.typface);
		Btn1=(Button)findViewById(R.id.Button01);
		Btn2=(Button)findViewById(R.id.Button02);
		Btn3=(Button)findViewById(R.id.Button03);
		Btn4=(Button)findViewById(R.id.Button04);
		Btn5=(Button)findViewById(R.id.Button05);
		Btn6=(Button)findViewById(R.id.Button06);
		Btn7=(Button)findViewById(R.id.Button07);
		Btn8=(Button)findViewById(R.id.Button08);
		Btn9=(Button)findViewById(R.id.Button09);
		Email=(Button)findViewById(R.id.mangement);
		exit=(Button)findViewById(R.id.exit);
		Btn1.setTypeface(MainActivity.typface);
		Btn2.setTypeface(MainActivity.typface);
		Btn3.setTypeface(MainActivity.typface);
		Btn4.setTypeface(MainActivity.typface);
		Btn5.setTypeface(MainActivity.typface);
		Email.setTypeface(MainActivity.typface);
		exit.setTypeface(MainActivity.typface);
	}
	/**
	 * Overrides the fonts set in GetUI and the layout labels with English ones, and sets the title
	 * size to 20 (the float overload uses sp units).
	 */
	private void ChangeLanguage() {
		Title.setTypeface(MainActivity.typfaceEN);
		Btn1.setTypeface(MainActivity.typfaceEN);
		Btn2.setTypeface(MainActivity.typfaceEN);
		Btn3.setTypeface(MainActivity.typfaceEN);
		Btn4.setTypeface(MainActivity.typfaceEN);
		Btn5.setTypeface(MainActivity.typfaceEN);
		Email.setTypeface(MainActivity.typfaceEN);
		exit.setTypeface(MainActivity.typfaceEN);
		Title.setText("Al Itqan School Application");
		Btn1.setText("About school");
		Btn2.setText("Our vision and mission");
		Btn3.setText("School principal message");
		Btn4.setText("The Way to school");
		Btn5.setText("Activities and events");
		Email.setText("Contact Management");
		exit.setText("Exit");
		textv.setText("All rights reserved for teachers of Information Technology");
		Title.setTextSize(20.0f);
	}
	public boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // getActiveNetworkInfo returns null when no network is active, so the null check comes
	    // first; a connection still being set up also counts as online.
	    return netInfo != null && netInfo.isConnectedOrConnecting();
	}
}
