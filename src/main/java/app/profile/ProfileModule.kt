/*
 * View model for the profile screen that adds nothing to StateViewModel.
 */
package app.profile

import app.contentlist.StateViewModel

class ProfileModule : StateViewModel()
