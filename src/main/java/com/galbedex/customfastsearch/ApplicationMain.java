/*
 * Application entry class; all of its behavior comes from BaseApplication.
 */
package com.galbedex.customfastsearch;

import app.application.BaseApplication;

public class ApplicationMain extends BaseApplication {

}
