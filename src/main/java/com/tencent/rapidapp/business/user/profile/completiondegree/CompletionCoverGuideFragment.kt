/*
 * Shows a guide screen with a titled top bar, a vertical list of cover examples and a next button
 * that opens a media picker. The view model feeds both the example list and the profile, and the
 * profile's cover status code decides whether the button stays enabled. Both observers are tied to
 * the view lifecycle owner, so they stop once the view is destroyed. When the picker returns
 * RESULT_OK, the result is handed to the hosting activity, which then finishes. The companion also
 * holds a data-binding adapter that loads profile images with Glide or falls back to a default
 * drawable.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentCompletionCoverGuideBinding
import app.ui.binding.CoverExampleItemBinding
import app.profile.util.MediaPicker
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.basicmodule.widgets.NeoImageView
import com.tencent.melonteam.framework.appbase.BaseFragment
import com.tencent.rapidapp.business.match.main.ui.match.widget.SpacingItemDecoration
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * Shows cover examples and lets the user pick a cover.
 */
class CompletionCoverGuideFragment : BaseFragment() {

    companion object {
        private const val TAG = "CompletionCoverGuideFragment"
        /**
         * Request code the next button passes to MediaPicker.launchPicker.
         */
        const val REQUEST_PICK_COVER = 1001

        /**
         * Item spacing in dp, turned into pixels with dp2px when the decoration is built; for
         * example 20 dp on a 3.0-density screen comes to 60 px.
         */
        const val ItemDecoration = 20

        @BindingAdapter("personal_profile_url")
        @JvmStatic
        fun setAvatar(view: NeoImageView, url: String?) {
            // A null or zero-length URL shows the default drawable; any other value is loaded by
            // Glide into the view.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(view.context)
                    .load(url)
                    .into(view)
            } else {
                view.setImageResource(R.drawable.profile_p_image_default)
            }
        }
    }

    private lateinit var mBinding: FragmentCompletionCoverGuideBinding
    private lateinit var mViewModel: CompletionDegreeViewModel


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the result code is checked, so any RESULT_OK result is passed to the activity with
        // setResult and the activity is closed; other results leave the screen open.
        if (resultCode == Activity.RESULT_OK) {
            activity?.setResult(resultCode, data)
            activity?.finish()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model outlives view recreation.
        mViewModel = ViewModelProviders.of(this).get(CompletionDegreeViewModel::class.java)
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_completion_cover_guide,
                container,
                false
            )

        // Lets LiveData used by layout expressions update the views while the view lifecycle is
        // active.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.completionDegree = mViewModel

        mBinding.topBar.run {
            addLeftBackImageButton().setOnClickListener{
                activity?.finish()
            }
            setTitle(R.string.cover_guide_page_title)
            setTitleTextColor(Color.parseColor("#1A1A1A"))
        }

        // This listener covers the time before a profile arrives; the profile observer then sets
        // an identical listener on each emission.
        mBinding.nextButton.run {
            setChangeAlphaWhenPress(true)
            setOnClickListener {
                MediaPicker.launchPicker(
                    this@CompletionCoverGuideFragment,
                    REQUEST_PICK_COVER,
                    context
                )

            }
        }

        // Bound to the view's lifecycle, so it is removed when the view is destroyed.
        mViewModel.getProfileLiveData().observe(viewLifecycleOwner) { profile ->
            mBinding.nextButton.run {
                setChangeAlphaWhenPress(true)
                setOnClickListener {
                    MediaPicker.launchPicker(
                        this@CompletionCoverGuideFragment,
                        REQUEST_PICK_COVER,
                        context
                    )

                }
                // A null profile keeps the button enabled; only a profile whose cover is under review (status code 2)
                // disables it.
                isEnabled = profile == null || profile.coverStatusCode != 2
                // Dims the button while it is disabled.
                setChangeAlphaWhenDisable(true)
            }
        }

        mBinding.guideList.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpacingItemDecoration(
                    0,
                    0,
                    QMUIDisplayHelper.dp2px(context, ItemDecoration),
                    0
                )
            )
            val adapter = CoverExampleAdapter()
            setAdapter(adapter)

            // Each emission replaces the whole list; setItems only stores it, so
            // notifyDataSetChanged is what redraws the rows.
            mViewModel.getTaskItems().observe(viewLifecycleOwner) {
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            }
        }

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One delegate whose isForViewType always returns true serves every item, so all rows share
     * one view type and CoverExampleViewHolder.
     */
    class CoverExampleAdapter() :
        ListDelegationAdapter<List<CoverExampleItem>>() {
        init {

            delegatesManager.addDelegate(object :
                AbsListItemAdapterDelegate<CoverExampleItem, CoverExampleItem, CoverExampleViewHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup
                ): CoverExampleViewHolder {
                    val binding =
                        CoverExampleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return CoverExampleViewHolder(binding)
                }

                override fun onBindViewHolder(
                    item: CoverExampleItem,
                    holder: CoverExampleViewHolder,
                    payloads: MutableList<Any>
                ) {
                    holder.bindItem(item)
                }

                override fun isForViewType(
                    item: CoverExampleItem,
                    items: List<CoverExampleItem>,
                    position: Int
                ): Boolean {
                    return true
                }
            })

        }
    }

    class CoverExampleViewHolder(var binding: CoverExampleItemBinding):
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindItem(item: CoverExampleItem) {
            // The binding's subtitleText is the layout's title_example view and its titleText the
            // description_example view.
            binding.subtitleText.text = binding.root.context.getString(item.title)
            val drawable = binding.root.context.getDrawable(item.titleIcon)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // Puts the icon to the left of the title text; a null drawable leaves that side empty.
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            binding.titleText.text = binding.root.context.getString(item.description)
            // Glide loads the cover picture asynchronously, so the image may appear after the row
            // is shown.
            Glide.with(binding.root.context)
                .load(item.coverPicture)
                .into(binding.coverImage)
        }

    }

}
