/*
 * Holds the recommended-apps endpoint address as a mutable static field.
 */
package com.norvitor.pixlabforme;

public class Services {
    public static String APP_URL = "http://apps.example/api/recomended_data.php";
}
