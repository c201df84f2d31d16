/*
 * Shows a layout whose button label comes from the static buttonText, which callers must set
 * before the screen is created.
 */
package com.app.movierulzz.activity;

import android.os.Bundle;
import android.widget.Button;

import com.app.movierulzz.R;

import compat.BrowserHost;

public class WebBack extends BrowserHost
{
	public static String buttonText = "";

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_back);
        ((Button) findViewById(R.id.button)).setText(buttonText);
    }
}
