/*
 * Shows the receipt after a purchase. onCreate first puts today's date in the date label. Only
 * when the launching intent carries param1 does it read the membership code and date extras and
 * let setData overwrite the date label and fill in the code and name. The shown name always comes
 * from the session user's first name, not from the intent. The home button and the back key both
 * start HomeActivity.
 */
package com.belbevan.newshankargeneral.wallet.sainik.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.home.HomeActivity;
import com.belbevan.newshankargeneral.utility.AppSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AntivirusPurchaseSuccessActivity extends AppCompatActivity {

	private  static final String  ARG_PARAM1 = "param1";
	private  static final String  ARG_PARAM2 = "param2";
	private  static final String  ARG_PARAM3 = "param3";
	private  static final String  ARG_PARAM4 = "param4";

	@BindView(R.id.textViewFullName)
	TextView textViewFullName;
	@BindView(R.id.textViewMemberShipCode)
	TextView textViewMemberShipCode;
	@BindView(R.id.textViewAlternateMobileNumber)
	TextView textViewAlternateMobileNumber;
	@BindView(R.id.textViewDate)
	TextView textViewDate;
	@BindView(R.id.textViewStatus)
	TextView textViewStatus;
	@BindView(R.id.textViewAmount)
	TextView textViewAmount;
	@BindView(R.id.buttonGotoHome)
	Button buttonGotoHome;

	private String FullName = "";
	private String MembershipCode = "";
	private String AlternateMobileNumber = "";
	private String Date = "";



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fragment_antivirus_purchase_success);
		ButterKnife.bind(this);

		try {

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			// The pattern gives a four-digit year and a two-digit month and day joined by hyphens.
			// This text stays only when setData does not run.
			textViewDate.setText(sdf.format(Calendar.getInstance().getTimeInMillis()));

			if(getIntent() != null){
				if (getIntent().hasExtra(ARG_PARAM1)){
					FullName = getIntent().getStringExtra(ARG_PARAM1);
					MembershipCode = getIntent().getStringExtra(ARG_PARAM3);
					// A missing param4 yields null here, which setData shows as the text null
					// after its label.
					Date = getIntent().getStringExtra(ARG_PARAM4);
					setData();
				}
			}


		}catch (Exception e){
			e.printStackTrace();
		}

	}

	private void setData() {
		textViewDate.setText("Created At : " + Date);
		textViewMemberShipCode.setText(MembershipCode);
		try {
			FullName = AppSession.getInstance(AntivirusPurchaseSuccessActivity.this).getUser().getFirstName();
			textViewFullName.setText(FullName);
		}catch (Exception e){
			// Any failure reading the session user, including a missing user, leaves the name
			// blank instead of ending onCreate.
			textViewFullName.setText("");
			e.printStackTrace();
		}
	}

	@OnClick(R.id.buttonGotoHome)
	public void onViewClicked() {
		gotoHome();
	}


	private void gotoHome() {
		Intent intent = new Intent(AntivirusPurchaseSuccessActivity.this, HomeActivity.class);
		// With CLEAR_TOP, an existing HomeActivity in the task is brought forward and the screens
		// above it are closed.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		gotoHome();
	}
}
