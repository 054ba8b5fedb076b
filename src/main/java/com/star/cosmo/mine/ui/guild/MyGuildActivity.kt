package com.star.cosmo.mine.ui.guild

import androidx.appcompat.app.AppCompatActivity

/** The user's guild screen; its content comes with the guild part (its back button closes it). */
class MyGuildActivity : AppCompatActivity()
