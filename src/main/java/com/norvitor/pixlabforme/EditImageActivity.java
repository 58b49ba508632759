/*
 * Loads a JSON list of apps in the background when the activity is created. On the main thread it
 * then swaps the parsed entries into the static arrayList and records the outcome in the
 * "Connection" preference. The back key shows an ExitDialogActivity instead of finishing.
 */
package com.norvitor.pixlabforme;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class EditImageActivity extends Activity {
    /**
     * Static, so it outlives this activity; each completed load clears it first, so later launches
     * replace its entries rather than append to them.
     */
    public static ArrayList<AppData> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AsyncTask<Void, Void, String>() {
            ArrayList<AppData> list = new ArrayList<>();

            @Override
            protected String doInBackground(Void... params) {
                try {
                    // The \\A delimiter makes next() return the whole response as one token; a
                    // source that is empty or can't be opened throws and lands in the catch.
                    JSONArray apps = new JSONArray(new Scanner(new URL(Services.APP_URL).openStream()).useDelimiter("\\A").next());
                    for (int i = 0; i < apps.length(); i++) {
                        JSONObject app = apps.getJSONObject(i);
                        list.add(new AppData(app.getString("app_name"), app.getString("app_icon"), app.getString("app_link")));
                    }
                    return "";
                } catch (Exception e) {
                    return getString(R.string.no_connection);
                }
            }

            @Override
            protected void onPostExecute(String connection) {
                arrayList.clear();
                arrayList.addAll(list);
                // An empty string marks a successful load; otherwise the no_connection text is
                // stored.
                PreferenceManager.getDefaultSharedPreferences(EditImageActivity.this).edit().putString("Connection", connection).apply();
            }
        }.execute();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity by itself.
        new ExitDialogActivity(this).show();
    }
}
