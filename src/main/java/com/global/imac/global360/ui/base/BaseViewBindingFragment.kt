/*
 * Subclasses pass their binding class's inflate function to the constructor. The binding getter
 * asserts non-null, so reading binding before onCreateView or after onDestroyView throws.
 */
package com.global.imac.global360.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the Kotlin screens built on a view binding: the binding lives from onCreateView to
 * onDestroyView, and onViewCreated runs initViews, then initViewModel.
 */
abstract class BaseViewBindingFragment<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BaseFragmentKT() {

    private var _binding: B? = null
    val binding: B
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun initViews()

    abstract fun initViewModel()

    /**
     * Pops through the fragment's NavController, so it works only while the fragment sits inside a
     * NavHostFragment.
     */
    fun popBackStack() {
        NavHostFragment.findNavController(this).popBackStack()
    }
}
