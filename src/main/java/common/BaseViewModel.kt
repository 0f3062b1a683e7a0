package common

import app.contentlist.StateViewModel

/** The view model every screen's ViewModelFragment takes. */
typealias BaseViewModel = StateViewModel
