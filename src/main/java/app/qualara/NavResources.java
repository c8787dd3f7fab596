/*
 * Copies the main layout's navigation-host and toolbar view ids from R into constants for code
 * outside R's package.
 */
package app.qualara;

import com.galbedex.customfastsearch.R;

/**
 * Ids of the views of the main content.
 */
public final class NavResources {

    public static final int nav_host_fragment = R.id.nav_host_fragment;

    public static final int toolbar = R.id.toolbar;

}
