/*
 * Main activity; all navigation and toolbar setup comes from BaseNavActivity.
 */
package com.galbedex.customfastsearch;

import app.qualara.BaseNavActivity;

public class ActivityMain extends BaseNavActivity {

}
