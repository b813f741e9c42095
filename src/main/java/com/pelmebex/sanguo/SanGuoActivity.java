package com.pelmebex.sanguo;

/**
 * The launcher Activity named by the manifest; BaseActivity does all the work.
 */
public class SanGuoActivity extends BaseActivity {
}
