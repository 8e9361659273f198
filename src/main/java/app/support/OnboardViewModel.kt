package app.support

import androidx.lifecycle.ViewModel

/** The onboarding's settings: which survey the remote config asks for (0: none). */
class OnboardViewModel(val onboardSurvey: Int) : ViewModel()
