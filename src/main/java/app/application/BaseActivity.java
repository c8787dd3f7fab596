/*
 * Base activity whose onCreate sets the main layout and passes its toolbar to a(...), so
 * subclasses find both ready once they have called super.onCreate.
 */
package app.application;

import a.b.k.i;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.qualara.NavResources;

import com.galbedex.customfastsearch.R;

/**
 * Sets the main content, a toolbar over the navigation host, before subclasses look up its views.
 */
public abstract class BaseActivity extends i {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The destination listener uses the action bar before BaseNavActivity sets the toolbar.
        a((Toolbar) findViewById(NavResources.toolbar));
    }
}
