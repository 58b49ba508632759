/*
 * Shows a yes/no dialog that lists recommended apps from the shared EditImageActivity.arrayList,
 * or shows a stored message instead of the list. The "Connection" preference, read once in the
 * constructor, decides which of the two is shown. Tapping a row opens that app's link. Yes
 * dismisses the dialog, then loads an interstitial ad and finishes the host activity once the ad
 * loads or fails to load. No only dismisses the dialog. The context must be an Activity, because
 * it is cast to one before finish is called.
 */
package com.norvitor.pixlabforme;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ExitDialogActivity extends Dialog{
    Context mContext;

    AppCompatButton btnYes, btnNo;
    ImageView btnApp_One, btnApp_Two, btnApp_Three, btnApp_Four, btnApp_Five, btnApp_Six, btnApp_Seven, btnApp_Eight;

    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    TextView txtConnection;
    String checkConnection;
    InterstitialAd mInterstitialAd;
    private RecyclerView recyclerView;

    public ExitDialogActivity(@NonNull Context context) {
        super(context, R.style.TransparentBackground);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_dialog);

        // An empty default means no message is stored, and the list branch below is taken.
        checkConnection = PreferenceManager.getDefaultSharedPreferences(mContext).getString("Connection", "");

        btnYes = findViewById(R.id.btnYes);
        btnNo = findViewById(R.id.btnNo);

        recyclerView = findViewById(R.id.recyclerView);
        txtConnection = findViewById(R.id.txtConnection);

        // The tapped position indexes EditImageActivity.arrayList directly, the same list the
        // adapter shows. Rows and links therefore match only while that list is unchanged. The
        // listener is attached even when the list ends up hidden.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(EditImageActivity.arrayList.get(position).getmAppLink())));
            }
        }));

        // For example, a stored "No internet" text is shown in txtConnection and the list is
        // hidden. An empty value builds the list and hides the text.
        if (checkConnection.equals("")) {
            RecommendedAdapter adapter = new RecommendedAdapter(mContext, EditImageActivity.arrayList);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            txtConnection.setVisibility(View.GONE);
        } else {
            txtConnection.setText(checkConnection);
            recyclerView.setVisibility(View.GONE);
        }

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The ad request starts after the dialog is gone, so the activity stays open until
                // one of the listener callbacks below runs.
                setupInterstitialAdForExit();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void setupInterstitialAdForExit() {
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.interstitial_ad));
        AdRequest adFullscreenRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adFullscreenRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The activity is finished right after show is called, with no wait for the ad to
                // be closed.
                showInterstitial();
                ((Activity) mContext).finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                ((Activity) mContext).finish();
            }
        });
    }

    private void showInterstitial() {
        // Guards against showing an ad that is not ready. In that case the activity is still
        // finished by the caller.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
