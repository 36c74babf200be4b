/*
 * Hosts the seen-today screen: a ViewPager2 with a liked and a disliked page, and a custom tab
 * layout in the top bar that acts as the title. onCreateView builds the binding, wiring the tab
 * layout and the page-change callback. It then takes the activity-scoped QuariRioViewModel and
 * observes its error flag and page events. Tab clicks and swipes both move the pager, and each
 * page selection recolors the tabs. A click on an empty page's button switches to the other page.
 */
package com.tencent.rapidapp.business.match.quaririo.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util.DisplayUtils
import app.log.Logger
import app.match.quaririo.switchmap.QuariRioTracker
import app.match.quaririo.switchmap.banner.QuariRioViewModel
import app.ui.binding.FragmentTabbedQuariRioBinding
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.appbase.BaseFragment
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.rapidapp.base.uibase.ViewPagerPageChangeObserver
import com.tencent.rapidapp.base.widgets.QuariRioTabLayout
import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet.FilterType

/**
 * “见过”主页面，包含「不喜欢」、「喜欢」两个子Tab
 */
class QuariRioTabbedFragment : BaseFragment(),
    QuariRioTabLayout.OnTabClickListener {

    companion object {
        const val TAG = "QuariRioTabbedFragment"

        @JvmStatic fun makeIntent(): Intent {
            return ContainerActivity.makeStartFragmentIntent(QuariRioTabbedFragment::class.java)
        }
    }

    /**
     * 滑动状态监听callback
     */
    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Fires for swipes and for setCurrentItem calls alike, so tab colors follow the pager
            // whichever way the page changed.
            titleBarLayout.updateTabColors(position)
        }
    }

    private lateinit var titleBarLayout: QuariRioTabLayout
    private lateinit var binding: FragmentTabbedQuariRioBinding
    private lateinit var viewModel: QuariRioViewModel
    /**
     * Created once per fragment, and registered again for each new view's lifecycle in
     * newUiBinding.
     */
    private val viewPagerPageChangeCallback = PageChangeCallback()

    private fun newUiBinding(inflater: LayoutInflater): FragmentTabbedQuariRioBinding {
        val mylikeBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_tabbed_seen_today, null, false) as FragmentTabbedQuariRioBinding

        // Lets layout bindings observe LiveData only while the view exists; viewLifecycleOwner is
        // available here because this runs from onCreateView.
        mylikeBinding.lifecycleOwner = viewLifecycleOwner

        // TopBar 的 back button
        with(mylikeBinding.topBar) {
            // 使用TabLayout作为titleView
            setTitle("")
            // Assigns the lateinit field that PageChangeCallback relies on, so this must happen
            // before the pager callback is registered below.
            titleBarLayout = QuariRioTabLayout(requireContext())
            titleBarLayout.setOnTabbedChanged(this@QuariRioTabbedFragment)
            setCenterView(titleBarLayout)

            addLeftBackImageButton().setOnClickListener {
                activity?.finish()
            }
        }

        // ViewPager的页面切换回调，控制TabColor
        ViewPagerPageChangeObserver.observe(
            viewLifecycleOwner, mylikeBinding.viewPager, viewPagerPageChangeCallback
        )
        checkAdjustLayoutForHuge(mylikeBinding)
        return mylikeBinding
    }

    private fun checkAdjustLayoutForHuge(mylikeBinding: FragmentTabbedQuariRioBinding) {
        // Normal screens keep the layout's own icon and spacer sizes; only tall screens get
        // replaced values.
        if (DisplayUtils.isTallScreen) {
            mylikeBinding.contentBinding.icon.setImageResource(R.drawable.bg_mylike_error_tall)
            mylikeBinding.contentBinding.spacerTop.apply {
                // getDimension gives pixels as a Float, and toInt truncates it, so 120.6 becomes
                // 120.
                layoutParams.height = resources.getDimension(R.dimen.layout_mylike_data_tall_space1).toInt()
            }
            mylikeBinding.contentBinding.spacerBottom.apply {
                layoutParams.height = resources.getDimension(R.dimen.layout_mylike_data_tall_space2).toInt()
            }
        }
    }

    private fun showError(hasError: Boolean) {
        // In the error state the root is transparent so the error container shows alone. Otherwise
        // the container is gone and the root gets an opaque light gray; the literal is a Long
        // above Int range, hence toInt.
        if (hasError) {
            binding.contentBinding.container.visibility = View.VISIBLE
            binding.rootLayout.setBackgroundColor(0)
        } else {
            binding.contentBinding.container.visibility = View.GONE
            binding.rootLayout.setBackgroundColor(0xfff8f8f9.toInt())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only logs after the default handling; no result is processed here.
        Logger.e(TAG, "onActivityResult ${requestCode}, ${resultCode}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = newUiBinding(inflater)
        // Scoped to the host activity, so fragments requesting it from the same activity share one
        // instance; the cast fails if the fragment is detached.
        viewModel = ViewModelProvider(activity as ViewModelStoreOwner)
            .get(QuariRioViewModel::class.java)

        binding.data = viewModel
        // FragmentStateAdapter(fragment) keeps the page fragments in this fragment's child
        // FragmentManager, tied to this fragment's lifecycle.
        binding.viewPager.adapter = SubPagerAdapter(this)
        viewModel.hasErrorValue.observe(viewLifecycleOwner, Observer {
            showError(it)
        })

        viewModel.pageEventsValue.observe(viewLifecycleOwner, Observer{
            val eventId = it.id
            val filterType = it.data as? FilterType
            // Example: the liked page's button sends FilterLiked and moves to position 1, the
            // disliked tab, without smooth scrolling. Events with other ids or non-FilterType data
            // are ignored.
            if (eventId == R.id.click_empty_page_button && filterType != null) {
                QuariRioTracker.trackSeeButtonClick(filterType)
                when (filterType) {
                    FilterType.FilterLiked -> binding.viewPager.setCurrentItem(1, false)
                    FilterType.FilterDisliked -> binding.viewPager.setCurrentItem(0, false)
                    else -> {
                    }
                }
            }
        })

        return binding.root
    }

    override fun onTabClick(index: Int) {//tab切换处理
        when (index) {
            SubPagerAdapter.TAB_LIKED -> {
                QuariRioTracker.trackTabClick(FilterType.FilterLiked)
            }
            SubPagerAdapter.TAB_DISLIKED -> {
                QuariRioTracker.trackTabClick(FilterType.FilterDisliked)
            }
            else -> Logger.e(TAG, "unexpect tab $index")
        }
        // Unknown indices are still passed on after logging; this call scrolls smoothly, unlike
        // the empty-page switch.
        binding.viewPager.setCurrentItem(index)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("WrongConstant")
    class SubPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        companion object {
            const val TAB_LIKED = 0
            const val TAB_DISLIKED = 1

            /**
             * getItemCount follows this array, so a new tab needs a constant, an entry here and a
             * branch in createFragment.
             */
            val TAB_IDS = arrayOf(
                TAB_LIKED,
                TAB_DISLIKED
            )
        }

        /**
         * Position equals the tab constant: 0 gives the liked list and 1 the disliked list; other
         * positions do not occur while the count is 2.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                TAB_LIKED -> QuariRioSubFragment.createFragment(
                    filterType = FilterType.FilterLiked
                )
                TAB_DISLIKED -> QuariRioSubFragment.createFragment(
                    filterType = FilterType.FilterDisliked
                )
                else -> {
                    // will not reach here!
                    Fragment()
                }
            }
        }

        override fun getItemCount(): Int {
            return TAB_IDS.size
        }
    }
}
