/*
 * Subclass of BaseFragment that adds nothing and inherits its title handling.
 */
package com.galbedex.customfastsearch;

import app.basefragment.BaseFragment;

public class FmConfig extends BaseFragment {

}
