package app.recommendation

import app.contentlist.StateViewModel

/** The banner page's view model: the page shows its argument and loads nothing. */
class RecommendationViewModel : StateViewModel()
