package com.brivirel.etqan.school;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows either the blog page or a route picture from the assets folder, as chosen by
 * Home.OpenBlogger.
 */
public class MapWebView extends Activity {

	WebView MAP;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);
		MAP=(WebView)findViewById(R.id.webView1);
		//Loading The Web Page ---------------------------------------
		if(!Home.OpenBlogger){
			MAP.getSettings().setBuiltInZoomControls(true);//enbale zoom control
			if (MainActivity.Language==2) {
				final String mimeType = "text/html";
				final String encoding = "utf-8";
				String html = "<img src='r1.png' />";
				// The asset base URL lets the relative image name resolve inside the app's assets
				// folder. Language 2 gets r1.png and every other value gets r2.png.
				MAP.loadDataWithBaseURL("file:///android_asset/", html, mimeType, encoding, null);
			}else {
				final String mimeType = "text/html";
				final String encoding = "utf-8";
				String html = "<img src='r2.png' />";
				MAP.loadDataWithBaseURL("file:///android_asset/", html, mimeType, encoding, null);
			}
		}else{
			MAP.loadUrl("http://school-blog.example/?m=1");
			MAP.setWebViewClient(new WebViewClient());//To let the load happen inside the app not in new browser 
			
			MAP.canGoBack();
			MAP.canGoForward();
			if (MainActivity.Language==1) {
				final ProgressDialog dialog = ProgressDialog.show(MapWebView.this, "","يرجى الإنتظار قليلا للتحميل", true);//create Progress Dialog
				dialog.show();
				//Close the Dialog after 7.5 seconds ---------------------------------------------
				Handler handler = new Handler();
				// The dialog is dismissed after 7500 ms whatever the page's load state, because it
				// is tied to no load event.
				handler.postDelayed(new Runnable() {
					public void run() {
						dialog.dismiss();//close the Dialog
					}
				}, 7500);
			}else {
				final ProgressDialog dialog =ProgressDialog.show(MapWebView.this, "", "Loading ....", true);//create Progress Dialog
				dialog.show();
				Handler handler = new Handler();//close the Dialog after a delay
				handler.postDelayed(new Runnable() {
					public void run() {
						dialog.dismiss();//close the Dialog
					}
				}, 7500);
			}
		}
	}
	//Choose WHat to do after Hitting Back Button---------------------------------------------------
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	       if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	               if(Home.OpenBlogger){//open Blogger in WebView
	                       // The exact start URL ends the screen, while any other page steps back
	                       // through the WebView history.
	                       if (MAP.getUrl().equals("http://school-blog.example/?m=1")) {//if the user is on the start page
	                    	   finish();//going back to the last activity
	                       }else{//otherwise go back in the browsing history
	                    	 MAP.goBack();//back arrow
	                       } 
	               }else{//if the user opened The MAP 
	            	   finish();//going back to the last activity
	               }
	       }
	       // Returns true for every key, so no key release reaches the default handling.
	       return true;
	}
	
}
