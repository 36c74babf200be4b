/*
 * Shows an inflated layout with a toolbar whose back arrow triggers the activity's back handling;
 * nothing else is wired up.
 */
package com.tencent.rapidapp.debug.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.melonteam.framework.appbase.BaseFragment
import app.ui.binding.FragmentLayoutTestBinding

class LayoutTestFragment : BaseFragment() {

    companion object {
        const val TAG = "LayoutTestFragment"
    }

    /**
     * Set in onCreateView and holds the layout inflated from FragmentLayoutTestBinding.
     */
    lateinit var binding: FragmentLayoutTestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLayoutTestBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this // 为了让binding里绑定的liveData正常工作
        // activity!! throws if the fragment is detached when the arrow is tapped.
        binding.toolbar.setNavigationOnClickListener {
            activity!!.onBackPressed()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
