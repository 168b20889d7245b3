package com.global.imac.global360.ui.base

import androidx.fragment.app.Fragment
import com.global.imac.global360.data.remote.OnBoarding360Repository
import com.global.imac.global360.ui.viewmodels.reports.ReportFacade
import javax.inject.Inject

/**
 * Base of the Kotlin screens: the report view model factory and the onboarding repository come
 * from the graph.
 */
abstract class BaseFragmentKT : Fragment() {

    @Inject
    lateinit var reportFacade: ReportFacade

    @Inject
    lateinit var onBoarding360Repository: OnBoarding360Repository
}
