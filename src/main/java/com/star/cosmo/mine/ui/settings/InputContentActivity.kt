package com.star.cosmo.mine.ui.settings

import androidx.appcompat.app.AppCompatActivity

/** The text input screen of the settings; its back button (DismissClickListener 1) closes it. */
open class InputContentActivity : AppCompatActivity()
