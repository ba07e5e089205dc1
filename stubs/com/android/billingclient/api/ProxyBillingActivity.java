// Stand-in for Play Billing's com.android.billingclient.api.ProxyBillingActivity, the library's screen
// that hosts Play's purchase dialog. Only named by an import of VipActivity (its use is inside the
// inlined launchBillingFlow); this stand-in's launchBillingFlow answers without a screen.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
