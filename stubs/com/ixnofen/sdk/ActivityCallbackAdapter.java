// Stand-in for the aggregator SDK: the activity callbacks a channel plugin may override.
package com.ixnofen.sdk;

public class ActivityCallbackAdapter {

    public void onCreate() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onBackPressed() {
    }
}
