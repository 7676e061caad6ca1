/*
 * An activity that runs the base creation first and then installs the app's main content through
 * setMainContent.
 */
package com.brirora.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.nav.routes.setMainContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMainContent()
    }
}
