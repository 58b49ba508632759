/*
 * Holds one listed app's name, icon and link as strings, set once by the constructor and read back
 * through the three getters.
 */
package com.norvitor.pixlabforme;

public class AppData {
    String mAppName, mAppIcon, mAppLink;

    public AppData(String appName, String appIcon, String appLink) {
        mAppName = appName;
        mAppIcon = appIcon;
        mAppLink = appLink;
    }

    public String getmAppName() {
        return mAppName;
    }

    public String getmAppIcon() {
        return mAppIcon;
    }

    public String getmAppLink() {
        return mAppLink;
    }
}
