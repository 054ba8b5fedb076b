/*
 * A view model that only carries the WebRepository it is built with.
 */
package com.star.cosmo.web.ui

import app.startup.WebRepository
import viewmodel.BaseViewModel

class WebViewModel(@JvmField val repository: WebRepository) : BaseViewModel()
